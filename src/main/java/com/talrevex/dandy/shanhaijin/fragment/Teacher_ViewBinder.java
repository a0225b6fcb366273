/*
 * Creates the binding object that fills in Teacher's annotated view fields for a given source
 * view.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Teacher_ViewBinder implements ViewBinder<Teacher> {
  @Override public Unbinder bind(Finder finder, Teacher target, Object source) {
    return new Teacher_ViewBinding<>(target, finder, source);
  }
}
