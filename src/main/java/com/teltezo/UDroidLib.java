/*
 * Sets up the library's shared state once per process and tears it down again. initialize stores
 * the log tag, the application context, a cache directory with a .nomedia file, an MD5 device id,
 * version info, the video library and the manifest metadata, then starts the lazy image loader.
 * release stops the image loader and the executor and calls the network receiver helper with
 * false. The mInit flag is checked and then set, so repeated initialize calls do nothing until
 * release has run.
 */
package com.teltezo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.teltezo.comm.ULogger;
import com.teltezo.comm.util.KConst;
import com.teltezo.comm.util.KExecutor;
import com.teltezo.comm.util.KLazyImageLoader;
import com.teltezo.comm.util.KLocalBroadcast;
import com.teltezo.comm.util.KNetUtil;
import com.teltezo.comm.util.KScreen;
import com.teltezo.comm.util.KStorage;
import com.teltezo.comm.util.KUtil;

import io.vov.vitamio.Vitamio;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @function 安卓库入口
 */
public final class UDroidLib {
	/**
	 * Set by initialize and cleared by release, so each method runs its body only when the other
	 * one ran last.
	 */
	private static AtomicBoolean mInit = new AtomicBoolean(false);	//标志是否初始化完成	
	
	public static Bundle META_DATA = null;
	public static String app_name = "";
	public static String version_name = "";
	public static int version_code = 0;
	
	/**
	 * 初始化库
	 * @param context:应用程序的上下文
	 * @param app_tag:调试时的日志标志
	 */
	public static void initialize(Context context, String app_tag, boolean apply_baidu){
		if( mInit.get() == false){
			mInit.set(true);
			
			//设置日志
			ULogger.TAG = app_tag;
			ULogger.level = 0;
			
			// KConst.APP_CONTEXT and the registered helpers keep this context, so they hold the
			// application context rather than the caller's activity.
			context = context.getApplicationContext();
			
			//设置长链接
			System.setProperty("http.keepAlive", "true");
			
			//初始化相关基础库
			KScreen.initialize(context);
			KLocalBroadcast.initialize(context);
			KNetUtil.registReceiver(context, true);
			
			//记录应用程序上下文，缓存目录
			KConst.APP_CONTEXT = context;
			// If the data path ends in a slash, the concatenation gives "…/data//pkg/cache/", and
			// the next line collapses the "//" to "…/data/pkg/cache/".
			KConst.CACHE_DIR = KStorage.getAndroidDataPath()
					+ "/" + context.getPackageName() + "/cache/";
			KConst.CACHE_DIR = KConst.CACHE_DIR.replaceAll("//", "/");
			new File(KConst.CACHE_DIR).mkdirs();
			//记录设备唯一标识
			KConst.DEVID = KUtil.md5(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
	
			// If package info cannot be read, version_name stays "" and version_code stays 0.
			try{
				PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
				version_name = info.versionName;
				version_code = info.versionCode;
			}catch(Exception e){}
			
			// 初始化vitamio框架, 其libarm文件放置在res/raw目录下.
			try{
				//初始化视屏播放库
				try{
					// getIdentifier returns 0 when no raw resource is named libarm. Any exception
					// here is swallowed, so the metadata below is still loaded.
					Vitamio.initialize(context, context.getResources().getIdentifier("libarm", "raw", context.getPackageName() ));
				}catch(Exception e){}
				
				//加载应用的META-DATA
				ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				// ApplicationInfo.metaData is null when the manifest declares no meta-data, so
				// META_DATA can be null even on success.
				META_DATA = info.metaData;
				app_name = info.loadLabel(context.getPackageManager()).toString();
			}catch(Exception e){
				// A failure loading the application info leaves META_DATA as an empty
				// Bundle and app_name as "".
				META_DATA = new Bundle();
			}
			
			//加入无媒体文件
			try{
				// A .nomedia file stops the Android media scanner from indexing cached images.
				// createNewFile leaves an existing file untouched.
				File file = new File( KConst.CACHE_DIR + ".nomedia");
				file.createNewFile();
			}catch(Exception e){}
			
			//启动全局的图像懒加载器
			KLazyImageLoader.begin(context);
		}
	}
	
	/**
	 * 释放库资源
	 */
	public static void release(Context context){
		if(mInit.get() == true){
			mInit.set(false);
		
			KLazyImageLoader.terminate();
			KExecutor.release();
			// Uses the application context, the same kind of context the receiver was registered
			// with in initialize.
			KNetUtil.registReceiver(context.getApplicationContext(), false);
		}
	}
}
