/*
 * Manages the muted members of one chat group, whose ID comes from the "id" intent extra. At start
 * it reads the group's blocked usernames from Easemob on a worker thread and lists the members
 * from Constants.membersBeanList that match them. Typing a nickname or phone number and tapping
 * tv_gag posts an add-block request. Tapping a listed member asks for confirmation, then posts a
 * remove-block request. Getsuccess tells the two replies apart by request code and changes the
 * list only when IsOk is true.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.GagAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.MembersBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群禁言列表
 */

public class GagActivity extends BaseActivity {

    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.tv_gag)
    TextView tvGag;
    @BindView(R.id.lv_view)
    ListView lvView;
    /**
     * Backing list for gagAdapter; the adapter is built on this same list, so it is changed in
     * place and then notifyDataSetChanged is called.
     */
    private List<MembersBean> membersBeen = new ArrayList<>();
    private GagAdapter gagAdapter;
    /**
     * Row whose unblock request is pending; Getsuccess removes this position once the server
     * confirms.
     */
    private int index = 0;
    /**
     * Member whose block request is pending; Getsuccess appends it to the list on success.
     */
    private MembersBean membersBean = new MembersBean();

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "禁言";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_gag;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        gagAdapter = new GagAdapter(membersBeen, mContext);
        lvView.setAdapter(gagAdapter);
        // The adapter must exist before setData, because setData's UI-thread callback fills
        // membersBeen and notifies gagAdapter.
        setData();
    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("是否解除禁言！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Saved before posting, because the reply arrives later in
                                // Getsuccess, which needs to know which row to drop.
                                index = position;
                                EasemobDeleteBlocks(membersBeen.get(position).getPhone());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    @Override
    @OnClick(R.id.tv_gag)
    public void onClick(View view) {
        if (edContent.getText().toString().equals("")) {
            ShowToast("请输入禁言人的昵称");
        } else {
            SetViewfocus(view);
            // Members are looked up in the static list kept by ClassCircleActivity.
            List<MembersBean> been = ClassCircleActivity.membersBeanList;
            int size = been.size();
            // A local -1 means no member matched; it is separate from the index field used for
            // unblocking.
            int index = -1;
            for (int i = 0; i < size; i++) {
                // The typed text must equal a nickname or a phone number exactly. The loop does
                // not stop at a match, so if two members share the typed nickname, the later one
                // is chosen.
                if (edContent.getText().toString().equals(been.get(i).getNickName()) || edContent.getText().toString().equals(been.get(i).getPhone())) {
                    index = i;
                }
            }
            if (index == -1) {
                ShowToast("没有找到此用户");
            }else {
                membersBean = been.get(index);
                // The member's phone number serves as the Easemob username sent to the server.
                EasemobAddBlocks(membersBean.getPhone());
            }
        }
    }

    /**
     * 获取列表
     */
    private void setData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This Easemob call blocks, so it runs on a worker thread, and the result goes
                    // to the UI thread before the adapter's list is touched.
                    final List<String> strings = EMGroupManager.getInstance().getBlockedUsers(getIntent().getStringExtra("id"));

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Keeps each member whose phone equals a blocked username. With 3
                            // blocked names and 50 members this makes 150 comparisons, and a
                            // member who appears twice in the source list is added twice.
                            List<MembersBean> membersBeanList = Constants.membersBeanList;
                            int membersBeanSize = membersBeanList.size();
                            for (int i = 0; i < strings.size(); i++) {
                                for (int j = 0; j < membersBeanSize; j++){
                                    if (strings.get(i).equals(membersBeanList.get(j).getPhone())){
                                        membersBeen.add(membersBeanList.get(j));
                                    }
                                }
                            }
                            gagAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (EaseMobException e) {
                    e.printStackTrace();
                    // The failure toast is also posted to the UI thread, since this catch runs on
                    // the worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ShowToast("获取禁言列表失败");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 单个禁言
     */
    private void EasemobAddBlocks(String UserName) {
        Map<String, String> map = new HashMap<>();
        map.put("GroupID", getIntent().getStringExtra("id"));
        map.put("UserName", UserName);
        // Request code 101 marks this as an add-block; Getsuccess tests for it.
        Post(Constants.EasemobAddBlocks, simpleMapToJsonStr(map), 101, true, true, "");
    }

    /**
     * 解除单个禁言
     */
    private void EasemobDeleteBlocks(String UserName) {
        Map<String, String> map = new HashMap<>();
        map.put("GroupID", getIntent().getStringExtra("id"));
        map.put("UserName", UserName);
        // Code 102 falls into the else branch of Getsuccess.
        Post(Constants.EasemobDeleteBlocks, simpleMapToJsonStr(map), 102, true, true, "");
    }

    @Override
    public void Getsuccess(JSONObject jo, int code) {
        super.Getsuccess(jo, code);
        // Only 101 is tested; every other code, here 102, is handled as an unblock reply.
        if (101 == code) {
            if (jo.getBoolean("IsOk")) {
                // Clears the input and appends the member chosen in onClick.
                edContent.setText("");
                membersBeen.add(membersBean);
                gagAdapter.notifyDataSetChanged();
            } else {
                ShowToast("禁言失败");
            }
        } else {
            if (jo.getBoolean("IsOk")) {
                // Removes by the position saved at confirmation, so the list must not have shifted
                // between the tap and the reply.
                membersBeen.remove(index);
                gagAdapter.notifyDataSetChanged();
            } else {
                ShowToast("解除禁言失败");
            }
        }
    }
}
