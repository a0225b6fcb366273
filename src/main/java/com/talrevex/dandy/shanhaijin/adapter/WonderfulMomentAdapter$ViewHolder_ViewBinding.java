/*
 * Looks up the five views of a WonderfulMomentAdapter row by resource id and stores them in the
 * holder's fields. unbind nulls those fields and drops target, so the holder no longer references
 * the row's views.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WonderfulMomentAdapter$ViewHolder_ViewBinding<T extends WonderfulMomentAdapter.ViewHolder>
  implements Unbinder {
  protected T target;

  public WonderfulMomentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the source or the view has a different
    // type, findRequiredViewAsType throws, and the quoted field name appears in its message.
    target.ivIndivdualIcon = finder.findRequiredViewAsType(source, R.id.iv_indivdual_icon, "field 'ivIndivdualIcon'", RoundedImageView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rlBg = finder.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.llAdd = finder.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIndivdualIcon = null;
    target.tvNum = null;
    target.rlBg = null;
    target.llAdd = null;
    target.tvTitle = null;

    this.target = null;
  }
}
