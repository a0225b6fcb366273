/*
 * Base Activity that gives subclasses one lazily created ProgressDialog, which one method shows
 * with a title and message or hides.
 */
package com.teltezo.activity;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * @function 库中各Activity的基类
 */
public class KBaseActivity extends Activity {
	private ProgressDialog mProgressDlg = null;
	
	/**
	 * 显示或隐藏进度对话框
	 * @param show true:显示  false:隐藏
	 * @param title 标题(显示时)
	 * @param msg 内容(显示时)
	 */
	public void showProgressDlg(boolean show, String title, String msg){
		if( show ){
			// Created on the first show and kept, so later calls reuse the same dialog.
			if( mProgressDlg == null )
				mProgressDlg = new ProgressDialog(this);
			
			// Title and message are updated even when the dialog is already showing.
			mProgressDlg.setTitle(title);
			mProgressDlg.setMessage(msg);
			if( !mProgressDlg.isShowing() )
				mProgressDlg.show();
		}
		else if( mProgressDlg != null && mProgressDlg.isShowing() ){
			// Hiding before any show, or while already hidden, does nothing.
			mProgressDlg.dismiss();
		}
	}
}
