/*
 * Wires SecurityGPSActivity's three RelativeLayout fields to layout_sign, layout_vido and
 * layout_school in source, and routes a click on any of them to the activity's onClick(View),
 * which receives the clicked view as its argument. The constructor also keeps each clickable view
 * in a private field, because unbind must detach exactly the listeners it installed. unbind nulls
 * the activity's fields, then removes and drops the listeners, then clears target.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class SecurityGPSActivity_ViewBinding<T extends SecurityGPSActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from this exact view.
   */
  private View layoutSignView;

  private View layoutVidoView;

  private View layoutSchoolView;

  public SecurityGPSActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and castView fails when the view is not a
    // RelativeLayout, so a layout change shows up at bind time rather than at the first click.
    view = finder.findRequiredView(source, R.id.layout_sign, "field 'layoutSign' and method 'onClick'");
    target.layoutSign = finder.castView(view, R.id.layout_sign, "field 'layoutSign'", RelativeLayout.class);
    layoutSignView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // it after the previous one, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_vido, "field 'layoutVido' and method 'onClick'");
    target.layoutVido = finder.castView(view, R.id.layout_vido, "field 'layoutVido'", RelativeLayout.class);
    layoutVidoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_school, "field 'layoutSchool' and method 'onClick'");
    target.layoutSchool = finder.castView(view, R.id.layout_school, "field 'layoutSchool'", RelativeLayout.class);
    layoutSchoolView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutSign = null;
    target.layoutVido = null;
    target.layoutSchool = null;

    // Clearing the listeners lets the views drop the anonymous listeners, which capture target.
    layoutSignView.setOnClickListener(null);
    layoutSignView = null;
    layoutVidoView.setOnClickListener(null);
    layoutVidoView = null;
    layoutSchoolView.setOnClickListener(null);
    layoutSchoolView = null;

    this.target = null;
  }
}
