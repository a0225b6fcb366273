/*
 * Lets ButterKnife bind an AlbumReviewAdapter.ViewHolder by creating the matching ViewBinding for
 * it.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlbumReviewAdapter$ViewHolder_ViewBinder
    implements ViewBinder<AlbumReviewAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AlbumReviewAdapter.ViewHolder target, Object source) {
    // Calling unbind on the returned object later nulls the holder's views.
    return new AlbumReviewAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
