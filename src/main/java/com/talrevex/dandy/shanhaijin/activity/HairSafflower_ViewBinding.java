/*
 * Binds a HairSafflower's list, title and two RelativeLayout views from a view source, and sends
 * clicks on both layouts to the target's onClick through debounced listeners. The constructor
 * fills the target's fields and keeps the two clickable views so that unbind can detach their
 * listeners. unbind nulls every bound field and can run only once: a second call finds target null
 * and throws IllegalStateException.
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

public class HairSafflower_ViewBinding<T extends HairSafflower> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear the click listener set on this view.
   */
  private View rlFanhuiView;

  private View layoutReleaseView;

  public HairSafflower_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The clickable view is looked up once and then cast, so the field and the listener share one
    // instance; the error text names both the field and the onClick method that need the id.
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_release, "field 'layoutRelease' and method 'onClick'");
    target.layoutRelease = finder.castView(view, R.id.layout_release, "field 'layoutRelease'", RelativeLayout.class);
    layoutReleaseView = view;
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

    target.lvView = null;
    target.tvTitle = null;
    target.rlFanhui = null;
    target.layoutRelease = null;

    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    layoutReleaseView.setOnClickListener(null);
    layoutReleaseView = null;

    this.target = null;
  }
}
