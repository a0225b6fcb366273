/*
 * Gives Butter Knife a binder for a ParentingFragment by creating a ParentingFragment_ViewBinding
 * over the given source.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ParentingFragment_ViewBinder implements ViewBinder<ParentingFragment> {
  @Override
  public Unbinder bind(Finder finder, ParentingFragment target, Object source) {
    return new ParentingFragment_ViewBinding<>(target, finder, source);
  }
}
