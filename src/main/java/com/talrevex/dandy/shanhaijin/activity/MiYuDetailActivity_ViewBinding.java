/*
 * Assigns the content and answer TextViews from the source to the target's fields. unbind nulls
 * both fields and the target, so a second unbind throws.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class MiYuDetailActivity_ViewBinding<T extends MiYuDetailActivity> implements Unbinder {
  protected T target;

  public MiYuDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookup fails with an error if either id is absent or is not a TextView.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvAnswer = null;

    this.target = null;
  }
}
