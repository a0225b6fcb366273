/*
 * Hands Butter Knife a binding for a ClassAlbum; creating it fills the target's view fields at
 * once.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassAlbum_ViewBinder implements ViewBinder<ClassAlbum> {
  @Override public Unbinder bind(Finder finder, ClassAlbum target, Object source) {
    return new ClassAlbum_ViewBinding<>(target, finder, source);
  }
}
