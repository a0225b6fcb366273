/*
 * Binds WeeklyListActivity's views by resource ID and sends clicks on three of them to the
 * activity's onClick. The constructor looks up each required view through the Finder and casts it
 * into the target's field. For each clickable view it also keeps its own reference, so that unbind
 * can later detach that view's listener. After construction, unbind may succeed only once. It
 * clears the target's view fields, then this object's references, and finally the target itself.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class WeeklyListActivity_ViewBinding<T extends WeeklyListActivity> implements Unbinder {
  /**
   * Set to null by unbind. A null value here means the bindings have already been released.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener it attached. The same holds for the two
   * fields below.
   */
  private View rlFanhuiView;

  private View tvEditView;

  private View textLoagdingView;

  public WeeklyListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // Clicks pass through a debouncing listener before they reach target.onClick, which receives
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    textLoagdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here instead of reaching the view references, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFanhui = null;
    target.tvTitle = null;
    target.tvEdit = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.lvView = null;

    // Clearing the listeners stops the anonymous listeners, which capture target, from keeping the
    // activity reachable through its views.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    textLoagdingView.setOnClickListener(null);
    textLoagdingView = null;

    this.target = null;
  }
}
