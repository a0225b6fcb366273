/*
 * Gives ButterKnife a factory for ShiziZhaoPingAdapter.ViewHolder. Each bind call builds a
 * ShiziZhaoPingAdapter$ViewHolder_ViewBinding, which looks up the holder's views in source and
 * serves as the returned Unbinder.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShiziZhaoPingAdapter$ViewHolder_ViewBinder implements ViewBinder<ShiziZhaoPingAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ShiziZhaoPingAdapter.ViewHolder target, Object source) {
    return new ShiziZhaoPingAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
