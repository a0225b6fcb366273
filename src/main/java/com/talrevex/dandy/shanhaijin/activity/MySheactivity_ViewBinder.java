/*
 * Butter Knife binder factory that returns a new MySheactivity_ViewBinding for the given target,
 * finder and source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySheactivity_ViewBinder implements ViewBinder<MySheactivity> {
  @Override public Unbinder bind(Finder finder, MySheactivity target, Object source) {
    return new MySheactivity_ViewBinding<>(target, finder, source);
  }
}
