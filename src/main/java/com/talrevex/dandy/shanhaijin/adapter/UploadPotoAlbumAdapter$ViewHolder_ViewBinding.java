/*
 * Connects the holder's image and delete layout to the views with ids iv_icon and layout_delete in
 * source, and clears both on unbind. Binding fails immediately if either id is missing or has
 * another view class. A second unbind throws.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class UploadPotoAlbumAdapter$ViewHolder_ViewBinding<T extends UploadPotoAlbumAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public UploadPotoAlbumAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // layout_delete must be a RelativeLayout, or the lookup throws and names layoutDelete.
    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.layoutDelete = finder.findRequiredViewAsType(source, R.id.layout_delete, "field 'layoutDelete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.layoutDelete = null;

    this.target = null;
  }
}
