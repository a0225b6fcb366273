/*
 * Hands Butter Knife a binding for a FamilyAlbum; creating it fills the target's view fields at
 * once.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FamilyAlbum_ViewBinder implements ViewBinder<FamilyAlbum> {
  @Override public Unbinder bind(Finder finder, FamilyAlbum target, Object source) {
    return new FamilyAlbum_ViewBinding<>(target, finder, source);
  }
}
