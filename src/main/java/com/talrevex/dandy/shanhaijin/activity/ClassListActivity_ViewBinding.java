/*
 * Looks up the list view and the pull-to-refresh frame of a ClassListActivity by id and stores
 * them in its fields. unbind nulls both fields and can run only once, throwing if the bindings
 * were already cleared.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ClassListActivity_ViewBinding<T extends ClassListActivity> implements Unbinder {
  protected T target;

  public ClassListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing or differently typed view stops binding with an error.
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvView = null;
    target.testListViewFrame = null;

    this.target = null;
  }
}
