/*
 * Fills and later clears the five view fields of an AlbumReviewAdapter.ViewHolder. The constructor
 * looks each one up in the row view through the Finder, and unbind nulls them and drops the
 * target.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class AlbumReviewAdapter$ViewHolder_ViewBinding<T extends AlbumReviewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: it fails when the id is missing from source or the view is not of
   * the given class, and the error names the quoted field.
   */
  public AlbumReviewAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvFloor = finder.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.ivHeader = finder.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.pinlunTitle = finder.findRequiredViewAsType(source, R.id.pinlun_title, "field 'pinlunTitle'", TextView.class);
    target.pinlunTime = finder.findRequiredViewAsType(source, R.id.pinlun_time, "field 'pinlunTime'", TextView.class);
    target.pinlunContent = finder.findRequiredViewAsType(source, R.id.pinlun_content, "field 'pinlunContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFloor = null;
    target.ivHeader = null;
    target.pinlunTitle = null;
    target.pinlunTime = null;
    target.pinlunContent = null;

    this.target = null;
  }
}
