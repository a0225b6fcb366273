/*
 * Creates the ShiCiChengYuDetailActivity_ViewBinding that fills the activity's bound view fields
 * from the given source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShiCiChengYuDetailActivity_ViewBinder implements ViewBinder<ShiCiChengYuDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ShiCiChengYuDetailActivity target, Object source) {
    return new ShiCiChengYuDetailActivity_ViewBinding<>(target, finder, source);
  }
}
