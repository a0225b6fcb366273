/*
 * Hands Butter Knife a binding for a Card; creating it fills the target's view fields at once.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Card_ViewBinder implements ViewBinder<Card> {
  @Override public Unbinder bind(Finder finder, Card target, Object source) {
    return new Card_ViewBinding<>(target, finder, source);
  }
}
