/*
 * Fills the target's lvList and testListViewFrame from the source through the Finder, failing if
 * either view is missing. unbind nulls both fields and then the target.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

public class MyJobWanted_ViewBinding<T extends MyJobWanted> implements Unbinder {
  protected T target;

  public MyJobWanted_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is the bound flag, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvList = null;
    target.testListViewFrame = null;

    this.target = null;
  }
}
