/*
 * Butter Knife entry point for TeacherInfoActivity: bind builds a TeacherInfoActivity_ViewBinding
 * from the target, finder and source and returns it.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherInfoActivity_ViewBinder implements ViewBinder<TeacherInfoActivity> {
  @Override public Unbinder bind(Finder finder, TeacherInfoActivity target, Object source) {
    return new TeacherInfoActivity_ViewBinding<>(target, finder, source);
  }
}
