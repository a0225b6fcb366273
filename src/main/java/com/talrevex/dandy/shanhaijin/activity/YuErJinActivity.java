/*
 * Menu screen that opens the baby garden, forum and safety knowledge screens and shows red-dot
 * badges from flags in the "type" store of SPUtils. A "1" under "message" marks the forum, and a
 * "1" under any of Category1 to Category4 marks safety knowledge. The safety badge is rechecked on
 * resume and whenever Constants calls GetBreak on the listener registered in initView. The forum
 * badge is only turned on in initData and turned off when the forum is opened.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.SPUtils;

public class YuErJinActivity extends BaseActivity implements Constants.OnBreaker {


    @BindView(R.id.iv_forum)
    ImageView ivForum;  //论坛
    @BindView(R.id.iv_security)
    ImageView ivSecurity;  //安全
    @BindView(R.id.baby_garden)
    RelativeLayout babyGarden;//育儿园
    @BindView(R.id.yu_er_forum)
    RelativeLayout yuErForum;//育儿论坛
    @BindView(R.id.safety_knowledge)
    RelativeLayout safetyKnowledge;//安全知识

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "育儿经";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_yu_er_jin;
    }

    @Override
    protected void initView() {
        // Registers this activity with Constants so that Constants can call GetBreak on it.
        Constants.setOnBreaker(this);
    }

    @Override
    protected void initData() {
        // Only an exact "1" turns a badge on; any other stored value leaves it as the layout set
        // it.
        if (SPUtils.get("type", "message", "").equals("1")) {   //育儿论坛小红点
            ivForum.setVisibility(View.VISIBLE);
        }
        if (SPUtils.get("type", "Category1", "").equals("1")
                || SPUtils.get("type", "Category2", "").equals("1")
                || SPUtils.get("type", "Category3", "").equals("1")
                || SPUtils.get("type", "Category4", "").equals("1")) {   //安全知识小红点
            ivSecurity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    @OnClick({R.id.baby_garden, R.id.yu_er_forum, R.id.safety_knowledge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.baby_garden:
                startActivity(new Intent(this, BabyGardenActivity.class));
                break;
            case R.id.yu_er_forum:
                // Clears the forum flag before leaving so the badge stays off on return, and so
                // SpParental sees this key as empty.
                SPUtils.put("type", "message", "");
                ivForum.setVisibility(View.GONE);
                SpParental();  //家长push
                startActivity(new Intent(this, YuErForumActivity.class));
                break;
            case R.id.safety_knowledge:
                startActivity(new Intent(this, SafetyKnowledgeActivity.class));
                break;
        }

    }

    /**
     * Clears the yuer flag only when the forum flag and all four category flags are empty; a
     * single non-empty one leaves yuer unchanged.
     */
    private void SpParental() {
        if (SPUtils.get("type", "message", "").equals("")
                && SPUtils.get("type", "Category1", "").equals("")
                && SPUtils.get("type", "Category2", "").equals("")
                && SPUtils.get("type", "Category3", "").equals("")
                && SPUtils.get("type", "Category4", "").equals("")) {
            SPUtils.put("type", "yuer", "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ivForum is bound together with ivSecurity, so a non-null ivForum means the views have
        // been bound.
        if (ivForum != null) {
            if (SPUtils.get("type", "Category1", "").equals("1")
                    || SPUtils.get("type", "Category2", "").equals("1")
                    || SPUtils.get("type", "Category3", "").equals("1")
                    || SPUtils.get("type", "Category4", "").equals("1")) {   //安全知识小红点
                ivSecurity.setVisibility(View.VISIBLE);
            } else {
                ivSecurity.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void GetBreak() {
        if (ivForum != null) {
            if (SPUtils.get("type", "Category1", "").equals("1")
                    || SPUtils.get("type", "Category2", "").equals("1")
                    || SPUtils.get("type", "Category3", "").equals("1")
                    || SPUtils.get("type", "Category4", "").equals("1")) {   //安全知识小红点
                ivSecurity.setVisibility(View.VISIBLE);
            } else {
                ivSecurity.setVisibility(View.GONE);
            }
        }
    }
}
