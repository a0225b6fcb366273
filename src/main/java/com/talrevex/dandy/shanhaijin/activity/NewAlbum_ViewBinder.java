/*
 * Generated Butter Knife entry point: bind creates a NewAlbum_ViewBinding for the activity, which
 * fills its view fields and click handler, and returns it as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class NewAlbum_ViewBinder implements ViewBinder<com.talrevex.dandy.shanhaijin.activity.NewAlbum> {
  @Override public Unbinder bind(Finder finder, com.talrevex.dandy.shanhaijin.activity.NewAlbum target, Object source) {
    return new com.talrevex.dandy.shanhaijin.activity.NewAlbum_ViewBinding<>(target, finder, source);
  }
}
