/*
 * Gives library code the app's resource ids under the library package, because the library's
 * layouts live in the app's res. Each constant copies the matching R.id value of the app.
 */
package com.teltezo.comm;

import com.talrevex.dandy.shanhaijin.R;

/**
 * 库的资源id: 库的布局放在应用的res中，这里转给应用R的值
 */
public final class R$id {
	public static final int header_btn_back = R.id.header_btn_back;
	public static final int header_containers = R.id.header_containers;
	public static final int header_img_title = R.id.header_img_title;
	public static final int newtitle = R.id.newtitle;
	public static final int video_player_load_indicator = R.id.video_player_load_indicator;
	public static final int video_player_surface = R.id.video_player_surface;
	public static final int video_player_txt_hint = R.id.video_player_txt_hint;
	public static final int webyan = R.id.webyan;
}
