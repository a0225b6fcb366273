/*
 * Gives ButterKnife a binding for a WonderfulDetailsAdapter row holder: bind builds an object that
 * fills the holder's views from source and can later clear them.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WonderfulDetailsAdapter$ViewHolder_ViewBinder implements ViewBinder<WonderfulDetailsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WonderfulDetailsAdapter.ViewHolder target, Object source) {
    return new WonderfulDetailsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
