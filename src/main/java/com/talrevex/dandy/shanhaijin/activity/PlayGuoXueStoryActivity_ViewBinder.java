/*
 * Butter Knife binder that builds a PlayGuoXueStoryActivity_ViewBinding to fill the activity's
 * three view fields from the given source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayGuoXueStoryActivity_ViewBinder implements ViewBinder<PlayGuoXueStoryActivity> {
  @Override
  public Unbinder bind(Finder finder, PlayGuoXueStoryActivity target, Object source) {
    return new PlayGuoXueStoryActivity_ViewBinding<>(target, finder, source);
  }
}
