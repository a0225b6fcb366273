/*
 * Returns a binding that fills an EverydayAdapter.ViewHolder's five view fields from the source
 * and clears them on unbind.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EverydayAdapter$ViewHolder_ViewBinder implements ViewBinder<EverydayAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, EverydayAdapter.ViewHolder target, Object source) {
    return new EverydayAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
