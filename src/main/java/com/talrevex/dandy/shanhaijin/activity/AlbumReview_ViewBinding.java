/*
 * Binds AlbumReview's annotated fields to views found in source and routes clicks on the publish
 * view to its onClick. The constructor does every lookup at once and fails on a missing view.
 * unbind reverses this by clearing the fields, detaching the click listener and dropping the
 * target, and it may be called only once.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.view.KeyboardListenRelativeLayout;

public class AlbumReview_ViewBinding<T extends AlbumReview> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the click listener after the target's field has been cleared.
   */
  private View viewFabiao;

  public AlbumReview_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.lvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.etXiepinglun = finder.findRequiredViewAsType(source, R.id.et_xiepinglun, "field 'etXiepinglun'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.fabiao, "field 'fabiao' and method 'onClick'");
    target.fabiao = finder.castView(view, R.id.fabiao, "field 'fabiao'", TextView.class);
    viewFabiao = view;
    // The debouncing listener forwards taps to target.onClick, the method bound with @OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    
    });
    target.scrollBg = finder.findRequiredViewAsType(source, R.id.scroll_bg, "field 'scrollBg'", ScrollView.class);
    target.layoutKeybiar = finder.findRequiredViewAsType(source, R.id.layout_keybiar, "field 'layoutKeybiar'", KeyboardListenRelativeLayout.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvList = null;
    target.etXiepinglun = null;
    target.fabiao = null;
    target.scrollBg = null;
    target.layoutKeybiar = null;
    target.testListViewFrame = null;

    viewFabiao.setOnClickListener(null);
    viewFabiao = null;

    this.target = null;
  }
}
