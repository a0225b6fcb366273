/*
 * Puts the lv_view list of a Myshipingfragment3 into its lvView field; unbind reverses that and
 * releases the target, and may run only once.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class Myshipingfragment3_ViewBinding<T extends Myshipingfragment3> implements Unbinder {
  protected T target;

  public Myshipingfragment3_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvView = null;

    this.target = null;
  }
}
