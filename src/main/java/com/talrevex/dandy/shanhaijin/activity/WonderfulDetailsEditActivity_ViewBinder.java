/*
 * Supplies the view binder for WonderfulDetailsEditActivity: bind passes the target, finder and
 * source to a new WonderfulDetailsEditActivity_ViewBinding, which does every lookup and listener
 * setup.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WonderfulDetailsEditActivity_ViewBinder implements ViewBinder<com.talrevex.dandy.shanhaijin.activity.WonderfulDetailsEditActivity> {
  @Override
  public Unbinder bind(Finder finder,
      com.talrevex.dandy.shanhaijin.activity.WonderfulDetailsEditActivity target,
      Object source) {
    return new com.talrevex.dandy.shanhaijin.activity.WonderfulDetailsEditActivity_ViewBinding<>(target, finder, source);
  }
}
