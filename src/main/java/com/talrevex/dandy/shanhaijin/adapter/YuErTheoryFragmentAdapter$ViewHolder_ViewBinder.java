/*
 * Butter Knife entry point for YuErTheoryFragmentAdapter.ViewHolder: bind creates the binding that
 * fills the holder's twelve view fields and can later clear them.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YuErTheoryFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<YuErTheoryFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, YuErTheoryFragmentAdapter.ViewHolder target, Object source) {
    return new YuErTheoryFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
