/*
 * Collects one media attachment for a host activity: type 1 for video, 2 for audio, 3 for image.
 * pick and take start a picker, the camera or VoiceRecorderActivity with startActivityForResult.
 * The host must call attach first and forward its results to onActivityResult, which fills in
 * mMediaType and mMediaPath. The type is set before launching, and the path is filled in from the
 * result, except for images taken with the camera, whose path is chosen before launch.
 */
package com.teltezo.comm.control;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;
import android.widget.Toast;

import com.teltezo.activity.KBaseActivity;
import com.teltezo.activity.VoiceRecorderActivity;
import com.teltezo.comm.util.KStorage;
import com.teltezo.comm.util.KUtil;
import com.teltezo.comm.widget.KPopupDialog;

import java.io.File;

public class BreakNewsHelper {
	/**
	 * Must be set through attach before pick, take or a video result, because all three use it.
	 */
	private KBaseActivity mActivity = null;
	private int mMediaType  = 0;
	private String mMediaPath = "";
	
	/**
	 * These request codes tag each launch, so onActivityResult can tell which kind of result it
	 * received. The host must pass its results through unchanged.
	 */
	private static final int REQCODE_PICK_MEDIA 	= 256;
	private static final int REQCODE_TAKE_VIDEO 	= 257;
	private static final int REQCODE_TAKE_AUDIO 	= 258;
	private static final int REQCODE_TAKE_IMAGE 	= 259;
	
	/**
	 * 绑定运行界面
	 */
	public void attach( KBaseActivity activity) {
		mActivity = activity;
	}

	/**
	 * 设置多媒体参数
	 */
	public void setMedia(int mediaType, String mediapath){
		// Negative types and empty paths are ignored, so setMedia(-1, "x") changes only the path.
		if( mediaType >= 0 )
			mMediaType = mediaType;
		
		if( ! KUtil.isEmptyString(mediapath) )
			mMediaPath = mediapath;
	}
	
	/**
	 * 获取已设置的媒体类型
	 * @return 0: 没有设置媒体类型
	 * 	  1: 视频类型
	 * 	  2: 音频类型
	 *    3: 图像类型
	 */
	public int getMediaType(){
		return mMediaType;
	}
	
	/**
	 * 获取已设置的媒体地址
	 * @return 媒体的地址信息
	 */
	public String getMediaPath(){
		return mMediaPath;
	}

	/**
	 * 重置多媒体参数
	 */
	public void reset(){
		// Only the type is cleared. The path stays, but onActivityResult and callers see type 0 as
		// "nothing set".
		mMediaType  = 0;
	}
	
	/**
	 * 选取指定类型的一个媒体数据
	 * @param 媒体类型 
	 * 1:视频类型
	 * 2:音频类型
	 * 3:图像类型
	 */
	public void pick(int mediaType){
		onRequest(REQCODE_PICK_MEDIA, mediaType);
	}

	/**
	 * 拍摄一段指定的媒体数据
	 * @param 媒体类型
	 * 1:视频
	 * 2:音频
	 * 3:图片
	 */
	public void take(int mediaType ){
		// Values other than 1, 2 and 3 start nothing.
		if( mediaType == 1 )
			onRequest(REQCODE_TAKE_VIDEO, 1);
		else if( mediaType == 2 )
			onRequest(REQCODE_TAKE_AUDIO, 2);
		else if( mediaType == 3 )
			onRequest(REQCODE_TAKE_IMAGE, 3);
	}

	/**
	 * 监视来自Activity的返回数据判断是否需要处理事件
	 * @param requestCode 返回代码
	 * @param resultCode 结果代码
	 * @param data 返回的数据
	 * @return true:数据有效  false:不是有效的媒体数据
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data){
		// Any result other than RESULT_OK clears the type, so the method returns false.
		if (resultCode == Activity.RESULT_OK ){
			if( requestCode == REQCODE_PICK_MEDIA ){
				// The path is cleared first, so a lookup that finds nothing leaves it empty.
				mMediaPath = "";
				
				if( data != null ){
					onPickMediaResult(data);
				}else{
					mMediaType = 0;
				}
			}
			else if( requestCode == REQCODE_TAKE_IMAGE ){
				// The output path was already chosen in onRequest, and the camera wrote the image
				// to that file.
				mMediaType = 3;
			}
			else if( requestCode == REQCODE_TAKE_AUDIO ){
				// VoiceRecorderActivity returns the recorded file path under this extra key.
				mMediaPath = data.getStringExtra("voice.recorder.file");
				mMediaType = 2;
			}
			else if( requestCode == REQCODE_TAKE_VIDEO  ){
				// The path comes from the "_data" column of the first row of the returned content
				// URI.
				Uri uriVideo = (data != null) ? data.getData() : null;
				Cursor cursor = (uriVideo != null) ? mActivity.getContentResolver().query(uriVideo, null, null, null, null) : null;
				if (cursor != null && cursor.moveToNext()) {
				   mMediaPath = cursor.getString(cursor.getColumnIndex("_data"));  
				} 			

				if (cursor != null)
					cursor.close();
				mMediaType = 1;
			}
		}else{
			mMediaType = 0;
		}
		
		// Example: an OK image pick whose query returns no row gives type 3 and path "", so the
		// result is false.
		return (mMediaType != 0 && !KUtil.isEmptyString(mMediaPath));
	}
	
	//请求多媒体数据事件
	private void onRequest(int reqcode, int mediaType){
		switch( reqcode ){
		case REQCODE_PICK_MEDIA:
			pickMedia(mediaType);
			break;
			
		case REQCODE_TAKE_VIDEO:
			// Each capture first checks for writable external storage. Without it, a message box
			// is shown and the type is left unchanged.
			if( KStorage.isExternalStorageWriteable() == true){
				mMediaType  = 1;
				Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
				// EXTRA_VIDEO_QUALITY 0 requests low-quality video.
				intent.putExtra(android.provider.MediaStore.EXTRA_VIDEO_QUALITY, 0);
				mActivity.startActivityForResult(intent, REQCODE_TAKE_VIDEO);
			}else{
				KPopupDialog.msgBox(mActivity, "错误", Html.fromHtml("您的手机没有存储设备，<br>无法完成后续操作。"));
			}
			break;
			
		case REQCODE_TAKE_AUDIO:
			if( KStorage.isExternalStorageWriteable() == true){
				mMediaType  = 2;
				Intent intent = new Intent(mActivity, VoiceRecorderActivity.class);
				mActivity.startActivityForResult(intent, REQCODE_TAKE_AUDIO);
			}else{
				KPopupDialog.msgBox(mActivity, "错误", Html.fromHtml("您的手机没有存储设备，<br>无法完成后续操作。"));
			}
			break;
			
		case REQCODE_TAKE_IMAGE:
			if( KStorage.isExternalStorageWriteable() == true ){
				mMediaType  = 3;
				
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// The target is the picture directory plus "p_<millis>.jpg". For example, at
				// millis 123 the file name is "p_123.jpg". The directory is created first so the
				// camera can write there.
				mMediaPath = KStorage.getPicturePath();
				
				//格式化文件路径
				String filename = "p_" + System.currentTimeMillis() + ".jpg";
				File file     = new File( mMediaPath );
				if( file.exists() == false ) 
					file.mkdirs();
				
				file = new File(mMediaPath, filename);
				mMediaPath += filename;
				
				Uri uri  = Uri.fromFile(file);
				// EXTRA_OUTPUT makes the camera save the image to this file, so the result does
				// not need to carry the image data.
				intent.putExtra( MediaStore.EXTRA_OUTPUT, uri);
				intent.putExtra(android.provider.MediaStore.EXTRA_VIDEO_QUALITY, 1);
				mActivity.startActivityForResult(intent, REQCODE_TAKE_IMAGE);
			}else{
				KPopupDialog.msgBox(mActivity, "错误", Html.fromHtml("您的手机没有存储设备，<br>无法完成后续操作。"));
			}
			break;
		}	
	}
	
	//选取媒体数据事件
	private void pickMedia(int mediaType){
		// The type is stored before launching. A value other than 1, 2 or 3 is stored, but no
		// picker is opened.
		mMediaType = mediaType;
		
		if(mMediaType == 3) {  
		     Intent intent = new Intent(Intent.ACTION_PICK);  
		     intent.setType("image/*");  
		     mActivity.startActivityForResult(intent,  REQCODE_PICK_MEDIA);  
		  } else if(mMediaType == 2) {  
		     Intent intent = new Intent();  
		     intent.setType("audio/*");  
		     intent.setAction(Intent.ACTION_GET_CONTENT);  
		     // Audio uses a chooser over ACTION_GET_CONTENT, while images and video use
		     // ACTION_PICK.
		     mActivity.startActivityForResult(Intent.createChooser(intent, "选取音频"),  REQCODE_PICK_MEDIA);  
		  } else if(mMediaType == 1) {  
		     Intent intent =  new Intent(Intent.ACTION_PICK);  
		     intent.setType("video/*");  
		     mActivity.startActivityForResult(intent,  REQCODE_PICK_MEDIA);  
		  }  
	}
	
	//选取媒体的返回事件
	private void onPickMediaResult(Intent data){
		mMediaPath = "";
		
        Uri mediaUri = data.getData();  
        if(mediaUri != null) {
      	 // MediaStore.Audio.Media.DATA is the "_data" column, which image and video rows also
      	 // have, so this one query serves all three types.
      	 Cursor cursor =  mActivity.getContentResolver().query(mediaUri, 
      			 							new String[] { MediaStore.Audio.Media.DATA}, null, null, null);
         if (cursor != null) {  
          	 if (cursor.moveToFirst()) {  
        		 int column_index =  cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);  
        		 mMediaPath = cursor.getString(column_index); 
             } 
          	 cursor.close();    	 
         }else{  
        	 mMediaPath = "";
             Toast.makeText(mActivity.getApplicationContext(), "获取文件错误  请重试",  
            		 Toast.LENGTH_SHORT).show();  
         }   
      }	
	}
}
