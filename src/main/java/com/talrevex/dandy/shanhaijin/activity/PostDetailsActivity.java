/*
 * Fetches one job-wanted record by the intent's "id" extra and fills a screen of text fields and
 * an image banner with it. initData calls GetJobWantedDetail, which posts the request. Getsuccess
 * parses the "JobWanted" object into a PostDetailsBean, fills every field, shows the scroll view,
 * and sets up the banner or the no-images label. GetFail shows the error layout, and tapping its
 * text sends the request again. Tapping a banner image copies the images into the shared
 * Constants.Pictures list before opening PictureCarouselActivity.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.NetworkImageurlHolderView;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.PostDetailsBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.HashMap;
import java.util.List;

public class PostDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_education_time)
    TextView tvEducationTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.scroll_bg)
    ScrollView scrollBg;
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    private List<String> networkImages;
    private String[] images = {"http://img2.3lian.com/2014/f2/37/d/40.jpg",
            "http://d.3987.com/sqmy_131219/001.jpg",
            "http://f.hiphotos.baidu.com/image/pic/item/09fa513d269759ee50f1971ab6fb43166c22dfba.jpg"
    };

    /**
     * Indexed by the bean's Education value, so that value must be 0–4; anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] educationData = {"不限", "初中", "高中", "专科", "本科"};
    /**
     * Indexed by the bean's Position value, which must be 0–8.
     */
    private String[] officeData = {"全部", "园长", "老师", "司机", "保洁员", "保育员", "营养师", "校医", "保安"};

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "求职信息详情";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_shi_zhiqiuzixiangqing;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        GetJobWantedDetail();
    }

    @Override
    protected void setListener() {

    }

    /**
     * 求职信息详情
     **/
    private void GetJobWantedDetail() {
        // Hides the error layout before every request, including the retry from text_loagding.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("JobWanteID", getIntent().getStringExtra("id"));//求职信息相关参数
        // Getsuccess does not check the request code, so any successful response is treated as
        // this detail.
        Post(Constants.GetJobWantedDetail, simpleMapToJsonStr(map), 101, true, true, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        // Final, so the banner click listener below can read the images from it.
        final PostDetailsBean teacherLibraryBean = JSONObject.parseObject(jsonObject.getJSONObject("JobWanted").toJSONString(), PostDetailsBean.class);
        tvInformation.setText(teacherLibraryBean.getName());
        // Sex 0 shows the first label and any other value the second. In the same way, JobType 0
        // (全职, as ShiZiqiuzhifabu sends it) shows the first label and anything else the second.
        tvSex.setText(teacherLibraryBean.getSex() == 0 ? "男" : "女");
        // Keeps only the part before the first space, which drops any time-of-day part.
        tvBirth.setText(teacherLibraryBean.getBirthdate().split(" ")[0]);
        // Replaces the literal letters u000du000a with a newline; the pattern has no regex
        // metacharacters. Each field treated this way must be non-null, or replaceAll throws.
        tvOrigin.setText(teacherLibraryBean.getNativePlace().replaceAll("u000du000a", "\n"));
        // Stature is a number, so appending "" turns it into text.
        tvHeight.setText(teacherLibraryBean.getStature() + "");
        tvNation.setText(teacherLibraryBean.getNation().replaceAll("u000du000a", "\n"));
        tvPhone.setText(teacherLibraryBean.getMobilePhone().replaceAll("u000du000a", "\n"));
        tvEmail.setText(teacherLibraryBean.getEMail().replaceAll("u000du000a", "\n"));
        tvSchool.setText(teacherLibraryBean.getGraduateSchool().replaceAll("u000du000a", "\n"));
        tvMajor.setText(teacherLibraryBean.getMajor().replaceAll("u000du000a", "\n"));
        tvEducation.setText(educationData[teacherLibraryBean.getEducation()]);
        tvEducationTime.setText(teacherLibraryBean.getEducationDate().replaceAll("u000du000a", "\n"));
        tvType.setText(teacherLibraryBean.getJobType() == 0 ? "全职" : "兼职");
        tvPosition.setText(officeData[teacherLibraryBean.getPosition()]);
        tvCertificate.setText(teacherLibraryBean.getCertifications().replaceAll("u000du000a", "\n"));
        tvCompany.setText(teacherLibraryBean.getOrganization().replaceAll("u000du000a", "\n"));
        tvWorkTime.setText(teacherLibraryBean.getWorkDate().replaceAll("u000du000a", "\n"));
        tvPost.setText(teacherLibraryBean.getDuty().replaceAll("u000du000a", "\n"));
        // City and district may be null and then add nothing; the province is appended as it is.
        tvPlace.setText(teacherLibraryBean.getPlaceOfWorkProvince() + replaceString(teacherLibraryBean.getPlaceOfWorkCity()) + replaceString(teacherLibraryBean.getPlaceOfWorkDistrict()));
        tvBrief.setText(teacherLibraryBean.getSpeciality().replaceAll("u000du000a", "\n"));
        scrollBg.setVisibility(View.VISIBLE);

        // A non-empty image list fills the banner and hides tvZanwu. An empty list shows tvZanwu
        // and leaves the banner unset.
        if (teacherLibraryBean.getImages().size() > 0) {
            tvZanwu.setVisibility(View.GONE);
            convenientBanner.setPages(
                    new CBViewHolderCreator<NetworkImageurlHolderView>() {
                        @Override
                        public NetworkImageurlHolderView createHolder() {
                            return new NetworkImageurlHolderView();
                        }
                    }, teacherLibraryBean.getImages())
                    //设置指示器图标
                    .setPageIndicator(new int[]{R.mipmap.ic_dot_nor, R.mipmap.ic_dot_selected})
                    //设置指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Constants.Pictures is shared static state: it is cleared and
                            // refilled so the carousel shows this record's images, and the tapped
                            // position is passed as a string extra.
                            Constants.Pictures.clear();
                            Constants.Pictures.addAll(teacherLibraryBean.getImages());
                            startActivity(new Intent(mContext, PictureCarouselActivity.class)
                                    .putExtra("index", "" + position));
                        }
                    });

        } else {
            tvZanwu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns null into an empty string so the concatenation in the place text adds nothing.
     */
    private String replaceString(String txt) {
        return txt == null ? "" : txt;
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // The detail fields stay hidden, because only Getsuccess makes scrollBg visible.
        layoutNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * Tapping the error layout's text requests the detail again.
     */
    @OnClick(R.id.text_loagding)
    public void onClick() {
        GetJobWantedDetail();
    }
}
