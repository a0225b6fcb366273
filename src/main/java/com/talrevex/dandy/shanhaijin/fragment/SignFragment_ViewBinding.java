/*
 * Fills SignFragment's seven view fields from source and makes text_loagding call the fragment's
 * no-argument onClick, the only click binding. unbind nulls the fields, removes that listener and
 * marks the binding as cleared, throwing if it is called again.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class SignFragment_ViewBinding<T extends SignFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the text_loagding view.
   */
  private View view2131493577;

  public SignFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvClassNumber = finder.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
    target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvNoSign = finder.findRequiredViewAsType(source, R.id.tv_no_sign, "field 'tvNoSign'", TextView.class);
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    // Found as a plain View first, because that same object is both stored for unbind and cast for
    // the field.
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    view2131493577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because the fragment's onClick takes no arguments.
        target.onClick();
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvClassNumber = null;
    target.tvSign = null;
    target.tvNoSign = null;
    target.lvView = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.layoutBg = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view2131493577.setOnClickListener(null);
    view2131493577 = null;

    this.target = null;
  }
}
