/*
 * Fills BaBySignSelectedActivity's three annotated view fields from source and forwards clicks on
 * text_loagding to its onClick, which retries the request. unbind clears those fields, removes the
 * listener and drops the target, and it throws if run twice.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class BaBySignSelectedActivity_ViewBinding<T extends BaBySignSelectedActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view so unbind can detach its listener after the target's field is nulled.
   */
  private View viewTextLoagding;

  public BaBySignSelectedActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", GridView.class);
    View view;
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    viewTextLoagding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvView = null;
    target.textLoagding = null;
    target.layoutNetwork = null;

    viewTextLoagding.setOnClickListener(null);
    viewTextLoagding = null;

    this.target = null;
  }
}
