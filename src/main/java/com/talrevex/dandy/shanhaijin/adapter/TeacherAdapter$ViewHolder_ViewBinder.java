/*
 * Gives ButterKnife a factory for TeacherAdapter.ViewHolder. Each bind call creates a
 * TeacherAdapter$ViewHolder_ViewBinding that fills the holder's views from source.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherAdapter$ViewHolder_ViewBinder implements ViewBinder<TeacherAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TeacherAdapter.ViewHolder target, Object source) {
    return new TeacherAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
