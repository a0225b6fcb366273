/*
 * Second feedback screen, opened from Myyijianfankui; it only inflates its layout and sets the
 * title.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.os.Bundle;

import com.talrevex.dandy.shanhaijin.R;
import com.test720.auxiliary.Utils.BarBaseActivity;

/**
 * 意见反馈2
 */
public class Myyijianfankui2 extends BarBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myyijianfankui2);
        setTitleString("意见反馈");
    }
}
