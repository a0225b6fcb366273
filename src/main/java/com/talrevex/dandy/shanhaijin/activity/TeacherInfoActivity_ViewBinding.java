/*
 * Connects TeacherInfoActivity's view fields to its layout for Butter Knife. The constructor looks
 * up each id in source through the finder and assigns the view to the matching field of target,
 * and unbind sets those fields back to null. The binding keeps target until unbind, and unbind can
 * run only once.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talrevex.dandy.shanhaijin.R;

public class TeacherInfoActivity_ViewBinding<T extends TeacherInfoActivity> implements Unbinder {
  /**
   * Held so that unbind reaches the same activity; it is null once unbind has run.
   */
  protected T target;

  /**
   * Every lookup is required: findRequiredViewAsType fails if the id is missing from source or the
   * view is not of the given class, and the quoted field name goes into that error message.
   */
  public TeacherInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is independent of the others, so the order of these assignments does not change
    // the result.
    target.bannerLayout = finder.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", RelativeLayout.class);
    target.gardenHeader = finder.findRequiredViewAsType(source, R.id.garden_header, "field 'gardenHeader'", ImageView.class);
    target.gardenName = finder.findRequiredViewAsType(source, R.id.garden_name, "field 'gardenName'", TextView.class);
    target.gardenAdressText = finder.findRequiredViewAsType(source, R.id.garden_adressText, "field 'gardenAdressText'", TextView.class);
    target.masterInfoLayput = finder.findRequiredViewAsType(source, R.id.masterInfoLayput, "field 'masterInfoLayput'", RelativeLayout.class);
    target.gardenIntroTitle = finder.findRequiredViewAsType(source, R.id.garden_intro_title, "field 'gardenIntroTitle'", TextView.class);
    target.llName = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llAge = finder.findRequiredViewAsType(source, R.id.ll_age, "field 'llAge'", LinearLayout.class);
    target.llTeacherAge = finder.findRequiredViewAsType(source, R.id.ll_teacher_age, "field 'llTeacherAge'", LinearLayout.class);
    target.llJob = finder.findRequiredViewAsType(source, R.id.ll_job, "field 'llJob'", LinearLayout.class);
    target.llSchool = finder.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    target.teacherInfo = finder.findRequiredViewAsType(source, R.id.teacher_info, "field 'teacherInfo'", LinearLayout.class);
    target.baseLayout = finder.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", RelativeLayout.class);
    target.teacherFengcai = finder.findRequiredViewAsType(source, R.id.teacher_fengcai, "field 'teacherFengcai'", TextView.class);
    target.textLoagding = finder.findRequiredViewAsType(source, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.layoutNo = finder.findRequiredViewAsType(source, R.id.layout_no, "field 'layoutNo'", RelativeLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSeniority = finder.findRequiredViewAsType(source, R.id.tv_seniority, "field 'tvSeniority'", TextView.class);
    target.tvPost = finder.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvSchool = finder.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.scrollBg = finder.findRequiredViewAsType(source, R.id.scroll_bg, "field 'scrollBg'", ScrollView.class);
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // Looked up as a plain ViewGroup because the activity only adds child image views to it.
    target.layoutIamg = finder.findRequiredViewAsType(source, R.id.layout_iamg, "field 'layoutIamg'", ViewGroup.class);
  }

  @Override public void unbind() {
    // Copied to a local so that the cleared-state check and the field resets all use one
    // reference.
    T target = this.target;
    // A second call to unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field removes the activity's references to the bound views.
    target.bannerLayout = null;
    target.gardenHeader = null;
    target.gardenName = null;
    target.gardenAdressText = null;
    target.masterInfoLayput = null;
    target.gardenIntroTitle = null;
    target.llName = null;
    target.llAge = null;
    target.llTeacherAge = null;
    target.llJob = null;
    target.llSchool = null;
    target.teacherInfo = null;
    target.baseLayout = null;
    target.teacherFengcai = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.layoutNo = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvSeniority = null;
    target.tvPost = null;
    target.tvSchool = null;
    target.scrollBg = null;
    target.convenientBanner = null;
    target.layoutIamg = null;

    // Cleared last, so any later unbind call fails the check above.
    this.target = null;
  }
}
