/*
 * Creates the view binding for an InformationActivity; the returned Unbinder later clears the
 * bound views and click listeners.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationActivity_ViewBinder implements ViewBinder<InformationActivity> {
  @Override
  public Unbinder bind(Finder finder, InformationActivity target, Object source) {
    return new InformationActivity_ViewBinding<>(target, finder, source);
  }
}
