/*
 * Looks up nine views from the source into SafeActivity's fields, failing if any is absent, and
 * attaches debounced click listeners to the back button, the write button and the loading text.
 * The first two call onClick(View), so the activity switches on the view id, while the loading
 * text calls the no-argument onClick. unbind nulls every field, detaches the three listeners and
 * drops target, so it works only once.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

public class SafeActivity_ViewBinding<T extends SafeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so unbind can detach its listener. The next two fields do the same for
   * the write button and the loading text.
   */
  private View view2131493057;

  private View view2131493227;

  private View view2131493577;

  public SafeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names the field and the method; it is used in the error raised when the view
    // is not found.
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    view2131493057 = view;
    // Debouncing drops rapid repeat clicks. The click still reaches onClick(View), which finishes
    // the activity for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_bianxie, "field 'rlBianxie' and method 'onClick'");
    target.rlBianxie = finder.castView(view, R.id.rl_bianxie, "field 'rlBianxie'", RelativeLayout.class);
    view2131493227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvHomeSafe = finder.findRequiredViewAsType(source, R.id.lv_home_safe, "field 'lvHomeSafe'", ListView.class);
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    view2131493577 = view;
    // Unlike the two listeners above, this one calls the no-argument onClick, which starts a
    // refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.tvNoContent = finder.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.layoutNo = finder.findRequiredViewAsType(source, R.id.layout_no, "field 'layoutNo'", RelativeLayout.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFanhui = null;
    target.tvTitle = null;
    target.rlBianxie = null;
    target.lvHomeSafe = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.tvNoContent = null;
    target.layoutNo = null;
    target.testListViewFrame = null;

    // Listeners are removed before the references are dropped, so the views stop holding callbacks
    // that capture target.
    view2131493057.setOnClickListener(null);
    view2131493057 = null;
    view2131493227.setOnClickListener(null);
    view2131493227 = null;
    view2131493577.setOnClickListener(null);
    view2131493577 = null;

    this.target = null;
  }
}
