/*
 * ViewBinder for WeeklyRecipesActivity. Its bind method creates a
 * WeeklyRecipesActivity_ViewBinding for the target and returns it as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklyRecipesActivity_ViewBinder implements ViewBinder<WeeklyRecipesActivity> {
  @Override
  public Unbinder bind(Finder finder, WeeklyRecipesActivity target, Object source) {
    return new WeeklyRecipesActivity_ViewBinding<>(target, finder, source);
  }
}
