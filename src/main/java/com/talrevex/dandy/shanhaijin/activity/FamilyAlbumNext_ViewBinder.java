/*
 * Builds the FamilyAlbumNext_ViewBinding that fills a FamilyAlbumNext's view fields from the given
 * source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FamilyAlbumNext_ViewBinder implements ViewBinder<FamilyAlbumNext> {
  @Override public Unbinder bind(Finder finder, FamilyAlbumNext target, Object source) {
    return new FamilyAlbumNext_ViewBinding<>(target, finder, source);
  }
}
