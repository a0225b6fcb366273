/*
 * Wires EverydayDetailsActivity's layout to its fields. Each required view is looked up by id,
 * cast to the field's type and stored on the activity, and each clickable one gets a debouncing
 * listener that forwards to onClick(View). The clickable views are also kept here so that unbind
 * can remove their listeners. unbind clears every bound field and listener and then drops target,
 * so a second call fails.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class EverydayDetailsActivity_ViewBinding<T extends EverydayDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; the check in unbind relies on this.
   */
  protected T target;

  /**
   * Clickable views are held only so that unbind can detach their listeners; views without a
   * listener need no such field.
   */
  private View rlFanhuiView;

  private View rlBianjiView;

  private View tvYiduView;

  private View tvWeiduView;

  private View tvXiugaiView;

  private View tvShanchuView;

  private View rlBianjiBgView;

  private View textLoaddingView;

  public EverydayDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string when the id is absent from the layout,
    // so every one of these views has to exist there.
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, then hands the view to the shared
    // onClick(View) switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bianji, "field 'rlBianji' and method 'onClick'");
    target.rlBianji = finder.castView(view, R.id.rl_bianji, "field 'rlBianji'", RelativeLayout.class);
    rlBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yidu, "field 'tvYidu' and method 'onClick'");
    target.tvYidu = finder.castView(view, R.id.tv_yidu, "field 'tvYidu'", TextView.class);
    tvYiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weidu, "field 'tvWeidu' and method 'onClick'");
    target.tvWeidu = finder.castView(view, R.id.tv_weidu, "field 'tvWeidu'", TextView.class);
    tvWeiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlChakan and the text and layout views further down are bound without a listener, so they
    // get no view field here.
    target.rlChakan = finder.findRequiredViewAsType(source, R.id.rl_chakan, "field 'rlChakan'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_xiugai, "field 'tvXiugai' and method 'onClick'");
    target.tvXiugai = finder.castView(view, R.id.tv_xiugai, "field 'tvXiugai'", TextView.class);
    tvXiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shanchu, "field 'tvShanchu' and method 'onClick'");
    target.tvShanchu = finder.castView(view, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
    tvShanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bianji_bg, "field 'rlBianjiBg' and method 'onClick'");
    target.rlBianjiBg = finder.castView(view, R.id.rl_bianji_bg, "field 'rlBianjiBg'", RelativeLayout.class);
    rlBianjiBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // text_loagding has two handlers, which is why its description names the method twice.
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding', method 'onClick', and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    textLoaddingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The switch case reloads the details and hides layoutNetwork; GetFail shows it again.
        target.onClick(p0);
        // Then the no-argument handler runs, which has an empty body.
        target.onClick();
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so that the activity holds no views after unbinding.
    target.rlFanhui = null;
    target.rlBianji = null;
    target.tvYidu = null;
    target.tvWeidu = null;
    target.rlChakan = null;
    target.tvXiugai = null;
    target.tvShanchu = null;
    target.rlBianjiBg = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.layoutBg = null;

    // Removing each listener also drops that listener's captured reference to target.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    rlBianjiView.setOnClickListener(null);
    rlBianjiView = null;
    tvYiduView.setOnClickListener(null);
    tvYiduView = null;
    tvWeiduView.setOnClickListener(null);
    tvWeiduView = null;
    tvXiugaiView.setOnClickListener(null);
    tvXiugaiView = null;
    tvShanchuView.setOnClickListener(null);
    tvShanchuView = null;
    rlBianjiBgView.setOnClickListener(null);
    rlBianjiBgView = null;
    textLoaddingView.setOnClickListener(null);
    textLoaddingView = null;

    this.target = null;
  }
}
