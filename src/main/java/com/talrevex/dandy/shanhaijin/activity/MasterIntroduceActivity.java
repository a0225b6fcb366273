/*
 * Shows the head teacher's profile for the current school. initData posts a request keyed by
 * Constants.SchoolID. On a Result of 1, Getsuccess fills the name, title and profile text, loads
 * the portrait and reveals the scroll view. It then gathers up to four picture URLs, which feed
 * both the auto-turning banner and a vertical column of image views. Any other Result shows the
 * empty-state layout, and a failed request shows the network-error layout, whose retry text sends
 * the same request again. Tapping a banner page copies the URLs into Constants.Pictures and opens
 * the carousel at that page.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.talrevex.dandy.shanhaijin.view.ChildRadioGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MasterIntroduceActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.layout_no)
    RelativeLayout layoutNo;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.bannerLayout)
    RelativeLayout bannerLayout;
    @BindView(R.id.garden_header)
    ImageView gardenHeader;
    @BindView(R.id.garden_name)
    TextView gardenName;
    @BindView(R.id.garden_adressText)
    TextView gardenAdressText;
    @BindView(R.id.masterInfoLayput)
    RelativeLayout masterInfoLayput;
    @BindView(R.id.garden_intro_title)
    TextView gardenIntroTitle;
    @BindView(R.id.tv_profile)
    TextView tvProfile;
    @BindView(R.id.master_img)
    TextView masterImg;
    @BindView(R.id.scroll_bg)
    ScrollView scrollBg;
    @BindView(R.id.layout_iamg)
    LinearLayout layoutIamg;
    /**
     * Picture URLs shared by the banner, the stacked image views and the carousel hand-off.
     */
    private List<String> networkImages;
    /**
     * Request code sent with the request and checked in Getsuccess, so responses carrying another
     * code are ignored here.
     */
    private int GetKindergartenLeaderBySchool_URL = 101;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "园长简介";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_master_introduce;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        networkImages = new ArrayList<>();
        GetKindergartenLeaderBySchool();
    }

    @Override
    protected void setListener() {
        getView(R.id.bannerLayout).setOnClickListener(this);
    }

    //获取园长简介
    private void GetKindergartenLeaderBySchool() {
        // Hides the network-error layout before each attempt, including a retry from that layout;
        // GetFail shows it again if this attempt also fails.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        // The school id is sent as a string inside the JSON body built from this map.
        map.put("SchoolID", "" + Constants.SchoolID);
        Post(Constants.GetKindergartenLeaderBySchool, simpleMapToJsonStr(map), GetKindergartenLeaderBySchool_URL, true, true, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (GetKindergartenLeaderBySchool_URL == what) {
            if (1 == jsonObject.getIntValue("Result")) {
                // Every value below is read from the KindergartenLeader object. The portrait URL
                // goes through Constants.setImagUrl, and the placeholder drawable is shown while
                // loading and on error.
                gardenName.setText(jsonObject.getJSONObject("KindergartenLeader").getString("Name"));
                //加载图片
                Glide.with(mContext).load(Constants.setImagUrl(jsonObject.getJSONObject("KindergartenLeader").getString("HeadPortrait")))
                        .placeholder(R.drawable.babygallery)
                        .error(R.drawable.babygallery)
                        .centerCrop()
                        .into(gardenHeader);
                gardenAdressText.setText(jsonObject.getJSONObject("KindergartenLeader").getString("ProfessionalTitle"));
                tvProfile.setText(jsonObject.getJSONObject("KindergartenLeader").getString("Profile"));
                // The scroll view becomes visible only once the profile data is in place.
                scrollBg.setVisibility(View.VISIBLE);
                //加载轮播图片
                for (int i = 0; i < 4; i++) {
                    // Checks Pic1 to Pic4; the index is shifted by one because the keys start at
                    // 1, so i = 0 reads Pic1.
                    if (jsonObject.getJSONObject("KindergartenLeader").getString("Pic" + (i + 1)) != null) {
                        networkImages.add(Constants.setImagUrl(jsonObject.getJSONObject("KindergartenLeader").getString("Pic" + (i + 1))));
                    }
                }
                if (networkImages.size() > 0) {
                    initBanner();
                    // Besides the banner, each URL also gets its own full-width image view 200 dp
                    // tall, appended to layoutIamg in list order.
                    for (int i = 0; i < networkImages.size(); i++) {
                        ImageView headLead = new ImageView(mContext);
                        headLead.setLayoutParams(new ChildRadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Constants.dip2px(mContext, 200)));
                        // A top padding of 10 pixels separates each stacked image from the one
                        // above it.
                        headLead.setPadding(0, 10, 0, 0);
                        //加载轮播图片
                        Glide.with(mContext).load(networkImages.get(i)).centerCrop().into(headLead);
                        layoutIamg.addView(headLead);
                    }
                }
            } else {
                // A reply with any Result other than 1 shows the empty-state layout and leaves the
                // profile views unchanged.
                layoutNo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Reveals the retry layout that GetKindergartenLeaderBySchool hides before each attempt.
        layoutNetwork.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.text_loagding)
    public void onClick() {
        // Retrying from the network-error layout resends the same request.
        GetKindergartenLeaderBySchool();
    }


    /**
     * Same banner setup as on the home screen: one NetworkImageHolderView per URL, two-state dots
     * centred horizontally, page clicks routed to onItemClick and a 5000 ms auto-turn interval.
     */
    private void initBanner() {
        //设置图片加载器
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, networkImages)
                .setPageIndicator(new int[]{R.mipmap.ic_dot_nor, R.mipmap.ic_dot_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(this);
        //设置自动翻页
        convenientBanner.startTurning(5000);
    }

    @Override
    public void onItemClick(int position) {
        // Cleared before copying so the carousel sees only this screen's pictures; the page index
        // is passed as a string.
        Constants.Pictures.clear();
        Constants.Pictures.addAll(networkImages);
        startActivity(new Intent(mContext, PictureCarouselActivity.class)
                .putExtra("index", "" + position));

    }
}
