/*
 * Butter Knife binder factory: bind returns a new MyTeacherActivity_ViewBinding for the given
 * target, finder and source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTeacherActivity_ViewBinder implements ViewBinder<MyTeacherActivity> {
  @Override public Unbinder bind(Finder finder, MyTeacherActivity target, Object source) {
    return new MyTeacherActivity_ViewBinding<>(target, finder, source);
  }
}
