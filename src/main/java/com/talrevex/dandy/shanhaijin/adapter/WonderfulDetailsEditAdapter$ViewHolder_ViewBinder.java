/*
 * Gives ButterKnife a binding for a WonderfulDetailsEditAdapter row holder: bind builds an object
 * that fills the holder's views from source and can later clear them.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WonderfulDetailsEditAdapter$ViewHolder_ViewBinder implements ViewBinder<WonderfulDetailsEditAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WonderfulDetailsEditAdapter.ViewHolder target, Object source) {
    return new WonderfulDetailsEditAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
