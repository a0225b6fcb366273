/*
 * Hands Butter Knife a binding for a BaByNotice; creating it fills the target's view fields at
 * once.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaByNotice_ViewBinder implements ViewBinder<BaByNotice> {
  @Override public Unbinder bind(Finder finder, BaByNotice target, Object source) {
    return new BaByNotice_ViewBinding<>(target, finder, source);
  }
}
