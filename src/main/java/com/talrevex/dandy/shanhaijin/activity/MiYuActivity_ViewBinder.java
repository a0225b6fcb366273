/*
 * Returns a new MiYuActivity_ViewBinding for the target, as the Unbinder for its bound views.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MiYuActivity_ViewBinder implements ViewBinder<MiYuActivity> {

  @Override
  public Unbinder bind(Finder finder, MiYuActivity target, Object body) {
    return new MiYuActivity_ViewBinding<>(target, finder, body);
  }

}
