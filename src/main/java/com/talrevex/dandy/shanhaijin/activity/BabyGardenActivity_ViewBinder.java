/*
 * Butter Knife entry point that returns a new BabyGardenActivity_ViewBinding for the given target
 * and view source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BabyGardenActivity_ViewBinder implements ViewBinder<BabyGardenActivity>{
  @Override 
  public Unbinder bind(Finder finder, BabyGardenActivity target, Object source) {
    return new BabyGardenActivity_ViewBinding<>(target, finder, source);
  }
}
