/*
 * Butter Knife entry point for TestaaaActivity: bind hands the finder, activity and source to a
 * new TestaaaActivity_ViewBinding, which does all the lookups.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestaaaActivity_ViewBinder implements ViewBinder<TestaaaActivity> {
  @Override
  public Unbinder bind(Finder finder, TestaaaActivity target, Object source) {
    return new TestaaaActivity_ViewBinding<>(target, finder, source);
  }
}
