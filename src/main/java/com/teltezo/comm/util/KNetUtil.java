/*
 * Tracks whether an active network is connected. registReceiver installs one CONNECTIVITY_ACTION
 * receiver that recomputes isConnected on each broadcast, and unregistering removes that receiver.
 */
package com.teltezo.comm.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * @function 网络状态监视
 */
public final class KNetUtil {
	/**
	 * 当前是否有可用的网络连接
	 */
	public static volatile boolean isConnected = false;
	
	private static BroadcastReceiver mReceiver = null;
	
	/**
	 * 注册或注销网络变化的监听
	 * @param regist true:注册  false:注销
	 */
	public static synchronized void registReceiver(Context context, boolean regist){
		if( regist ){
			// A second register call while registered does nothing, so the receiver is never
			// registered twice.
			if( mReceiver == null ){
				mReceiver = new BroadcastReceiver() {
					@Override
					public void onReceive(Context context, Intent intent) {
						update(context);
					}
				};
				context.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
				// Sets isConnected right away instead of waiting for the first broadcast.
				update(context);
			}
		}
		else if( mReceiver != null ){
			context.unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}
	
	private static void update(Context context){
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network (null info) counts as disconnected.
		isConnected = info != null && info.isConnected();
	}
}
