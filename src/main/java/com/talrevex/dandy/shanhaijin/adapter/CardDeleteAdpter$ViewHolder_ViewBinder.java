/*
 * Lets ButterKnife bind a CardDeleteAdpter.ViewHolder by creating the matching ViewBinding for it.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardDeleteAdpter$ViewHolder_ViewBinder
    implements ViewBinder<CardDeleteAdpter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CardDeleteAdpter.ViewHolder target, Object source) {
    // Calling unbind on the returned object later nulls the holder's views.
    return new CardDeleteAdpter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
