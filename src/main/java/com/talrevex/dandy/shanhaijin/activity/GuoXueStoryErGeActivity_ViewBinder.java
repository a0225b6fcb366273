/*
 * Creates the view binding for a GuoXueStoryErGeActivity; calling unbind on the returned object
 * later clears that activity's two view fields.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuoXueStoryErGeActivity_ViewBinder implements ViewBinder<GuoXueStoryErGeActivity> {
  @Override
  public Unbinder bind(Finder finder, GuoXueStoryErGeActivity target, Object source) {
    return new GuoXueStoryErGeActivity_ViewBinding<>(target, finder, source);
  }
}
