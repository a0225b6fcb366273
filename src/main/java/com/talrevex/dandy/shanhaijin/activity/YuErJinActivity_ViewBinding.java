/*
 * Finds the YuErJinActivity views by id, stores them in the activity's fields, and routes clicks
 * on the three tiles to the activity's onClick through debouncing listeners. It keeps the clicked
 * views so unbind can detach their listeners and clear every field, after which a second unbind
 * fails.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class YuErJinActivity_ViewBinding<T extends YuErJinActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  protected T target;

  /**
   * Held so unbind can still reach the tile and remove its listener after the target fields are
   * cleared.
   */
  private View view2131493406;

  private View view2131493407;

  private View view2131493409;

  public YuErJinActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, and this description names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.baby_garden, "field 'babyGarden' and method 'onClick'");
    target.babyGarden = finder.castView(view, R.id.baby_garden, "field 'babyGarden'", RelativeLayout.class);
    view2131493406 = view;
    // Each click reaches doClick, which hands the clicked view to the activity's onClick so its
    // switch can read the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivForum = finder.findRequiredViewAsType(source, R.id.iv_forum, "field 'ivForum'", ImageView.class);
    view = finder.findRequiredView(source, R.id.yu_er_forum, "field 'yuErForum' and method 'onClick'");
    target.yuErForum = finder.castView(view, R.id.yu_er_forum, "field 'yuErForum'", RelativeLayout.class);
    view2131493407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSecurity = finder.findRequiredViewAsType(source, R.id.iv_security, "field 'ivSecurity'", ImageView.class);
    view = finder.findRequiredView(source, R.id.safety_knowledge, "field 'safetyKnowledge' and method 'onClick'");
    target.safetyKnowledge = finder.castView(view, R.id.safety_knowledge, "field 'safetyKnowledge'", RelativeLayout.class);
    view2131493409 = view;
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
    // A repeated unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.babyGarden = null;
    target.ivForum = null;
    target.yuErForum = null;
    target.ivSecurity = null;
    target.safetyKnowledge = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131493406.setOnClickListener(null);
    view2131493406 = null;
    view2131493407.setOnClickListener(null);
    view2131493407 = null;
    view2131493409.setOnClickListener(null);
    view2131493409 = null;

    this.target = null;
  }
}
