/*
 * Gives ButterKnife its entry point for JurisdictionActivity; each bind call returns a
 * JurisdictionActivity_ViewBinding that wires the target's views.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JurisdictionActivity_ViewBinder implements ViewBinder<JurisdictionActivity> {
  @Override
  public Unbinder bind(Finder finder, JurisdictionActivity target, Object source) {
    return new JurisdictionActivity_ViewBinding<>(target, finder, source);
  }
}
