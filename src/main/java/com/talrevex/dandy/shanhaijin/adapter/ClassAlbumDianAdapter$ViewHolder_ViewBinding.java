/*
 * Looks up the icon, title and tv_dian views of a class-album row and assigns them to a
 * ClassAlbumDianAdapter.ViewHolder. Each lookup fails with the field name if the view is absent or
 * has another type. unbind clears all three fields and the held target, so calling it twice
 * throws.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

public class ClassAlbumDianAdapter$ViewHolder_ViewBinding<T extends ClassAlbumDianAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ClassAlbumDianAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDian = finder.findRequiredViewAsType(source, R.id.tv_dian, "field 'tvDian'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDian = null;

    this.target = null;
  }
}
