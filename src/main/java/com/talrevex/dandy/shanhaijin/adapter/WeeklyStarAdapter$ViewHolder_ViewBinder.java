/*
 * Gives ButterKnife a binding for a WeeklyStarAdapter row holder: bind builds an object that fills
 * the holder's views from source and can later clear them.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklyStarAdapter$ViewHolder_ViewBinder implements ViewBinder<WeeklyStarAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WeeklyStarAdapter.ViewHolder target, Object source) {
    return new WeeklyStarAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
