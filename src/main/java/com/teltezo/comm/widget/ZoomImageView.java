/*
 * Shows a drawable through an image matrix and lets a pinch scale it. fitImage resets the matrix
 * whenever the drawable or the view size changes. Each pinch step scales around the focus, keeping
 * mZoom within 1 and mMaxZoom, and keepInside then repositions the image. Every touch goes only to
 * the scale detector, so single-finger drags do not move the image.
 */
package com.teltezo.comm.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * @function 可用两指缩放的ImageView
 * 图像先居中显示(大于视图时缩小至完整可见)，之后可在1倍到setMaxZoom给出的倍数之间缩放
 */
public class ZoomImageView extends ImageView {
	private Matrix mMatrix = new Matrix();
	private float mMaxZoom = 3F;
	/**
	 * 相对于初始显示大小的当前倍数
	 */
	private float mZoom = 1F;
	private ScaleGestureDetector mScaleDetector;
	
	public ZoomImageView(Context context) {
		this(context, null);
	}
	
	public ZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// For example, mZoom 2, a maximum of 3 and a pinch factor of 2 give min(4, 3) = 3,
				// so the matrix scales by 3 / 2 = 1.5.
				float zoom = Math.max(1F, Math.min(mZoom * detector.getScaleFactor(), mMaxZoom));
				float factor = zoom / mZoom;
				mZoom = zoom;
				mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				keepInside();
				setImageMatrix(mMatrix);
				return true;
			}
		});
	}
	
	/**
	 * @param maxZoom 最大放大倍数
	 */
	public void setMaxZoom(float maxZoom){
		mMaxZoom = maxZoom;
	}
	
	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImage();
	}
	
	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		fitImage();
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mScaleDetector.onTouchEvent(event);
		return true;
	}
	
	//居中显示图像，大于视图时等比缩小
	private void fitImage(){
		// Called from ImageView's constructor too, before the fields are set.
		if( mMatrix == null )
			return;
		
		Drawable d = getDrawable();
		int vw = getWidth(), vh = getHeight();
		if( d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 )
			return;
		
		int dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
		// Never enlarges: an 800x400 drawable in a 400x300 view gets min(1, 0.5, 0.75) = 0.5, is
		// drawn 400x200 and is moved down by 50.
		float scale = Math.min(1F, Math.min((float) vw / dw, (float) vh / dh));
		mMatrix.reset();
		mMatrix.postScale(scale, scale);
		mMatrix.postTranslate((vw - dw * scale) / 2F, (vh - dh * scale) / 2F);
		mZoom = 1F;
		setImageMatrix(mMatrix);
	}
	
	//缩放后让图像居中(比视图小时)或不留空边(比视图大时)
	private void keepInside(){
		Drawable d = getDrawable();
		if( d == null )
			return;
		
		RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		mMatrix.mapRect(rect);
		// Maps the drawable's bounds through the matrix to find where the image sits on screen,
		// then corrects each axis separately.
		mMatrix.postTranslate(shift(rect.left, rect.right, getWidth()), shift(rect.top, rect.bottom, getHeight()));
	}
	
	private static float shift(float start, float end, int size){
		// Content no larger than the view is centred: start 10, end 110 and size 200 give 40,
		// which moves it to 50..150.
		if( end - start <= size )
			return (size - (end - start)) / 2F - start;
		// Larger content moves only when an edge leaves a gap inside the view.
		if( start > 0 )
			return -start;
		if( end < size )
			return size - end;
		return 0F;
	}
}
