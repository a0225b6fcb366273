package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Passes the Finder, target and source to a new Myshipingfragment2_ViewBinding, which binds at
 * once and is returned as the Unbinder.
 */
public final class Myshipingfragment2_ViewBinder implements ViewBinder<Myshipingfragment2> {
  @Override
  public Unbinder bind(Finder finder, Myshipingfragment2 target, Object source) {
    return new Myshipingfragment2_ViewBinding<>(target, finder, source);
  }
}
