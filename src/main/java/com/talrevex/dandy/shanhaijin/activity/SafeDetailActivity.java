/*
 * Loads one knowledge item by the "id" extra and shows its title, content, optional school name
 * and images. initData sends the request, and Getsuccess fills the text views. It then rebuilds
 * the shared Constants.Pictures list and adds one clickable ImageView per image, each opening
 * PictureCarouselActivity at its own index. A failed request shows the network layout, and tapping
 * its loading text or the empty layout repeats the request.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.view.ChildRadioGroup;

import java.util.HashMap;

public class SafeDetailActivity extends BaseActivity {
    @BindView(R.id.baseline)
    View baseline;
    @BindView(R.id.tv_safe_title)
    TextView tvSafeTitle;
    @BindView(R.id.tv_yuna)
    TextView tvYuna;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.layout_iamg_bg)
    LinearLayout layoutIamgBg;
    @BindView(R.id.layout_bg)
    RelativeLayout layoutBg;
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.layout_no)
    RelativeLayout layoutNo;

    /**
     * Request code passed to Post and matched against what in Getsuccess.
     */
    private int GetKnowledge_URL = 101;
    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "安全详情";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_safe_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        GetKnowledge();
    }

    @Override
    protected void setListener() {

    }

    @Override
    @OnClick({R.id.text_loagding, R.id.layout_no})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.text_loagding:
                GetKnowledge();
                break;
            case R.id.layout_no:
                GetKnowledge();
                break;
        }
    }

    //获取安全知识详情
    private void GetKnowledge(){
        // Hides the error layout so a retry starts without it showing.
        layoutNetwork.setVisibility(View.GONE);
        HashMap dataMap =new HashMap();
        dataMap.put("ID",getIntent().getStringExtra("id"));
        String uid = simpleMapToJsonStr(dataMap);

        Post(Constants.GetKnowledge,uid,GetKnowledge_URL ,true,true,"");
    }

    @Override
    public void Getsuccess(final JSONObject jsonObject_data, int what) {
        super.Getsuccess(jsonObject_data, what);
        if (GetKnowledge_URL==what){
            final JSONObject object = jsonObject_data.getJSONObject("Knowledge");
            tvContent.setText(object.getString("Content").replace("u000du000a", "\n"));
            tvSafeTitle.setText(object.getString("Title"));
            // The "from" line appears only when SchoolName is present; when getString returns null
            // the view is hidden.
            if (object.getString("SchoolName")!=null){
                tvYuna.setText("来自于" + object.getString("SchoolName"));
            }else {
                tvYuna.setVisibility(View.GONE);
            }
            // Constants.Pictures is static shared state. It is cleared so it holds only this
            // item's image URLs, in the same order as the views added below.
            Constants.Pictures.clear();
            for (int i = 0; i < object.getJSONArray("Images").size(); i++) {
                Constants.Pictures.add(Constants.setImagUrl(object.getJSONArray("Images").getString(i)));
                ImageView imageView = new ImageView(mContext);
                // Each image fills the width and is 500 pixels tall, with 10 pixels of top
                // padding.
                ChildRadioGroup.LayoutParams layoutParams = new ChildRadioGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 500);
                imageView.setLayoutParams(layoutParams);
                imageView.setPadding(0, 10, 0, 0);
                // The loop index is copied into a final local so the anonymous listener can
                // capture it; it is sent as the string extra "index".
                final int finalI = i;
                Glide.with(mContext).load(Constants.setImagUrl(object.getJSONArray("Images").getString(i))).centerCrop().into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The carousel opens only when Pictures holds as many entries as the
                        // Images array. For example, with 3 images added, size 3 equals 3 and the
                        // tap proceeds; otherwise the tap is ignored.
                        if (Constants.Pictures.size()==object.getJSONArray("Images").size()){
                            startActivity(new Intent(mContext,PictureCarouselActivity.class).putExtra("index",finalI+""));
                        }

                    }
                });
                layoutIamgBg.addView(imageView);
            }
            // The content container is shown only after all text and images have been filled in.
            layoutBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Shows the network layout, whose loading text retries through onClick.
        layoutNetwork.setVisibility(View.VISIBLE);
    }
}
