/*
 * Creates the SchoolListActivity_ViewBinding that fills the activity's bound view fields from the
 * given source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolListActivity_ViewBinder implements ViewBinder<SchoolListActivity> {
  @Override
  public Unbinder bind(Finder finder, SchoolListActivity target, Object source) {
    return new SchoolListActivity_ViewBinding<>(target, finder, source);
  }
}
