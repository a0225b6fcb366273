/*
 * Puts WonderfulDetailsEditActivity's views, looked up by id, into the activity's fields and sends
 * clicks on the back view and the delete view to the activity's onClick methods. unbind undoes
 * this. The constructor must run before the fields are read. unbind may run only once, because a
 * second call finds target null and throws.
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

public class WonderfulDetailsEditActivity_ViewBinding<T extends WonderfulDetailsEditActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove this view's click listener, since the activity's own field is
   * nulled there.
   */
  private View rlFanhuiView;

  private View tvDeleteView;

  public WonderfulDetailsEditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the back view's listener, this one calls the no-argument onClick overload, so the
        // clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFanhui = null;
    target.tvTitle = null;
    target.lvView = null;
    target.tvDelete = null;

    // The listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, which capture target.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    this.target = null;
  }
}
