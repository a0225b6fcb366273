/*
 * Looks up the list view and the pull-to-refresh frame by id and assigns them to the fragment's
 * fields. unbind sets those fields and the stored target to null, so a second unbind throws
 * IllegalStateException.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

public class YuErTheoryFragment_ViewBinding<T extends YuErTheoryFragment> implements Unbinder {
  protected T target;

  public YuErTheoryFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.luntanTiezi = finder.findRequiredViewAsType(source, R.id.luntan_tiezi, "field 'luntanTiezi'", ListView.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.luntanTiezi = null;
    target.testListViewFrame = null;

    this.target = null;
  }
}
