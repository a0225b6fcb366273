/*
 * Gives Butter Knife a binder for a ParentSignFragment by creating a
 * ParentSignFragment_ViewBinding over the given source.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ParentSignFragment_ViewBinder implements ViewBinder<ParentSignFragment> {
  @Override
  public Unbinder bind(Finder finder, ParentSignFragment target, Object source) {
    return new ParentSignFragment_ViewBinding<>(target, finder, source);
  }
}
