/*
 * Creates the RegionDistributionActivity_ViewBinding that fills the activity's bound views from
 * the source; the returned Unbinder later clears them.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegionDistributionActivity_ViewBinder implements ViewBinder<RegionDistributionActivity> {
  @Override
  public Unbinder bind(Finder finder, RegionDistributionActivity target, Object source) {
    return new RegionDistributionActivity_ViewBinding<>(target, finder, source);
  }
}
