/*
 * Binds a FeedbackMessgActivity to its views. The constructor finds the content box and the next
 * button, assigns them to the target and makes button clicks call onClick. unbind clears those
 * fields and the listener, and calling it twice throws.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class FeedbackMessgActivity_ViewBinding<T extends FeedbackMessgActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the button view after construction so unbind can detach its listener.
   */
  private View view2131493073;

  public FeedbackMessgActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edContent = finder.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131493073 = view;
    // The debouncing listener ignores rapid repeat clicks, so a fast double tap does not call
    // onClick twice.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edContent = null;
    target.tvNext = null;

    view2131493073.setOnClickListener(null);
    view2131493073 = null;

    this.target = null;
  }
}
