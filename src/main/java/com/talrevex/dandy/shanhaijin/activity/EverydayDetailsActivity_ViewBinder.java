/*
 * Creates the view binding for an EverydayDetailsActivity; all lookup and listener work happens in
 * the EverydayDetailsActivity_ViewBinding constructor.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EverydayDetailsActivity_ViewBinder implements ViewBinder<EverydayDetailsActivity> {
  @Override public Unbinder bind(Finder finder, EverydayDetailsActivity target, Object source) {
    return new EverydayDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
