/*
 * Lets ButterKnife bind a PerformanceAdapter.ViewHolder by creating the view binding for the
 * target, finder and source and returning it as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PerformanceAdapter$ViewHolder_ViewBinder implements ViewBinder<PerformanceAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PerformanceAdapter.ViewHolder target, Object source) {
    return new PerformanceAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
