/*
 * Creates the binding object that fills in WeeklyStar's annotated view fields for a given source
 * view.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklyStar_ViewBinder implements ViewBinder<WeeklyStar> {
  @Override public Unbinder bind(Finder finder, WeeklyStar target, Object source) {
    return new WeeklyStar_ViewBinding<>(target, finder, source);
  }
}
