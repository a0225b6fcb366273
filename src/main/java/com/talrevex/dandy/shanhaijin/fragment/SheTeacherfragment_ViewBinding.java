/*
 * Binds the eight views of a SheTeacherfragment, the round header image and seven layout rows, to
 * its fields. A click on any of them is passed, with the clicked view, to the fragment's single
 * onClick. Each view is also kept in a private field of this binder, so unbind can still reach it
 * to remove its listener after the fragment's fields are nulled. Unbind may run only once.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

public class SheTeacherfragment_ViewBinding<T extends SheTeacherfragment> implements Unbinder {
  protected T target;

  /**
   * Binder-side references to the clickable views, one per listener set in the constructor; unbind
   * uses them to detach the listeners and then drops them.
   */
  private View view2131493633;

  private View view2131493636;

  private View view2131493637;

  private View view2131493640;

  private View view2131493646;

  private View view2131493648;

  private View view2131493642;

  private View view2131493644;

  /**
   * target is final because every anonymous listener captures it; the listeners call the target
   * passed in, not this.target, so they keep reaching the fragment until unbind removes them.
   */
  public SheTeacherfragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each view goes through the same four steps: it is found once as a plain View, cast into the
    // typed fragment field, remembered in the binder, and given a click listener.
    view = finder.findRequiredView(source, R.id.iv_hedler, "field 'ivHedler' and method 'onClick'");
    target.ivHedler = finder.castView(view, R.id.iv_hedler, "field 'ivHedler'", RoundImageView.class);
    view2131493633 = view;
    // ButterKnife's debouncing listener keeps a quick repeated tap from reaching onClick twice;
    // doClick forwards the view so the fragment can see which row was hit.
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's fields are cleared first; the binder's own view references are what let it
    // reach the views afterwards.
    target.ivHedler = null;
    target.laoutSet = null;
    target.laoutRelease = null;
    target.laoutTeacherJurisdiction = null;
    target.laoutRecommend = null;
    target.laoutAbout = null;
    target.laoutVideoJurisdiction = null;
    target.laoutFeedback = null;

    // Clearing each listener drops the reference to the fragment that the listener captured, and
    // then the binder releases the view itself.
    view2131493633.setOnClickListener(null);
    view2131493633 = null;
    view2131493636.setOnClickListener(null);
    view2131493636 = null;
    view2131493637.setOnClickListener(null);
    view2131493637 = null;
    view2131493640.setOnClickListener(null);
    view2131493640 = null;
    view2131493646.setOnClickListener(null);
    view2131493646 = null;
    view2131493648.setOnClickListener(null);
    view2131493648 = null;
    view2131493642.setOnClickListener(null);
    view2131493642 = null;
    view2131493644.setOnClickListener(null);
    view2131493644 = null;

    this.target = null;
  }
}
