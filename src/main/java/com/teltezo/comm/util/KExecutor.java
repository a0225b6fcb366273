/*
 * Runs library background tasks on one shared pool of three threads. execute creates the pool on
 * first use and release discards it; both are synchronized, so the next execute after a release
 * builds a fresh pool.
 */
package com.teltezo.comm.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @function 库共用的后台线程池
 */
public final class KExecutor {
	private static ExecutorService mExecutor = null;
	
	/**
	 * 在后台线程中执行任务，线程池在第一次使用时创建
	 */
	public static synchronized void execute(Runnable task){
		if( mExecutor == null )
			mExecutor = Executors.newFixedThreadPool(3);
		
		mExecutor.execute(task);
	}
	
	/**
	 * 关闭线程池，未执行的任务被丢弃
	 */
	public static synchronized void release(){
		if( mExecutor != null ){
			mExecutor.shutdownNow();
			mExecutor = null;
		}
	}
}
