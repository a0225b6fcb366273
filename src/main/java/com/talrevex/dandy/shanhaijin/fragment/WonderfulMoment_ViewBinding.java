/*
 * Assigns the six annotated views of WonderfulMoment by id and routes clicks on the text_loagding
 * view to the fragment's onClick. Unbind may run only once; it nulls every field and removes the
 * click listener.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class WonderfulMoment_ViewBinding<T extends WonderfulMoment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener installed here; the fragment's own field is nulled
   * separately.
   */
  private View textLoagdingView;

  public WonderfulMoment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is found once and used both for the field, through castView, and for the click
    // listener, so a missing view fails with a message naming both uses.
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    textLoagdingView = view;
    // Butter Knife's debouncing listener filters rapid repeated clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.grView = finder.findRequiredViewAsType(source, R.id.gr_view, "field 'grView'", GridView.class);
    target.layoutNo = finder.findRequiredViewAsType(source, R.id.layout_no, "field 'layoutNo'", RelativeLayout.class);
    target.tvNoContent = finder.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLoagding = null;
    target.layoutNetwork = null;
    target.grView = null;
    target.layoutNo = null;
    target.tvNoContent = null;
    target.testListViewFrame = null;

    // Removing the listener drops the listener's reference to the fragment, which it holds through
    // target.
    textLoagdingView.setOnClickListener(null);
    textLoagdingView = null;
  }
}
