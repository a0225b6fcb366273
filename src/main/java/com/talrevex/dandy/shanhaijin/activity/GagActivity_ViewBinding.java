/*
 * Binds a GagActivity to its input box, its block button and its list view, and forwards button
 * clicks to the target's onClick. unbind nulls all three fields and removes the button listener,
 * and it throws if called again.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class GagActivity_ViewBinding<T extends GagActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the button's click listener.
   */
  private View view2131493074;

  public GagActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edContent = finder.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_gag, "field 'tvGag' and method 'onClick'");
    target.tvGag = finder.castView(view, R.id.tv_gag, "field 'tvGag'", TextView.class);
    view2131493074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because GagActivity.onClick hands it to SetViewfocus.
        target.onClick(p0);
      }
    });
    // The list view has no click binding here; GagActivity sets its item listener itself.
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edContent = null;
    target.tvGag = null;
    target.lvView = null;

    view2131493074.setOnClickListener(null);
    view2131493074 = null;

    this.target = null;
  }
}
