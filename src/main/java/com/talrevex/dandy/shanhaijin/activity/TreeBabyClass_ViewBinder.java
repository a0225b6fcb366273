/*
 * Supplies ButterKnife with the binding object that attaches TreeBabyClass's list and refresh
 * views to its fields.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TreeBabyClass_ViewBinder implements ViewBinder<TreeBabyClass> {
  @Override public Unbinder bind(Finder finder, TreeBabyClass target, Object source) {
    return new TreeBabyClass_ViewBinding<>(target, finder, source);
  }
}
