/*
 * Butter Knife binding for Myguanyu. The constructor fills logo, tvVersion and tvPhone from the
 * source and sends debounced tv_phone clicks to the activity's onClick. unbind clears those fields
 * and the listener, and throws if it is called twice.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class Myguanyu_ViewBinding<T extends Myguanyu> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener set on tv_phone.
   */
  private View view2131493112;

  public Myguanyu_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.logo = finder.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Looked up as a plain View first because it is both a bound field and a click target;
    // castView then checks its type.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131493112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logo = null;
    target.tvVersion = null;
    target.tvPhone = null;

    view2131493112.setOnClickListener(null);
    view2131493112 = null;

    this.target = null;
  }
}
