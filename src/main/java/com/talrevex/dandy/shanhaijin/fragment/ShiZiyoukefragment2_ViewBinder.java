/*
 * bind returns a new ShiZiyoukefragment2_ViewBinding for this fragment and source. That object
 * performs the binding and later clears it through unbind.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShiZiyoukefragment2_ViewBinder implements ViewBinder<ShiZiyoukefragment2> {
  @Override
  public Unbinder bind(Finder finder, ShiZiyoukefragment2 target, Object source) {
    return new ShiZiyoukefragment2_ViewBinding<>(target, finder, source);
  }
}
