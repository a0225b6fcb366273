package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Passes the Finder, target and source to a new Mytiezifragment_ViewBinding, which binds at once
 * and is returned as the Unbinder.
 */
public final class Mytiezifragment_ViewBinder implements ViewBinder<Mytiezifragment> {
  @Override
  public Unbinder bind(Finder finder, Mytiezifragment target, Object source) {
    return new Mytiezifragment_ViewBinding<>(target, finder, source);
  }
}
