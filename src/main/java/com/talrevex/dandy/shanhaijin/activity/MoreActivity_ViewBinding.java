/*
 * Stores the TagFlowLayout of a MoreActivity layout in the target's field when constructed and
 * clears it in unbind(). No listener is attached, and unbinding twice throws because target is
 * already null.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MoreActivity_ViewBinding<T extends MoreActivity> implements Unbinder {
  protected T target;

  public MoreActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tagFlowLayout = finder.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tagFlowLayout = null;

    this.target = null;
  }
}
