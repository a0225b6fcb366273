/*
 * Creates the binding object for a ModificationNoticeActivity, filling its seven view fields and
 * wiring three click handlers.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModificationNoticeActivity_ViewBinder implements ViewBinder<ModificationNoticeActivity> {
  @Override
  public Unbinder bind(Finder finder, ModificationNoticeActivity target, Object source) {
    return new ModificationNoticeActivity_ViewBinding<>(target, finder, source);
  }
}
