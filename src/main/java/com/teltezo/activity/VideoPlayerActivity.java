/*
 * Landscape, full-screen video player that plays the address passed in the "_data" extra through a
 * StretchVideoView with a MediaController. The load indicator is hidden once the player is
 * prepared, and a text hint is shown on error or when the address is empty. The static _instance
 * points at the resumed activity, so isPlaying can answer from anywhere.
 */
package com.teltezo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.teltezo.comm.R$id;
import com.teltezo.comm.R$layout;
import com.teltezo.comm.util.KScreen;
import com.teltezo.comm.util.KUtil;
import com.teltezo.comm.widget.StretchVideoView;

/**
 * @function 播放视屏的Activity
 */
public class VideoPlayerActivity extends KBaseActivity{
	/**
	 * Set in onResume and cleared in onPause, so it is non-null only while a player is in the
	 * foreground.
	 */
	private static VideoPlayerActivity _instance = null;
	 
	private VideoView mVideoView;
	private TextView mTextHint;
	private View mLoadIndicator;
	
	/**
	 * 播放一个视屏
	 */
	public static void play(Context context, String mrl){
		Intent intent = new Intent();
		intent.setClass( context, VideoPlayerActivity.class);
		intent.putExtra("_data", mrl );
		context.startActivity(intent);		
	}
	
	/**
	 * 检测当前是否有一个视屏正在播放
	 */
	public static boolean isPlaying(){
		// Returns false when no player is resumed, even if one exists in the background.
		return (_instance != null && _instance.mVideoView != null) ? _instance.mVideoView.isPlaying() : false;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		// The orientation and full-screen flags are requested before the content view is set.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(icicle);
		setContentView(R$layout.activity_video_player);
		
		if( KScreen.isPad){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		
		mLoadIndicator = this.findViewById(R$id.video_player_load_indicator);
		mTextHint      = (TextView)this.findViewById(R$id.video_player_txt_hint);
		
		String videoname = getIntent().getExtras().getString("_data");
		StretchVideoView videoView = (StretchVideoView) findViewById(R$id.video_player_surface);
		videoView.setStretchEnable(true);
		
		MediaController mediaController = new MediaController(this);
		videoView.setMediaController(mediaController);
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mLoadIndicator.setVisibility(View.GONE);
			}
		});
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener(){
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				mTextHint.setText("播放出错了～");
				// Returning false passes the error on to VideoView's own error handling after the
				// hint is set.
				return false;
			}
		});
		
		// playVideo reads mVideoView, so this assignment must come before that call.
		mVideoView = videoView;
		playVideo(videoname);
	}
	
	@Override
	protected void onPause() {
		_instance = null;
		super.onPause();
	}

	@Override
	protected void onResume() {
		_instance = this;
		super.onResume();
	}

	private void playVideo(String videoname) {
		// For an empty path, the hint and a toast are shown, the load indicator stays visible and
		// nothing is started.
		if( KUtil.isEmptyString(videoname)){
			mTextHint.setText("视频路径无效～");
			Toast.makeText(this, "视频路径无效", Toast.LENGTH_LONG ).show();
		}
		else{
			//本地或者在线播放视频
			mVideoView.setVideoPath(videoname);
			mVideoView.requestFocus();
			mVideoView.start();			
		}
	}
}
