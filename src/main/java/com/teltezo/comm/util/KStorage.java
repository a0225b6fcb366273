/*
 * Builds external-storage paths for app data and pictures, and reports whether external storage is
 * mounted read-write.
 */
package com.teltezo.comm.util;

import android.os.Environment;

/**
 * @function 存储路径
 */
public final class KStorage {
	
	/**
	 * @return 外部存储的Android/data目录(应用私有数据的父目录)
	 */
	public static String getAndroidDataPath(){
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data";
	}
	
	/**
	 * @return 本应用存放图片的目录，以"/"结尾
	 */
	public static String getPicturePath(){
		// Needs KConst.APP_CONTEXT to be set first, since the package name comes from it.
		return getAndroidDataPath() + "/" + KConst.APP_CONTEXT.getPackageName() + "/pictures/";
	}
	
	/**
	 * @return 外部存储是否已挂载且可写
	 */
	public static boolean isExternalStorageWriteable(){
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
