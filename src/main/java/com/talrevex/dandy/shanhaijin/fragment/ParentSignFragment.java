/*
 * Shows today's attendance for one student. On data load it posts the stored student ID to the
 * attendance endpoint, then fills the photo, name and sign-in text from the first record of the
 * reply, or shows a toast when the reply has no records.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.HashMap;

/**
 * 家长签到
 */
public class ParentSignFragment extends BaseFragment {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    @Override
    protected void initView() {

    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_parent_baby;
    }

    @Override
    protected void initData() {
        StudentIsSignInToday();
    }

    @Override
    protected void setListener() {

    }


    /**
     * 查询考勤
     */
    public void StudentIsSignInToday() {

        HashMap<String, String> map = new HashMap<>();
        map.put("StudentID", Constants.StudentID + "");

        // Request code 101 is passed along, but Getsuccess below does not check it, so every
        // success reply this fragment gets is read as attendance data.
        Post(Constants.GetAttendanceDataStudent, simpleMapToJsonStr(map), 101, true, true, "");

    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        JSONArray jsonArray = jsonObject.getJSONArray("StudentAttendance");
        // A null or empty StudentAttendance array goes to the toast branch; otherwise only the
        // first record is used.
        if (jsonArray != null && jsonArray.size() > 0) {
            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
            Glide.with(getActivity()).load(jsonObject1.getString("StuPhoto")).centerCrop().into(ivIcon);

            // Status 1 shows the record's GenerationTime. Any other value shows the not-signed
            // text, including a missing Status, which getIntValue reads as 0.
            if (jsonObject1.getIntValue("Status") == 1) {
                tvSign.setText(jsonObject1.getString("GenerationTime"));
            } else {
                tvSign.setText("未签到");

            }
            tvName.setText(jsonObject1.getString("StuName"));
        } else {
            ShowToast("暂无数据");
        }
    }
}
