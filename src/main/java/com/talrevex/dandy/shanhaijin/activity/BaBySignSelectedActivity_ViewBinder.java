/*
 * Butter Knife entry point that builds a BaBySignSelectedActivity_ViewBinding, whose constructor
 * looks up the views and wires the retry click.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaBySignSelectedActivity_ViewBinder implements ViewBinder<BaBySignSelectedActivity>{
  @Override 
  public Unbinder bind(Finder finder, BaBySignSelectedActivity target, Object source) {
    return new BaBySignSelectedActivity_ViewBinding<>(target, finder, source);
  }
}
