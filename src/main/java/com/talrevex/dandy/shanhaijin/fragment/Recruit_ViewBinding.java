/*
 * Copies each required view of a Recruit screen from the given source into the target's fields,
 * then attaches click handling to four of them. The constructor finds every view by id and stores
 * it on the target. For the four clickable views it also keeps the view in one of this binding's
 * own fields and installs a listener that forwards to target.onClick. unbind undoes this: it nulls
 * the target's view fields, detaches the four listeners and drops the target. It can run only once
 * per binding.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

public class Recruit_ViewBinding<T extends Recruit> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind tells that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * This field and the three below it hold the views that get a click listener: text_loagding,
   * layout_city_bg, layout_age and layout_function. They are kept so that unbind can remove those
   * listeners later.
   */
  private View view2131493577;

  private View view2131493412;

  private View view2131493563;

  private View view2131493565;

  public Recruit_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // In Butter Knife, findRequiredViewAsType throws if the id is absent from source or the view
    // has the wrong class. The quoted text names the field in that error message.
    target.layoutIntegration = finder.findRequiredViewAsType(source, R.id.layout_integration, "field 'layoutIntegration'", LinearLayout.class);
    target.lvJobwanted = finder.findRequiredViewAsType(source, R.id.lv_jobwanted, "field 'lvJobwanted'", ListView.class);
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", RelativeLayout.class);
    target.layoutScreen = finder.findRequiredViewAsType(source, R.id.layout_screen, "field 'layoutScreen'", RelativeLayout.class);
    // The lookup and the cast are split here because the same view object is needed three times:
    // for the target field, for the listener and for the stored reference below.
    View view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    view2131493577 = view;
    // Butter Knife's DebouncingOnClickListener suppresses rapid repeat clicks before it calls
    // doClick. All four clickable views share target.onClick, so onClick has to tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
    target.lvProvince = finder.findRequiredViewAsType(source, R.id.lv_province, "field 'lvProvince'", ListView.class);
    target.lvCity = finder.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
    target.lvArea = finder.findRequiredViewAsType(source, R.id.lv_area, "field 'lvArea'", ListView.class);
    // The local variable view is reused for each clickable view. Each value is saved to its own
    // field before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.layout_city_bg, "field 'layoutCityBg' and method 'onClick'");
    target.layoutCityBg = finder.castView(view, R.id.layout_city_bg, "field 'layoutCityBg'", LinearLayout.class);
    view2131493412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvAge = finder.findRequiredViewAsType(source, R.id.lv_age, "field 'lvAge'", ListView.class);
    view = finder.findRequiredView(source, R.id.layout_age, "field 'layoutAge' and method 'onClick'");
    target.layoutAge = finder.castView(view, R.id.layout_age, "field 'layoutAge'", RelativeLayout.class);
    view2131493563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvFunction = finder.findRequiredViewAsType(source, R.id.lv_function, "field 'lvFunction'", ListView.class);
    view = finder.findRequiredView(source, R.id.layout_function, "field 'layoutFunction' and method 'onClick'");
    target.layoutFunction = finder.castView(view, R.id.layout_function, "field 'layoutFunction'", RelativeLayout.class);
    view2131493565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegion = finder.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvAgeContent = finder.findRequiredViewAsType(source, R.id.tv_age_content, "field 'tvAgeContent'", TextView.class);
    target.tvPositionContent = finder.findRequiredViewAsType(source, R.id.tv_position_content, "field 'tvPositionContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local once. A second call finds it null and throws instead of
    // touching fields that are already cleared.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields lets the views be released while the target object lives
    // on. Any access to them afterward yields null.
    target.layoutIntegration = null;
    target.lvJobwanted = null;
    target.layoutNetwork = null;
    target.layoutBg = null;
    target.layoutScreen = null;
    target.textLoagding = null;
    target.testListViewFrame = null;
    target.lvProvince = null;
    target.lvCity = null;
    target.lvArea = null;
    target.layoutCityBg = null;
    target.lvAge = null;
    target.layoutAge = null;
    target.lvFunction = null;
    target.layoutFunction = null;
    target.tvRegion = null;
    target.tvAgeContent = null;
    target.tvPositionContent = null;

    // The stored views are dereferenced without a null check. This depends on the constructor
    // having completed, which it does whenever this object exists.
    view2131493577.setOnClickListener(null);
    view2131493577 = null;
    view2131493412.setOnClickListener(null);
    view2131493412 = null;
    view2131493563.setOnClickListener(null);
    view2131493563 = null;
    view2131493565.setOnClickListener(null);
    view2131493565 = null;

    // Cleared last, so the guard above fails on any later call.
    this.target = null;
  }
}
