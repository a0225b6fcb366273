/*
 * Gives ButterKnife a factory for UploadPotoAlbumAdapter.ViewHolder. Each bind call returns a new
 * UploadPotoAlbumAdapter$ViewHolder_ViewBinding for the holder and source.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UploadPotoAlbumAdapter$ViewHolder_ViewBinder implements ViewBinder<UploadPotoAlbumAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, UploadPotoAlbumAdapter.ViewHolder target, Object source) {
    return new UploadPotoAlbumAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
