package com.teltezo.comm.widget;

import android.app.AlertDialog;
import android.text.Spanned;

import com.teltezo.activity.KBaseActivity;

/**
 * @function 弹出式对话框
 */
public final class KPopupDialog {
	
	/**
	 * 显示一个只有"确定"按钮的消息框
	 * @param activity 所在界面
	 * @param title 标题
	 * @param msg 消息内容(可含格式)
	 */
	public static void msgBox(KBaseActivity activity, String title, Spanned msg){
		new AlertDialog.Builder(activity)
			.setTitle(title)
			.setMessage(msg)
			.setPositiveButton("确定", null)
			.show();
	}
}
