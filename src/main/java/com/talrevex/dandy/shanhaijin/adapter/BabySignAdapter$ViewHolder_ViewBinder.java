/*
 * Lets ButterKnife bind a BabySignAdapter.ViewHolder by creating the matching ViewBinding for it.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BabySignAdapter$ViewHolder_ViewBinder
    implements ViewBinder<BabySignAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BabySignAdapter.ViewHolder target, Object source) {
    // Calling unbind on the returned object later nulls the holder's views.
    return new BabySignAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
