/*
 * Connects SchoolGroupAdapter.ViewHolder to its views by returning a binding that fills the
 * holder's fields from the source view.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolGroupAdapter$ViewHolder_ViewBinder implements ViewBinder<SchoolGroupAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SchoolGroupAdapter.ViewHolder target, Object source) {
    return new SchoolGroupAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
