/*
 * Shows the members of a chat group, named by the intent's "id" extra, as a grid, and opens a chat
 * with a tapped member unless it is the user. On each initData and onResume, a background thread
 * fetches the group from the Easemob server and saves it locally. On the UI thread it then copies
 * the member ids into strings and calls setData. setData matches those ids against the school-wide
 * member cache in Constants.membersBeanList, fetching the cache first with request code 101 when
 * it is empty. Only the group owner is shown layout_gag, which opens GagActivity.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.ClassCircleAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.MembersBean;
import com.talrevex.dandy.shanhaijin.toolclass.activity.ChatActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 班级圈子
 */
public class ClassCircleActivity extends BaseActivity {
    @BindView(R.id.gr_view)
    GridView grView;
    @BindView(R.id.layout_gag)
    RelativeLayout layoutGag;
    @BindView(R.id.layout_fanhui)
    RelativeLayout layoutFanhui;
    /**
     * Static, so the list lives longer than any one activity instance; the adapter shows this same
     * list.
     */
    public static List<MembersBean> membersBeanList = new ArrayList<>();

    private ClassCircleAdapter classCircleAdapter;
    /**
     * Member ids from the last group fetch, compared with member phones in GroupList.
     */
    private List<String> strings = new ArrayList<>();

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
        return R.layout.activity_class_circle;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        classCircleAdapter = new ClassCircleAdapter(membersBeanList, mContext);
        grView.setAdapter(classCircleAdapter);
        updateRoom();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateRoom();
    }

    @Override
    protected void setListener() {
        grView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Members are matched by phone: it is compared with Constants.UserPhone to block
                // chatting with yourself, and it is passed as "groupId" to ChatActivity.
                if (Constants.UserPhone.equals(membersBeanList.get(position).getPhone()))
                    ShowToast("不能和自己聊天");
                else
                    startActivity(new Intent(mContext, ChatActivity.class)
                            .putExtra("groupId", membersBeanList.get(position).getPhone())
                            .putExtra("title", membersBeanList.get(position).getNickName()));
            }
        });
    }

    private void updateRoom() {
        // The server calls run off the UI thread, and every view and list change is posted back
        // through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    EMGroupManager.getInstance().
                            getGroup(getIntent().getStringExtra("id"));
                    final EMGroup returnGroup = EMGroupManager.getInstance().
                            getGroupFromServer(getIntent().getStringExtra("id"));
                    //获取服务器群组保存到本地
                    EMGroupManager.getInstance().createOrUpdateLocalGroup(returnGroup);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // layoutGag is shown only when the owner equals the user's phone and
                            // is not hidden again here.
                            if (returnGroup.getOwner().equals(Constants.UserPhone))
                                layoutGag.setVisibility(View.VISIBLE);
                            L.e("  ==" + returnGroup.getMembers());
                            strings.clear();
                            strings.addAll(returnGroup.getMembers());
                            setData();
                        }
                    });
                } catch (Exception e) {
                    // On any exception the error and group id are logged and the loading dialog
                    // dismissed, leaving the grid as it was.
                    L.e(e + " ===" + getIntent().getStringExtra("id"));
                    DismissDialong();
                }
            }
        }).start();
    }


    private void GetAllGroupMember() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("SchoolID", Constants.SchoolID + "");
        Post(Constants.GetAllGroupMember, simpleMapToJsonStr(stringStringHashMap), 101,
                false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        // The dialog is dismissed for every response code.
        DismissDialong();
        if (what == 101) {
            // Replaces the whole shared cache with the "Members" array, then rebuilds the grid
            // from it.
            Constants.membersBeanList.clear();
            Constants.membersBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Members").toJSONString(), MembersBean.class));
            GroupList();
        }
    }

    private void setData() {
        // A non-empty cache is reused without a request; only an empty one triggers
        // GetAllGroupMember behind a dialog.
        if (Constants.membersBeanList.size() > 0) {
            GroupList();
        } else {
            ShowDialong("");
            GetAllGroupMember();
        }
    }

    /**
     * Keeps the cached members whose phone equals a group member id, in group order: for ids [A,
     * C] and a cache [A, B, C], the grid gets [A, C]. A phone listed twice in the cache is added
     * twice.
     */
    private void GroupList() {
        membersBeanList.clear();
        List<MembersBean> beanList = Constants.membersBeanList;
        int size = beanList.size();
        for (int i = 0; i < strings.size(); i++) {
            for (int j = 0; j < size; j++) {
                if (strings.get(i).equals(beanList.get(j).getPhone())) {
                    membersBeanList.add(beanList.get(j));
                }
            }
        }
        classCircleAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.layout_fanhui)
    public void onClick() {
        finish();
    }

    @Override
    @OnClick({R.id.layout_fanhui, R.id.layout_gag})
    public void onClick(View view) {
        // layout_fanhui closes the screen, and layout_gag opens GagActivity with the same group
        // id.
        switch (view.getId()) {
            case R.id.layout_fanhui:
                finish();
                break;
            case R.id.layout_gag:
                startActivity(new Intent(mContext, GagActivity.class)
                        .putExtra("id", getIntent().getStringExtra("id")));
                break;
        }
    }
}
