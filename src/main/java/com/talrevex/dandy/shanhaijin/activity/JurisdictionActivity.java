/*
 * Shows a three-level drill-down list chosen by the "type" intent extra: the school's classes
 * ("1"), the students of one class ("2"), and, for any other value, the entries of the
 * "PatriarchState" array, whose surveillance flag can be switched on or off. initData picks the
 * list and adapter for that level and sends the first request. Tapping a row at level 1 or 2
 * restarts this activity one level down, passing the row's ID. Every reply comes back through
 * Getsuccess, which dispatches on the request code given to Post; the hundreds digit of the code
 * matches the level.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.JurisdictionAdapter;
import com.talrevex.dandy.shanhaijin.adapter.JurisdictionClassAdapter;
import com.talrevex.dandy.shanhaijin.adapter.JurisdictionStudentAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.ClassAlbumBean;
import com.talrevex.dandy.shanhaijin.bean.FamilyAlbumNextBean;
import com.talrevex.dandy.shanhaijin.bean.StudentStateBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JurisdictionActivity extends BaseActivity {
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    /**
     * Level selector read from the intent in initData. setListener and onClick call equals on it,
     * so the "type" extra must be present or those calls throw NullPointerException.
     */
    private String type;
    private JurisdictionAdapter jurisdictionAdapter;
    /**
     * Backing list for level "1". Only the active level's list and adapter are created; the other
     * two pairs stay null.
     */
    private List<ClassAlbumBean> classAlbumBeen;

    private List<FamilyAlbumNextBean> familyAlbumNextBeanList;
    private JurisdictionClassAdapter jurisdictionClassAdapter;

    private List<StudentStateBean> studentStateBeanList;
    private JurisdictionStudentAdapter jurisdictionStudentAdapter;
    /**
     * Counts successful replies of any request code. GetFail shows the retry layout only while
     * this is still 0, so once any reply has arrived, later failures leave the list on screen.
     */
    private int index = 0;
    /**
     * Row position of the last open/close request, stored before the request goes out because the
     * reply gives Getsuccess no position. Only the most recent call's position is kept.
     */
    private int Count = 0;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        // Callers supply the title; setListener passes one when it opens the next level.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_jurisdiction;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        // Each branch creates the list before its adapter, so the adapter wraps the same instance
        // that Getsuccess later clears and refills.
        if (type.equals("1")) {
            classAlbumBeen = new ArrayList<>();
            jurisdictionAdapter = new JurisdictionAdapter(classAlbumBeen, mContext);
            lvView.setAdapter(jurisdictionAdapter);

            GetClassBySchoolID();
        } else if (type.equals("2")) {
            familyAlbumNextBeanList = new ArrayList<>();
            jurisdictionClassAdapter = new JurisdictionClassAdapter(familyAlbumNextBeanList, mContext);
            lvView.setAdapter(jurisdictionClassAdapter);

            GetStudentByClassID();
        } else {
            studentStateBeanList = new ArrayList<>();
            jurisdictionStudentAdapter = new JurisdictionStudentAdapter(studentStateBeanList, mContext);
            lvView.setAdapter(jurisdictionStudentAdapter);

            CSGetStudentState();
        }
    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only levels "1" and "2" react to taps. For example, tapping a class with ID 7
                // opens type "2" with "id" set to "7", which GetStudentByClassID then sends as
                // ClassID.
                if (type.equals("1")) {
                    startActivity(new Intent(mContext, JurisdictionActivity.class)
                            .putExtra("type", "2")
                            .putExtra("id", classAlbumBeen.get(position).getID() + "")
                            .putExtra("title", "班级人员")
                    );
                } else if (type.equals("2")) {
                    startActivity(new Intent(mContext, JurisdictionActivity.class)
                            .putExtra("type", "3")
                            .putExtra("id", familyAlbumNextBeanList.get(position).getID() + "")
                            .putExtra("title", "家长")
                    );
                }
            }
        });
    }

    private void GetClassBySchoolID() {
        // Hides the retry layout before each load, so a retry from onClick removes it again.
        // GetFail reshows it if nothing has succeeded yet.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> data = new HashMap<>();
        // SchoolID is turned into a string with + "" because the map holds only strings.
        // simpleMapToJsonStr then builds the request body from the map.
        data.put("SchoolID", Constants.SchoolID + "");
        Post(Constants.GetClassBySchoolID, simpleMapToJsonStr(data), 101, true, true, "");
    }

    public void CSOpenClass(String ID) {
        HashMap<String, String> data = new HashMap<>();
        data.put("ID", ID);
        // A reply with code 102 only shows a toast; the class list is neither changed nor
        // reloaded.
        Post(Constants.CSOpenClass, simpleMapToJsonStr(data), 102, true, true, "");
    }

    public void CSCloseClass(String ID) {
        HashMap<String, String> data = new HashMap<>();
        data.put("ID", ID);

        Post(Constants.CSCloseClass, simpleMapToJsonStr(data), 103, true, true, "");
    }

    private void GetStudentByClassID() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> data = new HashMap<>();
        // Uses the class ID that level "1" put in the "id" extra.
        data.put("ClassID", getIntent().getStringExtra("id"));
        Post(Constants.GetStudentByClassID, simpleMapToJsonStr(data), 201, true, true, "");
    }

    public void CSOpenStudent(String ID) {
        HashMap<String, String> data = new HashMap<>();
        data.put("ID", ID);
        // Replies 202 and 203 only show a toast; the student rows are left as they are.
        Post(Constants.CSOpenStudent, simpleMapToJsonStr(data), 202, true, true, "");
    }

    public void CSCloseStudent(String ID) {
        HashMap<String, String> data = new HashMap<>();
        data.put("ID", ID);
        Post(Constants.CSCloseStudent, simpleMapToJsonStr(data), 203, true, true, "");
    }

    private void CSGetStudentState() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> data = new HashMap<>();
        // Here "id" is the student ID passed in by a tap at level "2".
        data.put("ID", getIntent().getStringExtra("id"));
        Post(Constants.CSGetStudentState, simpleMapToJsonStr(data), 301, true, true, "");
    }

    public void CSOpenPatriarch(int index,String ID) {
        // Remembers which row to update when reply 302 arrives.
        this.Count=index;
        HashMap<String, String> data = new HashMap<>();
        data.put("ID", ID);
        Post(Constants.CSOpenPatriarch, simpleMapToJsonStr(data), 302, true, true, "");
    }

    public void CSClosePatriarch(int index,String ID) {
        this.Count=index;
        HashMap<String, String> data = new HashMap<>();
        data.put("ID", ID);

        Post(Constants.CSClosePatriarch, simpleMapToJsonStr(data), 303, true, true, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        // Incremented before dispatch for every code, including the open/close replies.
        index++;
        if (101 == what) {
            classAlbumBeen.clear();
            // Clearing and then adding keeps the list instance the adapter holds, so
            // notifyDataSetChanged redraws the new rows.
            classAlbumBeen.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Class").toJSONString(), ClassAlbumBean.class));
            jurisdictionAdapter.notifyDataSetChanged();
        } else if (102 == what) {
            // A Result of 1 means success. Any other value, including a missing field, which
            // getIntValue reads as 0, shows the failure toast.
            if (jsonObject.getIntValue("Result") == 1) {
                ShowToast("开启成功");
            } else {
                ShowToast("开启失败");
            }
        } else if (103 == what) {
            if (jsonObject.getIntValue("Result") == 1) {
                ShowToast("关闭成功");
            } else {
                ShowToast("关闭失败");
            }

        } else if (201 == what) {
            familyAlbumNextBeanList.clear();
            familyAlbumNextBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Student").toJSONString(), FamilyAlbumNextBean.class));
            jurisdictionClassAdapter.notifyDataSetChanged();
        } else if (202 == what) {
            if (jsonObject.getIntValue("Result") == 1) {
                ShowToast("开启成功");
            } else {
                ShowToast("开启失败");
            }
        } else if (203 == what) {
            if (jsonObject.getIntValue("Result") == 1) {
                ShowToast("关闭成功");
            } else {
                ShowToast("关闭失败");
            }
        } else if (301 == what) {
            studentStateBeanList.clear();
            studentStateBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("PatriarchState").toJSONString(), StudentStateBean.class));
            jurisdictionStudentAdapter.notifyDataSetChanged();
        } else if (302 == what) {
            if (jsonObject.getIntValue("Result") == 1) {
                ShowToast("开启成功");
                // The row at Count is changed locally only on success, so the switch matches the
                // server without a reload. For example, CSOpenPatriarch(2, id) followed by a
                // Result of 1 sets row 2 to true.
                studentStateBeanList.get(Count).setCanUseCSurveillance(true);
                jurisdictionStudentAdapter.notifyDataSetChanged();
            } else {
                ShowToast("开启失败");
            }
        } else if (303 == what) {
            if (jsonObject.getIntValue("Result") == 1) {
                ShowToast("关闭成功");
                studentStateBeanList.get(Count).setCanUseCSurveillance(false);
                jurisdictionStudentAdapter.notifyDataSetChanged();
            } else {
                ShowToast("关闭失败");
            }
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();

        // The retry layout appears only when no reply has succeeded yet in this activity.
        if (index == 0) {
            layoutNetwork.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.text_loagding)
    public void onClick() {
        // Reloads the current level's list with the same choice as initData, reusing the existing
        // list and adapter.
        if (type.equals("1")) {
            GetClassBySchoolID();
        } else if (type.equals("2")) {
            GetStudentByClassID();
        } else {
            CSGetStudentState();
        }
    }
}
