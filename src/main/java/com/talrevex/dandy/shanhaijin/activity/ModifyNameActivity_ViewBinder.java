/*
 * Factory that ButterKnife calls to bind a ModifyNameActivity; it creates the
 * ModifyNameActivity_ViewBinding that does the lookups and returns it as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyNameActivity_ViewBinder implements ViewBinder<ModifyNameActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyNameActivity target, Object source) {
    return new ModifyNameActivity_ViewBinding<>(target, finder, source);
  }
}
