/*
 * Butter Knife entry point that creates the PictureCarouselActivity_ViewBinding for the given
 * finder and source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PictureCarouselActivity_ViewBinder implements ViewBinder<PictureCarouselActivity> {
  @Override
  public Unbinder bind(Finder finder, PictureCarouselActivity target, Object source) {
    return new PictureCarouselActivity_ViewBinding<>(target, finder, source);
  }
}
