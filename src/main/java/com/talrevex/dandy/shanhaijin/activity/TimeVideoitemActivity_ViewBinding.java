/*
 * Fills textLoagding, layoutNetwork and testListViewFrame of a TimeVideoitemActivity from source,
 * routes clicks on the loading text to onClick, and clears both again in unbind. lvView is left
 * alone because the activity looks it up itself.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

public class TimeVideoitemActivity_ViewBinding<T extends TimeVideoitemActivity> implements Unbinder {
  protected T target;

  private View textLoagdingView;

  public TimeVideoitemActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    textLoagdingView = view;
    // Rapid repeat taps are dropped; each accepted tap calls onClick, which starts a refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target becomes null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textLoagding = null;
    target.layoutNetwork = null;
    target.testListViewFrame = null;

    textLoagdingView.setOnClickListener(null);
    textLoagdingView = null;

    this.target = null;
  }
}
