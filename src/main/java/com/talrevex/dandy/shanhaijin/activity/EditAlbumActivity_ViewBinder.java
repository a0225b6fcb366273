/*
 * Binds an EditAlbumActivity by building its EditAlbumActivity_ViewBinding, which is returned as
 * the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditAlbumActivity_ViewBinder implements ViewBinder<EditAlbumActivity> {
  @Override
  public Unbinder bind(Finder finder, EditAlbumActivity target, Object source) {
    return new EditAlbumActivity_ViewBinding<>(target, finder, source);
  }
}
