/*
 * Publishes a new notice, or edits an existing one when an id extra is present. On release,
 * non-empty text has its newlines replaced by <br> and is posted with request code 101 for an add
 * or 102 for an edit. Getsuccess branches on that code and maps the Result field to toasts. After
 * a successful add or edit, it sets NoticeTwoActivity.count to 1 and closes the screen; an edit
 * also closes NoticeDetailsActivity. The audience choice is sent only when adding.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.ActivityUtil;

import java.util.HashMap;

/**
 * 修改通知
 */

public class ModificationNoticeActivity extends BaseActivity {

    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.layout_whole)
    LinearLayout layoutWhole;
    @BindView(R.id.iv_teacher)
    ImageView ivTeacher;
    @BindView(R.id.iv_parent)
    ImageView ivParent;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Sent as NoticeType: 0 by default or after tapping the teacher row, 1 after tapping the
     * parent row or when the type extra is "2".
     */
    private int type = 0;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        // An id extra marks edit mode; without one the screen publishes a new notice.
        return getIntent().getStringExtra("id") == null ? "发布通知" : "修改通知";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_modification_notice;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Type "2" hides the audience picker and fixes the audience to 1.
        if ("2".equals(getIntent().getStringExtra("type"))){
            layoutWhole.setVisibility(View.GONE);
            type = 1;
        }

        if (getIntent().getStringExtra("id") != null ) {
            // Editing also hides the picker, since ModifyNotice sends no NoticeType, and prefills
            // the existing content.
            layoutWhole.setVisibility(View.GONE);
            edContent.setText(getIntent().getStringExtra("content"));
        }

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.ll_teacher, R.id.ll_parent, R.id.tv_release})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_teacher:
                // The two icons swap their selected and unselected images so only the chosen row
                // looks selected.
                ivTeacher.setImageResource(R.drawable.tianjia_geren_xuanzhong);
                ivParent.setImageResource(R.drawable.tianjiageren_weixuanzhong);
                type = 0;
                break;
            case R.id.ll_parent:
                ivParent.setImageResource(R.drawable.tianjia_geren_xuanzhong);
                ivTeacher.setImageResource(R.drawable.tianjiageren_weixuanzhong);
                type = 1;
                break;
            case R.id.tv_release:
                // Only completely empty text is rejected; text made only of spaces or newlines
                // passes.
                if ("".equals(edContent.getText().toString())){
                    ShowToast("发送通内容不能为空");
                    return;
                }
                SetViewfocus(v);

                if (getIntent().getStringExtra("id") == null) {
                    AddNotice();
                } else {
                    ModifyNotice();
                }
                break;

        }
    }

    private void AddNotice() {

        HashMap<String, String> map = new HashMap<>();
        map.put("SchoolID", "" + Constants.SchoolID);
        map.put("PublisherID", "" + Constants.UserID);
        map.put("NoticeType", "" + type);
        // Newlines become <br>, so "a\nb" is sent as "a<br>b".
        map.put("Content", edContent.getText().toString().replaceAll("\n","<br>"));
        // Request code 101 routes the reply to the add branch of Getsuccess.
        Post(Constants.AddNotice, simpleMapToJsonStr(map), 101, true, true, "");

    }
    private void ModifyNotice() {

        HashMap<String, String> map = new HashMap<>();
        // The notice id comes straight from the intent, and no NoticeType or SchoolID is sent.
        map.put("NoticeID", getIntent().getStringExtra("id"));
        map.put("UserID", "" + Constants.UserID);
        map.put("Content", edContent.getText().toString().replaceAll("\n","<br>"));
        Post(Constants.ModifyNotice, simpleMapToJsonStr(map), 102, true, true, "");

    }


    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        // Any code other than 101, which here can only be 102, is handled as the edit reply.
        if (101 == what){//发布通知

            // For an add, Result 0 is success and 1 to 4 are specific refusals. A missing Result
            // reads as 0 through getIntValue, and any other value shows nothing and leaves the
            // screen open.
            if (jsonObject.getIntValue("Result") == 0) {
                NoticeTwoActivity.count = 1 ;
                ShowToast("发布成功");
                finish();
            } else if (1 == jsonObject.getIntValue("Result")) {
                ShowToast("无此用户");
            } else if (2 == jsonObject.getIntValue("Result")) {
                ShowToast("非园长非老师");
            } else if (3 == jsonObject.getIntValue("Result")) {
                ShowToast("教师不能发布通知给全校教师");
            } else if (4 == jsonObject.getIntValue("Result")) {
                ShowToast("发布信息的教师不存在");
            }

        }else { //修改通知

            // Result 1 is shown as success. Both this screen and any open
            // NoticeDetailsActivity are closed.
            if (1 == jsonObject.getIntValue("Result")) {
                ShowToast("修改成功");
                NoticeTwoActivity.count = 1 ;
                ActivityUtil.finishActivity(NoticeDetailsActivity.class);
                finish();
            } else {
                // Any Result other than 1 is a failure here, including a missing one read as 0. In
                // the add branch, 0 means success.
                ShowToast("修改失败");
            }
        }

    }
}
