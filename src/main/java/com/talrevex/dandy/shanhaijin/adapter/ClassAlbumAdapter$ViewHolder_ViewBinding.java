/*
 * Assigns the icon and title views of a class-album row to a ClassAlbumAdapter.ViewHolder, failing
 * with the field name if either view is missing or has another type. unbind nulls both fields and
 * the held target, so a second call throws.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

public class ClassAlbumAdapter$ViewHolder_ViewBinding<T extends ClassAlbumAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ClassAlbumAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvTitle = null;

    this.target = null;
  }
}
