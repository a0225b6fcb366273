/*
 * Wires a FeedbackAcitvity to its views. The constructor finds the email box and the next button,
 * stores them on the target and routes button clicks to the target's onClick. unbind reverses all
 * of this and may run only once after construction.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class FeedbackAcitvity_ViewBinding<T extends FeedbackAcitvity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View view2131493073;

  public FeedbackAcitvity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edEmail = finder.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131493073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second unbind fails here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edEmail = null;
    target.tvNext = null;

    view2131493073.setOnClickListener(null);
    view2131493073 = null;

    this.target = null;
  }
}
