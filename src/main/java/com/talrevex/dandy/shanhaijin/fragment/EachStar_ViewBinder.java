/*
 * Hands Butter Knife an EachStar_ViewBinding for an EachStar target, building a new one on each
 * bind call.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EachStar_ViewBinder implements ViewBinder<EachStar> {
  @Override public Unbinder bind(Finder finder, EachStar target, Object source) {
    return new EachStar_ViewBinding<>(target, finder, source);
  }
}
