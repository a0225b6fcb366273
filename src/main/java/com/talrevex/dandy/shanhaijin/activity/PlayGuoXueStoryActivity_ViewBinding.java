/*
 * Fills PlayGuoXueStoryActivity's list, refresh frame and player fields by looking each one up by
 * ID in the source. unbind clears those fields and the stored target, so the activity's view
 * fields are null after it runs. Calling unbind a second time throws IllegalStateException.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

import fm.jiecao.jcvideoplayer_lib.view.JCVideoPlayerStandard;

public class PlayGuoXueStoryActivity_ViewBinding<T extends PlayGuoXueStoryActivity> implements Unbinder {
  protected T target;

  public PlayGuoXueStoryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if the ID is missing from the layout or the
    // view is not of the given type.
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
    target.stEdit = finder.findRequiredViewAsType(source, R.id.st_edit, "field 'stEdit'", JCVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvView = null;
    target.testListViewFrame = null;
    target.stEdit = null;

    this.target = null;
  }
}
