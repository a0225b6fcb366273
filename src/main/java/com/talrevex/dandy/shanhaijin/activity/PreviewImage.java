/*
 * Image preview screen with a titled bar: onCreate sets the layout and title, finds the PhotoView
 * and has Glide load one fixed drawable into it, so the picture shown never depends on intent
 * data.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.test720.auxiliary.Utils.BarBaseActivity;

import uk.co.senab.photoview.PhotoView;

/**
 * 预览图片页面
 */

public class PreviewImage extends BarBaseActivity{
    private PhotoView pv_imag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        setTitleString("预览图片");
        pv_imag= (PhotoView) getView(R.id.pv_imag);
        Glide.with(mContext).load(R.drawable.banner_bg).into(pv_imag);

    }
}
