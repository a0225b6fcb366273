/*
 * Hands binding of a HairSafflower's views to a new HairSafflower_ViewBinding for that target and
 * source, returning it as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HairSafflower_ViewBinder implements ViewBinder<HairSafflower> {
  @Override
  public Unbinder bind(Finder finder, HairSafflower target, Object source) {
    return new HairSafflower_ViewBinding<>(target, finder, source);
  }
}
