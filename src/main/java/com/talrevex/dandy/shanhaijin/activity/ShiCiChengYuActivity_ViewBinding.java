/*
 * Binds and unbinds the two views of ShiCiChengYuActivity. The constructor finds the list and the
 * pull-to-refresh frame by id with their required types and stores them in the target's fields.
 * unbind nulls both fields and forgets the target.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

public class ShiCiChengYuActivity_ViewBinding<T extends ShiCiChengYuActivity> implements Unbinder {
  protected T target;

  public ShiCiChengYuActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvShiciChengyu = finder.findRequiredViewAsType(source, R.id.lv_shici_chengyu, "field 'lvShiciChengyu'", ListView.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvShiciChengyu = null;
    target.testListViewFrame = null;

    this.target = null;
  }
}
