/*
 * Looks up the history row's title text and delete-area layout in the source view by id and stores
 * them in the holder's fields. It keeps the holder so that unbind can clear those fields later.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class PhoneHistorydapter$ViewHolder_ViewBinding<T extends PhoneHistorydapter.ViewHolder> implements Unbinder {
  protected T target;

  public PhoneHistorydapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutCha = finder.findRequiredViewAsType(source, R.id.layout_cha, "field 'layoutCha'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is rejected: after the first call target is null, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.layoutCha = null;

    this.target = null;
  }
}
