/*
 * Binds an EverydayActivity. The back and release layouts are looked up, stored in the target's
 * fields and given debounced listeners that forward to onClick(View). The list and pull-to-refresh
 * frame are bound as plain fields. unbind nulls all four fields, detaches both listeners and
 * throws if called again.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class EverydayActivity_ViewBinding<T extends EverydayActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listeners after the target's fields are cleared.
   */
  private View rlFanhuiView;

  private View layoutReleaseView;

  public EverydayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_release, "field 'layoutRelease' and method 'onClick'");
    target.layoutRelease = finder.castView(view, R.id.layout_release, "field 'layoutRelease'", RelativeLayout.class);
    layoutReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    // Both lookups are required; a missing or differently typed view stops binding with an error.
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFanhui = null;
    target.layoutRelease = null;
    target.lvView = null;
    target.testListViewFrame = null;

    // Clearing the listeners releases the target that each one captured.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    layoutReleaseView.setOnClickListener(null);
    layoutReleaseView = null;

    this.target = null;
  }
}
