/*
 * Shows the school's classes as albums in a pull-to-refresh list and opens a class's album on tap.
 * A refresh fetches the classes with code 101, and Getsuccess replaces the list with the "Class"
 * array, showing a toast when it is empty. A tap also sends a mark-as-read request and zeroes that
 * class's unread count in the shared Constants.babyPhotoAlbumBean before redrawing the list.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.ClassAlbumNext;
import com.talrevex.dandy.shanhaijin.adapter.ClassAlbumDianAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.BabyPhotoAlbumBean;
import com.talrevex.dandy.shanhaijin.bean.ClassAlbumBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 班级相册
 */

public class ClassAlbum extends BaseFragment {

    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;


    private ClassAlbumDianAdapter classAlbumAdapter;

    private List<ClassAlbumBean> classAlbumBeen;
    /**
     * Request code for the class-list call; Getsuccess acts only on replies carrying it.
     */
    private int GetClassBySchoolID_URL = 101;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

        classAlbumBeen = new ArrayList<>();
        classAlbumAdapter = new ClassAlbumDianAdapter(classAlbumBeen, getActivity());
        lvView.setAdapter(classAlbumAdapter);
        // Starts the first refresh 150 ms later; autoRefresh runs the handler below, which sends
        // the class request.
        testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);
    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Its reply carries code 11111, which Getsuccess does not handle, so this fragment
                // ignores it.
                SetAlbumRPType1(classAlbumBeen.get(position).getID());
                startActivity(new Intent(getActivity(), ClassAlbumNext.class)
                        .putExtra("id", classAlbumBeen.get(position).getID() + "")
                        .putExtra("title", classAlbumBeen.get(position).getClassName()));
                // The unread count is cleared locally at once, not on the server reply; the
                // adapter is then notified so the list redraws.
                setspot(classAlbumBeen.get(position).getID());
                classAlbumAdapter.notifyDataSetChanged();
            }
        });
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                GetClassBySchoolID();
            }
        });


    }

    /**
     * 设置班级未读数
     * <p>
     * [@ClassID]:类ID
     */
    private void setspot(int ClassID) {
        // Sets T1Count to 0 for the first class whose ClassID matches, then stops; with no shared
        // bean or class list nothing changes.
        if (Constants.babyPhotoAlbumBean != null) {
            if (Constants.babyPhotoAlbumBean != null && Constants.babyPhotoAlbumBean.getT1ClassList() != null) {
                List<BabyPhotoAlbumBean.T1ClassListBean> st2ClassList = Constants.babyPhotoAlbumBean.getT1ClassList();
                for (int j = 0; j < st2ClassList.size(); j++) {
                    if (st2ClassList.get(j).getClassID() == ClassID) {
                        st2ClassList.get(j).setT1Count(0);
                        break;
                    }
                }
            }
        }

    }


    /**
     * 设置已读最新相册
     * <p>
     * [@ClassID]:类ID
     */
    private void SetAlbumRPType1(int ClassID) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserID", Constants.UserID + "");
        // "Value" is sent as "0" on every call.
        params.put("Value", "0");
        params.put("ClassID", ClassID + "");            //类ID
        Post(Constants.SetAlbumRPType1, simpleMapToJsonStr(params), 11111, false, false, "");
    }


    @Override
    protected int setlayoutResID() {
        return R.layout.fragment_class_album;
    }


    /**
     * 获取班级
     */
    private void GetClassBySchoolID() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("SchoolID", Constants.SchoolID + "");
        Post(Constants.GetClassBySchoolID, simpleMapToJsonStr(params), GetClassBySchoolID_URL, false, false, "");
    }


    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);

        if (GetClassBySchoolID_URL == what) {

            testListViewFrame.refreshComplete();
            classAlbumBeen.clear();
            // Each reply replaces the whole list rather than appending to it.
            classAlbumBeen.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Class").toJSONString(), ClassAlbumBean.class));
            if (classAlbumBeen.size() == 0) {
                ShowToast("暂无相册");
            }
            classAlbumAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void GetFail() {
        super.GetFail();
        // Ends the refresh on failure too, leaving the previous list unchanged.
        testListViewFrame.refreshComplete();
    }
}
