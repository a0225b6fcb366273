/*
 * Connects a ParentSignFragment to its layout: the constructor finds the photo, name and sign-in
 * views in the source and stores them in the fragment's fields, and unbind clears them again.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class ParentSignFragment_ViewBinding<T extends ParentSignFragment> implements Unbinder {
  protected T target;

  public ParentSignFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvName = null;
    target.tvSign = null;

    this.target = null;
  }
}
