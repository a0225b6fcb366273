/*
 * Creates the view binding for a GardenIntroduceActivity; calling unbind on the returned object
 * later releases that activity's view fields.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GardenIntroduceActivity_ViewBinder implements ViewBinder<GardenIntroduceActivity> {
  @Override
  public Unbinder bind(Finder finder, GardenIntroduceActivity target, Object source) {
    return new GardenIntroduceActivity_ViewBinding<>(target, finder, source);
  }
}
