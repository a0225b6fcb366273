/*
 * Generated Butter Knife entry point: bind hands the target activity, finder and source to a new
 * Myinformeiyion_ViewBinding and returns it as the Unbinder that later clears those bindings.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class Myinformeiyion_ViewBinder implements ViewBinder<com.talrevex.dandy.shanhaijin.activity.Myinformeiyion> {
  @Override public Unbinder bind(Finder finder, com.talrevex.dandy.shanhaijin.activity.Myinformeiyion target, Object source) {
    return new com.talrevex.dandy.shanhaijin.activity.Myinformeiyion_ViewBinding<>(target, finder, source);
  }
}
