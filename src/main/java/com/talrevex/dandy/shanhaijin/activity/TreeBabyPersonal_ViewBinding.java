/*
 * Binds TreeBabyPersonal's six views by ID and routes taps on the back and release views to the
 * activity's onClick, which tells them apart by view ID. The two clickable views are also kept in
 * private fields so unbind can detach their listeners before dropping the references. Unbind then
 * sets every bound field and the target to null.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

public class TreeBabyPersonal_ViewBinding<T extends TreeBabyPersonal> implements Unbinder {
  protected T target;

  private View rlFanhuiView;

  private View layoutReleaseView;

  /**
   * target is final so the anonymous listeners can call back into it.
   */
  public TreeBabyPersonal_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // DebouncingOnClickListener hands each accepted tap to doClick, which passes the tapped view
    // to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_release, "field 'layoutRelease' and method 'onClick'");
    target.layoutRelease = finder.castView(view, R.id.layout_release, "field 'layoutRelease'", RelativeLayout.class);
    layoutReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.activityTreeBabyPersonal = finder.findRequiredViewAsType(source, R.id.activity_tree_baby_personal, "field 'activityTreeBabyPersonal'", LinearLayout.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  /**
   * Valid once per binding; a second call finds target null and throws.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFanhui = null;
    target.layoutRelease = null;
    target.lvView = null;
    target.tvTitle = null;
    target.activityTreeBabyPersonal = null;
    target.testListViewFrame = null;

    // Listeners are removed before the references are cleared, so the views stop calling into the
    // activity after unbind.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    layoutReleaseView.setOnClickListener(null);
    layoutReleaseView = null;

    this.target = null;
  }
}
