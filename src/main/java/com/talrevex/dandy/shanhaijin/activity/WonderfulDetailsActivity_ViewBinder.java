/*
 * Butter Knife entry point for WonderfulDetailsActivity: each bind call creates a new
 * WonderfulDetailsActivity_ViewBinding, whose unbind undoes the binding.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WonderfulDetailsActivity_ViewBinder implements ViewBinder<WonderfulDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, WonderfulDetailsActivity target, Object source) {
    return new WonderfulDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
