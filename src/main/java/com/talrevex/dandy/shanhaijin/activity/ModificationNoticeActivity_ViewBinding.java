/*
 * Binds the notice editor's seven views into ModificationNoticeActivity's fields. It wires the
 * release button and the teacher and parent rows to target.onClick through debouncing listeners,
 * which is what delivers the activity's @OnClick ids. The three clickable views are also kept in
 * private fields so unbind can clear their listeners. unbind then nulls every target field and the
 * target itself, so a repeated unbind throws.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class ModificationNoticeActivity_ViewBinding<T extends ModificationNoticeActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  private View tvReleaseView;

  private View llTeacherView;

  private View llParentView;

  public ModificationNoticeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.layoutWhole = finder.findRequiredViewAsType(source, R.id.layout_whole, "field 'layoutWhole'", LinearLayout.class);
    // Fetched first as a plain View, because the same object is needed both for the typed field
    // and for attaching the listener.
    view = finder.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onClick'");
    target.tvRelease = finder.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    // The debounce ignores a tap that comes before the previous one's reset, so a double tap on
    // release triggers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTeacher = finder.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_teacher, "field 'llTeacher' and method 'onClick'");
    target.llTeacher = finder.castView(view, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    llTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivParent = finder.findRequiredViewAsType(source, R.id.iv_parent, "field 'ivParent'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'llParent' and method 'onClick'");
    target.llParent = finder.castView(view, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    llParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every id here is required, so a missing or wrongly typed view stops the binding with an
    // error.
    target.edContent = finder.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutWhole = null;
    target.tvRelease = null;
    target.ivTeacher = null;
    target.llTeacher = null;
    target.ivParent = null;
    target.llParent = null;
    target.edContent = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // at the target.
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    llTeacherView.setOnClickListener(null);
    llTeacherView = null;
    llParentView.setOnClickListener(null);
    llParentView = null;

    this.target = null;
  }
}
