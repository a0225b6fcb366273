/*
 * Fills the fourteen view fields of a MasterIntroduceActivity from a Finder and undoes that in
 * unbind. Only the retry text gets a click listener. That listener calls the no-argument onClick,
 * so the clicked view is not passed on. unbind nulls every field, removes that listener and clears
 * target; a second call throws IllegalStateException.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talrevex.dandy.shanhaijin.R;

public class MasterIntroduceActivity_ViewBinding<T extends MasterIntroduceActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the retry text view so unbind can detach its click listener.
   */
  private View view2131493577;

  public MasterIntroduceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Looked up as a plain View so the same instance is stored, cast into textLoagding and given
    // the listener; if the view is absent, the lookup throws with this description.
    View view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    view2131493577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    // The remaining views are looked up by id and cast to the stated type; none of them receives a
    // listener here.
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.layoutNo = finder.findRequiredViewAsType(source, R.id.layout_no, "field 'layoutNo'", RelativeLayout.class);
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.bannerLayout = finder.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", RelativeLayout.class);
    target.gardenHeader = finder.findRequiredViewAsType(source, R.id.garden_header, "field 'gardenHeader'", ImageView.class);
    target.gardenName = finder.findRequiredViewAsType(source, R.id.garden_name, "field 'gardenName'", TextView.class);
    target.gardenAdressText = finder.findRequiredViewAsType(source, R.id.garden_adressText, "field 'gardenAdressText'", TextView.class);
    target.masterInfoLayput = finder.findRequiredViewAsType(source, R.id.masterInfoLayput, "field 'masterInfoLayput'", RelativeLayout.class);
    target.gardenIntroTitle = finder.findRequiredViewAsType(source, R.id.garden_intro_title, "field 'gardenIntroTitle'", TextView.class);
    target.tvProfile = finder.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", TextView.class);
    target.masterImg = finder.findRequiredViewAsType(source, R.id.master_img, "field 'masterImg'", TextView.class);
    target.scrollBg = finder.findRequiredViewAsType(source, R.id.scroll_bg, "field 'scrollBg'", ScrollView.class);
    target.layoutIamg = finder.findRequiredViewAsType(source, R.id.layout_iamg, "field 'layoutIamg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null only after a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textLoagding = null;
    target.layoutNetwork = null;
    target.layoutNo = null;
    target.convenientBanner = null;
    target.bannerLayout = null;
    target.gardenHeader = null;
    target.gardenName = null;
    target.gardenAdressText = null;
    target.masterInfoLayput = null;
    target.gardenIntroTitle = null;
    target.tvProfile = null;
    target.masterImg = null;
    target.scrollBg = null;
    target.layoutIamg = null;

    // Detached before the reference is dropped so the view no longer calls back into the activity.
    view2131493577.setOnClickListener(null);
    view2131493577 = null;

    this.target = null;
  }
}
