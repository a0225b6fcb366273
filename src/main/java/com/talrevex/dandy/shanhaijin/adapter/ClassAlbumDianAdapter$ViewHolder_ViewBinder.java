/*
 * Returns a binding that fills a ClassAlbumDianAdapter.ViewHolder's icon, title and tvDian fields
 * from the source and clears them on unbind.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassAlbumDianAdapter$ViewHolder_ViewBinder implements ViewBinder<ClassAlbumDianAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ClassAlbumDianAdapter.ViewHolder target, Object source) {
    return new ClassAlbumDianAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
