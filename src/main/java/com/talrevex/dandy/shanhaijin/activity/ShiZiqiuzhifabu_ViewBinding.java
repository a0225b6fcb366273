/*
 * Finds every view ShiZiqiuzhifabu uses in source, stores each one in the matching target field,
 * and sends clicks on ten of them to the target's single onClick(View). The description strings
 * are used only in the error raised when an id is missing or has the wrong type. unbind reverses
 * this: it nulls the target's fields, detaches the ten listeners and drops the target. A second
 * call throws.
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

public class ShiZiqiuzhifabu_ViewBinding<T extends ShiZiqiuzhifabu> implements Unbinder {
  /**
   * Held until unbind. A null value marks this binding as already cleared.
   */
  protected T target;

  /**
   * Each clickable view is also kept here, apart from the target's field, so unbind can still
   * remove its listener after the target's fields have been nulled.
   */
  private View tvSexView;

  private View ivUploadView;

  private View tvTimeView;

  private View tvTypeView;

  private View tvPositionView;

  private View tvEducationView;

  private View tvCityView;

  private View ivSelectmgView;

  private View tvOkView;

  private View tvAgeView;

  /**
   * The construction order is not significant, but every lookup is required: a single absent id
   * stops the whole binding with an exception.
   */
  public ShiZiqiuzhifabu_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views use two steps, an untyped lookup and then a cast, because the same untyped
    // view is both stored and given a listener. Views with no listener use findRequiredViewAsType
    // in one step.
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    // The debouncing wrapper filters rapid repeat clicks before doClick runs. Every one of the ten
    // wrappers passes the clicked view to target.onClick, so that method has to tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two layouts are only assigned to fields and get no click handling.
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
    // The view with this id must really be a ConvenientBanner, otherwise the typed lookup fails.
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The form's EditText fields are bound for reading only and get no listeners.
    target.edName = finder.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edHeight = finder.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    target.edNation = finder.findRequiredViewAsType(source, R.id.ed_nation, "field 'edNation'", EditText.class);
    target.edOrigin = finder.findRequiredViewAsType(source, R.id.ed_origin, "field 'edOrigin'", EditText.class);
    target.edPhone = finder.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edEmail = finder.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    target.edSchool = finder.findRequiredViewAsType(source, R.id.ed_school, "field 'edSchool'", EditText.class);
    target.edMajor = finder.findRequiredViewAsType(source, R.id.ed_major, "field 'edMajor'", EditText.class);
    target.edTrain = finder.findRequiredViewAsType(source, R.id.ed_train, "field 'edTrain'", EditText.class);
    target.edCertificate = finder.findRequiredViewAsType(source, R.id.ed_certificate, "field 'edCertificate'", EditText.class);
    target.edCompany = finder.findRequiredViewAsType(source, R.id.ed_company, "field 'edCompany'", EditText.class);
    target.edWork = finder.findRequiredViewAsType(source, R.id.ed_work, "field 'edWork'", EditText.class);
    target.edDescribe = finder.findRequiredViewAsType(source, R.id.ed_describe, "field 'edDescribe'", EditText.class);
    target.edEvaluate = finder.findRequiredViewAsType(source, R.id.ed_evaluate, "field 'edEvaluate'", EditText.class);
    target.edSpecialty = finder.findRequiredViewAsType(source, R.id.ed_specialty, "field 'edSpecialty'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onClick'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionView = view;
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
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named ivSelectmg but the id is iv_select_img. If either name changes, this
    // pairing must be kept in step.
    view = finder.findRequiredView(source, R.id.iv_select_img, "field 'ivSelectmg' and method 'onClick'");
    target.ivSelectmg = finder.castView(view, R.id.iv_select_img, "field 'ivSelectmg'", ImageView.class);
    ivSelectmgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so calling unbind again throws IllegalStateException
    // instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any of the target's code that reads these fields gets null, so the target must
    // not touch its views once unbind has run.
    target.tvSex = null;
    target.layoutNotExist = null;
    target.layoutExistence = null;
    target.ivUpload = null;
    target.convenientBanner = null;
    target.tvTime = null;
    target.tvType = null;
    target.edName = null;
    target.edHeight = null;
    target.edNation = null;
    target.edOrigin = null;
    target.edPhone = null;
    target.edEmail = null;
    target.edSchool = null;
    target.edMajor = null;
    target.edTrain = null;
    target.edCertificate = null;
    target.edCompany = null;
    target.edWork = null;
    target.edDescribe = null;
    target.edEvaluate = null;
    target.edSpecialty = null;
    target.tvPosition = null;
    target.tvEducation = null;
    target.tvCity = null;
    target.ivSelectmg = null;
    target.tvOk = null;
    target.tvAge = null;

    // Removing the listeners frees the views from the anonymous listeners, each of which holds the
    // target.
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    ivUploadView.setOnClickListener(null);
    ivUploadView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    ivSelectmgView.setOnClickListener(null);
    ivSelectmgView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvAgeView.setOnClickListener(null);
    tvAgeView = null;

    // This is cleared last, so the check at the top of unbind treats this binding as spent.
    this.target = null;
  }
}
