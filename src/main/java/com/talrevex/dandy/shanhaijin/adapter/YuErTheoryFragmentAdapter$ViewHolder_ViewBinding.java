/*
 * Fills the twelve view fields of a YuErTheoryFragmentAdapter row holder by looking up each id in
 * the source with findRequiredViewAsType. That call throws when an id is absent or the view has
 * another type. unbind nulls the same twelve fields and then drops target, so the holder no longer
 * keeps the row's views reachable.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

public class YuErTheoryFragmentAdapter$ViewHolder_ViewBinding<T extends YuErTheoryFragmentAdapter.ViewHolder>
  implements Unbinder {
  protected T target;

  public YuErTheoryFragmentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookups are independent of each other, so their order does not change the result; the
    // quoted name is used only in the exception message when a lookup fails.
    target.layoutIamgBg = finder.findRequiredViewAsType(source, R.id.layout_iamg_bg, "field 'layoutIamgBg'", LinearLayout.class);
    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", RoundImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.pic1 = finder.findRequiredViewAsType(source, R.id.pic1, "field 'pic1'", ImageView.class);
    target.pic2 = finder.findRequiredViewAsType(source, R.id.pic2, "field 'pic2'", ImageView.class);
    target.pic3 = finder.findRequiredViewAsType(source, R.id.pic3, "field 'pic3'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.pic5 = finder.findRequiredViewAsType(source, R.id.pic5, "field 'pic5'", ImageView.class);
    target.dianzhanNumber = finder.findRequiredViewAsType(source, R.id.dianzhan_number, "field 'dianzhanNumber'", TextView.class);
    target.llZan = finder.findRequiredViewAsType(source, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutIamgBg = null;
    target.iv1 = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;
    target.tvTime = null;
    target.pic5 = null;
    target.dianzhanNumber = null;
    target.llZan = null;

    // Clearing target last is what marks this binding as already unbound for the check above.
    this.target = null;
  }
}
