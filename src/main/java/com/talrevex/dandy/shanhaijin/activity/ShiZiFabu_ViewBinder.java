/*
 * Implements ViewBinder for ShiZiFabu by returning a new ShiZiFabu_ViewBinding, whose constructor
 * performs every lookup and sets up every listener.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShiZiFabu_ViewBinder implements ViewBinder<ShiZiFabu> {
  @Override public Unbinder bind(Finder finder, ShiZiFabu target, Object source) {
    return new ShiZiFabu_ViewBinding<>(target, finder, source);
  }
}
