/*
 * Lets ButterKnife bind a JurisdictionStudentAdapter.ViewHolder by creating the view binding for
 * the target, finder and source and returning it as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JurisdictionStudentAdapter$ViewHolder_ViewBinder implements ViewBinder<JurisdictionStudentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, JurisdictionStudentAdapter.ViewHolder target, Object source) {
    return new JurisdictionStudentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
