/*
 * Looks up the Shezhi views in source, stores them in the fragment's fields, and sends clicks on
 * nine of them to the single target.onClick(View), which must tell them apart by the view it
 * receives. All binding happens in the constructor. unbind undoes it: it nulls the fourteen fields
 * and removes the nine listeners. Each instance is meant to be unbound once, and a second unbind
 * throws.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class Shezhi_ViewBinding<T extends Shezhi> implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The clickable views are kept in these fields only so unbind can take their listeners off. The
   * nine fields pair with the nine setOnClickListener calls in the constructor.
   */
  private View view2131493633;

  private View view2131493636;

  private View view2131493637;

  private View view2131493640;

  private View view2131493642;

  private View view2131493644;

  private View view2131493646;

  private View view2131493648;

  private View view2131493650;

  /**
   * source is whatever the Finder searches. Every lookup is required, so a layout missing any of
   * these ids makes the constructor throw with a message naming the field, rather than leaving a
   * field null.
   */
  public Shezhi_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A view that also gets a listener is found as a plain View and then cast, because the same
    // View object is kept for unbind. The description string is used only in the error message.
    view = finder.findRequiredView(source, R.id.iv_hedler, "field 'ivHedler' and method 'onClick'");
    target.ivHedler = finder.castView(view, R.id.iv_hedler, "field 'ivHedler'", ImageView.class);
    view2131493633 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled on the main thread, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laout_set, "field 'laoutSet' and method 'onClick'");
    target.laoutSet = finder.castView(view, R.id.laout_set, "field 'laoutSet'", RelativeLayout.class);
    view2131493636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laout_release, "field 'laoutRelease' and method 'onClick'");
    target.laoutRelease = finder.castView(view, R.id.laout_release, "field 'laoutRelease'", RelativeLayout.class);
    view2131493637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laout_teacher_jurisdiction, "field 'laoutTeacherJurisdiction' and method 'onClick'");
    target.laoutTeacherJurisdiction = finder.castView(view, R.id.laout_teacher_jurisdiction, "field 'laoutTeacherJurisdiction'", RelativeLayout.class);
    view2131493640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laout_video_jurisdiction, "field 'laoutVideoJurisdiction' and method 'onClick'");
    target.laoutVideoJurisdiction = finder.castView(view, R.id.laout_video_jurisdiction, "field 'laoutVideoJurisdiction'", RelativeLayout.class);
    view2131493642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laout_feedback, "field 'laoutFeedback' and method 'onClick'");
    target.laoutFeedback = finder.castView(view, R.id.laout_feedback, "field 'laoutFeedback'", RelativeLayout.class);
    view2131493644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laout_recommend, "field 'laoutRecommend' and method 'onClick'");
    target.laoutRecommend = finder.castView(view, R.id.laout_recommend, "field 'laoutRecommend'", RelativeLayout.class);
    view2131493646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laout_about, "field 'laoutAbout' and method 'onClick'");
    target.laoutAbout = finder.castView(view, R.id.laout_about, "field 'laoutAbout'", RelativeLayout.class);
    view2131493648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views, and ivRelease at the end, are bound as fields only. findRequiredViewAsType
    // finds and casts in one step, and nothing is stored because there is no listener to remove
    // later.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClassName = finder.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.layoutClass = finder.findRequiredViewAsType(source, R.id.layout_class, "field 'layoutClass'", LinearLayout.class);
    // tvOut is clickable like the layouts above and uses the same onClick, so onClick must also
    // recognise the tv_out id.
    view = finder.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onClick'");
    target.tvOut = finder.castView(view, R.id.tv_out, "field 'tvOut'", TextView.class);
    view2131493650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRelease = finder.findRequiredViewAsType(source, R.id.iv_release, "field 'ivRelease'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and checks it, so a second unbind throws IllegalStateException
    // instead of running on already cleared state.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the fragment from holding on to views once they are gone.
    target.ivHedler = null;
    target.laoutSet = null;
    target.laoutRelease = null;
    target.laoutTeacherJurisdiction = null;
    target.laoutVideoJurisdiction = null;
    target.laoutFeedback = null;
    target.laoutRecommend = null;
    target.laoutAbout = null;
    target.tvName = null;
    target.tvClassName = null;
    target.tvAccount = null;
    target.layoutClass = null;
    target.tvOut = null;
    target.ivRelease = null;

    // The anonymous listeners captured target, so removing them breaks the link from each view
    // back to the fragment.
    view2131493633.setOnClickListener(null);
    view2131493633 = null;
    view2131493636.setOnClickListener(null);
    view2131493636 = null;
    view2131493637.setOnClickListener(null);
    view2131493637 = null;
    view2131493640.setOnClickListener(null);
    view2131493640 = null;
    view2131493642.setOnClickListener(null);
    view2131493642 = null;
    view2131493644.setOnClickListener(null);
    view2131493644 = null;
    view2131493646.setOnClickListener(null);
    view2131493646 = null;
    view2131493648.setOnClickListener(null);
    view2131493648 = null;
    view2131493650.setOnClickListener(null);
    view2131493650 = null;

    // Cleared last, because this null is the marker the check at the top relies on.
    this.target = null;
  }
}
