/*
 * Looks up the two views by id and assigns them to the fragment's fields, failing if either is
 * missing or of the wrong type.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class Teacher_ViewBinding<T extends Teacher> implements Unbinder {
  protected T target;

  public Teacher_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared on the first call. The fields are then
    // nulled to drop the view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvView = null;
    target.testListViewFrame = null;
  }
}
