/*
 * Chooses between VideoView's aspect-keeping measure and filling the space the parent offers.
 * setStretchEnable switches the mode and requests layout, so the choice applies on the next
 * measure pass.
 */
package com.teltezo.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * @function 可拉伸的VideoView: 拉伸时忽略视频的宽高比，充满父视图给出的空间
 */
public class StretchVideoView extends VideoView {
	private boolean mStretch = false;
	
	public StretchVideoView(Context context) {
		super(context);
	}
	
	public StretchVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * @param enable true:充满父视图  false:保持视频宽高比
	 */
	public void setStretchEnable(boolean enable){
		mStretch = enable;
		requestLayout();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if( mStretch ){
			// getDefaultSize(0, spec) takes the spec's size for exact and at-most specs, and 0
			// when unspecified.
			setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		}
		else{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
