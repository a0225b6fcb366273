/*
 * Butter Knife binding for Performance. The constructor looks up each required view by id and
 * casts it into the matching field. For the back, release, select-all and loading views, it also
 * installs a debouncing click listener that forwards to Performance.onClick. Those four clickable
 * views are kept so that unbind can detach their listeners after nulling every bound field. Unbind
 * clears target, so a second call throws.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class Performance_ViewBinding<T extends Performance> implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from this view; the next three fields serve
   * the same purpose.
   */
  private View rlFanhuiView;

  private View layoutReleaseView;

  private View layoutXuanzeView;

  private View textLoaddingView;

  public Performance_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener hands the click to onClick, which switches on the view id.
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
    // Views without click handling are found and cast in a single call.
    target.gvView = finder.findRequiredViewAsType(source, R.id.gv_view, "field 'gvView'", GridView.class);
    target.ivXuanze = finder.findRequiredViewAsType(source, R.id.iv_xuanze, "field 'ivXuanze'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_xuanze, "field 'layoutXuanze' and method 'onClick'");
    target.layoutXuanze = finder.castView(view, R.id.layout_xuanze, "field 'layoutXuanze'", RelativeLayout.class);
    layoutXuanzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvXuanze = finder.findRequiredViewAsType(source, R.id.tv_xuanze, "field 'tvXuanze'", TextView.class);
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    textLoaddingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFanhui = null;
    target.layoutRelease = null;
    target.gvView = null;
    target.ivXuanze = null;
    target.layoutXuanze = null;
    target.tvXuanze = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.layoutBg = null;

    // Listeners are cleared before the references are dropped, so these views stop calling into
    // the unbound activity.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    layoutReleaseView.setOnClickListener(null);
    layoutReleaseView = null;
    layoutXuanzeView.setOnClickListener(null);
    layoutXuanzeView = null;
    textLoaddingView.setOnClickListener(null);
    textLoaddingView = null;

    this.target = null;
  }
}
