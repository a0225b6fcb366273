/*
 * Builds the "my" screen: the avatar, nickname, account and class name come from Constants, and
 * rows are shown or hidden by Constants.CategoryID. initData fills the header, shows a release
 * badge when a stored flag is "1", and applies the category rules through SetTourist. onClick
 * opens one activity per row. Opening the release row clears the badge flag. The logout entry asks
 * for confirmation, then clears the stored credentials and preference keys before calling
 * Constants.setLogin. setData refreshes only the avatar and nickname.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.FeedbackAcitvity;
import com.talrevex.dandy.shanhaijin.activity.HomeActivity;
import com.talrevex.dandy.shanhaijin.activity.InformationActivity;
import com.talrevex.dandy.shanhaijin.activity.JurisdictionActivity;
import com.talrevex.dandy.shanhaijin.activity.MyReleaseActivity;
import com.talrevex.dandy.shanhaijin.activity.MySheactivity;
import com.talrevex.dandy.shanhaijin.activity.Myguanyu;
import com.talrevex.dandy.shanhaijin.activity.Myteacherquanxian;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.SPUtils;

public class Shezhi extends BaseFragment {


    @BindView(R.id.iv_hedler)
    ImageView ivHedler;



    @BindView(R.id.tv_out)
    TextView tvOut;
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
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.iv_release)
    ImageView ivRelease;
    @BindView(R.id.layout_class)
    LinearLayout layoutClass;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;

    @BindView(R.id.tv_name)
    TextView tvName;

    private HomeActivity mainActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a HomeActivity; any other activity makes this cast throw
        // ClassCastException. The logout handler later calls setOut on this reference.
        mainActivity = (HomeActivity) activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        SpRelease();
        // An empty HeadPortraitName means no picture is set, so a bundled drawable is shown
        // instead of loading anything.
        if ("".equals(Constants.HeadPortraitName)) {
            ivHedler.setImageResource(R.drawable.genggaitouxiang);
        } else {
            // The loaded bitmap is center-cropped and then wrapped in a circular
            // RoundedBitmapDrawable, so the avatar appears as a circle.
            Glide.with(getActivity()).load(Constants.HeadPortraitName).asBitmap().centerCrop().into(new BitmapImageViewTarget(ivHedler) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    ivHedler.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
        tvName.setText(Constants.NickName);
        tvAccount.setText(Constants.UserName);
        // Any category other than 6 hides the video jurisdiction row, and category 5 also hides
        // the class block. For 6, only the class block is hidden. For example, CategoryID 7 keeps
        // the class block and shows GroupName below.
        if (Constants.CategoryID != 6) {
            SetTourist();
        } else {
            layoutClass.setVisibility(View.GONE);
        }
        if(Constants.CategoryID == 7||Constants.CategoryID == 8){
            tvClassName.setText(Constants.GroupName);
        }

    }

    public void SpRelease() {
        // Reads the "Release" key from the "type" store with "" as the default. Only the exact
        // string "1" shows the badge.
        Object release = SPUtils.get("type", "Release", "");
        if (release.equals("1")) {
            ivRelease.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.setzhifragment;
    }

    @Override
    protected void setListener() {
    }


    @OnClick({2131493633, 2131493636, 2131493637, 2131493640, 2131493642, 2131493644, 2131493646, 2131493648, 2131493650})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_hedler:
                startActivity(new Intent(getActivity(), InformationActivity.class));
                break;

            case R.id.laout_set:
                startActivity(new Intent(getActivity(), MySheactivity.class));
                break;
            case R.id.laout_release:
                // Writing "" clears the flag that SpRelease tests. The badge then stays hidden
                // until the value becomes "1" again.
                SPUtils.put("type", "Release", "");
                ivRelease.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), MyReleaseActivity.class));
                break;
            case R.id.laout_teacher_jurisdiction:
                startActivity(new Intent(getActivity(), Myteacherquanxian.class));
                break;
            case R.id.laout_video_jurisdiction:
                // JurisdictionActivity receives type "1" and a title of 班级列表 as extras.
                startActivity(new Intent(getActivity(), JurisdictionActivity.class).putExtra("type", "1").putExtra("title", "班级列表"));
                break;
            case R.id.laout_feedback:
                startActivity(new Intent(getActivity(), FeedbackAcitvity.class));
                break;
            case R.id.laout_about:
                startActivity(new Intent(getActivity(), Myguanyu.class));
                break;
            case R.id.tv_out:
                // Nothing is cleared unless the user confirms. The negative button passes a null
                // listener, so it only dismisses the dialog.
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("是否退出该账号！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The credentials in Constants are blanked and the stored keys
                                // reset before Constants.setLogin is called with the activity.
                                mainActivity.setOut();
                                Constants.UserPhone = "";
                                Constants.UserPassword = "";
                                setSpinit();//删除本地存储的数据
                                Constants.setLogin(getActivity());
                            }
                        })
                        .setNegativeButton("返回", null)
                        .show();
                break;
        }
    }

    /**
     * 清除sp消息记录
     */
    private void setSpinit() {
        // Each key is overwritten with "" rather than removed. SpRelease treats "" the same as a
        // missing value, because only "1" shows the badge.
        SPUtils.put("type", "message", "");
        SPUtils.put("type", "yuer", "");
        SPUtils.put("type", "Category1", "");
        SPUtils.put("type", "Category2", "");
        SPUtils.put("type", "Category3", "");
        SPUtils.put("type", "Category4", "");
        SPUtils.put("type", "Release", "");
        SPUtils.put("type", "information", "");
        SPUtils.put("type", "notice", "");
        SPUtils.put("type", "task", "");
        SPUtils.put("type", "activity", "");
    }

    private void SetTourist() {
        // The video jurisdiction row is hidden for every category that reaches this method, which
        // initData calls only when CategoryID is not 6.
        laoutVideoJurisdiction.setVisibility(View.GONE);

        if (Constants.CategoryID == 5) {
            layoutClass.setVisibility(View.GONE);
        }
    }

    public void setData() {
        // Repeats the avatar and nickname part of initData, but leaves the account, badge and
        // category rows unchanged.
        if ("".equals(Constants.HeadPortraitName)) {
            ivHedler.setImageResource(R.drawable.genggaitouxiang);
        } else {
            // Unlike initData, this load sets error(), so a failed load shows
            // R.drawable.babygallery instead of the circular crop.
            Glide.with(getActivity()).load(Constants.HeadPortraitName).asBitmap().centerCrop().error(R.drawable.babygallery).into(new BitmapImageViewTarget(ivHedler) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    ivHedler.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
        tvName.setText(Constants.NickName);
    }


}
