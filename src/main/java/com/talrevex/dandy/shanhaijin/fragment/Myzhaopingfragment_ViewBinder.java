/*
 * Gives Butter Knife a binder for a Myzhaopingfragment by creating a
 * Myzhaopingfragment_ViewBinding over the given source.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Myzhaopingfragment_ViewBinder implements ViewBinder<Myzhaopingfragment> {
  @Override
  public Unbinder bind(Finder finder, Myzhaopingfragment target, Object source) {
    return new Myzhaopingfragment_ViewBinding<>(target, finder, source);
  }
}
