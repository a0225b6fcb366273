/*
 * Gives Butter Knife a binder for a Principal by creating a Principal_ViewBinding over the given
 * source.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Principal_ViewBinder implements ViewBinder<Principal> {
  @Override
  public Unbinder bind(Finder finder, Principal target, Object source) {
    return new Principal_ViewBinding<>(target, finder, source);
  }
}
