/*
 * Returns a new ClassCircleActivity_ViewBinding for the given target, finder and source, which
 * bind calls to attach views.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassCircleActivity_ViewBinder implements ViewBinder<ClassCircleActivity> {
  @Override
  public Unbinder bind(Finder finder, ClassCircleActivity target, Object source) {
    return new ClassCircleActivity_ViewBinding<>(target, finder, source);
  }
}
