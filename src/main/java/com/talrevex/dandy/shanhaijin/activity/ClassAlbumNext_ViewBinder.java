/*
 * Creates a ClassAlbumNext_ViewBinding that attaches the activity's views and click handler from
 * the given source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassAlbumNext_ViewBinder implements ViewBinder<ClassAlbumNext> {
  @Override
  public Unbinder bind(Finder finder, ClassAlbumNext target, Object source) {
    return new ClassAlbumNext_ViewBinding<>(target, finder, source);
  }
}
