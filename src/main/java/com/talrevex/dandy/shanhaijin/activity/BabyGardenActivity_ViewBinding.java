/*
 * Binds a BabyGardenActivity layout to its fields and routes its clicks. Six LinearLayout tiles
 * are each looked up by id, cast, stored on the target and given a listener that passes the
 * clicked view to target.onClick. The TagFlowLayout is stored without a listener. unbind()
 * reverses this: it clears the target's view fields, detaches each tile's listener and drops the
 * held views, and a second call throws.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BabyGardenActivity_ViewBinding<T extends BabyGardenActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null last, which is what makes a second unbind
   * call fail its guard.
   */
  protected T target;

  /**
   * The tile views are kept here only so that unbind can remove their click listeners after it has
   * cleared the same views from the target's fields.
   */
  private View erGeView;

  private View storyView;

  private View classcicalView;

  private View miyuView;

  private View shiciView;

  private View chengyuView;

  public BabyGardenActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from the description string, if the id
    // is absent, so the layout must contain every one of these ids.
    view = finder.findRequiredView(source, R.id.er_ge, "field 'erGe' and method 'onClick'");
    target.erGe = finder.castView(view, R.id.er_ge, "field 'erGe'", LinearLayout.class);
    erGeView = view;
    // All six tiles share target.onClick, which must tell them apart by the view's id. The
    // debouncing listener drops a click that follows another one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.story, "field 'story' and method 'onClick'");
    target.story = finder.castView(view, R.id.story, "field 'story'", LinearLayout.class);
    storyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.classcical, "field 'classcical' and method 'onClick'");
    target.classcical = finder.castView(view, R.id.classcical, "field 'classcical'", LinearLayout.class);
    classcicalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.miyu, "field 'miyu' and method 'onClick'");
    target.miyu = finder.castView(view, R.id.miyu, "field 'miyu'", LinearLayout.class);
    miyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shici, "field 'shici' and method 'onClick'");
    target.shici = finder.castView(view, R.id.shici, "field 'shici'", LinearLayout.class);
    shiciView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chengyu, "field 'chengyu' and method 'onClick'");
    target.chengyu = finder.castView(view, R.id.chengyu, "field 'chengyu'", LinearLayout.class);
    chengyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The flow layout is only stored as a field and gets no listener, so unbind only has to null
    // it.
    target.tagFlowLayout = finder.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice. The check works because this.target is cleared only at the
    // very end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.erGe = null;
    target.story = null;
    target.classcical = null;
    target.miyu = null;
    target.shici = null;
    target.chengyu = null;
    target.tagFlowLayout = null;

    // The listeners capture the target, so they are removed before the references are dropped, and
    // the views then no longer point back at the activity.
    erGeView.setOnClickListener(null);
    erGeView = null;
    storyView.setOnClickListener(null);
    storyView = null;
    classcicalView.setOnClickListener(null);
    classcicalView = null;
    miyuView.setOnClickListener(null);
    miyuView = null;
    shiciView.setOnClickListener(null);
    shiciView = null;
    chengyuView.setOnClickListener(null);
    chengyuView = null;

    this.target = null;
  }
}
