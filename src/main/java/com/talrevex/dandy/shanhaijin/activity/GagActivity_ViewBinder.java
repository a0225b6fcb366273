/*
 * Entry point ButterKnife uses to bind a GagActivity; it returns a new GagActivity_ViewBinding as
 * the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GagActivity_ViewBinder implements ViewBinder<GagActivity> {
  @Override
  public Unbinder bind(Finder finder, GagActivity target, Object source) {
    return new GagActivity_ViewBinding<>(target, finder, source);
  }
}
