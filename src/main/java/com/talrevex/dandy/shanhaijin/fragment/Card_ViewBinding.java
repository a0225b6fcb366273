/*
 * Fills Card's list and image fields from the inflated layout and clears them again on unbind.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.swipe.XListView;

public class Card_ViewBinding<T extends Card> implements Unbinder {
  protected T target;

  public Card_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.swList = finder.findRequiredViewAsType(source, R.id.sw_list, "field 'swList'", XListView.class);
    target.ivJobBg = finder.findRequiredViewAsType(source, R.id.iv_job, "field 'ivJobBg'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swList = null;
    target.ivJobBg = null;

    this.target = null;
  }
}
