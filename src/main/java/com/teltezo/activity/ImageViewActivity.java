package com.teltezo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.teltezo.comm.R$drawable;
import com.teltezo.comm.util.KLazyImageLoader;
import com.teltezo.comm.widget.ZoomImageView;

public class ImageViewActivity extends KBaseActivity {
	private ZoomImageView mImageView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mImageView = new ZoomImageView(this);
		mImageView.setBackgroundResource(android.R.color.black);
		
		setContentView(mImageView);
		
		String path = getIntent().getStringExtra("_data");
		mImageView.setImageResource(R$drawable.img_loading_selector);
		
		mImageView.setMaxZoom(6F);
		
		if(path.startsWith("http://")){
			KLazyImageLoader.setImageLazily(mImageView, path,  0 , false);
		}
		else{
			KLazyImageLoader.setImageLazily(mImageView, path,  2, false);
		}
	}
	
	/**
	 * 通过调用外部的Intent来查看图像
	 * @param context
	 * @param path : 图像的路径
	 */
	public static void viewImage(Context context, String path){
		// A null path is ignored and no activity is started.
		if(path != null){
			Intent aIntent = new Intent(context, ImageViewActivity.class);
			aIntent.putExtra("_data", path);
			context.startActivity(aIntent);
		}
	}
}
