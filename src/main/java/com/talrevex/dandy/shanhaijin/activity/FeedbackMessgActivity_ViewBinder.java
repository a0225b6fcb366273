/*
 * Entry point ButterKnife uses to bind a FeedbackMessgActivity; it passes finder, target and
 * source straight to FeedbackMessgActivity_ViewBinding and returns that as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedbackMessgActivity_ViewBinder implements ViewBinder<FeedbackMessgActivity> {
  @Override
  public Unbinder bind(Finder finder, FeedbackMessgActivity target, Object source) {
    return new FeedbackMessgActivity_ViewBinding<>(target, finder, source);
  }
}
