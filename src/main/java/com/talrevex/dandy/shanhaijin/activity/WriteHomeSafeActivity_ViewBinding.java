/*
 * Looks up WriteHomeSafeActivity's six bound views by id and stores them in the activity's fields.
 * Clicks on the back view and the release view go to the activity's onClick(View), which switches
 * on the view id. Each lookup fails with the quoted field description if the layout lacks the id.
 * unbind clears the fields and listeners, and a second call throws because target is already null.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class WriteHomeSafeActivity_ViewBinding<T extends WriteHomeSafeActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the click listeners from these two views.
   */
  private View rlFanhuiView;

  private View layoutReleaseView;

  public WriteHomeSafeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // DebouncingOnClickListener drops a click that arrives before it has reset after the previous
    // one, so rapid repeated taps can collapse into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_release, "field 'layoutRelease' and method 'onClick'");
    target.layoutRelease = finder.castView(view, R.id.layout_release, "field 'layoutRelease'", RelativeLayout.class);
    layoutReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSafeTitle = finder.findRequiredViewAsType(source, R.id.et_safe_title, "field 'etSafeTitle'", EditText.class);
    target.etSafeContent = finder.findRequiredViewAsType(source, R.id.et_safe_content, "field 'etSafeContent'", EditText.class);
    target.addImage = finder.findRequiredViewAsType(source, R.id.add_image, "field 'addImage'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFanhui = null;
    target.tvTitle = null;
    target.layoutRelease = null;
    target.etSafeTitle = null;
    target.etSafeContent = null;
    target.addImage = null;

    // The listeners are removed so the views stop holding the anonymous listeners, which capture
    // target.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    layoutReleaseView.setOnClickListener(null);
    layoutReleaseView = null;

    this.target = null;
  }
}
