/*
 * Butter Knife entry point for WonderfulMomentAdapter.ViewHolder: bind creates the binding that
 * fills the holder's view fields from the source, and whose unbind clears them.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WonderfulMomentAdapter$ViewHolder_ViewBinder implements ViewBinder<WonderfulMomentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WonderfulMomentAdapter.ViewHolder target, Object source) {
    return new WonderfulMomentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
