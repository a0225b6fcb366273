/*
 * Butter Knife binding for MyTeacherActivity. The constructor looks up each required view by id,
 * stores it in the matching activity field and wires text_loagding to the activity's onClick.
 * unbind clears those fields and that listener.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class MyTeacherActivity_ViewBinding<T extends MyTeacherActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on text_loagding.
   */
  private View view2131493577;

  public MyTeacherActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mygridview = finder.findRequiredViewAsType(source, R.id.mygridview, "field 'mygridview'", GridView.class);
    // findRequiredView throws if the id is missing, and the message names the field and method
    // that need the view.
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    view2131493577 = view;
    // The debouncing listener filters out rapid repeated clicks before it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.layoutNo = finder.findRequiredViewAsType(source, R.id.layout_no, "field 'layoutNo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mygridview = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.layoutNo = null;

    view2131493577.setOnClickListener(null);
    view2131493577 = null;

    this.target = null;
  }
}
