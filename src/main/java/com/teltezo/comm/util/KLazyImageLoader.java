/*
 * Loads images off the main thread and sets them on ImageViews on the main thread. begin must run
 * first: it creates the main-looper Handler, and setImageLazily returns at once while that Handler
 * is null. Each request runs on KExecutor and reads bytes either from a file or over HTTP, with a
 * disk cache keyed by the URL's md5. It then decodes the bytes and posts setImageBitmap through
 * the Handler. terminate clears the Handler and removes posts still queued.
 */
package com.teltezo.comm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.teltezo.comm.ULogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * @function 图像懒加载器: 在后台线程读取图像，在主线程设置到视图上
 */
public final class KLazyImageLoader {
	/**
	 * 地址为http网络地址，下载的字节缓存在KConst.CACHE_DIR下，文件名为地址的md5
	 */
	public static final int MODE_HTTP = 0;
	
	/**
	 * 地址为本地文件路径
	 */
	public static final int MODE_FILE = 2;
	
	/**
	 * 主线程的Handler, 为null时加载器未启动
	 */
	private static volatile Handler mHandler = null;
	
	/**
	 * 启动加载器
	 */
	public static void begin(Context context){
		mHandler = new Handler(context.getMainLooper());
	}
	
	/**
	 * 停止加载器，尚未设置的图像不再设置
	 */
	public static void terminate(){
		Handler handler = mHandler;
		mHandler = null;
		if( handler != null )
			handler.removeCallbacksAndMessages(null);
	}
	
	/**
	 * 异步加载图像并设置到视图上，加载失败时视图保持原样
	 * @param view 目标视图
	 * @param url 图像地址
	 * @param mode MODE_HTTP:网络地址  MODE_FILE:本地文件
	 * @param reload true:不使用缓存，重新下载(仅MODE_HTTP)
	 */
	public static void setImageLazily(final ImageView view, final String url, final int mode, final boolean reload){
		if( mHandler == null || KUtil.isEmptyString(url) )
			return;
		
		KExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// Any mode other than MODE_HTTP is read as a local file path.
				byte[] data = (mode == MODE_HTTP) ? loadHttp(url, reload) : readFile(new File(url));
				final Bitmap bitmap = (data == null) ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
				// Reads the Handler again after the slow load, so a terminate during loading keeps
				// the bitmap from being set.
				Handler handler = mHandler;
				if( bitmap != null && handler != null ){
					handler.post(new Runnable() {
						@Override
						public void run() {
							view.setImageBitmap(bitmap);
						}
					});
				}
			}
		});
	}
	
	//下载(或读取缓存)网络图像的字节, 失败时返回null
	private static byte[] loadHttp(String url, boolean reload){
		File file = new File(KConst.CACHE_DIR, KUtil.md5(url));
		// reload skips the cached file, but the new download still replaces it.
		if( !reload && file.exists() )
			return readFile(file);
		
		try{
			byte[] data;
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			try{
				// Any status other than 200 is thrown into the catch below, so the caller gets
				// null and nothing is cached.
				if( conn.getResponseCode() != HttpURLConnection.HTTP_OK )
					throw new IOException("HTTP " + conn.getResponseCode());
				data = readAll(conn.getInputStream());
			}finally{
				conn.disconnect();
			}
			
			// Written to a temporary file first, so a broken write never stays in the cache.
			File tmp = new File(KConst.CACHE_DIR, file.getName() + ".tmp");
			OutputStream out = new FileOutputStream(tmp);
			try{
				out.write(data);
			}finally{
				out.close();
			}
			// A failed rename still returns the downloaded bytes; only the caching is lost.
			if( !tmp.renameTo(file) )
				ULogger.d("cannot cache " + url);
			return data;
		}catch(IOException e){
			ULogger.e("load image failed: " + url, e);
			return null;
		}
	}
	
	//读取文件的全部字节, 失败时返回null
	private static byte[] readFile(File file){
		try{
			return readAll(new FileInputStream(file));
		}catch(IOException e){
			ULogger.e("read image failed: " + file, e);
			return null;
		}
	}
	
	/**
	 * Copies the stream in 8 KB chunks until read reports the end, and closes it even when a read
	 * throws.
	 */
	private static byte[] readAll(InputStream in) throws IOException{
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while( (n = in.read(buf)) > 0 ){
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		}finally{
			in.close();
		}
	}
}
