/*
 * Shows one image full screen in a zoomable PhotoView; the title and image path come from intent
 * extras. Glide loads the path, passed through Constants.setImagUrl, as a Bitmap into a
 * SimpleTarget. The result is set on the view and stretched with FIT_XY.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import uk.co.senab.photoview.PhotoView;

public class ShiCiChengYuDetailActivity extends BaseActivity {
    @BindView(R.id.iv_bg)
    PhotoView ivBg;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_shi_ci_cheng_yu_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The application context is used, so the load is not tied to this activity's lifecycle
        // and the callback can still run after the activity has gone.
        Glide.with(getApplicationContext())
                .load(Constants.setImagUrl(getIntent().getStringExtra("url"))).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // The null check skips the update when the bound field has already been cleared by
                // the time the bitmap arrives.
                if (ivBg != null) {
                    ivBg.setImageBitmap(resource);
                    ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }
        });
    }

    @Override
    protected void setListener() {

    }

}
