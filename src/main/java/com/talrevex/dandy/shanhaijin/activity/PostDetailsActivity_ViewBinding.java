/*
 * Connects PostDetailsActivity's view fields to the views of a layout and detaches them again. The
 * constructor looks up each required view by id from the source through the Finder, casts it to
 * the field's type and stores it in the target. The loading text view also gets a debounced click
 * listener that calls the target's onClick. unbind must be called once after binding: it nulls
 * every field, removes the click listener and clears the target, so a second call throws.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talrevex.dandy.shanhaijin.R;

public class PostDetailsActivity_ViewBinding<T extends PostDetailsActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Keeps the loading text view so that unbind can remove the click listener it was given.
   */
  private View view2131493577;

  public PostDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequiredViewAsType call fails if the id is missing from the source or the view is
    // not of the given class; the quoted text names the field in that failure.
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvInformation = finder.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirth = finder.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvHeight = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvNation = finder.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvOrigin = finder.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvSchool = finder.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvMajor = finder.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvEducationTime = finder.findRequiredViewAsType(source, R.id.tv_education_time, "field 'tvEducationTime'", TextView.class);
    target.tvCertificate = finder.findRequiredViewAsType(source, R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvWorkTime = finder.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.tvPost = finder.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvBrief = finder.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvPlace = finder.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.scrollBg = finder.findRequiredViewAsType(source, R.id.scroll_bg, "field 'scrollBg'", ScrollView.class);
    // The loading text is fetched as a plain View first because the same view both fills a field
    // and receives the click listener; castView then checks its type for the field.
    View view = finder.findRequiredView(source, R.id.text_loagding, "field 'textLoagding' and method 'onClick'");
    target.textLoagding = finder.castView(view, R.id.text_loagding, "field 'textLoagding'", TextView.class);
    view2131493577 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutNetwork = finder.findRequiredViewAsType(source, R.id.layout_network, "field 'layoutNetwork'", RelativeLayout.class);
    target.tvZanwu = finder.findRequiredViewAsType(source, R.id.tv_zanwu, "field 'tvZanwu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing keeps a second call from touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.tvInformation = null;
    target.tvSex = null;
    target.tvBirth = null;
    target.tvHeight = null;
    target.tvNation = null;
    target.tvOrigin = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvSchool = null;
    target.tvMajor = null;
    target.tvEducation = null;
    target.tvEducationTime = null;
    target.tvCertificate = null;
    target.tvCompany = null;
    target.tvWorkTime = null;
    target.tvPost = null;
    target.tvBrief = null;
    target.tvPlace = null;
    target.tvPosition = null;
    target.tvType = null;
    target.scrollBg = null;
    target.textLoagding = null;
    target.layoutNetwork = null;
    target.tvZanwu = null;

    // Removing the listener drops the anonymous class's reference to the target, so the view no
    // longer holds the activity.
    view2131493577.setOnClickListener(null);
    view2131493577 = null;

    this.target = null;
  }
}
