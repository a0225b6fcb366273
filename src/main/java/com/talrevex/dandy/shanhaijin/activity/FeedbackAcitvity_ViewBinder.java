/*
 * Builds the FeedbackAcitvity_ViewBinding that binds a FeedbackAcitvity's views to the given
 * source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedbackAcitvity_ViewBinder implements ViewBinder<FeedbackAcitvity> {
  @Override public Unbinder bind(Finder finder, FeedbackAcitvity target, Object source) {
    return new FeedbackAcitvity_ViewBinding<>(target, finder, source);
  }
}
