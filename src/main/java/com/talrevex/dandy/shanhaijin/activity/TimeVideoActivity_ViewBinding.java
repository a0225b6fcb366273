/*
 * Binds TimeVideoActivity's textLoagding TextView and layoutNetwork RelativeLayout from source,
 * and sends a debounced click on text_loagding to the activity's onClick. Only text_loagding gets
 * a listener, so it is the only view kept privately for unbind to detach.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class TimeVideoActivity_ViewBinding<T extends TimeVideoActivity> implements Unbinder {
  protected T target;

  private View textLoagdingView;

  public TimeVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    textLoagdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no argument here, so the clicked view p0 is not passed on.
        target.onClick();
      }
    });
    // layout_network is bound without a listener, so unbind only nulls the field.
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textLoagding = null;
    target.layoutNetwork = null;

    // The listener holds target, so it is removed before the view reference is dropped.
    textLoagdingView.setOnClickListener(null);
    textLoagdingView = null;

    this.target = null;
  }
}
