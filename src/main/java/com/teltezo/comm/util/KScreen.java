/*
 * Sets isPad from the screen-size bits of the configuration. Large and xlarge sizes count as pad;
 * normal and small do not.
 */
package com.teltezo.comm.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * @function 屏幕信息
 */
public final class KScreen {
	/**
	 * 是否为平板(屏幕尺寸为large或以上)
	 */
	public static boolean isPad = false;
	
	public static void initialize(Context context){
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		isPad = size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
