/*
 * Points the library's loading-image drawable id at the app's R value.
 */
package com.teltezo.comm;

import com.talrevex.dandy.shanhaijin.R;

/**
 * 库的图像资源: 放在应用的res中，这里转给应用R的值
 */
public final class R$drawable {
	public static final int img_loading_selector = R.drawable.img_loading_selector;
}
