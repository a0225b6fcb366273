/*
 * Records one voice clip from the microphone and returns its file path to the calling activity.
 * The single button toggles on whether mRecorder is null: with no recorder it checks the
 * RECORD_AUDIO permission and calls startRecord; with one it calls stopRecord and, when that
 * succeeds, finishes with RESULT_OK and the path under voice.recorder.file. Every path that ends a
 * recording, whether a failed start, a stop or onDestroy, releases the recorder and sets mRecorder
 * back to null.
 */
package com.teltezo.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltezo.comm.ULogger;
import com.teltezo.comm.util.KConst;

/**
 * @function 录音界面: 按"开始录音"录音，按"停止"后以RESULT_OK返回，
 * 录音文件的路径在"voice.recorder.file"中
 */
public class VoiceRecorderActivity extends KBaseActivity implements View.OnClickListener {
	private TextView mTextHint;
	private Button mBtnRecord;
	/**
	 * Non-null exactly while a recording is running.
	 */
	private MediaRecorder mRecorder = null;
	/**
	 * Path of the latest recording, set before the recorder is configured.
	 */
	private String mFilePath;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The screen is built in code: a centered vertical column on white, with the hint text
		// above the button.
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);
		root.setBackgroundColor(Color.WHITE);
		
		mTextHint = new TextView(this);
		mTextHint.setTextColor(Color.DKGRAY);
		mTextHint.setText("点击下面的按钮开始录音");
		mTextHint.setPadding(0, 0, 0, 40);
		root.addView(mTextHint);
		
		mBtnRecord = new Button(this);
		mBtnRecord.setText("开始录音");
		mBtnRecord.setOnClickListener(this);
		root.addView(mBtnRecord);
		
		setContentView(root);
	}
	
	@Override
	public void onClick(View v) {
		if( mRecorder == null ){
			// The system asks for the microphone first; the user presses the button again after
			// granting it.
			if( ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ){
				ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.RECORD_AUDIO }, 1);
				return;
			}
			// Reached only with the permission granted, so setAudioSource does not fail for lack
			// of it.
			startRecord();
		}
		else if( stopRecord() ){
			// stopRecord has already stopped and released the recorder, so the path handed back
			// names a finished file.
			Intent data = new Intent();
			data.putExtra("voice.recorder.file", mFilePath);
			setResult(RESULT_OK, data);
			finish();
		}
		else{
			// mRecorder is null again, so the next press starts a fresh recording in a new file.
			mTextHint.setText("录音太短，请重试");
			mBtnRecord.setText("开始录音");
		}
	}
	
	@Override
	protected void onDestroy() {
		// Leaving without pressing stop returns no file.
		if( mRecorder != null ){
			// Releases the recorder so the microphone is freed; the result of stopRecord is
			// ignored and no result is set.
			stopRecord();
		}
		super.onDestroy();
	}
	
	//开始录音
	private void startRecord(){
		// The millisecond timestamp gives each recording its own file name; KConst.CACHE_DIR is
		// joined without a separator, so it must end in one.
		mFilePath = KConst.CACHE_DIR + "v_" + System.currentTimeMillis() + ".amr";
		mRecorder = new MediaRecorder();
		try{
			// MediaRecorder requires this order of source, format, encoder, output file, prepare
			// and start; calling them out of order throws IllegalStateException.
			mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			mRecorder.setOutputFile(mFilePath);
			mRecorder.prepare();
			mRecorder.start();
			
			mTextHint.setText("正在录音...");
			mBtnRecord.setText("停止");
		}catch(Exception e){
			ULogger.e("record failed", e);
			// Setting mRecorder to null keeps the button in start mode; its label was never
			// changed, because the exception skipped that step.
			mRecorder.release();
			mRecorder = null;
			mTextHint.setText("无法录音，请重试");
		}
	}
	
	//停止录音, 返回录音文件是否有效
	private boolean stopRecord(){
		// Stays true only if stop() returns normally.
		boolean ok = true;
		try{
			mRecorder.stop();
		}catch(RuntimeException e){
			// stop() fails when nothing was recorded yet.
			ULogger.e("stop record failed", e);
			ok = false;
		}
		// Released whether or not stop succeeded, so a recorder is never reused across recordings.
		mRecorder.release();
		mRecorder = null;
		return ok;
	}
}
