/*
 * Fills BabySignActivity's annotated view fields by id and wires the reload text to the activity's
 * onClick method. The clicked view is also kept in a field of its own, because unbind removes that
 * listener after the activity's fields have been nulled.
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

import com.talrevex.dandy.shanhaijin.R;

public class BabySignActivity_ViewBinding<T extends BabySignActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.textLoagding, since unbind nulls that field before detaching the
   * listener.
   */
  private View textLoaddingView;

  public BabySignActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvClassNumber = finder.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
    target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvNoSign = finder.findRequiredViewAsType(source, R.id.tv_no_sign, "field 'tvNoSign'", TextView.class);
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    // The one view with both a field and a click method is found once, then cast to its type for
    // the field.
    View view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    textLoaddingView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a burst of
    // taps sends one reload request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvClassNumber = null;
    target.tvSign = null;
    target.tvNoSign = null;
    target.lvView = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.layoutBg = null;

    // Removes the click listener so the view no longer calls into the activity.
    textLoaddingView.setOnClickListener(null);
    textLoaddingView = null;

    this.target = null;
  }
}
