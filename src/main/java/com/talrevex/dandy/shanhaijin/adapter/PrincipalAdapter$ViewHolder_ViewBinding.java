/*
 * Fills the five view fields of a notice row holder from the source view by id: round icon, title,
 * time, short-content text and trailing image. It keeps the holder so that unbind can null each of
 * them again.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

public class PrincipalAdapter$ViewHolder_ViewBinding<T extends PrincipalAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PrincipalAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is absent from the inflated
    // notice_item layout or the view has a different type, so the layout and these fields must
    // change together.
    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKe = finder.findRequiredViewAsType(source, R.id.tv_ke, "field 'tvKe'", TextView.class);
    target.ivJinru = finder.findRequiredViewAsType(source, R.id.iv_jinru, "field 'ivJinru'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvKe = null;
    target.ivJinru = null;

    this.target = null;
  }
}
