/*
 * Lets ButterKnife bind a JurisdictionClassAdapter.ViewHolder by creating the view binding for the
 * target, finder and source and returning it as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JurisdictionClassAdapter$ViewHolder_ViewBinder implements ViewBinder<JurisdictionClassAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, JurisdictionClassAdapter.ViewHolder target, Object source) {
    return new JurisdictionClassAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
