/*
 * Binds RegionDistributionActivity's four view fields from the source and clears them again. The
 * constructor sets the retry text first and gives it a debounced click listener that calls the
 * activity's onClick. It then sets the error layout, list and pull-to-refresh frame, each lookup
 * failing if the id is missing or the view has the wrong type. unbind nulls the fields, removes
 * the listener and the target, and throws if called a second time.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

public class RegionDistributionActivity_ViewBinding<T extends RegionDistributionActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the click listener from the retry text.
   */
  private View view2131493577;

  public RegionDistributionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    view2131493577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textLoagding = null;
    target.layoutNetwork = null;
    target.lvView = null;
    target.testListViewFrame = null;

    view2131493577.setOnClickListener(null);
    view2131493577 = null;

    this.target = null;
  }
}
