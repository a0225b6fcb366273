/*
 * Looks up the list and the refresh frame by id, casts them and stores them on the activity;
 * neither gets a listener here. unbind clears both fields and drops target, so a second call
 * throws.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

public class FamilyAlbumNext_ViewBinding<T extends FamilyAlbumNext> implements Unbinder {
  protected T target;

  public FamilyAlbumNext_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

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
