/*
 * Creates a MainActivity_ViewBinding for the given target, finder and source, and returns it as
 * the Unbinder that later releases those bindings.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {

  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object body) {
    return new MainActivity_ViewBinding<>(target, finder, body);
  }

}
