/*
 * Shows one homework item fetched by the id extra, and lets the user open the read and unread
 * lists, edit the item, or delete it after confirming. initData decides which controls show and
 * then requests the details. Getsuccess fills the text views and stores the parsed ReadBean that
 * the read and unread screens receive. Requests are told apart by the what code: 101 loads details
 * and 102 deletes. A failed request reveals layoutNetwork, and a tap on text_loagding asks again,
 * while the edit menu rlBianjiBg opens from rlBianji and closes on a tap on itself, on either menu
 * action, or on Back.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.ReadBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.L;

import java.util.HashMap;

public class EverydayDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.layout_bg)
    RelativeLayout layoutBg;
    @BindView(R.id.rl_bianji_bg)
    RelativeLayout rlBianjiBg;
    @BindView(R.id.tv_shanchu)
    TextView tvShanchu;
    @BindView(R.id.tv_xiugai)
    TextView tvXiugai;
    @BindView(R.id.rl_chakan)
    RelativeLayout rlChakan;
    @BindView(R.id.tv_yidu)
    TextView tvYidu;
    @BindView(R.id.tv_weidu)
    TextView tvWeidu;
    @BindView(R.id.rl_bianji)
    RelativeLayout rlBianji;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    /**
     * Parsed from the HomeWork object of a 101 response and null until that response arrives; it
     * is the extra handed to ReadActivity and UnreadActivity.
     */
    private ReadBean readBean;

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
        return R.layout.activity_everyday_details;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The edit button is shown only when the caller passed type "1"; the type extra has to be
        // present, since equals is called on it.
        if (getIntent().getStringExtra("type").equals("1")) {
            rlBianji.setVisibility(View.VISIBLE);
        }
        // rlChakan is hidden whenever the global category is 7.
        if (Constants.CategoryID == 7) {
            rlChakan.setVisibility(View.GONE);
        }
        GetHomeWorkDetail();

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onBackPressed() {
        // Back first closes the edit menu if it is open; only a Back with the menu already gone
        // leaves the screen.
        if (rlBianjiBg.getVisibility() == View.GONE) {
            super.onBackPressed();
        } else {
            rlBianjiBg.setVisibility(View.GONE);
        }
    }

    /**
     * text_loagding is also bound to the no-argument onClick(). The binding calls this method
     * first; the reload here hides layoutNetwork until the request fails again.
     */
    @Override
    @OnClick({R.id.rl_fanhui, R.id.rl_bianji, R.id.tv_yidu, R.id.tv_weidu,R.id.rl_bianji_bg, R.id.tv_xiugai, R.id.tv_shanchu,R.id.text_loagding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.rl_bianji:
                rlBianjiBg.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_yidu:
                // Both count screens get the same ReadBean, taken from the last successful detail
                // load.
                startActivity(new Intent(mContext, ReadActivity.class).putExtra("data", readBean));
                break;

            case R.id.tv_weidu:
                startActivity(new Intent(mContext, UnreadActivity.class).putExtra("data", readBean));
                break;
            case R.id.rl_bianji_bg:
                rlBianjiBg.setVisibility(View.GONE);
                break;
            case R.id.tv_xiugai:
                rlBianjiBg.setVisibility(View.GONE);
                // Sends type "2" with the same id and with the title and content as currently
                // shown, so the editor starts from what is on screen.
                startActivity(new Intent(mContext, ModifyJobActivity.class)
                        .putExtra("type", "2").putExtra("id", getIntent().getStringExtra("id"))
                        .putExtra("title", tvName.getText().toString()).putExtra("content", tvContent.getText().toString()));
                break;
            case R.id.tv_shanchu:
                rlBianjiBg.setVisibility(View.GONE);
                // Deletion waits for the positive button; the negative button has no listener, so
                // it only closes the dialog.
                new AlertDialog.Builder(mContext).setTitle("提示").setMessage("是否删除该作业！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DeleteHomeWork();
                    }
                }).setNegativeButton("返回", null).show();

                break;
            case R.id.text_loagding:
                GetHomeWorkDetail();
                break;
        }
    }

    @OnClick(R.id.text_loagding)
    public void onClick() {

    }

    /**
     * Hides the retry layout before each attempt, and it stays hidden unless GetFail runs. The
     * body is JSON built from the homework id extra and the global user id, and the reply comes
     * back to Getsuccess with what 101.
     */
    private void GetHomeWorkDetail() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("HomeWorkID", getIntent().getStringExtra("id"));
        map.put("UserID", Constants.UserID + "");
        Post(Constants.GetHomeWorkDetail, simpleMapToJsonStr(map), 101, true, true, "");
    }

    /**
     * Same body as the detail request, sent to the delete endpoint under what 102.
     */
    private void DeleteHomeWork() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("HomeWorkID", getIntent().getStringExtra("id"));
        map.put("UserID", Constants.UserID + "");
        Post(Constants.DeleteHomeWork, simpleMapToJsonStr(map), 102, true, true, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (101 == what) {
            // The HomeWork object is read twice: once whole into readBean, and again field by
            // field for the text views below.
            readBean = JSONObject.parseObject(jsonObject.getJSONObject("HomeWork").toJSONString(), ReadBean.class);
            L.e(readBean.getDT());
            tvName.setText(jsonObject.getJSONObject("HomeWork").getString("Title"));
            // Each literal occurrence of the text u000du000a in the content becomes a real newline
            // before display.
            tvContent.setText(jsonObject.getJSONObject("HomeWork").getString("Content").replaceAll("u000du000a","\n"));
            tvTime.setText(jsonObject.getJSONObject("HomeWork").getString("DT"));
            tvYidu.setText("已读:" + jsonObject.getJSONObject("HomeWork").getString("ReadedCount"));
            tvWeidu.setText("未读:" + jsonObject.getJSONObject("HomeWork").getString("UnReadedCount"));
            // layoutBg is made visible only after all fields are filled.
            layoutBg.setVisibility(View.VISIBLE);
        } else {
            // Any code other than 101 counts as a finished delete: it shows a toast, sets
            // EverydayActivity.count to 1 and closes this screen.
            ShowToast("删除成功");
            EverydayActivity.count = 1;
            finish();
        }

    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Shows the retry layout after the base failure handling, whichever request failed.
        layoutNetwork.setVisibility(View.VISIBLE);

    }
}
