/*
 * Finds each view that a ClassAlbumNext field needs by id in the source through the Finder, casts
 * it to the field's type, and assigns it; the text_loagding view also gets a click listener that
 * forwards to onClick. unbind nulls those fields and detaches that listener.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

public class ClassAlbumNext_ViewBinding<T extends ClassAlbumNext> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from this same view.
   */
  private View view2131493577;

  public ClassAlbumNext_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.grView = finder.findRequiredViewAsType(source, R.id.gr_view, "field 'grView'", GridView.class);
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
    // This view is both a field and a click source, so it is found once and then cast with
    // castView.
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    view2131493577 = view;
    // DebouncingOnClickListener passes clicks through doClick to the activity's no-argument
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.tvNoContent = finder.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.layoutNo = finder.findRequiredViewAsType(source, R.id.layout_no, "field 'layoutNo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.grView = null;
    target.testListViewFrame = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.tvNoContent = null;
    target.layoutNo = null;

    view2131493577.setOnClickListener(null);
    view2131493577 = null;

    this.target = null;
  }
}
