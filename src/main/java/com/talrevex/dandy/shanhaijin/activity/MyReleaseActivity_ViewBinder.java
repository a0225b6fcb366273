/*
 * Factory that ButterKnife calls to bind a MyReleaseActivity; it returns a new
 * MyReleaseActivity_ViewBinding as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReleaseActivity_ViewBinder implements ViewBinder<MyReleaseActivity> {
  @Override
  public Unbinder bind(Finder finder, MyReleaseActivity target, Object source) {
    return new MyReleaseActivity_ViewBinding<>(target, finder, source);
  }
}
