/*
 * Binds SafeDetailActivity's layout views into the activity's fields and sends clicks on the
 * text_loagding and layout_no views to the activity's onClick. The constructor looks up each view
 * by id in source through the Finder and casts it to the widget type the field declares. It also
 * keeps the two clickable views in private fields so that unbind can detach their listeners.
 * unbind may run only once: it nulls every bound field, removes both listeners and drops the
 * target, and a second call throws IllegalStateException.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class SafeDetailActivity_ViewBinding<T extends SafeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the text_loagding view so unbind can remove the click listener set on it.
   */
  private View view2131493577;

  /**
   * Keeps the layout_no view so unbind can remove its click listener too.
   */
  private View view2131493578;

  public SafeDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string is what the Finder puts in its error message if the view is missing
    // or has the wrong type.
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    view2131493577 = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick, so a double
    // tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.tvNoContent = finder.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    // Both click targets share target.onClick, so that method has to tell them apart by view id.
    view = finder.findRequiredView(source, R.id.layout_no, "field 'layoutNo' and method 'onClick'");
    target.layoutNo = finder.castView(view, R.id.layout_no, "field 'layoutNo'", RelativeLayout.class);
    view2131493578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSafeTitle = finder.findRequiredViewAsType(source, R.id.tv_safe_title, "field 'tvSafeTitle'", TextView.class);
    target.tvYuna = finder.findRequiredViewAsType(source, R.id.tv_yuna, "field 'tvYuna'", TextView.class);
    target.baseline = finder.findRequiredView(source, R.id.baseline, "field 'baseline'");
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layoutIamgBg = finder.findRequiredViewAsType(source, R.id.layout_iamg_bg, "field 'layoutIamgBg'", LinearLayout.class);
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textLoagding = null;
    target.layoutNetwork = null;
    target.tvNoContent = null;
    target.layoutNo = null;
    target.tvSafeTitle = null;
    target.tvYuna = null;
    target.baseline = null;
    target.tvContent = null;
    target.layoutIamgBg = null;
    target.layoutBg = null;

    // The listeners are removed through the saved views because the target's fields were already
    // nulled above.
    view2131493577.setOnClickListener(null);
    view2131493577 = null;
    view2131493578.setOnClickListener(null);
    view2131493578 = null;

    // Clearing target is what makes a later unbind call hit the guard at the top.
    this.target = null;
  }
}
