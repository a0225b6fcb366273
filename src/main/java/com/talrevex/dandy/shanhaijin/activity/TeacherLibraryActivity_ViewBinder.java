/*
 * Butter Knife entry point for TeacherLibraryActivity: bind builds a
 * TeacherLibraryActivity_ViewBinding from the target, finder and source and returns it.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherLibraryActivity_ViewBinder implements ViewBinder<TeacherLibraryActivity> {
  @Override public Unbinder bind(Finder finder, TeacherLibraryActivity target, Object source) {
    return new TeacherLibraryActivity_ViewBinding<>(target, finder, source);
  }
}
