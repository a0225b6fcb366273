/*
 * Creates the binding object that assigns WonderfulMoment's annotated views and wires its click
 * handler for a given source view.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WonderfulMoment_ViewBinder implements ViewBinder<WonderfulMoment> {
  @Override public Unbinder bind(Finder finder, WonderfulMoment target, Object source) {
    return new WonderfulMoment_ViewBinding<>(target, finder, source);
  }
}
