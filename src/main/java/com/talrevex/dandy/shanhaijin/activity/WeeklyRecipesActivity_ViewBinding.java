/*
 * Butter Knife binding for WeeklyRecipesActivity: the constructor looks up each required view in
 * the source, casts it into the activity's matching field, and sends clicks on five of them to the
 * activity's onClick(View). The five clickable views are also kept in private fields so unbind can
 * detach their listeners later. unbind reverses the work: it clears the activity's view fields and
 * the listeners, then drops the target, so it can run only once per binding.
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

/**
 * T lets a subclass of WeeklyRecipesActivity reuse this binding; target stays set until unbind
 * clears it.
 */
public class WeeklyRecipesActivity_ViewBinding<T extends WeeklyRecipesActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here as well as in the activity because unbind must still reach them
   * to clear listeners after it has set the activity's fields to null.
   */
  private View rlFanhuiView;

  private View tvEditView;

  private View layoutLastView;

  private View layoutNextView;

  private View textLoagdingView;

  public WeeklyRecipesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so every id looked up
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a single tap leads to one onClick
    // call on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title, date, layoutNetwork and layoutBg get no listener, so each is bound with the one-step
    // findRequiredViewAsType.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_last, "field 'layoutLast' and method 'onClick'");
    target.layoutLast = finder.castView(view, R.id.layout_last, "field 'layoutLast'", RelativeLayout.class);
    layoutLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.date = finder.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_next, "field 'layoutNext' and method 'onClick'");
    target.layoutNext = finder.castView(view, R.id.layout_next, "field 'layoutNext'", RelativeLayout.class);
    layoutNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call sets this.target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFanhui = null;
    target.title = null;
    target.tvEdit = null;
    target.layoutLast = null;
    target.date = null;
    target.layoutNext = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.layoutBg = null;

    // Listeners are removed through the saved views, since the activity's own fields were already
    // set to null above.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    layoutLastView.setOnClickListener(null);
    layoutLastView = null;
    layoutNextView.setOnClickListener(null);
    layoutNextView = null;
    textLoagdingView.setOnClickListener(null);
    textLoagdingView = null;

    this.target = null;
  }
}
