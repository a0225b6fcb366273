/*
 * Keeps the process's LocalBroadcastManager, fetched by initialize from the given context; until
 * then the field is null.
 */
package com.teltezo.comm.util;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

/**
 * @function 应用内广播，基于LocalBroadcastManager
 */
public final class KLocalBroadcast {
	private static LocalBroadcastManager mManager = null;
	
	public static void initialize(Context context){
		mManager = LocalBroadcastManager.getInstance(context);
	}
}
