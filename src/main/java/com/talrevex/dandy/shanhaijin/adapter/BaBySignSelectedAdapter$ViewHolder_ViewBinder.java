/*
 * Lets ButterKnife bind a BaBySignSelectedAdapter.ViewHolder by creating the matching ViewBinding
 * for it.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaBySignSelectedAdapter$ViewHolder_ViewBinder
    implements ViewBinder<BaBySignSelectedAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BaBySignSelectedAdapter.ViewHolder target, Object source) {
    // Calling unbind on the returned object later nulls both of the holder's views.
    return new BaBySignSelectedAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
