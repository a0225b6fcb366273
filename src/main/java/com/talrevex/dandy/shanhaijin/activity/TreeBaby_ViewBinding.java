/*
 * Binds TreeBaby's twenty-one view fields to their ids in source and hooks three of them,
 * rl_fanhui, layout_release and text_loagding, to the activity's onClick(View) through debounced
 * listeners. Each lookup is required, so a missing id or a view of the wrong class fails the whole
 * bind. The three clickable views are also stored in private fields because unbind must take the
 * listeners off those exact views. unbind nulls all twenty-one activity fields, then detaches and
 * drops the three listeners, and finally clears target, which makes any later unbind throw.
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
import uk.co.senab.photoview.PhotoView;

public class TreeBaby_ViewBinding<T extends TreeBaby> implements Unbinder {
  protected T target;

  /**
   * Stored only so unbind can remove the click listener it set on this view.
   */
  private View rlFanhuiView;

  private View layoutReleaseView;

  private View textLoagdingView;

  public TreeBaby_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are found first as plain Views so the same object can be cast for the field
    // and given the listener.
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // Each listener forwards the clicked view as p0, so the one onClick receives whichever of the
    // three was tapped.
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
    // The remaining views are only typed lookups with no listener; each fails if the id is absent
    // or the class does not match.
    target.layoutGame = finder.findRequiredViewAsType(source, R.id.layout_game, "field 'layoutGame'", RelativeLayout.class);
    // iv_bg must be a PhotoView from the uk.co.senab photoview library, or the cast check fails.
    target.ivBg = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", PhotoView.class);
    target.tvShui = finder.findRequiredViewAsType(source, R.id.tv_shui, "field 'tvShui'", TextView.class);
    target.layoutWater = finder.findRequiredViewAsType(source, R.id.layout_water, "field 'layoutWater'", LinearLayout.class);
    target.tvHua = finder.findRequiredViewAsType(source, R.id.tv_hua, "field 'tvHua'", TextView.class);
    target.layoutFlowers = finder.findRequiredViewAsType(source, R.id.layout_flowers, "field 'layoutFlowers'", LinearLayout.class);
    target.layoutParent = finder.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
    target.tvTeacherWeek = finder.findRequiredViewAsType(source, R.id.tv_teacher_week, "field 'tvTeacherWeek'", TextView.class);
    target.tvTeacherMonth = finder.findRequiredViewAsType(source, R.id.tv_teacher_month, "field 'tvTeacherMonth'", TextView.class);
    target.tvTeacherStage = finder.findRequiredViewAsType(source, R.id.tv_teacher_stage, "field 'tvTeacherStage'", TextView.class);
    target.layoutAchievement = finder.findRequiredViewAsType(source, R.id.layout_achievement, "field 'layoutAchievement'", LinearLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAppleNum = finder.findRequiredViewAsType(source, R.id.tv_apple_num, "field 'tvAppleNum'", TextView.class);
    target.tvParentWeek = finder.findRequiredViewAsType(source, R.id.tv_parent_week, "field 'tvParentWeek'", TextView.class);
    target.tvParentMonth = finder.findRequiredViewAsType(source, R.id.tv_parent_month, "field 'tvParentMonth'", TextView.class);
    target.tvParentStage = finder.findRequiredViewAsType(source, R.id.tv_parent_stage, "field 'tvParentStage'", TextView.class);
    // text_loagding is handled like the first two clickable views and also forwards to the same
    // onClick.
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throwing here keeps a binding from being released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFanhui = null;
    target.layoutRelease = null;
    target.layoutGame = null;
    target.ivBg = null;
    target.tvShui = null;
    target.layoutWater = null;
    target.tvHua = null;
    target.layoutFlowers = null;
    target.layoutParent = null;
    target.tvTeacherWeek = null;
    target.tvTeacherMonth = null;
    target.tvTeacherStage = null;
    target.layoutAchievement = null;
    target.tvName = null;
    target.tvAppleNum = null;
    target.tvParentWeek = null;
    target.tvParentMonth = null;
    target.tvParentStage = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.layoutBg = null;

    // Only the three views that got listeners need them removed; the other views are released just
    // by nulling target's fields above.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    layoutReleaseView.setOnClickListener(null);
    layoutReleaseView = null;
    textLoagdingView.setOnClickListener(null);
    textLoagdingView = null;

    // Clearing target last both releases the activity and marks the binding as spent for the check
    // at the top.
    this.target = null;
  }
}
