/*
 * Menu screen with three entries: sign-in, live video and school bus GPS. Clicks on the three
 * layouts are routed through one onClick. The sign entry picks ParentBabyActivity when
 * Constants.CategoryID is 7 and BabySignActivity otherwise. The video entry opens TimeVideo only
 * while Constants.CSurveillanceStatus is 1.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;

public class SecurityGPSActivity extends BaseActivity {
    @BindView(R.id.layout_sign)
    RelativeLayout layoutSign;
    @BindView(R.id.layout_vido)
    RelativeLayout layoutVido;
    @BindView(R.id.layout_school)
    RelativeLayout layoutSchool;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "安全GPS";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_security_gps;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {


    }

    @Override
    @OnClick({R.id.layout_sign, R.id.layout_vido, R.id.layout_school})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_sign:
                // Any CategoryID other than 7 leads to BabySignActivity.
                if(Constants.CategoryID==7){
                    startActivity(new Intent(mContext, ParentBabyActivity.class));
                }else {
                    startActivity(new Intent(mContext, BabySignActivity.class));
                }
                break;
            case R.id.layout_vido:
                // Any status other than 1 shows a toast and opens nothing.
                if (Constants.CSurveillanceStatus == 1) {
                    startActivity(new Intent(mContext, TimeVideo.class));
                } else {
                    ShowToast("当前时间段未开放");
                }
                break;
            case R.id.layout_school:
                // Opens the device list without a condition.
                startActivity(new Intent(mContext, SchoolListActivity.class));
                break;
        }

    }
}
