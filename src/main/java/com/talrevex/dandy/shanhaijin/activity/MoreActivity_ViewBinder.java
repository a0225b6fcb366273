package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for MoreActivity's tagFlowLayout. The returned Unbinder releases it.
 */
public final class MoreActivity_ViewBinder implements ViewBinder<MoreActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreActivity target, Object source) {
    return new MoreActivity_ViewBinding<>(target, finder, source);
  }
}
