/*
 * Home screen with three menu entries and an auto-turning image banner. initData creates the image
 * list and posts a config request. When the response reports Result 1, Getsuccess collects up to
 * four picture URLs from the SHJConfig object and builds the banner only if at least one was
 * found. Tapping a menu entry opens its screen. Tapping a banner page copies the current URL list
 * into the shared Constants.Pictures list, then opens the full-screen carousel at that page.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.NetworkImageHolderView;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    private List<String> networkImages;
    /**
     * Request code handed to Post along with the config request.
     */
    private int GETSHJCONFIG_URL = 101;
    /**
     * Keys read from the SHJConfig object, in this order, to build the banner pages; a key whose
     * value is null is skipped, so the banner may have fewer than four pages.
     */
    private String[] ImagKey = {"Pic1", "Pic2", "Pic3", "Pic4"};

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "我的幼儿园";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Must exist before the request is sent, since Getsuccess appends to it.
        networkImages = new ArrayList<>();
        GetSHJConfig();
    }

    @Override
    protected void setListener() {
        getView(R.id.kids_garden_introduce).setOnClickListener(this);
        getView(R.id.headmaster_introduce).setOnClickListener(this);
        getView(R.id.my_teacher).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.kids_garden_introduce:
                startActivity(new Intent(this, GardenIntroduceActivity.class));
                break;
            case R.id.headmaster_introduce:
                startActivity(new Intent(this, MasterIntroduceActivity.class));
                break;
            case R.id.my_teacher:
                startActivity(new Intent(this, MyTeacherActivity.class));
                break;
        }
    }

    //获取幼儿园配置
    private void GetSHJConfig() {
        Post(Constants.GetSHJConfig, "", GETSHJCONFIG_URL, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (1 == jsonObject.getIntValue("Result")) {
            for (int i = 0; i < ImagKey.length; i++) {
                // Only non-null values become pages; for example, if only Pic1 and Pic3 are set,
                // networkImages holds two URLs in that order.
                if (jsonObject.getJSONObject("SHJConfig").getString(ImagKey[i]) != null) {
                    networkImages.add(Constants.setImagUrl(jsonObject.getJSONObject("SHJConfig").getString(ImagKey[i])));
                }
            }
            // With no pictures, the banner is left without pages.
            if (networkImages.size() > 0) {
                initBanner();
            }
        }
    }

    /**
     * Sets the banner pages to networkImages with one NetworkImageHolderView per page, two
     * indicator dots centred horizontally and this activity as the page-click listener, then
     * starts automatic turning every 5000 ms.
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
    public void onItemClick(int i) {
        // Pictures is shared static state read by the carousel screen, so it is cleared first to
        // drop images left by another screen; the page index travels as a string extra.
        Constants.Pictures.clear();
        Constants.Pictures.addAll(networkImages);
        startActivity(new Intent(mContext, PictureCarouselActivity.class)
                .putExtra("index", "" + i));
    }
}
