/*
 * Binds MiYuActivity's views. It finds two clickable RelativeLayouts, a ListView and a
 * PtrClassicFrameLayout in the source, stores them in the target's fields, and sends clicks on
 * both layouts to target.onClick through debouncing listeners. unbind() undoes all of this once.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

public class MiYuActivity_ViewBinding<T extends MiYuActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from this same view.
   */
  private View rlFanhuiView;

  private View rlFabuView;

  public MiYuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and this description text names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's debounce
    // resets, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fabu, "field 'rlFabu' and method 'onClick'");
    target.rlFabu = finder.castView(view, R.id.rl_fabu, "field 'rlFabu'", RelativeLayout.class);
    rlFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFanhui = null;
    target.rlFabu = null;
    target.lvView = null;
    target.testListViewFrame = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which
    // reference the target.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    rlFabuView.setOnClickListener(null);
    rlFabuView = null;

    this.target = null;
  }
}
