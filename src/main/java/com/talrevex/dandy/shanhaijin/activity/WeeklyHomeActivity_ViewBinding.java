/*
 * Looks up each view WeeklyHomeActivity uses by resource id, stores it in the matching activity
 * field, and routes clicks on five of them to the activity's onClick. unbind reverses this: it
 * nulls every view field, removes the five listeners and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class WeeklyHomeActivity_ViewBinding<T extends WeeklyHomeActivity> implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeat call is detected.
   */
  protected T target;

  /**
   * This field and the four like it below keep the clickable views, so unbind can remove their
   * listeners without looking the views up again.
   */
  private View view2131493577;

  private View view2131493372;

  private View view2131493375;

  private View view2131493057;

  private View view2131493371;

  /**
   * target is final because the anonymous listeners capture it.
   */
  public WeeklyHomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are found as a plain View first, kept for unbind, and then cast. A missing
    // view or a wrong type throws with the quoted text, which names both the field and the onClick
    // method.
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    view2131493577 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so taps that arrive together on this
    // loading text trigger onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.last, "field 'last' and method 'onClick'");
    target.last = finder.castView(view, R.id.last, "field 'last'", RelativeLayout.class);
    view2131493372 = view;
    // Every listener forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.date = finder.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'", RelativeLayout.class);
    view2131493375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
    // All ten editors are required, so a layout that lacks any of them fails here.
    target.edMondayA = finder.findRequiredViewAsType(source, R.id.ed_monday_a, "field 'edMondayA'", EditText.class);
    target.edMondayB = finder.findRequiredViewAsType(source, R.id.ed_monday_b, "field 'edMondayB'", EditText.class);
    target.edTuesdayA = finder.findRequiredViewAsType(source, R.id.ed_tuesday_a, "field 'edTuesdayA'", EditText.class);
    target.edTuesdayB = finder.findRequiredViewAsType(source, R.id.ed_tuesday_b, "field 'edTuesdayB'", EditText.class);
    target.edWednesdayA = finder.findRequiredViewAsType(source, R.id.ed_wednesday_a, "field 'edWednesdayA'", EditText.class);
    target.edWednesdayB = finder.findRequiredViewAsType(source, R.id.ed_wednesday_b, "field 'edWednesdayB'", EditText.class);
    target.edThursdayA = finder.findRequiredViewAsType(source, R.id.ed_thursday_a, "field 'edThursdayA'", EditText.class);
    target.edThursdayB = finder.findRequiredViewAsType(source, R.id.ed_thursday_b, "field 'edThursdayB'", EditText.class);
    target.edFridayA = finder.findRequiredViewAsType(source, R.id.ed_friday_a, "field 'edFridayA'", EditText.class);
    target.edFridayB = finder.findRequiredViewAsType(source, R.id.ed_friday_b, "field 'edFridayB'", EditText.class);
    target.tvWeek = finder.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    view2131493057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131493371 = view;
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
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textLoagding = null;
    target.layoutNetwork = null;
    target.last = null;
    target.date = null;
    target.next = null;
    target.layoutBg = null;
    target.edMondayA = null;
    target.edMondayB = null;
    target.edTuesdayA = null;
    target.edTuesdayB = null;
    target.edWednesdayA = null;
    target.edWednesdayB = null;
    target.edThursdayA = null;
    target.edThursdayB = null;
    target.edFridayA = null;
    target.edFridayB = null;
    target.tvWeek = null;
    target.rlFanhui = null;
    target.title = null;
    target.tvEdit = null;

    // Each listener is detached before its reference is dropped, because the listener holds the
    // activity through target.
    view2131493577.setOnClickListener(null);
    view2131493577 = null;
    view2131493372.setOnClickListener(null);
    view2131493372 = null;
    view2131493375.setOnClickListener(null);
    view2131493375 = null;
    view2131493057.setOnClickListener(null);
    view2131493057 = null;
    view2131493371.setOnClickListener(null);
    view2131493371 = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
