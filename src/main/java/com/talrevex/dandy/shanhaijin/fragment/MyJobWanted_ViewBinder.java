/*
 * Passes the Finder, target and source to a new MyJobWanted_ViewBinding, which binds at once and
 * is returned as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyJobWanted_ViewBinder implements ViewBinder<MyJobWanted> {
  @Override
  public Unbinder bind(Finder finder, MyJobWanted target, Object source) {
    return new MyJobWanted_ViewBinding<>(target, finder, source);
  }
}
