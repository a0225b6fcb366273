/*
 * Gives ButterKnife a factory for ShiziZhaoPingDeleteAdapter.ViewHolder. Each bind call returns a
 * new ShiziZhaoPingDeleteAdapter$ViewHolder_ViewBinding, which does the view lookups and later the
 * unbinding.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShiziZhaoPingDeleteAdapter$ViewHolder_ViewBinder implements ViewBinder<ShiziZhaoPingDeleteAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ShiziZhaoPingDeleteAdapter.ViewHolder target, Object source) {
    return new ShiziZhaoPingDeleteAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
