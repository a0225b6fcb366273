/*
 * Lets ButterKnife bind a BaByAdapter.ViewHolder by creating the matching ViewBinding for it.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaByAdapter$ViewHolder_ViewBinder
    implements ViewBinder<BaByAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BaByAdapter.ViewHolder target, Object source) {
    // Calling unbind on the returned object later nulls the holder's views.
    return new BaByAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
