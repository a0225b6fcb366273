/*
 * Returns a new TreeBaby_ViewBinding for the given target, finder and source whenever ButterKnife
 * binds TreeBaby.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TreeBaby_ViewBinder implements ViewBinder<TreeBaby> {
  @Override public Unbinder bind(Finder finder, TreeBaby target, Object source) {
    return new TreeBaby_ViewBinding<>(target, finder, source);
  }
}
