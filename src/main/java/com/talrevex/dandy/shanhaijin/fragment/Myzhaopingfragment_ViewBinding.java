/*
 * Supplies the lvView that Myzhaopingfragment's initData hands the recruitment adapter, so that
 * field stays null until this constructor has run; unbind clears it and the target.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class Myzhaopingfragment_ViewBinding<T extends Myzhaopingfragment> implements Unbinder {
  protected T target;

  public Myzhaopingfragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, as the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvView = null;

    this.target = null;
  }
}
