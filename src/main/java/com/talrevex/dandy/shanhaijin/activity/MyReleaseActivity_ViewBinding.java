/*
 * Looks up the tab bar and title view on a MyReleaseActivity and clears them in unbind; no click
 * listeners are bound here.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class MyReleaseActivity_ViewBinding<T extends MyReleaseActivity> implements Unbinder {
  protected T target;

  public MyReleaseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mainTabhost = finder.findRequiredViewAsType(source, R.id.main_tabhost, "field 'mainTabhost'", LinearLayout.class);
    target.tvNameTitle = finder.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainTabhost = null;
    target.tvNameTitle = null;

    this.target = null;
  }
}
