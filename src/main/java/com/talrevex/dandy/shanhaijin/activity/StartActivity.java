/*
 * Fills BaseActivity's hooks with a layout and no title, then starts two jobs in initData: a
 * config request and a delayed switch to the login screen. The request's reply comes back in
 * Getsuccess and may start an image load into ivBg. onDestroy cancels the pending switch and
 * clears Glide's work on ivBg. onResume and onPause report this screen's lifecycle to JPush.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;

/**
 * Splash screen. It requests config, shows the Start1 image if one arrives, and opens
 * LoginActivity after 3000 ms, whether or not the request has finished, unless the splash was
 * left before.
 */
public class StartActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    ImageView ivBg;

    /**
     * A Handler created with no arguments uses the looper of the thread that creates the activity,
     * so the posted Runnable runs on the UI thread.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected boolean setBarIsChoice() {
        return false;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The request is only started here. The 3000 ms timer below starts at once and does not
        // wait for the reply.
        GetSHJConfig();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(StartActivity.this, LoginActivity.class));
                // finish removes the splash from the back stack, so pressing Back in LoginActivity
                // does not return here.
                finish();
            }
        }, 3000L);
    }


    @Override
    protected void setListener() {
    }



    private void GetSHJConfig() {
        // 101 is the request code. Getsuccess does not check it, since this is the only request
        // this screen sends.
        Post(Constants.GetSHJConfig
                , ""
                , 101
                , false
                , false
                , "");
    }

    @Override
    public void Getsuccess(JSONObject json, int requestCode) {
        super.Getsuccess(json, requestCode);
        // Any Result other than 1 leaves ivBg showing whatever the layout gives it.
        if (1 == json.getIntValue("Result")) {
            String start1 = json.getJSONObject("SHJConfig").getString("Start1");
            // The load is started with the application context, so Glide ties it to the app's
            // lifecycle rather than to this screen's.
            Glide.with(getApplicationContext()).load(Constants.setImagUrl(start1))
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The bitmap can arrive late, so drawing is skipped when ivBg holds no
                            // view. FIT_XY then stretches the image to fill both axes without
                            // keeping its aspect ratio.
                            if (null != ivBg) {
                                ivBg.setImageBitmap(resource);
                                ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                        }
                    });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending Runnable and message on this handler, including the
        // delayed start of LoginActivity.
        mHandler.removeCallbacksAndMessages(null);
        Glide.clear(ivBg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // JPush gets paired onResume and onPause calls for this screen.
        JPushInterface.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

}
