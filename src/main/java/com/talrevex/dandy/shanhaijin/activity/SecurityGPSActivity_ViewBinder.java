/*
 * Creates the SecurityGPSActivity_ViewBinding that fills the activity's bound view fields from the
 * given source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecurityGPSActivity_ViewBinder implements ViewBinder<SecurityGPSActivity> {
  @Override
  public Unbinder bind(Finder finder, SecurityGPSActivity target, Object source) {
    return new SecurityGPSActivity_ViewBinding<>(target, finder, source);
  }
}
