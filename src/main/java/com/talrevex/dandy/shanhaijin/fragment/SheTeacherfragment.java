/*
 * Provides a settings-style menu that reuses the setzhifragment layout: each click handled in
 * onClick opens one activity for the tapped row or avatar. The rows are bound with @BindView.
 * Clicks reach onClick through the @OnClick id list, and the view's id selects the activity to
 * start. initView, initData and setListener do nothing here, so the screen shows only what the
 * layout itself defines.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.MySheactivity;
import com.talrevex.dandy.shanhaijin.activity.Myfabu2;
import com.talrevex.dandy.shanhaijin.activity.Myguanyu;
import com.talrevex.dandy.shanhaijin.activity.Myinformeiyion;
import com.talrevex.dandy.shanhaijin.activity.Myteacherquanxian;
import com.talrevex.dandy.shanhaijin.activity.Myyijianfankui;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

public  class SheTeacherfragment extends BaseFragment {


    @BindView(R.id.iv_hedler)
    RoundImageView ivHedler;
    @BindView(R.id.laout_set)
    RelativeLayout laoutSet;
    @BindView(R.id.laout_release)
    RelativeLayout laoutRelease;
    @BindView(R.id.laout_teacher_jurisdiction)
    RelativeLayout laoutTeacherJurisdiction;

    @BindView(R.id.laout_recommend)
    RelativeLayout laoutRecommend;
    @BindView(R.id.laout_about)
    RelativeLayout laoutAbout;
    @BindView(R.id.laout_video_jurisdiction)
    RelativeLayout laoutVideoJurisdiction;
    @BindView(R.id.laout_feedback)
    RelativeLayout laoutFeedback;


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setlayoutResID() {
        return R.layout.setzhifragment;
    }

    @Override
    protected void setListener() {
    }


    @Override
    @OnClick({2131493633, 2131493636, 2131493637, 2131493640, 2131493642, 2131493644, 2131493646, 2131493648})
    public void onClick(View v) {
        switch (v.getId()) {
            // The avatar opens Myinformeiyion, and each row case that follows opens its own
            // activity. None of them passes extras.
            case R.id.iv_hedler:
                startActivity(new Intent(getActivity(), Myinformeiyion.class));
                break;

            case R.id.laout_set:
                startActivity(new Intent(getActivity(), MySheactivity.class));
                break;
            case R.id.laout_release:
                startActivity(new Intent(getActivity(), Myfabu2.class));
                break;
            case R.id.laout_teacher_jurisdiction:
                startActivity(new Intent(getActivity(), Myteacherquanxian.class));
                break;
            case R.id.laout_feedback:
                startActivity(new Intent(getActivity(), Myyijianfankui.class));
                break;

            case R.id.laout_about:
                startActivity(new Intent(getActivity(), Myguanyu.class));
                break;
        }
    }
}
