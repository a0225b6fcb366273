/*
 * Binds the PhotoView with id iv_bg into the activity's ivBg field on construction. unbind() nulls
 * that field and the stored target, and throws IllegalStateException if it is called a second
 * time.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

import uk.co.senab.photoview.PhotoView;

public class ShiCiChengYuDetailActivity_ViewBinding<T extends ShiCiChengYuDetailActivity> implements Unbinder {
  protected T target;

  public ShiCiChengYuDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivBg = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", PhotoView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
  }
}
