/*
 * Lets ButterKnife bind BabySignActivity by creating the binding object that fills its annotated
 * views and wires its reload click handler.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BabySignActivity_ViewBinder implements ViewBinder<BabySignActivity> {
  @Override public Unbinder bind(Finder finder, BabySignActivity target, Object source) {
    return new BabySignActivity_ViewBinding<>(target, finder, source);
  }
}
