/*
 * Wires ShiZhizhaopxiangqing's views to its fields at construction and clears them in unbind.
 * Every lookup is required, so a missing id or a wrong view type fails at once, with the
 * description string naming the field. The delete, modify and retry views also get debounced click
 * listeners that forward to target.onClick. Those three views are kept in fields so unbind can
 * detach their listeners.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talrevex.dandy.shanhaijin.R;

public class ShiZhizhaopxiangqing_ViewBinding<T extends ShiZhizhaopxiangqing> implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind then throws IllegalStateException.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listeners, which capture target.
   */
  private View tvDeleteView;
  private View tvModifyView;
  private View textLoagdingView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public ShiZhizhaopxiangqing_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where a view needs both a field and a
    // listener. The quoted string appears in the error if the id is absent.
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener calls doClick only when no other debounced click is waiting to be
    // re-enabled on the main thread, so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onClick'");
    target.tvModify = finder.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    tvModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds and casts in one call.
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSchool = finder.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvExperience = finder.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDuty = finder.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    target.tvZanwu = finder.findRequiredViewAsType(source, R.id.tv_zanwu, "field 'tvZanwu'", TextView.class);
    target.tvRequirement = finder.findRequiredViewAsType(source, R.id.tv_requirement, "field 'tvRequirement'", TextView.class);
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
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", RelativeLayout.class);
    target.layoutUpdat = finder.findRequiredViewAsType(source, R.id.layout_updat, "field 'layoutUpdat'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call is rejected by the check above.
    this.target = null;

    // Nulling these releases the view references the activity holds.
    target.tvDelete = null;
    target.tvModify = null;
    target.convenientBanner = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvSchool = null;
    target.tvCity = null;
    target.tvExperience = null;
    target.tvEducation = null;
    target.tvTime = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDuty = null;
    target.tvZanwu = null;
    target.tvRequirement = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.layoutBg = null;
    target.layoutUpdat = null;

    // Detaching each listener drops its captured reference to the activity before the stored view
    // is released.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
    textLoagdingView.setOnClickListener(null);
    textLoagdingView = null;
  }
}
