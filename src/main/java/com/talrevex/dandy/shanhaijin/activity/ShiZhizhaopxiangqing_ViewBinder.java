/*
 * Implements ViewBinder for ShiZhizhaopxiangqing: bind only constructs a
 * ShiZhizhaopxiangqing_ViewBinding, which performs the lookups and serves as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShiZhizhaopxiangqing_ViewBinder implements ViewBinder<ShiZhizhaopxiangqing> {
  @Override public Unbinder bind(Finder finder, ShiZhizhaopxiangqing target, Object source) {
    return new ShiZhizhaopxiangqing_ViewBinding<>(target, finder, source);
  }
}
