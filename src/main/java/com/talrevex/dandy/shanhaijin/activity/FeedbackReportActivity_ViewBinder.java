/*
 * Entry point ButterKnife uses to bind a FeedbackReportActivity; it returns a new
 * FeedbackReportActivity_ViewBinding as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedbackReportActivity_ViewBinder implements ViewBinder<FeedbackReportActivity> {
  @Override
  public Unbinder bind(Finder finder, FeedbackReportActivity target, Object source) {
    return new FeedbackReportActivity_ViewBinding<>(target, finder, source);
  }
}
