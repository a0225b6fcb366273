/*
 * Creates the binding object that assigns the fragment's bound views from the given source.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YuErTheoryFragment_ViewBinder implements ViewBinder<YuErTheoryFragment> {
  @Override
  public Unbinder bind(Finder finder, YuErTheoryFragment target, Object source) {
    return new YuErTheoryFragment_ViewBinding<>(target, finder, source);
  }
}
