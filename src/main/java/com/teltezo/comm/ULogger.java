/*
 * Sends library messages to android.util.Log under TAG, but only when level is at or below the
 * message's priority. With the default INFO, d() is dropped and e() is kept.
 */
package com.teltezo.comm;

import android.util.Log;

/**
 * @function 库的日志输出
 */
public final class ULogger {
	/**
	 * 日志标志，由UDroidLib.initialize设置
	 */
	public static String TAG = "teltezo";
	
	/**
	 * 输出的最低级别(android.util.Log的级别)，0表示全部输出
	 */
	public static int level = Log.INFO;
	
	public static void d(String msg){
		if( level <= Log.DEBUG )
			Log.d(TAG, msg);
	}
	
	public static void e(String msg, Throwable tr){
		if( level <= Log.ERROR )
			Log.e(TAG, msg, tr);
	}
}
