/*
 * Same banner page, except the data is passed through Constants.setImagUrl before the parent's
 * Glide load.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;

import com.talrevex.dandy.shanhaijin.utils.Constants;

/**
 * 轮播图的一页：data是服务器返回的相对路径，拼上图片服务器地址后用Glide载入
 */
public class NetworkImageurlHolderView extends NetworkImageHolderView {

    @Override
    public void UpdateUI(Context context, int position, String data) {
        super.UpdateUI(context, position, Constants.setImagUrl(data));
    }
}
