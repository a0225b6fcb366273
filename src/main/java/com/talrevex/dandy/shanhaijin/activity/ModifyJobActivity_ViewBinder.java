/*
 * Creates the binding object for a ModifyJobActivity, filling its annotated view fields from the
 * given source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyJobActivity_ViewBinder implements ViewBinder<ModifyJobActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyJobActivity target, Object source) {
    return new ModifyJobActivity_ViewBinding<>(target, finder, source);
  }
}
