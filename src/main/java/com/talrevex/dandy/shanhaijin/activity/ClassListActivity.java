/*
 * Shows a pull-to-refresh list of classes and opens the homework list of the tapped class.
 * initData attaches an adapter over a list it owns and schedules an automatic refresh. The refresh
 * handler picks a request by Constants.CategoryID, and Getsuccess matches the request code (101 or
 * 102) to read the array under the key that endpoint uses. Both Getsuccess and GetFail end the
 * refresh animation.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.ClassAlbumAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.ClassAlbumBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班级列表
 */
public class ClassListActivity extends BaseActivity {

    @BindView(R.id.lv_view)
    ListView lvView;

    /**
     * Backing list shared with the adapter; it is filled in place so the adapter keeps seeing the
     * same instance.
     */
    private List<ClassAlbumBean> classAlbumBeen;
    private ClassAlbumAdapter classAlbumAdapter;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "每日作业";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_class_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        classAlbumBeen = new ArrayList<>();
        classAlbumAdapter = new ClassAlbumAdapter(classAlbumBeen, mContext);
        lvView.setAdapter(classAlbumAdapter);

        // The refresh starts 150 ms after initData, and autoRefresh leads to onRefreshBegin, which
        // sends the first request.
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
                // The class ID is passed as a string extra named id, which EverydayActivity reads
                // back as ClassID.
                startActivity(new Intent(mContext,EverydayActivity.class)
                        .putExtra("id",  classAlbumBeen.get(position).getID()+""));
            }
        });

        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // CategoryID 6 loads the classes of Constants.SchoolID, 8 loads the classes of
                // Constants.TeacherID, and any other value sends no request.
                if (Constants.CategoryID==6) {
                    GetClassBySchoolID();
                }else if (Constants.CategoryID==8){
                    GetTeacherClass();
                }
            }
        });
    }


    /**
     * 获取指定学校下的班级信息
     */
    private void GetClassBySchoolID() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("SchoolID", Constants.SchoolID+"");
        Post(Constants.GetClassBySchoolID,
                simpleMapToJsonStr(params), 101, false, false,"");
    }

    /**
     * 获取指定老师的班级信息
     */
    private void GetTeacherClass() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("TeacherID", Constants.TeacherID+"");
        Post(Constants.GetTeacherClass,
                simpleMapToJsonStr(params), 102, false, false,"");
    }


    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        testListViewFrame.refreshComplete();
        // Clearing before the refill makes each refresh replace the list rather than append to it.
        classAlbumBeen.clear();
        // Code 101 responses hold the classes under Class, code 102 responses under ClassList;
        // both parse to ClassAlbumBean.
        if (101 == what) {

            classAlbumBeen.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Class").toJSONString(),ClassAlbumBean.class));
            classAlbumAdapter.notifyDataSetChanged();

        }else if (102 == what){

            classAlbumBeen.addAll(JSONArray.parseArray(jsonObject.getJSONArray("ClassList").toJSONString(),ClassAlbumBean.class));
            classAlbumAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Ends the pull-to-refresh state on failure as well, so the header does not stay spinning.
        testListViewFrame.refreshComplete();
    }

}
