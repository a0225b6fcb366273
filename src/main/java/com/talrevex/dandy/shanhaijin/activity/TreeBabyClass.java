/*
 * Lists the school's classes and opens the student list for a tapped class. The list fills through
 * pull-to-refresh: initData starts an automatic refresh, the handler set in setListener posts
 * request 101 with the shared SchoolID, and Getsuccess swaps the parsed "Class" array into the
 * list the adapter already holds. A tap compares the tapped class with the teacher's mapped
 * classes to choose the "type" extra sent to TreeBabyPersonal.
 */
package com.talrevex.dandy.shanhaijin.activity;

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
import com.talrevex.dandy.shanhaijin.adapter.ClassAlbumAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.ClassAlbumBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description:班级树宝宝的班级选择
 */

public class TreeBabyClass extends BaseActivity {
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    /**
     * This list is handed to the adapter once; responses clear and refill the same instance so
     * notifyDataSetChanged shows them.
     */
    private List<ClassAlbumBean> classAlbumBeen;
    private ClassAlbumAdapter classAlbumAdapter;
    private int GetClassBySchoolID_URL = 101;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "树宝宝";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_tree_baby_class;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        classAlbumBeen = new ArrayList<>();
        classAlbumAdapter = new ClassAlbumAdapter(classAlbumBeen, mContext);
        lvView.setAdapter(classAlbumAdapter);
        // Starts the first load 150 ms later, after this method has returned; the refresh fires
        // onRefreshBegin and so the class request.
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Type "1" goes only to a class whose ID matches one of the teacher's mapped
                // classes; no match, or a null or empty mapping, gives "2". With mappings for IDs
                // 3 and 5, tapping class 5 sends "1" and tapping class 4 sends "2".
                if (Constants.teacherClassMappedBeen != null && Constants.teacherClassMappedBeen.size() > 0) {
                    for (int j = 0; j < Constants.teacherClassMappedBeen.size(); j++) {
                        L.e(Constants.teacherClassMappedBeen.get(j).getID() + "====" + classAlbumBeen.get(i).getID());
                        if (classAlbumBeen.get(i).getID() == Constants.teacherClassMappedBeen.get(j).getID()) {
                            //代表此班级是老师的班级 跳转到 可以发送的界面
                            startActivity(new Intent(mContext, TreeBabyPersonal.class).putExtra("id", classAlbumBeen.get(i).getID() + "").putExtra("type", "1").putExtra("name", classAlbumBeen.get(i).getClassName()));
                            // Returning stops the scan so the type "2" launch below does not also
                            // start.
                            return;
                        }
                    }
                    startActivity(new Intent(mContext, TreeBabyPersonal.class).putExtra("id", classAlbumBeen.get(i).getID() + "").putExtra("type", "2").putExtra("name", classAlbumBeen.get(i).getClassName()));

                } else {
                    startActivity(new Intent(mContext, TreeBabyPersonal.class).putExtra("id", classAlbumBeen.get(i).getID() + "").putExtra("type", "2").putExtra("name", classAlbumBeen.get(i).getClassName()));

                }
            }
        });
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                GetClassBySchoolID();
            }
        });
    }

    private void GetClassBySchoolID() {
        HashMap<String, String> map = new HashMap();
        map.put("SchoolID", Constants.SchoolID + "");
        Post(Constants.GetClassBySchoolID, simpleMapToJsonStr(map), GetClassBySchoolID_URL, false, false, "");

    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (GetClassBySchoolID_URL == what) {
            // Ends the refresh indicator first; an empty "Class" array leaves the list empty.
            testListViewFrame.refreshComplete();
            classAlbumBeen.clear();
            classAlbumBeen.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Class").toJSONString(), ClassAlbumBean.class));
            classAlbumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // On failure only the indicator stops, and the list keeps what it last showed.
        testListViewFrame.refreshComplete();
    }
}
