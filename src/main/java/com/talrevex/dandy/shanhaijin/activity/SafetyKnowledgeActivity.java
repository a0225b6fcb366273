/*
 * Shows a safety-knowledge screen with up to three knowledge titles loaded from the server and
 * four category entries, each with an indicator image. initView registers the activity with
 * Constants as its OnBreaker, so GetBreak can later re-sync the indicators. initData shows each
 * indicator whose CategoryN flag, read through SPUtils from "type", equals "1". It then requests
 * the top knowledge list, which Getsuccess copies into safeBeanList and the three title views.
 * onClick either opens SafeDetailActivity for a loaded item, or clears a category flag, hides its
 * indicator and opens SafeActivity with that category's title and type.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.SafeBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SafetyKnowledgeActivity extends BaseActivity implements Constants.OnBreaker {


    @BindView(R.id.baseline)
    View baseline;
    @BindView(R.id.baseline2)
    View baseline2;
    @BindView(R.id.expert_guide)
    LinearLayout expertGuide;
    @BindView(R.id.iv_family)
    ImageView ivFamily;
    @BindView(R.id.iv_garden)
    ImageView ivGarden;
    @BindView(R.id.iv_occasion)
    ImageView ivOccasion;
    @BindView(R.id.iv_proposal)
    ImageView ivProposal;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.public_place)
    LinearLayout publicPlace;
    @BindView(R.id.safe_garden)
    LinearLayout safeGarden;
    /**
     * Holds the same three views as tvKnowledge1-3 in that order, so Getsuccess can fill them by
     * list index.
     */
    @BindViews({R.id.tv_knowledge1, R.id.tv_knowledge2, R.id.tv_knowledge3})
    List<TextView> textViews;
    @BindView(R.id.tv_knowledge1)
    TextView tvKnowledge1;
    @BindView(R.id.tv_knowledge2)
    TextView tvKnowledge2;
    @BindView(R.id.tv_knowledge3)
    TextView tvKnowledge3;

    /**
     * Knowledge items in server order; item i feeds title row i and the i-th knowledge click. It
     * stays empty until a response arrives.
     */
    private List<SafeBean> safeBeanList;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "安全知识";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_safety_knowledge;
    }

    @Override
    protected void initView() {
        // Registers this activity so that Constants can call GetBreak on it.
        Constants.setOnBreaker(this);
    }

    @Override
    protected void initData() {
        // Only a flag equal to "1" changes anything here; any other value leaves the indicator as
        // the layout set it.
        if (SPUtils.get("type","Category1","").equals("1"))
            ivFamily.setVisibility(View.VISIBLE);
        if (SPUtils.get("type","Category2","").equals("1"))
            ivGarden.setVisibility(View.VISIBLE);
        if (SPUtils.get("type","Category3","").equals("1"))
            ivOccasion.setVisibility(View.VISIBLE);
        if (SPUtils.get("type","Category4","").equals("1"))
            ivProposal.setVisibility(View.VISIBLE);
        // The list is created before the request is sent, so Getsuccess has a list to append to.
        safeBeanList = new ArrayList<>();
        GetTopKnowledge();
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_knowledge1, R.id.tv_knowledge2, R.id.tv_knowledge3, R.id.ll_home,
            R.id.safe_garden, R.id.public_place, R.id.expert_guide})
    @Override
    public void onClick(View view) {
        // Each knowledge row opens details only when that many items are loaded. For example, with
        // 2 items a tap on the third row does nothing. The item ID is passed as a string through
        // "" + concatenation.
        switch (view.getId()) {
            case R.id.tv_knowledge1:
                if (safeBeanList.size() > 0)
                    startActivity(new Intent(mContext, SafeDetailActivity.class)
                            .putExtra("id", "" + safeBeanList.get(0).getID()));
                break;
            case R.id.tv_knowledge2:
                if (safeBeanList.size() > 1)
                    startActivity(new Intent(mContext, SafeDetailActivity.class)
                            .putExtra("id", "" + safeBeanList.get(1).getID()));
                break;
            case R.id.tv_knowledge3:
                if (safeBeanList.size() > 2)
                    startActivity(new Intent(mContext, SafeDetailActivity.class)
                            .putExtra("id", "" + safeBeanList.get(2).getID()));
                break;
            // Each category tap clears its flag to "" and hides the indicator before opening
            // SafeActivity. A later initData or GetBreak then reads a flag that is no longer "1"
            // and keeps the indicator hidden.
            case R.id.ll_home:
                SPUtils.put("type", "Category1", "");
                ivFamily.setVisibility(View.GONE);
                startActivity(new Intent(this, SafeActivity.class).putExtra("title", "家庭")
                        .putExtra("type", "1"));
                break;
            case R.id.safe_garden:
                SPUtils.put("type", "Category2", "");
                ivGarden.setVisibility(View.GONE);
                startActivity(new Intent(this, SafeActivity.class).putExtra("title", "幼儿园")
                        .putExtra("type", "2"));
                break;
            case R.id.public_place:
                SPUtils.put("type", "Category3", "");
                ivOccasion.setVisibility(View.GONE);
                startActivity(new Intent(this, SafeActivity.class).putExtra("title", "公共场合")
                        .putExtra("type", "3"));
                break;
            case R.id.expert_guide:
                SPUtils.put("type", "Category4", "");
                ivProposal.setVisibility(View.GONE);
                startActivity(new Intent(this, SafeActivity.class).putExtra("title", "专家建议")
                        .putExtra("type", "4"));
                break;
        }
    }

   //获取TopKnowledge
    private void GetTopKnowledge() {
        // Sends the JSON body {"Category":"2"} to Constants.GetTopKnowledge with request code 101;
        // the reply is handled in Getsuccess.
        HashMap<String, String> map = new HashMap<>();
        map.put("Category", "2");
        Post(Constants.GetTopKnowledge, simpleMapToJsonStr(map), 101, true, true, "");
    }

    @Override
    public void Getsuccess(JSONObject response, int what) {
        super.Getsuccess(response, what);
        // Every response, whatever its what code, appends the parsed "Knowledge" array to the
        // list.
        safeBeanList.addAll(JSONArray.parseArray(response.getJSONArray("Knowledge").toJSONString(), SafeBean.class));
        // At most three rows are filled. With 5 items only items 0 to 2 are shown; with 2 items,
        // rows 0 and 1 change and the third row keeps its layout text and color.
        if (safeBeanList.size() <= 3) {
            for (int i = 0; i < safeBeanList.size(); i++) {
                textViews.get(i).setText(safeBeanList.get(i).getTitle());
                textViews.get(i).setTextColor(getResources().getColor(R.color.text_color));
            }
        } else {
            for (int i = 0; i < 3; i++) {
                textViews.get(i).setText(safeBeanList.get(i).getTitle());
                textViews.get(i).setTextColor(getResources().getColor(R.color.text_color));
            }
        }
    }
    /**
     * Clears the "yuer" flag, but only when "message" and all four CategoryN flags are empty.
     */
    private void SpParental() {
        if (SPUtils.get("type", "message", "").equals("") &&
                SPUtils.get("type", "Category1", "").equals("") &&
                SPUtils.get("type", "Category2", "").equals("") &&
                SPUtils.get("type", "Category3", "").equals("") &&
                SPUtils.get("type", "Category4", "").equals(""))
            SPUtils.put("type", "yuer", "");
    }

    @Override
    public void GetBreak() {
        if (SPUtils.get("type", "Category1", "").equals("1"))
            ivFamily.setVisibility(View.VISIBLE);
        else
            ivFamily.setVisibility(View.GONE);
        if (SPUtils.get("type", "Category2", "").equals("1"))
            ivGarden.setVisibility(View.VISIBLE);
        else
            ivGarden.setVisibility(View.GONE);
        if (SPUtils.get("type", "Category3", "").equals("1"))
            ivOccasion.setVisibility(View.VISIBLE);
        else
            ivOccasion.setVisibility(View.GONE);
        if (SPUtils.get("type", "Category4", "").equals("1"))
            ivProposal.setVisibility(View.VISIBLE);
        else
            ivProposal.setVisibility(View.GONE);
    }
}
