/*
 * Shows one student's tree screen: flower tallies from parent and teacher, received counts, and a
 * tree image. Loading is a two-step chain. GetRedFlower posts request 101, and its success branch
 * fills the week, month and stage tallies, then calls GetDrip. GetDrip's request 102 fills the
 * totals, picks the tree image and reveals the background. Both requests send the intent's "id"
 * extra as StudentID and share GetFail, which closes the dialog and shows the retry panel; the
 * retry text restarts the chain from the first request.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.HashMap;

import uk.co.senab.photoview.PhotoView;

/**
 * Description:树宝宝
 */

public class TreeBaby extends BaseActivity {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.layout_release)
    RelativeLayout layoutRelease;
    @BindView(R.id.layout_game)
    RelativeLayout layoutGame;
    @BindView(R.id.iv_bg)
    PhotoView ivBg;
    @BindView(R.id.tv_shui)
    TextView tvShui;
    @BindView(R.id.layout_water)
    LinearLayout layoutWater;
    @BindView(R.id.tv_hua)
    TextView tvHua;
    @BindView(R.id.layout_flowers)
    LinearLayout layoutFlowers;
    @BindView(R.id.layout_parent)
    RelativeLayout layoutParent;
    @BindView(R.id.tv_teacher_week)
    TextView tvTeacherWeek;
    @BindView(R.id.tv_teacher_month)
    TextView tvTeacherMonth;
    @BindView(R.id.tv_teacher_stage)
    TextView tvTeacherStage;
    @BindView(R.id.layout_achievement)
    LinearLayout layoutAchievement;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_apple_num)
    TextView tvAppleNum;
    @BindView(R.id.tv_parent_week)
    TextView tvParentWeek;
    @BindView(R.id.tv_parent_month)
    TextView tvParentMonth;
    @BindView(R.id.tv_parent_stage)
    TextView tvParentStage;
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.layout_bg)
    RelativeLayout layoutBg;

    /**
     * Request codes are passed to Post and come back as the "what" argument of Getsuccess, which
     * is how the two responses are told apart, so they must differ.
     */
    private int GetRedFlower_URL = 101;
    private int GetDrip_URL = 102;
    /**
     * Tree images are indexed by the server's SerialNum: 31 entries for values 0 through 30, so a
     * SerialNum of 12 shows tree_12 and the order must match those numbers.
     */
    private int icon[] = {
            R.mipmap.tree_0,
            R.mipmap.tree_1,
            R.mipmap.tree_2,
            R.mipmap.tree_3,
            R.mipmap.tree_4,
            R.mipmap.tree_5,
            R.mipmap.tree_6,
            R.mipmap.tree_7,
            R.mipmap.tree_8,
            R.mipmap.tree_9,
            R.mipmap.tree_10,
            R.mipmap.tree_11,
            R.mipmap.tree_12,
            R.mipmap.tree_13,
            R.mipmap.tree_14,
            R.mipmap.tree_15,
            R.mipmap.tree_16,
            R.mipmap.tree_17,
            R.mipmap.tree_18,
            R.mipmap.tree_19,
            R.mipmap.tree_20,
            R.mipmap.tree_21,
            R.mipmap.tree_22,
            R.mipmap.tree_23,
            R.mipmap.tree_24,
            R.mipmap.tree_25,
            R.mipmap.tree_26,
            R.mipmap.tree_27,
            R.mipmap.tree_28,
            R.mipmap.tree_29,
            R.mipmap.tree_30,
    };

    @Override
    protected boolean setBarIsChoice() {
        return false;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_tree_baby;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // Only callers that pass a "type" extra get the release button. TreeBabyPersonal passes
        // one for the parent's own child only.
        if (getIntent().getStringExtra("type") != null) {
            layoutRelease.setVisibility(View.VISIBLE);
        }
        // Category ID 7 shows the shared Constants.NickName; every other category uses the "name"
        // extra from the caller.
        if (Constants.CategoryID == 7) {
            tvName.setText(Constants.NickName);
        } else {
            tvName.setText(getIntent().getStringExtra("name"));

        }
        // The first load fetches the flower counts, then the tree.
        GetRedFlower();
        // Opens the rules screen; this view is wired here rather than through onClick.
        layoutGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, GameRuleActivity.class));
            }
        });

    }

    @Override
    protected void setListener() {

    }

    private void GetRedFlower() {
        // Hides the retry panel at the start of each attempt so an earlier failure does not stay
        // on screen while retrying.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap();
        map.put("StudentID", getIntent().getStringExtra("id"));
        Post(Constants.GetRedFlower, simpleMapToJsonStr(map), GetRedFlower_URL, false, false, "");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches only the tree, and only when the shared counter is exactly 1; it is reset to 0
        // before the call so later resumes do not repeat the request.
        if (Constants.TreeBabyCount == 1) {
            Constants.TreeBabyCount = 0;
            GetDrip();
        }
    }

    private void GetDrip() {
        // The dialog opened here is closed either by the 102 branch of Getsuccess or by GetFail.
        ShowDialong("");
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap();
        map.put("StudentID", getIntent().getStringExtra("id"));
        Post(Constants.GetTree, simpleMapToJsonStr(map), GetDrip_URL, false, false, "");

    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (GetRedFlower_URL == what) {
            JSONObject Patriarch = jsonObject.getJSONObject("Patriarch");
            JSONObject Teacher = jsonObject.getJSONObject("Teacher");
            // The same three keys are read from both the "Patriarch" and the "Teacher" objects.
            tvParentWeek.setText(Patriarch.getString("WeekFlower"));
            tvParentMonth.setText(Patriarch.getString("MonthFlower"));
            tvParentStage.setText(Patriarch.getString("HalvesFlower"));
            tvTeacherWeek.setText(Teacher.getString("WeekFlower"));
            tvTeacherMonth.setText(Teacher.getString("MonthFlower"));
            tvTeacherStage.setText(Teacher.getString("HalvesFlower"));
            // Starting the tree request only after the tallies arrive keeps the two loads in
            // sequence.
            GetDrip();

        } else if (GetDrip_URL == what) {
            tvHua.setText("家长：小太阳 x" + jsonObject.getString("FlowerCount"));
            tvShui.setText("老师：小水滴 x" + jsonObject.getString("DripCount"));
            // SerialNum picks the image directly: 0 shows tree_0 and 30 shows tree_30.
            ivBg.setImageResource(icon[jsonObject.getIntValue("SerialNum")]);
            DismissDialong();
            // The background stays hidden until the tree data has been applied.
            layoutBg.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void GetFail() {
        super.GetFail();
        DismissDialong();
        // GetFail carries no request code, so either failure is handled the same way, and the
        // retry panel restarts from the flower tallies.
        layoutNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    @OnClick({R.id.rl_fanhui, R.id.layout_release, R.id.text_loagding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.layout_release:
                startActivity(new Intent(mContext, HairSafflower.class));
                break;
            // Retry reruns the whole chain, not only the step that failed.
            case R.id.text_loagding:
                GetRedFlower();
                break;
        }
    }
}
