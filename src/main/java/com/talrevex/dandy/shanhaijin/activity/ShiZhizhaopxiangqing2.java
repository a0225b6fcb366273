/*
 * Empty activity that extends BarBaseActivity and adds no members or overrides.
 */
package com.talrevex.dandy.shanhaijin.activity;

import com.test720.auxiliary.Utils.BarBaseActivity;

public class ShiZhizhaopxiangqing2 extends BarBaseActivity {
}
