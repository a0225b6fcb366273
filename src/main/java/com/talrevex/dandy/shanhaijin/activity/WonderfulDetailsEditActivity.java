/*
 * Lets the user choose album images to delete: it shows the image list that
 * WonderfulDetailsActivity loaded, through an edit adapter, and posts the chosen ids as
 * Base64-encoded JSON. Chosen ids collect in the static idcount string, which initData resets.
 * After a successful delete it sets Constants.MarvellousCount to 5 and finishes, so the details
 * screen reloads when it resumes.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.WonderfulDetailsEditAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.WonderfulDetailsBean;
import com.talrevex.dandy.shanhaijin.utils.Base64;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

public class WonderfulDetailsEditActivity extends BaseActivity {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.lv_view)
    ListView lvView;
    /**
     * Nothing in this class appends to it; DeleteAlbumImage treats its last character as a
     * trailing separator and drops it.
     */
    public static String idcount = "";

    private WonderfulDetailsEditAdapter wonderfulDetailsAdapter;
    private int DeleteAlbumImage_URL = 101;
    private List<WonderfulDetailsBean> wonderfulDetailsBeanList;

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
        return R.layout.activity_wonderful_details_edit;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Uses the details screen's static list object directly, not a copy.
        wonderfulDetailsBeanList = WonderfulDetailsActivity.wonderfulDetailsBeanList;
        // idcount is cleared each time the screen starts, so a selection from an earlier visit is
        // not deleted.
        idcount = "";
        tvTitle.setText(getIntent().getStringExtra("title"));
        wonderfulDetailsAdapter = new WonderfulDetailsEditAdapter(wonderfulDetailsBeanList, mContext);
        lvView.setAdapter(wonderfulDetailsAdapter);
    }

    @Override
    protected void setListener() {
    }

    @OnClick(R.id.rl_fanhui)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
        }
    }

    @OnClick(R.id.tv_delete)
    public void onClick() {
        DeleteAlbumImage();
    }

    private void DeleteAlbumImage() {
        // An empty selection only shows a toast and sends nothing.
        if ("".equals(idcount))ShowToast("请选择一个要删除的相片");
        else {
            // Drops the last character of idcount and wraps the rest in a JSON array; for example,
            // 12,34, becomes {"ImageIDArray":[12,34]}.
            String IDArray = "{\"ImageIDArray\":[" + idcount.substring(0, idcount.length() - 1) + "]}";
            // The JSON text is Base64-encoded before posting under request code
            // DeleteAlbumImage_URL.
            Post(Constants.DeleteAlbumImage, Base64.encode(IDArray.getBytes()), DeleteAlbumImage_URL, true, true, "");
        }
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (DeleteAlbumImage_URL == what) {
            // Only Result 1 counts as success; MarvellousCount 5 makes
            // WonderfulDetailsActivity.onResume refresh its list after this screen closes.
            if (jsonObject.getIntValue("Result") == 1) {
                Constants.MarvellousCount = 5;
                finish();
            }
        }
    }
}
