/*
 * Lets ButterKnife bind a JurisdictionAdapter.ViewHolder by creating the view binding for the
 * given target, finder and source and returning it as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JurisdictionAdapter$ViewHolder_ViewBinder implements ViewBinder<JurisdictionAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, JurisdictionAdapter.ViewHolder target, Object source) {
    return new JurisdictionAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
