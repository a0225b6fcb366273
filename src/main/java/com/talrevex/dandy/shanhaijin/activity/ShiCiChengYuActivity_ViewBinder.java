package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Lets ButterKnife create the view binding for ShiCiChengYuActivity.
 */
public final class ShiCiChengYuActivity_ViewBinder implements ViewBinder<ShiCiChengYuActivity> {
  @Override
  public Unbinder bind(Finder finder, ShiCiChengYuActivity target, Object source) {
    return new ShiCiChengYuActivity_ViewBinding<>(target, finder, source);
  }
}
