/*
 * Finds a student row's title, open and close texts, its switch area and the switch image in the
 * source, and stores them in the holder. On unbind, all five fields are set to null, and the
 * binding lets go of its target.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class JurisdictionStudentAdapter$ViewHolder_ViewBinding<T extends JurisdictionStudentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public JurisdictionStudentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOpen = finder.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvClose = finder.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    // The switch area and its image are required as well, so the layout must contain both with
    // these exact view types.
    target.layoutSwitch = finder.findRequiredViewAsType(source, R.id.layout_switch, "field 'layoutSwitch'", RelativeLayout.class);
    target.ivSwitch = finder.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A target already cleared by an earlier unbind makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvOpen = null;
    target.tvClose = null;
    target.layoutSwitch = null;
    target.ivSwitch = null;

    this.target = null;
  }
}
