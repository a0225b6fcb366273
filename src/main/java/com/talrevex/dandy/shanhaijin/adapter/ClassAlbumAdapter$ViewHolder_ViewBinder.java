/*
 * Returns a binding that fills a ClassAlbumAdapter.ViewHolder's icon and title fields from the
 * source, and that clears them again when unbound.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassAlbumAdapter$ViewHolder_ViewBinder implements ViewBinder<ClassAlbumAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ClassAlbumAdapter.ViewHolder target, Object source) {
    return new ClassAlbumAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
