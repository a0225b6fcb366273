/*
 * Binds PictureCarouselActivity's counter text and pager by id, failing if either view is missing.
 * Unbind nulls both fields and then clears target, so a second unbind throws.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.view.ViewPagerFixed;

public class PictureCarouselActivity_ViewBinding<T extends PictureCarouselActivity> implements Unbinder {
  protected T target;

  public PictureCarouselActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerFixed.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.viewpager = null;

    this.target = null;
  }
}
