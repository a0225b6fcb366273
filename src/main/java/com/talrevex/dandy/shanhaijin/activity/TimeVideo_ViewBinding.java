/*
 * Fills the BindView fields of a TimeVideo from its view tree and routes clicks on the loading
 * text to the activity's onClick. The constructor looks up each required id in source through the
 * Finder. unbind later clears those fields and the click listener.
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

public class TimeVideo_ViewBinding<T extends TimeVideo> implements Unbinder {
  protected T target;

  private View textLoagdingView;

  public TimeVideo_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    // Kept so unbind can detach the listener from the same view.
    textLoagdingView = view;
    // Repeated taps in quick succession are dropped; each accepted tap calls onClick, which starts
    // a new refresh.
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
    // Calling unbind twice throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textLoagding = null;
    target.layoutNetwork = null;
    target.lvView = null;
    target.testListViewFrame = null;

    textLoagdingView.setOnClickListener(null);
    textLoagdingView = null;

    this.target = null;
  }
}
