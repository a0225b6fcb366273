/*
 * bind builds a ShiZiyoukefragment_ViewBinding for the fragment and source, and returns it so the
 * caller can unbind later.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShiZiyoukefragment_ViewBinder implements ViewBinder<ShiZiyoukefragment> {
  @Override
  public Unbinder bind(Finder finder, ShiZiyoukefragment target, Object source) {
    return new ShiZiyoukefragment_ViewBinding<>(target, finder, source);
  }
}
