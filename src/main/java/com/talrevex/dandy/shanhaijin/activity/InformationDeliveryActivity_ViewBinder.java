/*
 * Creates the view binding for an InformationDeliveryActivity; the returned Unbinder later nulls
 * its three badge views.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationDeliveryActivity_ViewBinder implements ViewBinder<InformationDeliveryActivity> {
  @Override
  public Unbinder bind(Finder finder, InformationDeliveryActivity target, Object source) {
    return new InformationDeliveryActivity_ViewBinding<>(target, finder, source);
  }
}
