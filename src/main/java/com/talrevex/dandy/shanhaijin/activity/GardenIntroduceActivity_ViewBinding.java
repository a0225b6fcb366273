/*
 * Connects a GardenIntroduceActivity's view fields to the views found in source by resource id,
 * and later releases them. The constructor looks up every required view, casts it to the field's
 * type, and wires the retry text's clicks to the activity's onClick. unbind clears every field and
 * the click listener, so the activity no longer holds the views. Fields are usable only after
 * construction, and unbind may run only once.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talrevex.dandy.shanhaijin.R;

public class GardenIntroduceActivity_ViewBinding<T extends GardenIntroduceActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept separately because it is the one view with a listener, which unbind must remove.
   */
  private View textLoagdingView;

  public GardenIntroduceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // absent from the layout.
    view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    textLoagdingView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on retry sends one pair
    // of requests instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.bannerLayout = finder.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", RelativeLayout.class);
    target.gardenHeader = finder.findRequiredViewAsType(source, R.id.garden_header, "field 'gardenHeader'", ImageView.class);
    target.gardenName = finder.findRequiredViewAsType(source, R.id.garden_name, "field 'gardenName'", TextView.class);
    target.gardenPhoneImg = finder.findRequiredViewAsType(source, R.id.garden_phoneImg, "field 'gardenPhoneImg'", ImageView.class);
    target.gardenPhoneNumber = finder.findRequiredViewAsType(source, R.id.garden_phoneNumber, "field 'gardenPhoneNumber'", TextView.class);
    target.gardenAdressImg = finder.findRequiredViewAsType(source, R.id.garden_adressImg, "field 'gardenAdressImg'", ImageView.class);
    target.gardenAdressText = finder.findRequiredViewAsType(source, R.id.garden_adressText, "field 'gardenAdressText'", TextView.class);
    target.gardenInfoLayput = finder.findRequiredViewAsType(source, R.id.gardenInfoLayput, "field 'gardenInfoLayput'", RelativeLayout.class);
    // baseline and baseline1 are plain View fields, so they are found without a cast.
    target.baseline = finder.findRequiredView(source, R.id.baseline, "field 'baseline'");
    target.baseLayout = finder.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", RelativeLayout.class);
    target.gardenIntroTitle = finder.findRequiredViewAsType(source, R.id.garden_intro_title, "field 'gardenIntroTitle'", TextView.class);
    target.baseline1 = finder.findRequiredView(source, R.id.baseline1, "field 'baseline1'");
    target.scrollBg = finder.findRequiredViewAsType(source, R.id.scroll_bg, "field 'scrollBg'", ScrollView.class);
    target.tvProfile = finder.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", TextView.class);
    target.layoutNo = finder.findRequiredViewAsType(source, R.id.layout_no, "field 'layoutNo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textLoagding = null;
    target.layoutNetwork = null;
    target.convenientBanner = null;
    target.bannerLayout = null;
    target.gardenHeader = null;
    target.gardenName = null;
    target.gardenPhoneImg = null;
    target.gardenPhoneNumber = null;
    target.gardenAdressImg = null;
    target.gardenAdressText = null;
    target.gardenInfoLayput = null;
    target.baseline = null;
    target.baseLayout = null;
    target.gardenIntroTitle = null;
    target.baseline1 = null;
    target.scrollBg = null;
    target.tvProfile = null;
    target.layoutNo = null;

    // Removing the listener breaks the link from the view back to the activity.
    textLoagdingView.setOnClickListener(null);
    textLoagdingView = null;

    this.target = null;
  }
}
