/*
 * Generated ButterKnife entry point that creates the binding which attaches UploadPhotoAlbum's
 * views and click handler.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UploadPhotoAlbum_ViewBinder implements ViewBinder<UploadPhotoAlbum> {
  @Override public Unbinder bind(Finder finder, UploadPhotoAlbum target, Object source) {
    return new UploadPhotoAlbum_ViewBinding<>(target, finder, source);
  }
}
