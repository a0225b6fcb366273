/*
 * Butter Knife entry point for TieZhiDetailActivity: bind creates a
 * TieZhiDetailActivity_ViewBinding, which performs every lookup and sets up every listener.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TieZhiDetailActivity_ViewBinder implements ViewBinder<TieZhiDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, TieZhiDetailActivity target, Object source) {
    return new TieZhiDetailActivity_ViewBinding<>(target, finder, source);
  }
}
