/*
 * Gives Butter Knife a binder for a Recipes fragment by creating a Recipes_ViewBinding over the
 * given source.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Recipes_ViewBinder implements ViewBinder<Recipes> {
  @Override
  public Unbinder bind(Finder finder, Recipes target, Object source) {
    return new Recipes_ViewBinding<>(target, finder, source);
  }
}
