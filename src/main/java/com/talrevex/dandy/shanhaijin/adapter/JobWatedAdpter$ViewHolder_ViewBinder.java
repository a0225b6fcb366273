/*
 * Lets ButterKnife bind a JobWatedAdpter.ViewHolder by passing the target, finder and source to a
 * new view binding, which it returns as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JobWatedAdpter$ViewHolder_ViewBinder implements ViewBinder<JobWatedAdpter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, JobWatedAdpter.ViewHolder target, Object source) {
    return new JobWatedAdpter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
