/*
 * Connects ShiZiFabu's form views to its fields: six EditTexts, nine clickable views that forward
 * clicks to target.onClick, two RelativeLayouts and a ConvenientBanner. Every lookup is required,
 * so a layout missing any of these ids, or holding a different view type, makes construction throw
 * with the quoted field description. The clickable views are also stored in private fields,
 * because unbind must strip their listeners after nulling the activity's fields. A second unbind
 * throws.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talrevex.dandy.shanhaijin.R;

public class ShiZiFabu_ViewBinding<T extends ShiZiFabu> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind checks whether it is null to detect a
   * repeat call.
   */
  protected T target;

  /**
   * Each of these nine holds a view that received a listener. The listener captures target, so
   * unbind must clear it to drop that reference.
   */
  private View tvExperienceView;
  private View tvEducationView;
  private View tvMoneyView;
  private View tvOccupationView;
  private View tvCityView;
  private View tvAgeView;
  private View ivSelectmgView;
  private View ivUploadView;
  private View tvOkView;

  /**
   * target is final because every anonymous listener refers to it.
   */
  public ShiZiFabu_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Input fields need no handler, so findRequiredViewAsType finds and casts them in one step. A
    // missing id throws with the field name in the message.
    target.edTitle = finder.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.edName = finder.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edDescription = finder.findRequiredViewAsType(source, R.id.ed_description, "field 'edDescription'", EditText.class);
    target.edAddress = finder.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.edPhone = finder.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edMail = finder.findRequiredViewAsType(source, R.id.ed_mail, "field 'edMail'", EditText.class);
    // Clickable views are first found untyped, so the same View can be cast into the field,
    // remembered for unbind and given a listener.
    view = finder.findRequiredView(source, R.id.tv_experience, "field 'tvExperience' and method 'onClick'");
    target.tvExperience = finder.castView(view, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    tvExperienceView = view;
    // doClick runs only when no other debounced click is waiting to be re-enabled on the main
    // thread, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onClick'");
    target.tvEducation = finder.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    tvEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onClick'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_occupation, "field 'tvOccupation' and method 'onClick'");
    target.tvOccupation = finder.castView(view, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    tvOccupationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onClick'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
    tvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name ivSelectmg differs from the id iv_select_img; error messages quote the field
    // name as written.
    view = finder.findRequiredView(source, R.id.iv_select_img, "field 'ivSelectmg' and method 'onClick'");
    target.ivSelectmg = finder.castView(view, R.id.iv_select_img, "field 'ivSelectmg'", ImageView.class);
    ivSelectmgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two layouts only get a field assignment. No listener is attached, so unbind keeps no
    // stored view for them.
    target.layoutNotExist = finder.findRequiredViewAsType(source, R.id.layout_not_exist, "field 'layoutNotExist'", RelativeLayout.class);
    target.layoutExistence = finder.findRequiredViewAsType(source, R.id.layout_existence, "field 'layoutExistence'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onClick'");
    target.ivUpload = finder.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    ivUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All nine listeners call the same target.onClick with the clicked view, so one method
    // receives every button's clicks.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; this class sets no listener on the banner.
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references views from its layout.
    target.edTitle = null;
    target.edName = null;
    target.edDescription = null;
    target.edAddress = null;
    target.edPhone = null;
    target.edMail = null;
    target.tvExperience = null;
    target.tvEducation = null;
    target.tvMoney = null;
    target.tvOccupation = null;
    target.tvCity = null;
    target.tvAge = null;
    target.ivSelectmg = null;
    target.layoutNotExist = null;
    target.layoutExistence = null;
    target.ivUpload = null;
    target.tvOk = null;
    target.convenientBanner = null;

    // Each listener is removed before its stored view is dropped, so the view no longer keeps the
    // captured activity reachable.
    tvExperienceView.setOnClickListener(null);
    tvExperienceView = null;
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvOccupationView.setOnClickListener(null);
    tvOccupationView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvAgeView.setOnClickListener(null);
    tvAgeView = null;
    ivSelectmgView.setOnClickListener(null);
    ivSelectmgView = null;
    ivUploadView.setOnClickListener(null);
    ivUploadView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
