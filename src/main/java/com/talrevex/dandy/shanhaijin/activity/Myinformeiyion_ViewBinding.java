/*
 * Binds three views of a Myinformeiyion screen to its fields and routes clicks on the
 * head-portrait layout and the upload text to its onClick through debounced listeners. The
 * constructor looks each view up in source through the Finder, and unbind undoes the work by
 * clearing the fields and listeners; it may run only once.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

public class Myinformeiyion_ViewBinding<T extends Myinformeiyion> implements Unbinder {
  protected T target;

  private View layoutHeadPortraitView;

  private View tvUploadView;

  public Myinformeiyion_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Fails if iv_icon is missing or is not a RoundImageView; the quoted text names the field in
    // that error.
    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.layout_head_portrait, "field 'layoutHeadPortrait' and method 'onClick'");
    target.layoutHeadPortrait = finder.castView(view, R.id.layout_head_portrait, "field 'layoutHeadPortrait'", RelativeLayout.class);
    // Kept so unbind can remove the listener afterwards.
    layoutHeadPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onClick'");
    target.tvUpload = finder.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.layoutHeadPortrait = null;
    target.tvUpload = null;

    layoutHeadPortraitView.setOnClickListener(null);
    layoutHeadPortraitView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;

    // Cleared last, so a second unbind call throws above.
    this.target = null;
  }
}
