/*
 * Shows four school-wide on/off switches and flips each one through a server request. initData
 * copies the current values from static Constants fields into local ints and shows kg3 for 1 or
 * kg4 otherwise. A click stores the switch name in type and calls ModifySchoolSwitcher, which
 * posts the opposite value. Getsuccess then flips the matching int, swaps its icon and writes the
 * new value back to Constants. Local state and icons change only after the server answers, not on
 * the click.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.HashMap;

public class MySheactivity extends BaseActivity {

    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_private_chat)
    ImageView ivPrivateChat;
    @BindView(R.id.iv_group_chat)
    ImageView ivGroupChat;
    @BindView(R.id.laout1)
    RelativeLayout laout1;
    @BindView(R.id.layout_bg)
    LinearLayout layoutBg;


    /**
     * Local copies of the four switch states, where 1 means on. They decide both the value that is
     * sent and the icon that is shown.
     */
    private int videotType = 0;
    private int messageType = 0;
    private int privateType = 0;
    private int groupType = 0;

    /**
     * Names the switch from the last click. ModifySchoolSwitcher sends it as SwitchName, and
     * Getsuccess uses it to choose what to flip, so it must still name the posted switch when the
     * reply arrives.
     */
    private String type = "CSurveillanceStatus";

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "设置";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_my_sheactivity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // CategoryID 5, 7 or 8 hides layoutBg; the switch states below are still loaded.
        if (Constants.CategoryID == 5 || Constants.CategoryID == 7 || Constants.CategoryID == 8) {
            layoutBg.setVisibility(View.GONE);
        }

        videotType = Constants.CSurveillanceStatus;
        messageType = Constants.AllowComment;
        privateType = Constants.AllowPrivateChat;
        groupType = Constants.AllowGroupChat;

        // Only 1 shows kg3; 0 or any other value shows kg4.
        if (videotType == 1) {
            ivVideo.setImageResource(R.drawable.kg3);
        } else {
            ivVideo.setImageResource(R.drawable.kg4);
        }

        if (messageType == 1) {
            ivMessage.setImageResource(R.drawable.kg3);
        } else {
            ivMessage.setImageResource(R.drawable.kg4);
        }

        if (privateType == 1) {
            ivPrivateChat.setImageResource(R.drawable.kg3);
        } else {
            ivPrivateChat.setImageResource(R.drawable.kg4);
        }

        if (groupType == 1) {
            ivGroupChat.setImageResource(R.drawable.kg3);
        } else {
            ivGroupChat.setImageResource(R.drawable.kg4);
        }
    }

    @Override
    protected void setListener() {

    }


    /**
     * Sends the inverse of the local state for the switch named in type: a state of 1 sends
     * SwitchValue "0", and anything else sends "1". For example, type CSurveillanceStatus with
     * videotType 1 posts SchoolID, SwitchName CSurveillanceStatus and SwitchValue 0. The local
     * state is left unchanged here.
     */
    private void ModifySchoolSwitcher() {
        HashMap<String, String> map = new HashMap<>();
        map.put("SchoolID", Constants.SchoolID + "");
        map.put("SwitchName", type);
        // A type that matches none of the four names adds no SwitchValue to the map.
        if (type.equals("CSurveillanceStatus")) {
            if (videotType == 1) {
                map.put("SwitchValue", "0");
            } else {
                map.put("SwitchValue", "1");
            }
        } else if (type.equals("AllowComment")) {
            if (messageType == 1) {
                map.put("SwitchValue", "0");
            } else {
                map.put("SwitchValue", "1");
            }
        } else if (type.equals("AllowPrivateChat")) {
            if (privateType == 1) {
                map.put("SwitchValue", "0");
            } else {
                map.put("SwitchValue", "1");
            }
        } else if (type.equals("AllowGroupChat")) {
            if (groupType == 1) {
                map.put("SwitchValue", "0");
            } else {
                map.put("SwitchValue", "1");
            }
        }
        Post(Constants.ModifySchoolSwitcher, simpleMapToJsonStr(map), 101, true, true, "");
    }

    @Override
    @OnClick({R.id.iv_message, R.id.laout1, R.id.iv_video, R.id.iv_private_chat, R.id.iv_group_chat})
    public void onClick(View view) {
        // Each switch icon sets type before calling ModifySchoolSwitcher, because both the request
        // and the later reply handling read it.
        switch (view.getId()) {
            case R.id.iv_message:
                type = "AllowComment";
                ModifySchoolSwitcher();
                break;
            case R.id.laout1:
                // laout1 opens PassLostActivity with the string extra type set to "2", instead of
                // changing a switch.
                startActivity(new Intent(mContext, PassLostActivity.class).putExtra("type", "2"));
                break;
            case R.id.iv_video:
                type = "CSurveillanceStatus";
                ModifySchoolSwitcher();
                break;
            case R.id.iv_private_chat:
                type = "AllowPrivateChat";
                ModifySchoolSwitcher();
                break;
            case R.id.iv_group_chat:
                type = "AllowGroupChat";
                ModifySchoolSwitcher();
                break;
            default:
                break;
        }
    }

    /**
     * Handles the reply by flipping the state named by type, without reading the reply body or
     * what, so it assumes the server stored the value that was sent. Example: messageType is 0,
     * the user taps iv_message and "1" is posted; on success messageType becomes 1, the icon turns
     * to kg3 and Constants.AllowComment becomes 1.
     */
    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (type.equals("CSurveillanceStatus")) {
            // The test is for 0, so 0 becomes 1 and any other value becomes 0.
            if (videotType == 0) {
                videotType = 1;
                ivVideo.setImageResource(R.drawable.kg3);
            } else {
                videotType = 0;
                ivVideo.setImageResource(R.drawable.kg4);
            }
            // Writing back to the shared static means the next initData starts from the new state.
            Constants.CSurveillanceStatus = videotType;
        } else if (type.equals("AllowComment")) {
            if (messageType == 0) {
                messageType = 1;
                ivMessage.setImageResource(R.drawable.kg3);
            } else {
                messageType = 0;
                ivMessage.setImageResource(R.drawable.kg4);
            }
            Constants.AllowComment = messageType;
        } else if (type.equals("AllowPrivateChat")) {
            if (privateType == 0) {
                privateType = 1;
                ivPrivateChat.setImageResource(R.drawable.kg3);
            } else {
                privateType = 0;
                ivPrivateChat.setImageResource(R.drawable.kg4);
            }
            Constants.AllowPrivateChat = privateType;
        } else if (type.equals("AllowGroupChat")) {
            if (groupType == 0) {
                groupType = 1;
                ivGroupChat.setImageResource(R.drawable.kg3);
            } else {
                groupType = 0;
                ivGroupChat.setImageResource(R.drawable.kg4);
            }
            Constants.AllowGroupChat = groupType;
        }
    }
}
