/*
 * Finds the title, open and close text views of a parent row in the source and stores them in the
 * holder, then sets them to null on unbind.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class JurisdictionClassAdapter$ViewHolder_ViewBinding<T extends JurisdictionClassAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public JurisdictionClassAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup fail, reporting the quoted field name.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOpen = finder.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvClose = finder.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run once, because the target is cleared at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvOpen = null;
    target.tvClose = null;

    this.target = null;
  }
}
