/*
 * Fills JurisdictionActivity's annotated view fields from the bound source and routes taps on the
 * loading text to its retry handler. unbind reverses both steps.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class JurisdictionActivity_ViewBinding<T extends JurisdictionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still remove the click listener after the target's field has been
   * cleared.
   */
  private View textLoagdingView;

  public JurisdictionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    // findRequiredView fails when the id is absent. The description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    textLoagdingView = view;
    // Taps reach the activity's retry onClick through ButterKnife's DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvView = null;
    target.textLoagding = null;
    target.layoutNetwork = null;

    textLoagdingView.setOnClickListener(null);
    textLoagdingView = null;

    this.target = null;
  }
}
