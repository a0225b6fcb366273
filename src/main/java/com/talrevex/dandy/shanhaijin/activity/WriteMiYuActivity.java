/*
 * Shows the activity_write_mi_yu layout and sets a fixed title through setTitleString, with no
 * behaviour of its own beyond that.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.os.Bundle;

import com.talrevex.dandy.shanhaijin.R;
import com.test720.auxiliary.Utils.BarBaseActivity;

public class WriteMiYuActivity extends BarBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_mi_yu);

        setTitleString("发布谜语");
    }


}
