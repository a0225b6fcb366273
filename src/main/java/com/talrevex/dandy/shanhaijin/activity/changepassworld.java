/*
 * Screen with no logic of its own that inflates activity_changepassworld and sets its bar title.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.os.Bundle;

import com.talrevex.dandy.shanhaijin.R;
import com.test720.auxiliary.Utils.BarBaseActivity;

public class changepassworld extends BarBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassworld);
        setTitleString("设置");
    }
}
