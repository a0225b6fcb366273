/*
 * Creates the SafetyKnowledgeActivity_ViewBinding that binds a SafetyKnowledgeActivity's views
 * from source and returns it as the Unbinder that later releases them.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SafetyKnowledgeActivity_ViewBinder implements ViewBinder<SafetyKnowledgeActivity> {
  @Override
  public Unbinder bind(Finder finder, SafetyKnowledgeActivity target, Object source) {
    return new SafetyKnowledgeActivity_ViewBinding<>(target, finder, source);
  }
}
