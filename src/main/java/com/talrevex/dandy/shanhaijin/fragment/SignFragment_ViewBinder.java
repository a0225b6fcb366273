/*
 * bind returns a new SignFragment_ViewBinding for the fragment and source. That object holds the
 * bindings until its unbind is called.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignFragment_ViewBinder implements ViewBinder<SignFragment> {
  @Override
  public Unbinder bind(Finder finder, SignFragment target, Object source) {
    return new SignFragment_ViewBinding<>(target, finder, source);
  }
}
