/*
 * Connects PhoneHistorydapter.ViewHolder to its views: bind passes the finder, holder and source
 * view to a new binding object, which fills the holder's fields and is returned as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneHistorydapter$ViewHolder_ViewBinder implements ViewBinder<PhoneHistorydapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PhoneHistorydapter.ViewHolder target, Object source) {
    return new PhoneHistorydapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
