/*
 * Looks up the grid and the pull-to-refresh frame in source by resource id, casts them and stores
 * them on the activity. unbind clears both fields and the held target. A second unbind throws,
 * because target is null after the first.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class GuoXueStoryErGeActivity_ViewBinding<T extends GuoXueStoryErGeActivity> implements Unbinder {
  protected T target;

  public GuoXueStoryErGeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.myGridview = finder.findRequiredViewAsType(source, R.id.my_gridview, "field 'myGridview'", GridView.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myGridview = null;
    target.testListViewFrame = null;

    this.target = null;
  }
}
