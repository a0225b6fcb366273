package com.teltezo.comm.util;

import android.content.Context;

/**
 * @function 库的全局常量，由UDroidLib.initialize赋值
 */
public final class KConst {
	/**
	 * 应用程序的上下文
	 */
	public static Context APP_CONTEXT = null;
	
	/**
	 * 缓存目录，以"/"结尾
	 */
	public static String CACHE_DIR = "";
	
	/**
	 * 设备唯一标识(ANDROID_ID的md5)
	 */
	public static String DEVID = "";
}
