/*
 * Shows one teacher's profile, fetched by the id passed in the intent. initData creates the image
 * list and posts a request tagged 101. Getsuccess checks that tag, fills the name, age, title,
 * experience and school views, loads the portrait, and collects up to four picture URLs that feed
 * both an auto-turning banner and a stacked column of images. A failed request shows the network
 * layout, and a Result other than 1 shows the empty layout. Tapping a banner page copies the list
 * into the shared Constants.Pictures and opens PictureCarouselActivity at that page.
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
import java.util.Map;

/**
 * Description: 教师详情
 */
public class TeacherInfoActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.bannerLayout)    RelativeLayout bannerLayout;
    @BindView(R.id.garden_header)    ImageView gardenHeader;
    @BindView(R.id.garden_name)    TextView gardenName;
    @BindView(R.id.garden_adressText)    TextView gardenAdressText;
    @BindView(R.id.masterInfoLayput)    RelativeLayout masterInfoLayput;
    @BindView(R.id.garden_intro_title)    TextView gardenIntroTitle;
    @BindView(R.id.ll_name)    LinearLayout llName;
    @BindView(R.id.ll_age)    LinearLayout llAge;
    @BindView(R.id.ll_teacher_age)    LinearLayout llTeacherAge;
    @BindView(R.id.ll_job)    LinearLayout llJob;
    @BindView(R.id.ll_school)    LinearLayout llSchool;
    @BindView(R.id.teacher_info)    LinearLayout teacherInfo;
    @BindView(R.id.baseLayout)    RelativeLayout baseLayout;
    @BindView(R.id.teacher_fengcai)    TextView teacherFengcai;
    @BindView(R.id.text_loagding)    TextView textLoagding;
    @BindView(R.id.layout_network)    RelativeLayout layoutNetwork;
    @BindView(R.id.layout_no)    RelativeLayout layoutNo;
    @BindView(R.id.tv_name)    TextView tvName;
    @BindView(R.id.tv_age)    TextView tvAge;
    @BindView(R.id.tv_seniority)    TextView tvSeniority;
    @BindView(R.id.tv_post)    TextView tvPost;
    @BindView(R.id.tv_school)    TextView tvSchool;
    @BindView(R.id.scroll_bg)    ScrollView scrollBg;
    @BindView(R.id.convenientBanner)    ConvenientBanner convenientBanner;//广告轮播
    @BindView(R.id.layout_iamg)    ViewGroup layoutIamg;

	/**
	 * Filled in Getsuccess with up to four URLs; the banner pages, the stacked image views and the
	 * carousel opened by onItemClick all read this same list.
	 */
	private List<String> networkImages; //图片地址
	/**
	 * Request code passed to Post and matched against what in Getsuccess, so responses to other
	 * requests are ignored here.
	 */
	private int GetTeacher_URL = 101;
    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    /**
     * The bar title comes from the caller's title extra.
     */
    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_teacher_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Created here, before the request is sent, because Getsuccess appends to it.
        networkImages = new ArrayList<>();
        GetTeacher();
    }

    @Override
    protected void setListener() {

    }
    private void GetTeacher() {
        // The network error layout is hidden before each request; GetFail shows it again if this
        // request fails.
        layoutNetwork.setVisibility(View.GONE);
        Map<String,String> params=new HashMap<String,String>();
        // The teacher id from the caller's id extra is sent under the ID key of the JSON body.
        params.put("ID",getIntent().getStringExtra("id"));
        Post(Constants.GetTeacher,simpleMapToJsonStr(params),  GetTeacher_URL,true,true,"");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        // The base handling runs first, then only responses carrying this activity's request code
        // are processed.
        super.Getsuccess(jsonObject, what);
        if (GetTeacher_URL == what) {
            // Result 1 means success; any other value shows layoutNo and leaves scrollBg as it
            // was.
            if (1 == jsonObject.getIntValue("Result")) {
                gardenName.setText(jsonObject.getJSONObject("Teacher").getString("Name"));
                tvName.setText(jsonObject.getJSONObject("Teacher").getString("Name"));
                tvAge.setText(jsonObject.getJSONObject("Teacher").getString("Age"));
                // ProfessionalTitle fills both this header line and tvPost below.
                gardenAdressText.setText(jsonObject.getJSONObject("Teacher").getString("ProfessionalTitle"));
                tvSeniority.setText(jsonObject.getJSONObject("Teacher").getString("Experience"));
                tvSchool.setText(jsonObject.getJSONObject("Teacher").getString("GraduateSchool"));
                tvPost.setText(jsonObject.getJSONObject("Teacher").getString("ProfessionalTitle"));

                Glide.with(mContext).load(Constants.setImagUrl(jsonObject.getJSONObject("Teacher").getString("HeadPortrait"))).
                        placeholder(R.drawable.babygallery)//图片加载出来前，显示的图片

                        .error(R.drawable.babygallery)//图片加载失败后，显示的图片

                        .centerCrop()//设置ImageView的ScaleType为CENTER_CROP 。

                        .into(gardenHeader);
                // Checks keys Pic1 to Pic4 and skips any that are missing or null, so a teacher
                // with only Pic1 and Pic3 gives a two-entry list.
                for (int i=0;i<4;i++){
                    if (jsonObject.getJSONObject("Teacher").getString("Pic"+(i+1))!=null) {
                        networkImages.add(Constants.setImagUrl(jsonObject.getJSONObject("Teacher").getString("Pic"+(i+1))));//图片
                    }
                }
                // With no pictures, neither the banner nor the image column is set up.
                if (networkImages.size()>0) {
                    initBanner();
                    for (int i=0;i<networkImages.size();i++){
                        ImageView view=new ImageView(mContext);
                        // Each image spans the full width and is 200 dp tall, converted to pixels
                        // by Constants.dip2px; the 10 px top padding spaces the stacked images
                        // apart.
                        view.setLayoutParams(new ChildRadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Constants.dip2px(mContext,200)));
                        view.setPadding(0,10,0,0);

                        Glide.with(mContext).load(networkImages.get(i)).centerCrop().into(view);
                        layoutIamg.addView(view);
                    }
                }


                // The scroll content is made visible only on this success path.
                scrollBg.setVisibility(View.VISIBLE);
            }else {
                layoutNo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Shows again the network error layout that GetTeacher hid.
        layoutNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * Binds networkImages to the banner through NetworkImageHolderView, with centred dot
     * indicators and this activity as the page click listener.
     */
    private void initBanner() {
        convenientBanner.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, networkImages)
                //设置指示器的图片
                .setPageIndicator(new int[]{R.mipmap.ic_dot_nor, R.mipmap.ic_dot_selected})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(this);

        // Turning starts only after the pages are set, and advances every 5000 ms.
        convenientBanner.startTurning(5000);
    }


    @Override
    public void onItemClick(int position) {
        // Constants.Pictures is shared static state, so it is cleared before the current list is
        // copied in for the carousel.
        Constants.Pictures.clear();
        Constants.Pictures.addAll(networkImages);
        Intent intent = new Intent(mContext, PictureCarouselActivity.class);
        // The index travels as a String, so position 2 is sent as "2".
        intent.putExtra("index",""+(position));
        startActivity(intent);
    }
}
