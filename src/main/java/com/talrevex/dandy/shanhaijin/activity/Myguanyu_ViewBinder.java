/*
 * Butter Knife binder factory: bind returns a new Myguanyu_ViewBinding for the given target,
 * finder and source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Myguanyu_ViewBinder implements ViewBinder<Myguanyu> {
  @Override public Unbinder bind(Finder finder, Myguanyu target, Object source) {
    return new Myguanyu_ViewBinding<>(target, finder, source);
  }
}
