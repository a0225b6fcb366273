/*
 * Connects ButterKnife to YuErJinActivity by creating a YuErJinActivity_ViewBinding for the
 * target, which finds its views and wires its clicks.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YuErJinActivity_ViewBinder implements ViewBinder<YuErJinActivity> {
  @Override public Unbinder bind(Finder finder, YuErJinActivity target, Object source) {
    return new YuErJinActivity_ViewBinding<>(target, finder, source);
  }
}
