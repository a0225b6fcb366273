/*
 * Looks up the list view and the pull-to-refresh frame of a WeeklyActivity by resource id and
 * stores them in its fields; unbind clears both. A second unbind throws IllegalStateException,
 * because the first one drops the target.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

public class WeeklyActivity_ViewBinding<T extends WeeklyActivity> implements Unbinder {
  protected T target;

  public WeeklyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing view or a wrong type throws here, and the quoted field name appears in the
    // message.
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
