/*
 * Lets ButterKnife bind BabyPositioningActivity by creating the binding object that fills its
 * annotated view fields and later clears them.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BabyPositioningActivity_ViewBinder implements ViewBinder<BabyPositioningActivity> {
  @Override public Unbinder bind(Finder finder, BabyPositioningActivity target, Object source) {
    return new BabyPositioningActivity_ViewBinding<>(target, finder, source);
  }
}
