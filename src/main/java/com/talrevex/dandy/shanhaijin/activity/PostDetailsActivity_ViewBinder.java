/*
 * Butter Knife binder that builds a PostDetailsActivity_ViewBinding to fill the activity's bound
 * view fields from the given source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostDetailsActivity_ViewBinder implements ViewBinder<PostDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, PostDetailsActivity target, Object source) {
    return new PostDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
