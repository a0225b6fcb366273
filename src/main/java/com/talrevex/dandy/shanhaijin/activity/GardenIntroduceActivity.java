/*
 * Runs a school introduction screen. On start it sends two POST requests keyed by
 * Constants.SchoolID: one for the school's configuration and one for the school record. Both
 * replies arrive in Getsuccess and are told apart by request code. The school reply fills the
 * name, phone, address, profile and header image, then reveals the scroll view. The config reply
 * collects up to three picture URLs into networkImages and builds an auto-turning banner. A failed
 * request shows the network layer, whose text re-sends both requests. Tapping a banner page opens
 * PictureCarouselActivity through the shared Constants.Pictures list.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.NetworkImageHolderView;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GardenIntroduceActivity extends BaseActivity implements ViewPager.OnPageChangeListener, OnItemClickListener {
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.bannerLayout)
    RelativeLayout bannerLayout;
    @BindView(R.id.garden_header)
    ImageView gardenHeader;
    @BindView(R.id.garden_name)
    TextView gardenName;
    @BindView(R.id.garden_phoneImg)
    ImageView gardenPhoneImg;
    @BindView(R.id.garden_phoneNumber)
    TextView gardenPhoneNumber;
    @BindView(R.id.garden_adressImg)
    ImageView gardenAdressImg;
    @BindView(R.id.garden_adressText)
    TextView gardenAdressText;
    @BindView(R.id.gardenInfoLayput)
    RelativeLayout gardenInfoLayput;
    @BindView(R.id.baseline)
    View baseline;
    @BindView(R.id.baseLayout)
    RelativeLayout baseLayout;
    @BindView(R.id.garden_intro_title)
    TextView gardenIntroTitle;
    @BindView(R.id.baseline1)
    View baseline1;
    @BindView(R.id.scroll_bg)
    ScrollView scrollBg;
    @BindView(R.id.tv_profile)
    TextView tvProfile;
    @BindView(R.id.layout_no)
    RelativeLayout layoutNo;
    /**
     * Banner image URLs, filled only from the config reply and handed to both the banner and the
     * picture viewer. The list is cleared before each refill, so a retry does not append
     * duplicates.
     */
    private List<String> networkImages;
    /**
     * Request codes passed to Post and returned as what in Getsuccess. They must stay distinct,
     * because any code other than School_URL is read as the config reply.
     */
    private int School_URL = 101;
    private int GetSchoolConfig_URL = 102;
    /**
     * JSON keys looked up inside SchoolConfig, in banner order.
     */
    private String[] Imags = {"Pic1", "Pic2", "Pic3"};

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "幼儿园简介";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_garden_introduce;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The list must exist before either request goes out, because the config reply writes into
        // it.
        networkImages = new ArrayList<>();
        GetSchoolConfig();
        GetSchool();
    }

    @Override
    protected void setListener() {
    }

    private void GetSchool() {
        // Hides the failure layer so a retry starts from a clean screen; GetFail shows it again if
        // this request fails.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        // The ID is sent as a string, e.g. SchoolID 12 becomes "12".
        map.put("ID", Constants.SchoolID + "");
        Post(Constants.GetSchool, simpleMapToJsonStr(map), School_URL, true, true, "");
    }

    private void GetSchoolConfig() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("SchoolID", Constants.SchoolID + "");
        Post(Constants.GetSchoolConfig, simpleMapToJsonStr(map), GetSchoolConfig_URL, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        // Replies are routed by request code. The school reply fills the text fields and header
        // only when Result is 1; otherwise the empty-state layout is shown instead of the scroll
        // view.
        if (School_URL == what) {
            if (1 == jsonObject.getIntValue("Result")) {
                gardenName.setText(jsonObject.getJSONObject("School").getString("SchoolName"));
                gardenPhoneNumber.setText(jsonObject.getJSONObject("School").getString("Phone"));
                gardenAdressText.setText(jsonObject.getJSONObject("School").getString("Address"));
                tvProfile.setText(jsonObject.getJSONObject("School").getString("Profile"));
                // The header image URL is Constants.ImageUrl followed by HeadPortrait, and the
                // babygallery drawable is shown while loading and if loading fails.
                Glide.with(getApplicationContext())
                        .load(Constants.ImageUrl + jsonObject.getJSONObject("School").getString("HeadPortrait"))
                        .placeholder(R.drawable.babygallery)
                        .error(R.drawable.babygallery)
                        .into(gardenHeader);
                scrollBg.setVisibility(View.VISIBLE);
            } else {
                layoutNo.setVisibility(View.VISIBLE);
            }
        } else {
            // Every reply except the school reply lands here. A missing SchoolConfig object or a
            // Result other than 1 leaves the banner untouched.
            if (1 == jsonObject.getIntValue("Result")) {
                if (jsonObject.getJSONObject("SchoolConfig") != null) {
                    networkImages.clear();
                    // Keys whose value is null are skipped, so if only Pic1 and Pic3 are set, the
                    // list holds two URLs passed through Constants.setImagUrl and the banner shows
                    // two pages.
                    for (int i = 0; i < Imags.length; i++) {
                        if (jsonObject.getJSONObject("SchoolConfig").getString(Imags[i]) != null) {
                            networkImages.add(Constants.setImagUrl(jsonObject.getJSONObject("SchoolConfig").getString(Imags[i])));
                        }
                    }
                    // With no pictures at all, the banner is never set up.
                    if (networkImages.size() > 0) {
                        initBanner();
                    }
                }
            }
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Makes the retry text visible; a failure of either of the two requests is enough to show
        // it.
        layoutNetwork.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.text_loagding)
    public void onClick() {
        // Retry re-sends both the config request and the school request.
        GetSchoolConfig();
        GetSchool();
    }

    /**
     * Binds networkImages to the banner through NetworkImageHolderView pages and sets the two dot
     * drawables as a centred page indicator. It registers this activity for page changes and item
     * clicks, then starts turning pages every 5000 ms.
     */
    private void initBanner() {
        convenientBanner.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, networkImages)
                .setPageIndicator(new int[]{R.mipmap.ic_dot_nor, R.mipmap.ic_dot_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnPageChangeListener(this)//监听翻页事件
                .setOnItemClickListener(this);
        //开始自动翻页
        convenientBanner.startTurning(5000);
    }

    //轮播图变化状态监听
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    //轮播图点击监听
    @Override
    public void onItemClick(int i) {
        // Copies the current images into the shared static Constants.Pictures list, replacing
        // whatever an earlier screen left there. The tapped index is sent as a string, e.g. the
        // second page gives "1".
        Constants.Pictures.clear();
        Constants.Pictures.addAll(networkImages);
        startActivity(new Intent(mContext, PictureCarouselActivity.class).putExtra("index", i + ""));
    }
}
