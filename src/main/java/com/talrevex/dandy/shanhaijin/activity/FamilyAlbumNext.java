/*
 * Lists the students of the class whose id arrives in the intent and opens a student's album on
 * tap. initData attaches an adapter over familyAlbumNextBeanList and schedules a pull-to-refresh.
 * The refresh handler posts the class request, and Getsuccess refills the list under code 101,
 * while GetFail only ends the refresh. A tap sends a value-0 update for that class and student,
 * opens ClassAlbumNext, and zeroes the matching student's count in the shared
 * Constants.babyPhotoAlbumBean before redrawing the list.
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
import com.talrevex.dandy.shanhaijin.adapter.FamilyAlbumNextDianAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.BabyPhotoAlbumBean;
import com.talrevex.dandy.shanhaijin.bean.FamilyAlbumNextBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FamilyAlbumNext extends BaseActivity {
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    /**
     * Changed only in place by Getsuccess; the adapter was built on this list.
     */
    private List<FamilyAlbumNextBean> familyAlbumNextBeanList;
    private FamilyAlbumNextDianAdapter familyAlbumNextAdapter;
    /**
     * Request code for the student list; Getsuccess acts only on this code.
     */
    private int GetStudentByClassID_URL = 101;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_family_album_next;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        familyAlbumNextBeanList = new ArrayList<>();
        familyAlbumNextAdapter = new FamilyAlbumNextDianAdapter(familyAlbumNextBeanList, mContext);
        lvView.setAdapter(familyAlbumNextAdapter);
        // autoRefresh runs 150 ms later from the frame's message queue and goes through
        // onRefreshBegin, so the first load takes the same path as a manual pull.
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
                // Posted under code 11111, which Getsuccess does not handle, so its reply is not
                // read here.
                SetAlbumRPType2( familyAlbumNextBeanList.get(position).getClassID(),familyAlbumNextBeanList.get(position).getID());

                // A tap on the student matching Constants.StudentID opens the album with type
                // "999", and any other student gets type "1"; both pass the student's id and name.
                if (Constants.StudentID == familyAlbumNextBeanList.get(position).getID()){
                    startActivity(new Intent(mContext, ClassAlbumNext.class).putExtra("type", "999").putExtra("id", familyAlbumNextBeanList.get(position).getID() + "").putExtra("title", familyAlbumNextBeanList.get(position).getName()));
                }else {
                    startActivity(new Intent(mContext, ClassAlbumNext.class).putExtra("type", "1").putExtra("id", familyAlbumNextBeanList.get(position).getID() + "").putExtra("title", familyAlbumNextBeanList.get(position).getName()));
                }


                // The cached count is reset first, and the list is redrawn after it.
                setspot(familyAlbumNextBeanList.get(position).getClassID(),familyAlbumNextBeanList.get(position).getID());
                familyAlbumNextAdapter.notifyDataSetChanged();
            }
        });
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                GetStudentByClassID();
            }
        });
    }

    /**
     * Takes the class id and then the student id; both are sent as strings together with Value "0"
     * and the global user id.
     */
    private void SetAlbumRPType2(int id,int tid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserID", Constants.UserID + "");
        map.put("Value", "0");
        map.put("ClassID", id + "");
        map.put("StudentID",tid  + "");
        Post(Constants.SetAlbumRPType2, simpleMapToJsonStr(map), 11111, false, false, "");
    }

    /**
     * Walks the cached class list. For each class whose ClassID is id and whose student list is
     * non-empty, every student whose StudentID is tid gets T2Count 0. For example, id 3 and tid 12
     * reset all entries for student 12 in class 3 and leave student 12 in other classes alone.
     * Nothing happens when the cache or its class list is null.
     */
    private void setspot( int id,int tid) {
        if (Constants.babyPhotoAlbumBean != null
                && Constants.babyPhotoAlbumBean.getT2ClassList() != null) {
            List<BabyPhotoAlbumBean.T2ClassListBean> t1ClassList = Constants.babyPhotoAlbumBean.getT2ClassList();
            for (int i = 0; i < t1ClassList.size(); i++) {
                if (t1ClassList.get(i).getClassID() == id
                        && t1ClassList.get(i).getT2StudentList().size() > 0) {
                    List<BabyPhotoAlbumBean.T2ClassListBean.T2StudentListBean> t2StudentListBeen = Constants.babyPhotoAlbumBean.getT2ClassList().get(i).getT2StudentList();
                    for (int j = 0; j < t2StudentListBeen.size(); j++) {
                        if (t2StudentListBeen.get(j).getStudentID() == tid){
                            t2StudentListBeen.get(j).setT2Count(0);
                        }
                    }
                }
            }
        }
    }

    private void GetStudentByClassID() {
        HashMap<String, String> map = new HashMap<>();
        // The class id is the intent's id extra, passed on as received.
        map.put("ClassID", getIntent().getStringExtra("id"));
        Post(Constants.GetStudentByClassID, simpleMapToJsonStr(map), GetStudentByClassID_URL, false, false, "");
    }


    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (GetStudentByClassID_URL == what) {
            // Ends the refresh indicator before the list is touched.
            testListViewFrame.refreshComplete();
            // Clear followed by addAll replaces the old rows instead of appending; an empty result
            // still reaches notifyDataSetChanged, so the old rows disappear.
            familyAlbumNextBeanList.clear();
            familyAlbumNextBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Student").toJSONString(), FamilyAlbumNextBean.class));
            if (familyAlbumNextBeanList.size() == 0) {
                ShowToast("暂无相册");
            }
            familyAlbumNextAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void GetFail() {
        // A failure ends the refresh indicator just as a success does, before the base failure
        // handling runs.
        testListViewFrame.refreshComplete();
        super.GetFail();

    }
}
