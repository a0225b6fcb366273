/*
 * Butter Knife entry point that creates an AlbumReview_ViewBinding, whose constructor does the
 * actual view lookups and click wiring.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlbumReview_ViewBinder implements ViewBinder<AlbumReview>{
  @Override 
  public Unbinder bind(Finder finder, AlbumReview target, Object source) {
    return new AlbumReview_ViewBinding<>(target, finder, source);
  }
}
