/*
 * Connects StartActivity's ivBg field to the ImageView with id iv_bg in source. unbind clears that
 * field and target, and a second call throws.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class StartActivity_ViewBinding<T extends StartActivity> implements Unbinder {
  protected T target;

  public StartActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails at bind time if iv_bg is missing or is not an ImageView.
    target.ivBg = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBg = null;

    this.target = null;
  }
}
