/*
 * Butter Knife binding for WonderfulDetailsActivity: the constructor finds each required view in
 * the source, casts it into the activity's matching field, and sends clicks on seven of them to
 * the activity's onClick(View). Those seven views are also kept in private fields so unbind can
 * detach their listeners after it clears the activity's fields. lvView, tvShanchu, tvTitle,
 * layoutNetwork and testListViewFrame are bound without listeners. unbind clears every bound field
 * and listener and then drops the target, so it can run only once.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

/**
 * T lets this binding serve subclasses of WonderfulDetailsActivity as well.
 */
public class WonderfulDetailsActivity_ViewBinding<T extends WonderfulDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind can still reach it after setting the activity's
   * fields to null.
   */
  private View rlFanhuiView;

  private View layoutMoreView;

  private View layoutEditView;

  private View layoutAdministrationView;

  private View layoutEditBgView;

  private View textLoagdingView;

  private View layoutNoView;

  public WonderfulDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView raises an error naming the field and method if the id is absent, so the
    // layout must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener drops rapid repeat taps, so a single tap gives one onClick call on
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_more, "field 'layoutMore' and method 'onClick'");
    target.layoutMore = finder.castView(view, R.id.layout_more, "field 'layoutMore'", RelativeLayout.class);
    layoutMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call.
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    view = finder.findRequiredView(source, R.id.layout_edit, "field 'layoutEdit' and method 'onClick'");
    target.layoutEdit = finder.castView(view, R.id.layout_edit, "field 'layoutEdit'", LinearLayout.class);
    layoutEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShanchu = finder.findRequiredViewAsType(source, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_administration, "field 'layoutAdministration' and method 'onClick'");
    target.layoutAdministration = finder.castView(view, R.id.layout_administration, "field 'layoutAdministration'", LinearLayout.class);
    layoutAdministrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutEditBg gets a listener because the activity's onClick hides this overlay when it is
    // tapped.
    view = finder.findRequiredView(source, R.id.layout_edit_bg, "field 'layoutEditBg' and method 'onClick'");
    target.layoutEditBg = finder.castView(view, R.id.layout_edit_bg, "field 'layoutEditBg'", RelativeLayout.class);
    layoutEditBgView = view;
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
    view = finder.findRequiredView(source, R.id.layout_no, "field 'layoutNo' and method 'onClick'");
    target.layoutNo = finder.castView(view, R.id.layout_no, "field 'layoutNo'", RelativeLayout.class);
    layoutNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // testListViewFrame is the pull-to-refresh container the activity drives with autoRefresh and
    // refreshComplete.
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, because the first call sets this.target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFanhui = null;
    target.layoutMore = null;
    target.lvView = null;
    target.layoutEdit = null;
    target.tvShanchu = null;
    target.tvTitle = null;
    target.layoutAdministration = null;
    target.layoutEditBg = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.layoutNo = null;
    target.testListViewFrame = null;

    // Listeners are removed through the saved views, since the target's fields are already null at
    // this point.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    layoutMoreView.setOnClickListener(null);
    layoutMoreView = null;
    layoutEditView.setOnClickListener(null);
    layoutEditView = null;
    layoutAdministrationView.setOnClickListener(null);
    layoutAdministrationView = null;
    layoutEditBgView.setOnClickListener(null);
    layoutEditBgView = null;
    textLoagdingView.setOnClickListener(null);
    textLoagdingView = null;
    layoutNoView.setOnClickListener(null);
    layoutNoView = null;

    this.target = null;
  }
}
