/*
 * Connects PrincipalAdapter.ViewHolder to its views by building a binding that fills the holder's
 * fields from the source view and returning it as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrincipalAdapter$ViewHolder_ViewBinder implements ViewBinder<PrincipalAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PrincipalAdapter.ViewHolder target, Object source) {
    return new PrincipalAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
