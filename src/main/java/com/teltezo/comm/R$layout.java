/*
 * Maps the library's three layout names to the app's R.layout values, where those layouts live.
 */
package com.teltezo.comm;

import com.talrevex.dandy.shanhaijin.R;

/**
 * 库的布局: 放在应用的res中，这里转给应用R的值
 */
public final class R$layout {
	public static final int activity_video_player = R.layout.activity_video_player;
	public static final int layout_headernewud = R.layout.layout_headernewud;
	public static final int main = R.layout.main;
}
