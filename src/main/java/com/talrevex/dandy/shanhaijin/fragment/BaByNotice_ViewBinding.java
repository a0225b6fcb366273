/*
 * Fills BaByNotice's two view fields from the inflated layout and clears them again on unbind.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BaByNotice_ViewBinding<T extends BaByNotice> implements Unbinder {
  protected T target;

  public BaByNotice_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvView = null;
    target.testListViewFrame = null;

    this.target = null;
  }
}
