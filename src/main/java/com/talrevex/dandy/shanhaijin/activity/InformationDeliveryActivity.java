/*
 * Screen with three entries: a daily task, a weekly activity and a notice. Each entry shows a
 * badge image while its SPUtils flag under "type" is "1". Tapping an entry clears its flag, hides
 * its badge and opens the matching screen, and once all three flags are empty the "information"
 * flag is cleared too. The activity registers itself with Constants as the OnBreaker, and GetBreak
 * re-reads all three flags to show or hide each badge.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.SPUtils;

/**
 * 信息发布
 */
public class InformationDeliveryActivity extends BaseActivity implements Constants.OnBreaker {
    @BindView(R.id.iv_task)
    ImageView ivTask;
    @BindView(R.id.iv_activity)
    ImageView ivActivity;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "信息发布";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_information_delivery;
    }

    @Override
    protected void initView() {
        // Registers this activity so that Constants can call GetBreak, which refreshes the badges
        // from the stored flags.
        Constants.setOnBreaker(this);
    }

    @Override
    protected void initData() {
        // Here a flag other than "1" leaves the badge as it is, unlike GetBreak, which also hides
        // it.
        if (SPUtils.get("type", "task", "").equals("1")) {
            ivTask.setVisibility(View.VISIBLE);
        }
        if (SPUtils.get("type", "activity", "").equals("1")) {
            ivActivity.setVisibility(View.VISIBLE);
        }
        if (SPUtils.get("type", "notice", "").equals("1")) {
            ivNotice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListener() {
        getView(R.id.ll_meiri).setOnClickListener(this);
        getView(R.id.ll_meizhou).setOnClickListener(this);
        getView(R.id.ll_tongzhi).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_meiri:
                SPUtils.put("type", "task", "");
                SpStatistics();
                ivTask.setVisibility(View.GONE);
                // CategoryID 7 goes straight to EverydayActivity with ClassID as a string extra;
                // any other category opens ClassListActivity instead.
                if (Constants.CategoryID == 7) {
                    startActivity(new Intent(mContext, EverydayActivity.class)
                            .putExtra("id", Constants.ClassID + ""));
                } else {
                    startActivity(new Intent(mContext, ClassListActivity.class));
                }
                break;
            case R.id.ll_meizhou:
                SPUtils.put("type", "activity", "");
                SpStatistics();
                ivActivity.setVisibility(View.GONE);
                startActivity(new Intent(mContext, WeeklyActivity.class));
                break;
            case R.id.ll_tongzhi:
                SPUtils.put("type", "notice", "");
                SpStatistics();
                ivNotice.setVisibility(View.GONE);
                startActivity(new Intent(mContext, NoticeTwoActivity.class));
                break;
        }
    }

    private void SpStatistics() {
        // The "information" flag is cleared only when task, activity and notice are all empty;
        // e.g. clearing task while notice is still "1" leaves it set.
        if (SPUtils.get("type", "task", "").equals("")
                && SPUtils.get("type", "activity", "").equals("")
                && SPUtils.get("type", "notice", "").equals("")) {
            SPUtils.put("type", "information", "");
        }
    }

    @Override
    public void GetBreak() {
        if (SPUtils.get("type", "task", "").equals("1")) {
            ivTask.setVisibility(View.VISIBLE);
        } else {
            ivTask.setVisibility(View.GONE);
        }
        if (SPUtils.get("type", "activity", "").equals("1")) {
            ivActivity.setVisibility(View.VISIBLE);
        } else {
            ivActivity.setVisibility(View.GONE);
        }
        if (SPUtils.get("type", "notice", "").equals("1")) {
            ivNotice.setVisibility(View.VISIBLE);
        } else {
            ivNotice.setVisibility(View.GONE);
        }
    }
}
