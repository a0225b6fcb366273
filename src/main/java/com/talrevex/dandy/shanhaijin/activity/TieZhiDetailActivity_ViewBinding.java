/*
 * Looks up the ten views that TieZhiDetailActivity needs through the given finder, writes them
 * into the activity's fields, and routes clicks on the four clickable views to the activity's
 * single onClick(View). unbind nulls every field, detaches the four click listeners and clears
 * target, so the binding can be undone only once.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.view.KeyboardListenRelativeLayout;

public class TieZhiDetailActivity_ViewBinding<T extends TieZhiDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are held apart from the activity's fields so unbind can still remove their
   * listeners after nulling those fields.
   */
  private View rlFanhuiView;

  private View textLoagdingView;

  private View layoutReportView;

  private View fabiaoView;

  public TieZhiDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from source; the
    // description names both the field and the method that need the view.
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    // castView checks that the found view is a RelativeLayout before it is stored.
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in a single call.
    target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    textLoagdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.layout_report, "field 'layoutReport' and method 'onClick'");
    target.layoutReport = finder.castView(view, R.id.layout_report, "field 'layoutReport'", RelativeLayout.class);
    layoutReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etXiepinglun = finder.findRequiredViewAsType(source, R.id.et_xiepinglun, "field 'etXiepinglun'", EditText.class);
    view = finder.findRequiredView(source, R.id.fabiao, "field 'fabiao' and method 'onClick'");
    target.fabiao = finder.castView(view, R.id.fabiao, "field 'fabiao'", TextView.class);
    fabiaoView = view;
    // Send-comment button; its onClick branch checks the input before posting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollBg = finder.findRequiredViewAsType(source, R.id.scroll_bg, "field 'scrollBg'", ScrollView.class);
    target.layoutKeybiar = finder.findRequiredViewAsType(source, R.id.layout_keybiar, "field 'layoutKeybiar'", KeyboardListenRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFanhui = null;
    target.listView = null;
    target.layoutBg = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.layoutReport = null;
    target.etXiepinglun = null;
    target.fabiao = null;
    target.scrollBg = null;
    target.layoutKeybiar = null;

    // Listeners are removed through the saved views, since the activity fields are already null by
    // this point.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    textLoagdingView.setOnClickListener(null);
    textLoagdingView = null;
    layoutReportView.setOnClickListener(null);
    layoutReportView = null;
    fabiaoView.setOnClickListener(null);
    fabiaoView = null;

    this.target = null;
  }
}
