/*
 * Gives ButterKnife a binding for a WonderfulDetailsItemEditAdapter cell holder: bind builds an
 * object that fills the holder's views from source and can later clear them.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WonderfulDetailsItemEditAdapter$ViewHolder_ViewBinder implements ViewBinder<WonderfulDetailsItemEditAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WonderfulDetailsItemEditAdapter.ViewHolder target, Object source) {
    return new WonderfulDetailsItemEditAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
