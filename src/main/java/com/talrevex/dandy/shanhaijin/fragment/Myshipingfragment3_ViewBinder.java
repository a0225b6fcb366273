package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Passes the Finder, target and source to a new Myshipingfragment3_ViewBinding, which binds at
 * once and is returned as the Unbinder.
 */
public final class Myshipingfragment3_ViewBinder implements ViewBinder<Myshipingfragment3> {
  @Override
  public Unbinder bind(Finder finder, Myshipingfragment3 target, Object source) {
    return new Myshipingfragment3_ViewBinding<>(target, finder, source);
  }
}
