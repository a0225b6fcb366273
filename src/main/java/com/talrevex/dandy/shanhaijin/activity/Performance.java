/*
 * Lists a class's students as a grid of checkboxes and submits the checked students for one
 * performance type. initData installs the adapter and requests the student list, using the class
 * id and type from the launching intent. Getsuccess fills the list and counts the students who can
 * no longer be added; if the first load fails, the retry layout is shown. Grid taps and the
 * select-all control keep three things in step: each bean's UIConst flag, the checked count
 * NoSendCount and the comma-terminated ID string ChildrenCount. The release button turns that
 * string into a Base64-encoded JSON body and closes the screen once the server returns Result 1.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.PerformanceAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.PerformanceBean;
import com.talrevex.dandy.shanhaijin.utils.Base64;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Performance extends BaseActivity {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.layout_release)
    RelativeLayout layoutRelease;
    @BindView(R.id.gv_view)
    GridView gvView;
    @BindView(R.id.iv_xuanze)
    ImageView ivXuanze;
    @BindView(R.id.layout_xuanze)
    RelativeLayout layoutXuanze;
    @BindView(R.id.tv_xuanze)
    TextView tvXuanze;
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.layout_bg)
    RelativeLayout layoutBg;
    private PerformanceAdapter performanceAdapter;
    private List<PerformanceBean> performanceBeanList;
    /**
     * Request code passed to Post and matched in Getsuccess to recognise the student-list
     * response; 102 below marks the submission response.
     */
    private int TreeGetStudentByClassID_URL = 101;
    /**
     * Number of loaded students whose isCanAdd is false; the list size minus this is how many
     * students can still be checked.
     */
    private int SendCount = 0;
    /**
     * Number of currently checked students; each toggle and both select-all branches update it
     * together with ChildrenCount.
     */
    private int NoSendCount = 0;
    private int WrapperAddPerformance_URL = 102;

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
        return R.layout.activity_performance;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        performanceBeanList = new ArrayList<>();
        performanceAdapter = new PerformanceAdapter(performanceBeanList, mContext);
        gvView.setAdapter(performanceAdapter);
        TreeGetStudentByClassID();
    }

    private void Select() {

    }

    @Override
    protected void setListener() {
        gvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only students with isCanAdd true can be toggled; UIConst is the per-student
                // checked flag.
                if (performanceBeanList.get(position).isCanAdd()) {//在列表上面打对号
                    performanceBeanList.get(position).setUIConst(!performanceBeanList.get(position).isUIConst());
                    if (performanceBeanList.get(position).isUIConst()) {
                        NoSendCount = NoSendCount + 1;
                        // Appends the ID followed by a comma, so "3," becomes "3,7," when student
                        // 7 is checked.
                        ChildrenCount = ChildrenCount + performanceBeanList.get(position).getID() + ",";
                    } else {
                        // The leading comma lets the first ID match the ",id," pattern too; the
                        // match collapses to a single comma and substring(1) drops the added
                        // comma. Example removing 3 from "3,7,": ",3,7," becomes ",7," and then
                        // "7,".
                        ChildrenCount = ("," + ChildrenCount).replace("," + performanceBeanList.get(position).getID() + ",", ",").substring(1);
                        NoSendCount = NoSendCount - 1;
                    }
                    performanceAdapter.notifyDataSetChanged();
                    //判断所有的选择框的状态
                    if (performanceBeanList.size() - SendCount == NoSendCount) {
                        ivXuanze.setImageResource(R.drawable.quanxuan2);
                        tvXuanze.setText("全不选");
                    } else {
                        ivXuanze.setImageResource(R.drawable.quanxuan1);
                        tvXuanze.setText("全选");
                    }
                } else {
                    ShowToast("该学生已经提交过意见了，不能再次提交");
                }
            }
        });
    }

    private void TreeGetStudentByClassID() {
        // Hides the retry layout before the request; GetFail shows it again if this load fails.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> Student = new HashMap<>();
        // Class id and performance type come from the launching intent's "id" and "type" extras.
        Student.put("ClassID", getIntent().getStringExtra("id"));
        Student.put("PerformanceType", getIntent().getStringExtra("type"));
        Post(Constants.TreeGetStudentByClassID, simpleMapToJsonStr(Student), TreeGetStudentByClassID_URL, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject s, int what) {
        super.Getsuccess(s, what);
        // Responses are told apart by the request code that was passed to Post.
        if (TreeGetStudentByClassID_URL == what) {
            layoutBg.setVisibility(View.VISIBLE);
            // The "Student" array is appended to the list rather than replacing it, and SendCount
            // is then incremented once for each non-addable student in the whole list.
            performanceBeanList.addAll(JSONObject.parseArray(s.getJSONArray("Student").toJSONString(), PerformanceBean.class));
            for (int i = 0; i < performanceBeanList.size(); i++) {
                if (!performanceBeanList.get(i).isCanAdd()) {
                    SendCount = SendCount + 1;
                }
            }
            performanceAdapter.notifyDataSetChanged();
        } else if (WrapperAddPerformance_URL == what) {
            // Only Result 1 shows the success toast and closes the screen; any other value leaves
            // the selection as it is.
            if (1 == s.getIntValue("Result")) {
                ShowToast("提交成功");
                finish();
            }
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // In this class layoutBg is made visible only after a successful student load, so the
        // retry layout appears only while no list has been shown.
        if (layoutBg.getVisibility() == View.GONE) {
            layoutNetwork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnClick({R.id.rl_fanhui, R.id.layout_release, R.id.layout_xuanze, R.id.text_loagding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.layout_release:
                // An empty ID string means nobody is checked; WrapperAddPerformance needs a
                // non-empty string to strip its trailing comma.
                if (ChildrenCount.equals("")) {
                    ShowToast("请选择一个学生在做此操作");
                } else {
                    SetViewfocus(view);
                    WrapperAddPerformance();
                }
                break;
            case R.id.layout_xuanze:
                // Every student has already been sent, so select-all has nothing to act on.
                if (performanceBeanList.size() - SendCount == 0) {
                    ShowToast("学生已经都发过表现了,没有选择的学生了");
                } else {
                    L.e("=====" + performanceBeanList.size() + "======" + SendCount + "-=======" + NoSendCount);
                    L.e(ChildrenCount);
                    // If all addable students are already checked, the control clears every
                    // selection; otherwise it checks all of them. Both branches rebuild
                    // NoSendCount and ChildrenCount from scratch.
                    if ((performanceBeanList.size() - SendCount) <= NoSendCount) {//清空操作
                        for (int i = 0; i < performanceBeanList.size(); i++) {
                            if (performanceBeanList.get(i).isCanAdd()) {
                                performanceBeanList.get(i).setUIConst(false);
                            }
                        }
                        ChildrenCount = "";
                        ivXuanze.setImageResource(R.drawable.quanxuan1);
                        NoSendCount = 0;
                        tvXuanze.setText("全选");
                        performanceAdapter.notifyDataSetChanged();
                    } else {//全选操作
                        ChildrenCount = "";
                        NoSendCount = 0;
                        for (int i = 0; i < performanceBeanList.size(); i++) {
                            if (performanceBeanList.get(i).isCanAdd()) {
                                NoSendCount = NoSendCount + 1;
                                ChildrenCount = ChildrenCount + performanceBeanList.get(i).getID() + ",";
                                performanceBeanList.get(i).setUIConst(true);
                            }
                        }
                        ivXuanze.setImageResource(R.drawable.quanxuan2);
                        tvXuanze.setText("全不选");
                        performanceAdapter.notifyDataSetChanged();
                    }
                }
                break;

            case R.id.text_loagding://加载中提示信息
                // Retries the student-list request when the loading/retry message is tapped.
                TreeGetStudentByClassID();
                break;
        }
    }

    /**
     * IDs of the checked students, each followed by a comma (for example "3,7,"); empty when none
     * are checked.
     */
    private String ChildrenCount = "";

    //提交按钮
    private void WrapperAddPerformance() {
        // Drops the trailing comma, so "3,7," becomes StudentArray [3,7]. The type extra is
        // inserted into TypeArray exactly as written, without quotes.
        String json = "{\"UserID\": \"" + Constants.UserID + "\"," + "\"TypeArray\":["
                + getIntent().getStringExtra("type") + "],"
                + " \"StudentArray\": [" + ChildrenCount.substring(0, ChildrenCount.length() - 1) + "]" + "}";
        L.e(json);
        // The JSON is Base64-encoded from its platform-default-charset bytes before it is posted
        // under request code 102.
        Post(Constants.WrapperAddPerformance, Base64.encode(json.getBytes()), WrapperAddPerformance_URL, true, true, "");
    }
}
