/*
 * Looks up the three views of TestaaaActivity through the given finder, stores them in the
 * activity's fields and routes clicks on bt_ok to onClick. unbind reverses every one of these
 * assignments.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class TestaaaActivity_ViewBinding<T extends TestaaaActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the activity's btOk field has been cleared.
   */
  private View btOkView;

  public TestaaaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", RelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onClick'");
    target.btOk = finder.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    // The debouncing listener from Butter Knife sits between the tap and onClick, so the animation
    // chain is started only from here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutImag = finder.findRequiredViewAsType(source, R.id.layout_imag, "field 'layoutImag'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutBg = null;
    target.btOk = null;
    target.layoutImag = null;

    btOkView.setOnClickListener(null);
    btOkView = null;

    this.target = null;
  }
}
