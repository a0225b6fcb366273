/*
 * Looks up the target's views by id in the source through the Finder, stores each in the matching
 * target field, and wires four of them to the target's onClick through debounced listeners. A
 * missing view, or one of the wrong type, makes the constructor fail, since every lookup uses the
 * required form. unbind undoes all of this in one pass: it nulls every field, removes the four
 * listeners and drops the target, after which a second unbind throws. The four private View fields
 * exist so the listeners can still be removed after the target's own fields are cleared.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.talrevex.dandy.shanhaijin.R;

/**
 * T is bounded by JobWanted, so this binding can fill the fields of JobWanted or of any subclass
 * of it.
 */
public class JobWanted_ViewBinding<T extends JobWanted> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.textLoagding, which unbind nulls first; unbind reads this reference
   * afterwards to detach the click listener.
   */
  private View textLoagdingView;

  private View layoutCityBgView;

  private View layoutAgeView;

  private View layoutFunctionView;

  /**
   * source is the object the Finder searches, and each description string names the field and
   * method for the error raised when a required view is absent.
   */
  public JobWanted_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.layoutIntegration = finder.findRequiredViewAsType(source, R.id.layout_integration, "field 'layoutIntegration'", LinearLayout.class);
    target.lvJobwanted = finder.findRequiredViewAsType(source, R.id.lv_jobwanted, "field 'lvJobwanted'", ListView.class);
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", RelativeLayout.class);
    target.layoutScreen = finder.findRequiredViewAsType(source, R.id.layout_screen, "field 'layoutScreen'", RelativeLayout.class);
    target.ivTeacherBg = finder.findRequiredViewAsType(source, R.id.iv_teacher_bg, "field 'ivTeacherBg'", ImageView.class);
    // Found as a plain View and cast in a second step, because the same instance also receives the
    // listener and is saved in textLoagdingView.
    View view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    textLoagdingView = view;
    // All four clickable views route to the same target.onClick, which must tell them apart by the
    // View it is given.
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
    // The local view variable is reused for each clickable view, so its private field has to be
    // set before view is reassigned, or unbind would lose that reference.
    view = finder.findRequiredView(source, R.id.layout_city_bg, "field 'layoutCityBg' and method 'onClick'");
    target.layoutCityBg = finder.castView(view, R.id.layout_city_bg, "field 'layoutCityBg'", LinearLayout.class);
    layoutCityBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvAge = finder.findRequiredViewAsType(source, R.id.lv_age, "field 'lvAge'", ListView.class);
    view = finder.findRequiredView(source, R.id.layout_age, "field 'layoutAge' and method 'onClick'");
    target.layoutAge = finder.castView(view, R.id.layout_age, "field 'layoutAge'", RelativeLayout.class);
    layoutAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvFunction = finder.findRequiredViewAsType(source, R.id.lv_function, "field 'lvFunction'", ListView.class);
    view = finder.findRequiredView(source, R.id.layout_function, "field 'layoutFunction' and method 'onClick'");
    target.layoutFunction = finder.castView(view, R.id.layout_function, "field 'layoutFunction'", RelativeLayout.class);
    layoutFunctionView = view;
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
    T target = this.target;
    // this.target serves as the bound flag: a second call finds null and throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutIntegration = null;
    target.lvJobwanted = null;
    target.layoutNetwork = null;
    target.layoutBg = null;
    target.layoutScreen = null;
    target.ivTeacherBg = null;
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

    // Listeners are detached through the saved Views, so after unbind these views no longer call
    // back into the target.
    textLoagdingView.setOnClickListener(null);
    textLoagdingView = null;
    layoutCityBgView.setOnClickListener(null);
    layoutCityBgView = null;
    layoutAgeView.setOnClickListener(null);
    layoutAgeView = null;
    layoutFunctionView.setOnClickListener(null);
    layoutFunctionView = null;

    // Clearing the target last arms the check at the top of unbind.
    this.target = null;
  }
}
