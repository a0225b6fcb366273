/*
 * Binds the job-editing screen's views into its ModifyJobActivity target and sends clicks on three
 * of them to the target's onClick(View). The constructor looks up each required view in source and
 * casts it to the field's widget type. For each clickable view it also keeps the raw View, so that
 * unbind can later detach the listener. unbind clears every field and listener and then nulls
 * target, so it can run only once per binding.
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

public class ModifyJobActivity_ViewBinding<T extends ModifyJobActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the next two fields serve the same
   * purpose.
   */
  private View rlAddView;

  private View tvReleaseView;

  private View textLoagddingView;

  public ModifyJobActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This is a required lookup: if the layout lacks this id, ButterKnife throws instead of
    // leaving rlAdd null, and the description string names the field and method in the error.
    view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onClick'");
    target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddView = view;
    // The debouncing listener collapses rapid repeat clicks. The clicked View is passed on, so
    // onClick can tell the three buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", EditText.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onClick'");
    target.tvRelease = finder.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    textLoagddingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
    target.tvClassName = finder.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.layoutClassBg = finder.findRequiredViewAsType(source, R.id.layout_class_bg, "field 'layoutClassBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlAdd = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvName = null;
    target.tvRelease = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.layoutBg = null;
    target.tvClassName = null;
    target.layoutClassBg = null;

    // Removing each listener stops the views from keeping the anonymous listeners, which capture
    // target.
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    textLoagddingView.setOnClickListener(null);
    textLoagddingView = null;

    this.target = null;
  }
}
