/*
 * Fills the three badge ImageViews of InformationDeliveryActivity from a view source; unbind nulls
 * them and the stored target, and a second unbind throws IllegalStateException. No click listeners
 * are set here, because the activity registers its own in setListener.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class InformationDeliveryActivity_ViewBinding<T extends InformationDeliveryActivity> implements Unbinder {
  protected T target;

  public InformationDeliveryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view is not an ImageView.
    target.ivTask = finder.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
    target.ivActivity = finder.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    target.ivNotice = finder.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTask = null;
    target.ivActivity = null;
    target.ivNotice = null;

    this.target = null;
  }
}
