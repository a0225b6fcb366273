/*
 * Gives ButterKnife the binding object for TreeBabyPersonal, which fills its view fields and wires
 * its two click targets.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TreeBabyPersonal_ViewBinder implements ViewBinder<TreeBabyPersonal> {
  @Override public Unbinder bind(Finder finder, TreeBabyPersonal target, Object source) {
    return new TreeBabyPersonal_ViewBinding<>(target, finder, source);
  }
}
