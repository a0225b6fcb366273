/*
 * Lets Butter Knife bind ShiZiqiuzhifabu: bind creates a ShiZiqiuzhifabu_ViewBinding, which does
 * the lookups and is returned as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShiZiqiuzhifabu_ViewBinder implements ViewBinder<ShiZiqiuzhifabu> {
  @Override public Unbinder bind(Finder finder, ShiZiqiuzhifabu target, Object source) {
    return new ShiZiqiuzhifabu_ViewBinding<>(target, finder, source);
  }
}
