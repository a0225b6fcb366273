/*
 * Displays one job posting whose id arrives as the Intent's id extra, and lets the user retry,
 * delete or edit it. initData sends request 101 through the inherited Post. Getsuccess then parses
 * the Job object, fills the text views, turns numeric codes into labels through the four arrays
 * and fills the image banner. Delete asks for confirmation, sends request 102, sets a static field
 * on TeacherLibraryActivity and finishes. A failure of either request reveals layoutNetwork, whose
 * text_loagding view resends request 101.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.talrevex.dandy.shanhaijin.bean.ShiZhizhaopxiangqingBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.HashMap;
import java.util.Map;

public class ShiZhizhaopxiangqing extends BaseActivity implements OnItemClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_duty)
    TextView tvDuty;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.tv_requirement)
    TextView tvRequirement;
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.layout_bg)
    RelativeLayout layoutBg;
    @BindView(R.id.layout_updat)
    RelativeLayout layoutUpdat;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    /**
     * Null until request 101 succeeds; the modify action and onItemClick both read it.
     */
    private ShiZhizhaopxiangqingBean shiZhizhaopxiangqingBean;

    /**
     * Indexed by getSalary(): code 2 shows the 2000-4000 label. A code outside 0..4 throws
     * ArrayIndexOutOfBoundsException when the posting is displayed.
     */
    private String[] moneyData = {"面谈",
            "1000-2000",
            "2000-4000",
            "4000-5000",
            "5000以上"};

    /**
     * Indexed by getWorkExperience(); valid codes are 0 to 3.
     */
    private String[] experienceData = {"不限",
            "1年以内",
            "1-3年",
            "3年以上"};

    /**
     * Indexed by getEducation(); valid codes are 0 to 4.
     */
    private String[] educationData = {"不限",
            "初中",
            "高中",
            "专科",
            "本科"};
    /**
     * Indexed by getPosition(); it has nine entries, so valid codes are 0 to 8.
     */
    private String[] officeData = {"全部", "园长", "老师", "司机", "保洁员", "保育员", "营养师", "校医", "保安"};

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "招聘详情";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_shi_zhizhaopxiangqing;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        GetJobDetail();
    }

    @Override
    protected void setListener() {

    }

    @Override
    @OnClick({R.id.tv_delete, R.id.tv_modify,R.id.text_loagding})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.text_loagding:
                GetJobDetail();
                break;
            case R.id.tv_delete:
                // Only the positive button deletes. The negative button has a null listener and
                // just closes the dialog.
                new AlertDialog.Builder(mContext).setTitle("提示").setMessage("是否删除该条招聘！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DeleteJob();
                    }
                }).setNegativeButton("取消", null).show();
                break;
            case R.id.tv_modify:
                intent = new Intent(this, ShiZiFabu.class);
                // Passes the bean from the last successful load, plus a type extra, to ShiZiFabu.
                intent.putExtra("bean", shiZhizhaopxiangqingBean);
                intent.putExtra("type", "修改");
                startActivity(intent);
                break;
        }
    }

    private void GetJobDetail() {
        // Hides the error layout before each attempt; GetFail shows it again if this request
        // fails.
        layoutNetwork.setVisibility(View.GONE);
        Map<String, String> mapparameter = new HashMap<>();
        // JobID is the Intent's id extra, and UserID is Constants.UserID turned into a string.
        mapparameter.put("JobID", getIntent().getStringExtra("id"));
        mapparameter.put("UserID", "" + Constants.UserID);
        Post(Constants.GetJobDetail, simpleMapToJsonStr(mapparameter), 101, true, true, "");
    }

    private void DeleteJob() {
        layoutNetwork.setVisibility(View.GONE);
        Map<String, String> mapparameter = new HashMap<>();
        mapparameter.put("JobID", getIntent().getStringExtra("id"));
        // Request code 102. Getsuccess treats every code other than 101 as this delete.
        Post(Constants.DeleteJob, simpleMapToJsonStr(mapparameter), 102, true, true, "");
    }


    @Override
    public void Getsuccess(JSONObject result, int what) {
        super.Getsuccess(result, what);
        if (101 == what) {
            // If the response has no Job object, getJSONObject returns null and the chained
            // toJSONString throws.
            shiZhizhaopxiangqingBean = JSONObject.parseObject(result.getJSONObject("Job").toJSONString(), ShiZhizhaopxiangqingBean.class);
            // layoutUpdat is made visible only for editable postings opened without a count extra.
            // Otherwise its visibility from the layout is left as it is.
            if (shiZhizhaopxiangqingBean.isCanEdit()&&getIntent().getStringExtra("count")==null) {
                layoutUpdat.setVisibility(View.VISIBLE);
            }
            // replaceAll turns each literal occurrence of the text u000du000a into a line break.
            tvTitle.setText(shiZhizhaopxiangqingBean.getTitle().replaceAll("u000du000a", "\n"));
            tvSchool.setText(shiZhizhaopxiangqingBean.getSchoolName().replaceAll("u000du000a", "\n"));
            tvMoney.setText("薪资:" + moneyData[shiZhizhaopxiangqingBean.getSalary()]);
            tvCity.setText(shiZhizhaopxiangqingBean.getPlaceOfWorkCity());
            tvExperience.setText(experienceData[shiZhizhaopxiangqingBean.getWorkExperience()]);
            tvEducation.setText(educationData[shiZhizhaopxiangqingBean.getEducation()]);
            tvTime.setText(shiZhizhaopxiangqingBean.getDT().replaceAll("u000du000a", "\n"));
            tvPhone.setText(shiZhizhaopxiangqingBean.getPhone().replaceAll("u000du000a", "\n"));
            tvAddress.setText(shiZhizhaopxiangqingBean.getAddress().replaceAll("u000du000a", "\n"));
            tvDuty.setText(officeData[shiZhizhaopxiangqingBean.getPosition()]);
            tvRequirement.setText(shiZhizhaopxiangqingBean.getDescription().replaceAll("u000du000a", "\n"));
            layoutBg.setVisibility(View.VISIBLE);
            // When images are present, the banner gets one holder per URL, a centred two-state dot
            // indicator, and this activity as its item-click handler. When there are no images,
            // tvZanwu shows instead.
            if (shiZhizhaopxiangqingBean.getImages().size() > 0) {
                tvZanwu.setVisibility(View.GONE);
                convenientBanner.setPages(new CBViewHolderCreator<NetworkImageurlHolderView>() {
                    @Override
                    public NetworkImageurlHolderView createHolder() {
                        return new NetworkImageurlHolderView();
                    }
                }, shiZhizhaopxiangqingBean.getImages())
                        .setPageIndicator(new int[]{R.mipmap.ic_dot_nor, R.mipmap.ic_dot_selected})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(this);
            }else {
                tvZanwu.setVisibility(View.VISIBLE);
            }

        } else {
            // Any request code other than 101 ends up here; in this class that is only request
            // 102.
            ShowToast("删除招聘成功");
            TeacherLibraryActivity.deleteCount=1;
            finish();
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Runs on a failure of either request and exposes the retry view.
        layoutNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(int position) {
        // Replaces the contents of the shared static Constants.Pictures with this posting's
        // images. It then opens the carousel with the tapped position as a string, e.g. "2" for
        // the third image.
        Constants.Pictures.clear();
        Constants.Pictures.addAll(shiZhizhaopxiangqingBean.getImages());
        startActivity(new Intent(mContext, PictureCarouselActivity.class).putExtra("index", ""+position));
    }
}
