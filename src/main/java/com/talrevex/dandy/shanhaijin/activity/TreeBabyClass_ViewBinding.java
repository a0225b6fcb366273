/*
 * Finds the list and refresh frame by ID in the constructor and assigns them to TreeBabyClass's
 * fields; unbind sets them back to null.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

public class TreeBabyClass_ViewBinding<T extends TreeBabyClass> implements Unbinder {
  protected T target;

  public TreeBabyClass_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbind works once: target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvView = null;
    target.testListViewFrame = null;

    this.target = null;
  }
}
