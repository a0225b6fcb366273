/*
 * Connects RecruitAdapter.ViewHolder to its views by returning a binding that fills the holder's
 * fields from the source view.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecruitAdapter$ViewHolder_ViewBinder implements ViewBinder<RecruitAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RecruitAdapter.ViewHolder target, Object source) {
    return new RecruitAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
