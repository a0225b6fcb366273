/*
 * Binds a ClassListActivity by building its ClassListActivity_ViewBinding, which is returned as
 * the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassListActivity_ViewBinder implements ViewBinder<ClassListActivity> {
  @Override
  public Unbinder bind(Finder finder, ClassListActivity target, Object source) {
    return new ClassListActivity_ViewBinding<>(target, finder, source);
  }
}
