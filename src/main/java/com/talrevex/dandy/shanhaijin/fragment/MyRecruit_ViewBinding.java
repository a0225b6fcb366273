/*
 * Fills the target's swList and ivJobBg from the source through the Finder, failing if either is
 * missing. unbind nulls both fields and then the target.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.swipe.XListView;

public class MyRecruit_ViewBinding<T extends MyRecruit> implements Unbinder {
  protected T target;

  public MyRecruit_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swList = finder.findRequiredViewAsType(source, R.id.sw_list, "field 'swList'", XListView.class);
    target.ivJobBg = finder.findRequiredViewAsType(source, R.id.iv_job, "field 'ivJobBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swList = null;
    target.ivJobBg = null;

    this.target = null;
  }
}
