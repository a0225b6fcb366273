/*
 * Publishes new homework to chosen classes, or edits existing homework when the type extra is "2".
 * To publish, it first loads the teacher's classes with code 101 and lets the user toggle them in
 * a bottom dialog. The dialog builds comma-terminated id and name strings, and Done shows the
 * names. Release checks the fields, then posts either a Base64-encoded body with a ClassArr array
 * (102) or an edit request (103). selectedClass is static, so onDestroy resets it.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.ClassAddAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.GetTeacherBean;
import com.talrevex.dandy.shanhaijin.utils.Base64;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.ActivityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发布作业  修改作业
 */

public class ModifyJobActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    EditText tvTitle;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;

    @BindView(R.id.layout_bg)
    LinearLayout layoutBg;
    /**
     * Not bound by annotation; it is assigned each time the class dialog is built.
     */
    ListView lvView;
    @BindView(R.id.layout_class_bg)
    LinearLayout layoutClassBg;

    /**
     * Classes from the 101 reply, empty until it arrives; GetFail checks this to decide whether to
     * show the retry layout.
     */
    private List<GetTeacherBean> getTeacherBeanList;
    private ClassAddAdapter classAddAdapter;
    TextView tvWancheng;
    private AlertDialog picDialog;
    /**
     * Selected class names, each followed by a comma, e.g. "A,B,", kept in step with
     * selectedClass.
     */
    private String name = "";
    /**
     * Selected class ids, each followed by a comma, e.g. "3,12,"; static, so it outlives the
     * dialog and is cleared in onDestroy.
     */
    public static String selectedClass = "";

    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.text_loagding)
    TextView textLoagding;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this reset the static selection would carry into the next instance of this
        // screen.
        selectedClass = "";
    }

    @Override
    protected String setTitle() {
        return "1".equals(getIntent().getStringExtra("type")) ? "发布作业" : "修改作业";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_modify_job;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvRelease.setText("1".equals(getIntent().getStringExtra("type")) ? "确认发布" : "确认修改");
        getTeacherBeanList = new ArrayList<>();

        if ("2".equals(getIntent().getStringExtra("type"))) {
            layoutBg.setVisibility(View.VISIBLE);
            layoutClassBg.setVisibility(View.GONE);
            tvTitle.setText(getIntent().getStringExtra("title"));
            // Each occurrence of the literal text u000du000a in the stored content becomes a
            // newline before editing.
            tvContent.setText(getIntent().getStringExtra("content").replaceAll("u000du000a", "\n"));

        } else {

            // In publish mode the class list must load before the picker has anything to show.
            GetTeacherClass();

        }

    }

    @Override
    protected void setListener() {

    }


    private void showPicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is shown before its window is styled, and its content is replaced by the
        // add_class layout at the end of this method.
        picDialog = builder.create();
        picDialog.show();
        Window window = picDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        View v = View.inflate(this, R.layout.add_class, null);

        lvView = (ListView) v.findViewById(R.id.lv_view);
        // A new adapter is made each time the dialog opens, over the same shared list.
        classAddAdapter = new ClassAddAdapter(getTeacherBeanList, mContext);
        lvView.setAdapter(classAddAdapter);
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A leading comma lets every id, including the first, match as ",id,", so id 3 is
                // not found in "13,".
                if (!("," + selectedClass).contains("," + getTeacherBeanList.get(position).getID() + ",")) {

                    name = name + getTeacherBeanList.get(position).getClassName() + ",";
                    selectedClass = selectedClass + getTeacherBeanList.get(position).getID() + ",";

                } else {

                    // Removal: with "3,12," and id 3, ",3,12," becomes ",12," and substring(1)
                    // gives "12,".
                    selectedClass = ("," + selectedClass).replace("," + getTeacherBeanList.get(position).getID() + ",", ",").substring(1);
                    // Removes this class name and its trailing comma from the display text.
                    name = name.replace(getTeacherBeanList.get(position).getClassName() + ",", "");

                }

                classAddAdapter.notifyDataSetChanged();


            }
        });
        picDialog.setCanceledOnTouchOutside(true);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lParams = window.getAttributes();
        // Full display width, so with bottom gravity the dialog spans the bottom of the screen.
        lParams.width = display.getWidth();
        window.setAttributes(lParams);
        // Done goes to this activity's onClick, which handles the tv_wancheng case.
        v.findViewById(R.id.tv_wancheng).setOnClickListener(this);
        window.setContentView(v);
    }

    @OnClick({R.id.rl_add, R.id.tv_release, R.id.text_loagding})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wancheng:
                picDialog.dismiss();
                if (!name.equals("")) {

                    // If the last character is a comma it is dropped for display, so "A,B," shows
                    // "A,B"; name itself keeps the comma.
                    if (",".contains(name.substring(name.length() - 1, name.length()))) {
                        tvClassName.setText(name.substring(0, name.length() - 1));
                    } else {
                        tvClassName.setText(name);
                    }

                } else {
                    // every class was deselected, so drop the stale label
                    tvClassName.setText("");
                }

                break;
            case R.id.text_loagding:
                GetTeacherClass();
                break;
            case R.id.rl_add:
                showPicDialog();
                break;
            case R.id.tv_release:

                // Only publishing needs a class; the edit layout hides the class row.
                if (!"2".equals(getIntent().getStringExtra("type"))) {

                    if (tvClassName.getText().toString().equals("")) {
                        ShowToast("请选择发布班级");
                        return;
                    }
                }

                // Only completely empty fields are rejected; spaces pass.
                if (tvTitle.getText().toString().equals("")) {
                    ShowToast("请输入标题");
                    return;
                }
                if (tvContent.getText().toString().equals("")) {
                    ShowToast("请输入内容");
                    return;
                }

                SetViewfocus(v);

                if ("2".equals(getIntent().getStringExtra("type"))) {
                    ModifyHomeWork();
                } else {
                    AddHomeWork();
                }
                break;
        }
    }

    /**
     * Hides the retry layout before each request; GetFail shows it again while nothing has loaded.
     */
    private void GetTeacherClass() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("TeacherID", "" + Constants.TeacherID);
        Post(Constants.GetTeacherClass, simpleMapToJsonStr(map), 101, true, true, "");
    }

    private void AddHomeWork() {

        layoutNetwork.setVisibility(View.GONE);

        HashMap<String, String> map = new HashMap<>();
        map.put("UserID", "" + Constants.UserID);
        map.put("Title", tvTitle.getText().toString());
        map.put("Content", tvContent.getText().toString().replaceAll("\n", "<br>"));
        map.put("SchoolID", "" + Constants.SchoolID);
        String js = simpleMap1ToJsonStr(map);
        // strip the closing brace and append the selected class ids as a JSON array
        js = js.substring(0, js.length() - 1);
        // With "3,12," the trailing comma is dropped, giving "ClassArr":[3,12]; an empty selection
        // gives [].
        js += ",\"ClassArr\":[" +
                (selectedClass.length() > 1 ? selectedClass.substring(0, selectedClass.length() - 1) : "") + "]";
        // Only this request is encoded with the Base64 helper, applied to js.getBytes(), which
        // uses the platform default charset.
        Post(Constants.AddHomeWork, Base64.encode(js.getBytes()), 102, true, true, "");

    }

    private void ModifyHomeWork() {

        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("UserID", "" + Constants.UserID);
        map.put("HomeWorkID", getIntent().getStringExtra("id"));
        map.put("Title", tvTitle.getText().toString());
        map.put("Content", tvContent.getText().toString().replaceAll("\n", "<br>"));
        // Editing sends only user, homework id, title and content; no class array or SchoolID.
        String js = simpleMapToJsonStr(map);
        Post(Constants.ModifyHomeWork, js, 103, true, true, "");

    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (101 == what) {
            // Appends the returned ClassList to the shared list, then reveals the form.
            getTeacherBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("ClassList").toJSONString(), GetTeacherBean.class));
            layoutBg.setVisibility(View.VISIBLE);
        } else if (102 == what) {
            // Publishing succeeds on Result 1; anything else, including a missing Result read as
            // 0, keeps the screen open.
            if (jsonObject.getIntValue("Result") == 1) {
                EverydayActivity.count = 1;
                ShowToast("发布成功");
                finish();
            } else {
                ShowToast("发布失败");
            }

        } else {

            // Any other code, here only 103, counts as success without reading Result; it closes
            // EverydayDetailsActivity and this screen.
            ActivityUtil.finishActivity(EverydayDetailsActivity.class);
            EverydayActivity.count = 1;
            ShowToast("修改成功");
            finish();

        }
    }


    @Override
    public void GetFail() {
        super.GetFail();
        // The retry layout appears only while no classes are loaded; once classes exist, a failed
        // publish or edit leaves the form as it is.
        if (getTeacherBeanList.size() == 0) {
            layoutNetwork.setVisibility(View.VISIBLE);
        }
    }
}
