/*
 * Creates a Recruit_ViewBinding for a Recruit target and returns it as the Unbinder that later
 * clears those bindings.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Recruit_ViewBinder implements ViewBinder<Recruit> {
  @Override public Unbinder bind(Finder finder, Recruit target, Object source) {
    return new Recruit_ViewBinding<>(target, finder, source);
  }
}
