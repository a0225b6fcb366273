/*
 * Fills six view fields of InformationActivity from a view source and sends clicks on the icon,
 * name and phone rows to its onClick through debounced listeners. Each clickable row is looked up
 * once, cast into its field and kept in a private field so unbind can remove its listener. unbind
 * nulls every field it set and the stored target, so a second call throws IllegalStateException
 * because target is already null.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class InformationActivity_ViewBinding<T extends InformationActivity> implements Unbinder {
  protected T target;

  private View layoutIconView;

  private View layoutNameView;

  private View layoutPhoneView;

  public InformationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // onClick method that need the id.
    view = finder.findRequiredView(source, R.id.layout_icon, "field 'layoutIcon' and method 'onClick'");
    target.layoutIcon = finder.castView(view, R.id.layout_icon, "field 'layoutIcon'", RelativeLayout.class);
    layoutIconView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's re-enable
    // has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_name, "field 'layoutName' and method 'onClick'");
    target.layoutName = finder.castView(view, R.id.layout_name, "field 'layoutName'", RelativeLayout.class);
    layoutNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone' and method 'onClick'");
    target.layoutPhone = finder.castView(view, R.id.layout_phone, "field 'layoutPhone'", RelativeLayout.class);
    layoutPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.layoutIcon = null;
    target.tvName = null;
    target.layoutName = null;
    target.tvPhone = null;
    target.layoutPhone = null;

    // Listeners are detached through the kept views, not the target fields, because those fields
    // were just nulled.
    layoutIconView.setOnClickListener(null);
    layoutIconView = null;
    layoutNameView.setOnClickListener(null);
    layoutNameView = null;
    layoutPhoneView.setOnClickListener(null);
    layoutPhoneView = null;

    this.target = null;
  }
}
