/*
 * Gives ButterKnife a binding for a WonderfulDetailsItemEdit1Adapter cell holder: bind builds an
 * object that fills the holder's views from source and can later clear them.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WonderfulDetailsItemEdit1Adapter$ViewHolder_ViewBinder implements ViewBinder<WonderfulDetailsItemEdit1Adapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WonderfulDetailsItemEdit1Adapter.ViewHolder target, Object source) {
    return new WonderfulDetailsItemEdit1Adapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
