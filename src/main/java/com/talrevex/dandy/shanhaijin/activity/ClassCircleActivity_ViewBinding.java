/*
 * Wires a ClassCircleActivity's views from the given source. The back layout, a grid and another
 * layout are looked up by id, cast and stored in the target's fields. Both layouts get debounced
 * click listeners that call into the target. unbind reverses this and may run only once.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class ClassCircleActivity_ViewBinding<T extends ClassCircleActivity> implements Unbinder {
  protected T target;

  private View layoutFanhuiView;

  private View layoutGagView;

  public ClassCircleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.layout_fanhui, "field 'layoutFanhui', method 'onClick', and method 'onClick'");
    target.layoutFanhui = finder.castView(view, R.id.layout_fanhui, "field 'layoutFanhui'", RelativeLayout.class);
    layoutFanhuiView = view;
    // A click here calls the no-argument onClick first and then onClick with the clicked view, in
    // that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        target.onClick(p0);
      }
    });
    target.grView = finder.findRequiredViewAsType(source, R.id.gr_view, "field 'grView'", GridView.class);
    view = finder.findRequiredView(source, R.id.layout_gag, "field 'layoutGag' and method 'onClick'");
    target.layoutGag = finder.castView(view, R.id.layout_gag, "field 'layoutGag'", RelativeLayout.class);
    layoutGagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutFanhui = null;
    target.grView = null;
    target.layoutGag = null;

    // Detaching the listeners drops the target reference that each anonymous listener captured.
    layoutFanhuiView.setOnClickListener(null);
    layoutFanhuiView = null;
    layoutGagView.setOnClickListener(null);
    layoutGagView = null;

    this.target = null;
  }
}
