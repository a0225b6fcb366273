/*
 * Wraps a Vitamio VideoView with a play/pause control bar, a loading indicator and a pinch gesture
 * that flips a full-screen flag. attach() must run first: it finds the child views by resource
 * name and registers the player callbacks. setVideoPath() then loads media, and the prepared
 * callback starts playback and shows the bar. mHandler is shared by the bar methods: it hides the
 * bar after a timeout and repeats a per-second position tick while the bar shows and the video
 * plays.
 */
package com.teltezo.comm.mp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.teltezo.comm.util.KUtil;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.VideoView;

import java.util.Formatter;
import java.util.Locale;

/**
 * 对VideoView进行良好的封装，提供优良的控制条
 *
 */
public class KAudioViewHolder implements View.OnClickListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {

	/**
	 * 缓冲监视者
	 *
	 */
	public interface OnBufferingListener{
		
		/**
		 * 在缓冲时调用
		 * @param percent 缓冲准备进度
		 */
		void onBuffering(int percent);
		
		/**
		 * 在准备好时调用
		 */
		void onPrepared();
	}
	
	/**
	 * 窗口模式监视者
	 *
	 */
	public interface OnFullScreenListener{
		
		/**
		 * 由窗口模式切换至全屏模式
		 */
		public void onEnter();
		
		/**
		 * 由全屏模式切换至窗口模式
		 */
		public void onExit();
	}
	
	/**
	 * 根视图
	 */
	private ViewGroup mRootView;

	/**
	 * VideoView 视图
	 */
	public VideoView mVideoView;
	
	/**
	 * 要播放的媒体地址
	 */
	private String mMediaPath = "";
	
	/**
	 * 媒体控制条
	 */
	private View mMediaBar;
	
	/**
	 * 播放暂停按钮
	 */
	private ImageView mBtnPlayPause;	

	
	/**
	 * 控制条是否正在显示
	 */
	private boolean mBarShowing;
	
	/**
	 * Message codes for mHandler: FADE_OUT hides the bar and SHOW_PROGRESS reads the position;
	 * HIDE_TIMEOUT is the auto-hide delay in milliseconds.
	 */
	private static final int FADE_OUT = 1;
	private static final int SHOW_PROGRESS = 2;
	private static final int HIDE_TIMEOUT = 3000;
	
	/**
	 * 显示进度格式化的字符串生成器
	 */
	private StringBuilder mFormatBuilder;
	
	private Formatter mFormatter;
	
	private Handler mHandler = new Handler(new Handler.Callback() {
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case FADE_OUT:
				hideMPBar();
				break;
			case SHOW_PROGRESS:
				long pos = setProgress();
				if (mBarShowing && mVideoView.isPlaying()) {
					Message message = mHandler.obtainMessage(SHOW_PROGRESS);
					// The next tick aims at the next whole second of playback: at 2350 ms the
					// delay is 1000 - 350 = 650 ms. No tick is queued once the bar hides or
					// playback stops, so the chain ends there.
					mHandler.sendMessageDelayed(message,
							1000 - (pos % 1000));
				}
				break;
			}
			return false;
		}
	});
	
	/**
	 * 是否使用全屏模式，初始值为false
	 */
	private boolean mFullScreen;
	
	/**
	 * 窗口模式监视器
	 */
	private OnFullScreenListener mFullScreenListener = null;
	
	/**
	 * 用容器布局作为播放器的视图进行初始化，容器布局必须包含videoview和控制条
	 * @param rootView 容器布局
	 * @param cntx 上下文
	 */
	public void attach(View rootView, Context cntx)
	{
		// The passed view counts as the container when its id equals the identifier of the layout
		// named mp_container; otherwise the container is looked up beneath it by the view id of
		// that name.
		if(rootView.getId() == cntx.getResources().getIdentifier("mp_container", "layout", cntx.getPackageName()))
		{
			mRootView = (ViewGroup) rootView;
		}
		else
		{
			mRootView = (ViewGroup) rootView.findViewById(cntx.getResources().getIdentifier("mp_container", "id", cntx.getPackageName()));
		}
		// Every child is found by resource name at runtime, so the container's layout must define
		// all of these ids, because the setup below dereferences each view found.
		mVideoView = (VideoView)mRootView.findViewById(cntx.getResources().getIdentifier("mp_videoview", "id", cntx.getPackageName()));		
		mMediaBar = mRootView.findViewById(cntx.getResources().getIdentifier("mp_control_bar", "id", cntx.getPackageName()));
		mBtnPlayPause = (ImageView) mRootView.findViewById(cntx.getResources().getIdentifier("mp_control_playpause", "id", cntx.getPackageName()));
		mLoading = mRootView.findViewById(cntx.getResources().getIdentifier("mp_pb_loading", "id", cntx.getPackageName()));
		
		
		mFormatBuilder = new StringBuilder();
		mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
		
		mBtnPlayPause.setOnClickListener(this);
		mVideoView.setOnTouchListener(new VVTouchListener());
		
		// Once prepared, playback starts at normal speed, the loading indicator goes away, and the
		// bar is shown with its 3000 ms auto-hide before the buffering listener, if set, is told.
		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			
			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.setPlaybackSpeed(1.0f);
				mVideoView.start();
				mVideoView.requestFocus();
				mLoading.setVisibility(View.GONE);
				updatePausePlay();
				
				showMPBar(HIDE_TIMEOUT);
				
				if(mBufferingListener != null)
				{
					mBufferingListener.onPrepared();
				}
			}
		});
		
		mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				updatePausePlay();
			}
		});
		
		mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				Toast.makeText(mVideoView.getContext(), "Error", Toast.LENGTH_LONG).show();
				mLoading.setVisibility(View.GONE);
				updatePausePlay();
				
				showMPBar(HIDE_TIMEOUT);
				
				return false;
			}
		});
		
		
		// The bar is assumed visible at start, so the first showMPBar skips re-showing it and only
		// refreshes the icon and schedules the hide.
		mFullScreen = false;
		mBarShowing = true;
		
		setProgress();//初始化
		
		mVideoView.requestFocus();
		mMediaBar.requestFocus();
	}
	
	/**
	 * 视图缓冲的监视者
	 */
	private OnBufferingListener mBufferingListener;
	
	/**
	 * 加载状态
	 */
	private View mLoading;

	/**
	 * 设置窗口模式监视者
	 * @param listener 窗口模式监视者，可为空为取消
	 */
	public void setOnFullScreenListener(OnFullScreenListener listener)
	{
		mFullScreenListener = listener;
	}
	
	/**
	 * 设置视频路径
	 * @param videoPath
	 */
	public void setVideoPath(String videoPath)
	{
		// A path equal to the stored one is ignored, so repeated calls don't reload; as the stored
		// path starts empty, a first call with an empty string does nothing. A different empty
		// path is stored and shows the view but loads nothing.
		if(mMediaPath.equals(videoPath) == false)
		{
			mMediaPath = videoPath;	
			mVideoView.setVisibility(View.VISIBLE);
			if(KUtil.isEmptyString(videoPath) == false)
			{
				//视频非空
				mVideoView.setVideoURI(Uri.parse(mMediaPath));
				mVideoView.requestFocus();
				// The info listener is attached on each load so that buffering start and end
				// toggle the loading indicator; the buffering listener first hears 0 percent.
				mVideoView.setOnInfoListener(this);
				mLoading.setVisibility(View.VISIBLE);
				
				if(mBufferingListener != null)
				{
					mBufferingListener.onBuffering(0);
				}
			}
		}
	}
	
	/**
	 * 释放资源，必须在销毁时调用
	 */
	public void release()
	{
		mVideoView.stopPlayback();
		mVideoView.setVisibility(View.GONE);
	}
	
	/**
	 * @return 视图是否为全屏模式
	 */
	public boolean isFullScreen() {
		return mFullScreen;
	}

	/**
	 * @param fullScreen 是否为全屏模式
	 */
	public void toggleFullScreen(boolean fullScreen) {
		if(this.mFullScreen != fullScreen)
		{
			this.mFullScreen = fullScreen;
			doFullScreen();
		}
	}

	@Override
	public void onClick(View v) {
		// Any click routed here re-shows the bar and restarts its hide timer, and showMPBar
		// refreshes the play/pause icon after the change.
		if (v == this.mBtnPlayPause) {
			if (mVideoView.isPlaying()) {
				
				mVideoView.pause();
				
			} else {
				
				mVideoView.start();
			}
			
		}
		
		showMPBar(HIDE_TIMEOUT);
	}

	
	/**
	 * 控制图标资源值,播放
	 */
	public static final int IMAGE_LEVEL_PLAY = 0;
	
	/**
	 * 暂停
	 */
	public static final int IMAGE_LEVEL_PAUSE = 1;
	
	/**
	 * 停止
	 */
	public static final int IMAGE_LEVEL_STOP = 2;
	
	/**
	 * 既不显示播放也不显示暂停
	 */
	public static final int IMAGE_LEVEL_NONE = 5;
	
	/**
	 * 更新播放暂停按钮的状态
	 */
	private void updatePausePlay() {
		boolean playing = mVideoView.isPlaying();
		mBtnPlayPause.setImageLevel(playing ? IMAGE_LEVEL_PAUSE : IMAGE_LEVEL_PLAY);
	}

	
	/**
	 * 显示多媒体控制条
	 * @param timeout 控制条消失的时间，若为0则不消失
	 */
	private void showMPBar(int timeout)
	{
		if (!mBarShowing) {
			setProgress() ;
			mMediaBar.setVisibility(View.VISIBLE);
			mMediaBar.requestFocus();

			mBarShowing = true;
		}
		
		updatePausePlay();

		// cause the progress bar to be updated even if mBarShowing
		// was already true.  This happens, for example, if we're
		// paused with the progress bar showing the user hits play.
		mHandler.sendEmptyMessage(SHOW_PROGRESS);

		Message msg = mHandler.obtainMessage(FADE_OUT);
		// With a timeout of 0 no hide is queued, but an earlier pending FADE_OUT is left in place
		// and still fires; otherwise the old hide is dropped so the 3000 ms count restarts from
		// this call.
		if (timeout != 0) {
			try {
				mHandler.removeMessages(FADE_OUT);
			} catch (IllegalArgumentException ex) {
			}
			mHandler.sendMessageDelayed(msg, timeout);
		}
	}
	
	/**
	 * 隐藏控制条
	 */
	private void hideMPBar() {
		if (this.mBarShowing == false) {
			return;
		}
		try {
			mHandler.removeMessages(SHOW_PROGRESS);
		} catch (IllegalArgumentException ex) {
		}
		
		mMediaBar.setVisibility(View.GONE);
		mBarShowing = false;
	}
	
	private long setProgress() {
		long position = mVideoView.getCurrentPosition();
		long duration = mVideoView.getDuration();

		return position;
	}
	
	/**
	 * 构造显示为时间的字符串
	 * @param timeMs
	 * @return
	 */
	private String stringForTime(int timeMs) {
		// Integer division drops the milliseconds: 3725000 ms gives 3725 s and "1:02:05", while
		// 65000 ms gives "01:05" because zero hours use the shorter pattern.
		int totalSeconds = timeMs / 1000;

		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;

		mFormatBuilder.setLength(0);
		if (hours > 0) {
			return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
		} else {
			return mFormatter.format("%02d:%02d", minutes, seconds).toString();
		}
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		// Buffering start shows the loading indicator, and buffering end restarts playback and
		// hides it. Returning true marks every info event as handled.
		switch (what) {
        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
            // 开始缓存
            mVideoView.isPlaying();
            mLoading.setVisibility(View.VISIBLE);
            break;
        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
            // 缓存完成，继续播放
            mVideoView.start();
            mLoading.setVisibility(View.GONE);
            break;
		}
		return true;
	}
	
	/**
	 * 全屏或窗口化
	 */
	private void doFullScreen()
	{
		if(mFullScreenListener != null)
		{
			if(mFullScreen)
			{
				mFullScreenListener.onEnter();
			}
			else
			{
				mFullScreenListener.onExit();
			}
		}
	}
	
	/**
	 * Treats a two-finger pinch on the video as a full-screen toggle, and every other action
	 * (single-finger down, move and up) as a request to show the bar. Returning true consumes
	 * every touch.
	 */
	private class VVTouchListener implements View.OnTouchListener {

		private float olddist = 0.0f;

		@Override
		public boolean onTouch(View view, MotionEvent event) {
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_POINTER_DOWN:// 当屏幕中触摸点为2个时

				olddist = spacing(event);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				// Compares the spacing when a finger lifts with the spacing when it went down: 200
				// px shrinking to 120 px is 80 > 50 and leaves full screen, growing by more than
				// 50 px enters it, and smaller changes do nothing.
				float dist = spacing(event);
				// 两指距离变化超过50时切换窗口模式
				if (olddist - dist > 50 && mFullScreen) {// 缩小
					KAudioViewHolder.this.toggleFullScreen(false);
				} else if (dist - olddist > 50 && !mFullScreen) {// 放大
					KAudioViewHolder.this.toggleFullScreen(true);
				}

				break;
                default:
                    //如果是单触控点
                    showMPBar(HIDE_TIMEOUT);
			}
			return true;
		}
		
		/**
		 * 计算两点间的距离
		 * 
		 * @param event
		 * @return
		 */
		@SuppressLint("FloatMath")
		private float spacing(MotionEvent event) {
			// Euclidean distance between pointer indexes 0 and 1; with three or more fingers only
			// the first two count.
			float x = event.getX(0) - event.getX(1);
			float y = event.getY(0) - event.getY(1);
			return (float) Math.sqrt(x * x + y * y);
		}

	}
		
}
