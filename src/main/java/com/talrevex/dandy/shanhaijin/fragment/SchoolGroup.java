package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.SchoolGroupAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.GroupBean;
import com.talrevex.dandy.shanhaijin.toolclass.activity.ChatActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.HashMap;

/**
 * Lists school groups from the shared Constants.groupBeanList. Tapping a row opens the chat screen
 * for that group.
 */
public class SchoolGroup extends BaseFragment {
    @BindView(R.id.lv_view)
    ListView lvView;
    SchoolGroupAdapter schoolGroupAdapter;
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The adapter wraps the shared list itself, so entries added in Getsuccess appear once
        // notifyDataSetChanged runs.
        schoolGroupAdapter = new SchoolGroupAdapter(Constants.groupBeanList, getActivity());
        lvView.setAdapter(schoolGroupAdapter);
        // The list is fetched only when the shared list is empty. A list filled earlier is reused
        // as it is.
        if (Constants.groupBeanList.size() == 0) {
            GetAllGroup();
        }
    }

    @Override
    protected void setListener() {

        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("chatType", 2);
                // position indexes Constants.groupBeanList directly, so row order must match the
                // adapter's order.
                intent.putExtra("groupId", Constants.groupBeanList.get(position).getGroupID());
                intent.putExtra("title", Constants.groupBeanList.get(position).getClassName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.school_group;
    }

    private void GetAllGroup() {
        HashMap<String, String> map = new HashMap<>();
        map.put("SchoolID", "" + Constants.SchoolID);
        Post(Constants.GetAllGroup, simpleMapToJsonStr(map), 101, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        // The Group array from the response is appended to the shared list, not swapped in for it.
        Constants.groupBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Group").toJSONString(), GroupBean.class));
        schoolGroupAdapter.notifyDataSetChanged();
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // On failure the same request is sent again at once, with no retry count.
        GetAllGroup();
    }
}
