/*
 * Binds TeacherLibraryActivity's views for Butter Knife. The tab host, pager, release button and
 * back area are treated as optional, and the two background views as required. Click listeners on
 * the release and back views forward to target.onClick, and unbind clears the fields and detaches
 * those listeners.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class TeacherLibraryActivity_ViewBinding<T extends TeacherLibraryActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the release view so that unbind can detach its listener; it stays null when the view is
   * absent.
   */
  private View view2131493151;

  /**
   * Plays the same role for the back view rl_fanhui.
   */
  private View view2131493057;

  public TeacherLibraryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.shallowGrey = finder.findOptionalViewAsType(source, R.id.main_tabhost, "field 'shallowGrey'", ViewGroup.class);
    target.idViewpager = finder.findOptionalViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
    // findOptionalView returns null for a missing id, so the listener is attached only when the
    // view exists.
    view = finder.findOptionalView(source, R.id.tv_release);
    target.tvRelease = finder.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    if (view != null) {
      view2131493151 = view;
      // DebouncingOnClickListener drops repeat clicks that arrive before the next frame, then
      // calls onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    target.layoutTeacherBg = finder.findRequiredViewAsType(source, R.id.layout_teacher_bg, "field 'layoutTeacherBg'", RelativeLayout.class);
    target.ivTeacherBg = finder.findRequiredViewAsType(source, R.id.iv_teacher_bg, "field 'ivTeacherBg'", ImageView.class);
    view = finder.findOptionalView(source, R.id.rl_fanhui);
    if (view != null) {
      view2131493057 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shallowGrey = null;
    target.idViewpager = null;
    target.tvRelease = null;
    target.layoutTeacherBg = null;
    target.ivTeacherBg = null;

    // The listeners are removed so the views no longer call into the activity after unbind.
    if (view2131493151 != null) {
      view2131493151.setOnClickListener(null);
      view2131493151 = null;
    }
    if (view2131493057 != null) {
      view2131493057.setOnClickListener(null);
      view2131493057 = null;
    }

    this.target = null;
  }
}
