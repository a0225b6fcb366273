/*
 * Passes the Finder, target and source to a new MyRecruit_ViewBinding, which binds at once and is
 * returned as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyRecruit_ViewBinder implements ViewBinder<MyRecruit> {
  @Override
  public Unbinder bind(Finder finder, MyRecruit target, Object source) {
    return new MyRecruit_ViewBinding<>(target, finder, source);
  }
}
