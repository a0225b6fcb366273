/*
 * Shows and edits one class's plan for a school week, as morning and afternoon text for Monday to
 * Friday. GetWeeklyActivity posts the week, class, school and user ids, and Getsuccess then fills
 * the ten editors, the date range and the flags that gate editing and week navigation. The first
 * tap on the edit label enters edit mode and the next tap saves. The save is an update when the
 * server reported CanUse and an add otherwise, and any save response closes the screen. Moving to
 * the previous or next week leaves edit mode and fetches again.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Base64;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.L;

import java.util.HashMap;

public class WeeklyHomeActivity extends BaseActivity {

    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.last)
    RelativeLayout last;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.next)
    RelativeLayout next;
    @BindView(R.id.layout_bg)
    LinearLayout layoutBg;
    @BindView(R.id.ed_monday_a)
    EditText edMondayA;
    @BindView(R.id.ed_monday_b)
    EditText edMondayB;
    @BindView(R.id.ed_tuesday_a)
    EditText edTuesdayA;
    @BindView(R.id.ed_tuesday_b)
    EditText edTuesdayB;
    @BindView(R.id.ed_wednesday_a)
    EditText edWednesdayA;
    @BindView(R.id.ed_wednesday_b)
    EditText edWednesdayB;
    @BindView(R.id.ed_thursday_a)
    EditText edThursdayA;
    @BindView(R.id.ed_thursday_b)
    EditText edThursdayB;
    @BindView(R.id.ed_friday_a)
    EditText edFridayA;
    @BindView(R.id.ed_friday_b)
    EditText edFridayB;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Week number as sent in requests, kept equal to weeki as text: weeki 5 gives "5".
     */
    private String week="";
    /**
     * Numeric week, used in labels and for stepping back and forward.
     */
    private int weeki=0;
    /**
     * Record id from the last fetch, sent back by both save paths through GenerateData; it is
     * empty until a fetch sets it.
     */
    private String ID="";
    /**
     * Copied from the server's CanUse: true makes a save call UpdateWeeklyActivity, false makes it
     * call AddWeeklyActivity.
     */
    private Boolean CanUse=false;
    /**
     * False when the server sends NextWeek as "-1"; the next button then shows a toast instead of
     * fetching.
     */
    private  boolean NextWeek=false;
    /**
     * Same rule for PrvWeek and the previous button.
     */
    private  boolean PrvWeek=false;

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
        return R.layout.activity_weekly_home;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Both fields come from the same "count" extra. parseInt throws NumberFormatException if
        // the extra is missing or is not a whole number, so callers must pass digits such as "3".
        week=getIntent().getStringExtra("count");
        weeki=Integer.parseInt(getIntent().getStringExtra("count"));
        title.setText(getIntent().getStringExtra("title"));
        GetWeeklyActivity();
    }

    @Override
    protected void setListener() {

    }
    private void GetWeeklyActivity()
    {
        // Hides the error layer and the edit label before each fetch. The label comes back only
        // through the category 8 checks in Getsuccess.
        layoutNetwork.setVisibility(View.GONE);
        tvEdit.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("SchoolID", Constants.SchoolID+"");
        map.put("Week", week);
        map.put("ClassID", getIntent().getStringExtra("id"));
        map.put("UserID", Constants.UserID+"");
        // 101 is the code that the display branch of Getsuccess checks for.
        Post(Constants.GetWeeklyActivity, simpleMapToJsonStr(map), 101, true, true, "");
    }
    private void UpdateWeeklyActivity()
    {

        // Wraps the field object under a WeeklyActivity key, as in
        // {"WeeklyActivity":{"ID":"9",...}}, and passes its default-charset bytes through
        // Base64.encode. Code 102 is not 101, so Getsuccess handles the reply in its closing
        // branch.
        String json="{\"WeeklyActivity\":"+GenerateData()+"}";
        Post(Constants.UpdateWeeklyActivity, Base64.encode(json.getBytes()), 102, true, true, "");
    }
    private void AddWeeklyActivity()
    {
        // Uses the same identifying keys as the fetch, built with simpleMap1ToJsonStr, which is
        // also the builder GenerateData uses, before the two are merged below.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("SchoolID", Constants.SchoolID+"");
        maps.put("Week", week);
        maps.put("ClassID", getIntent().getStringExtra("id"));
        maps.put("UserID", Constants.UserID+"");

        String TAG=simpleMap1ToJsonStr(maps);
        // Merges two JSON objects by text: drop TAG's closing brace, strip the outer braces from the
        // field data, then close again. For example, {"Week":"3"} and {"ID":"9"} become
        // {"Week":"3","ID":"9"}.
        String data=GenerateData();
        String json=TAG.substring(0,TAG.length()-1)+","+data.substring(1,data.length()-1)+"}";
        L.e(json);

        // Code 104, like 102, falls into the branch of Getsuccess that closes the screen.
        Post(Constants.AddWeeklyActivity, Base64.encode(json.getBytes()), 104, true, true, "");

    }
    private String GenerateData()
    {
        // B editors hold morning text and A editors hold afternoon text. Getsuccess fills them
        // with the same pairing, so a fetch followed by a save returns each value to its own key.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("ID",ID);
        maps.put("MondayAM",edMondayB.getText().toString());
        maps.put("MondayPM",edMondayA.getText().toString());
        maps.put("TuesdayPM",edTuesdayA.getText().toString());
        maps.put("TuesdayAM",edTuesdayB.getText().toString());
        maps.put("WednesdayPM",edWednesdayA.getText().toString());
        maps.put("WednesdayAM",edWednesdayB.getText().toString());
        maps.put("ThursdayPM",edThursdayA.getText().toString());
        maps.put("ThursdayAM",edThursdayB.getText().toString());
        maps.put("FridayPM",edFridayA.getText().toString());
        maps.put("FridayAM",edFridayB.getText().toString());
        return simpleMap1ToJsonStr(maps);
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        // The save codes 102 and 104 reach the else branch below.
        if(101==what)
        {
            DismissDialong();
            layoutBg.setVisibility(View.VISIBLE);
            JSONObject jsonobject=jsonObject.getJSONObject("WeeklyActivity");
            if(jsonobject!=null)
            {
                date.setText(jsonobject.getString("CreatDate")+"-"+jsonobject.getString("EndWeek"));
                // The name extra is the list screen's title, so name X with weeki 4 gives "X
                // 第4周活动".
                title.setText(getIntent().getStringExtra("name")+" 第"+weeki+"周活动");

                if(Constants.CategoryID!=8)
                {

                }else {
                    if(jsonobject.getBoolean("InClass"))
                    {
                        if(jsonobject.getBoolean("CanEdit")||jsonobject.getBoolean("CanUse"))
                        {
                            // CanEdit shows the edit label, while CanUse alone hides it.
                            if(jsonobject.getBoolean("CanEdit")) {
                                tvEdit.setVisibility(View.VISIBLE);
                            }else {
                                tvEdit.setVisibility(View.GONE);
                            }
                        }else {
                            //无编辑权限
                            tvEdit.setVisibility(View.VISIBLE);
                        }

                    }
                }

                // A Week of 0 keeps the local weeki in the label and hides both arrows. Nothing in
                // this class shows them again.
                if(jsonobject.getIntValue("Week")==0)
                {
                    tvWeek.setText("第"+weeki+"周");
                    last.setVisibility(View.GONE);
                    next.setVisibility(View.GONE);



                }else {
                    tvWeek.setText("第"+jsonobject.getString("Week")+"周");
                }
                // "-1" marks that no adjacent week exists; any other value lets the arrow fetch.
                if(jsonobject.getString("NextWeek").equals("-1"))
                {
                    NextWeek=false;
                }else {
                    NextWeek=true;
                }
                if(jsonobject.getString("PrvWeek").equals("-1"))
                {
                    PrvWeek=false;
                }else {
                    PrvWeek=true;
                }
                CanUse=jsonobject.getBoolean("CanUse");
                edMondayA.setText(("".equals(jsonobject.getString("MondayPM")))? "":jsonobject.getString("MondayPM"));
                edMondayB.setText(("".equals(jsonobject.getString("MondayAM")))? "":jsonobject.getString("MondayAM"));
                edTuesdayA.setText(("".equals(jsonobject.getString("TuesdayPM")))? "":jsonobject.getString("TuesdayPM"));
                edTuesdayB.setText(("".equals(jsonobject.getString("TuesdayAM")))? "":jsonobject.getString("TuesdayAM"));
                edWednesdayA.setText(("".equals(jsonobject.getString("WednesdayPM")))? "":jsonobject.getString("WednesdayPM"));
                edWednesdayB.setText(("".equals(jsonobject.getString("WednesdayAM")))? "":jsonobject.getString("WednesdayAM"));
                edThursdayA.setText(("".equals(jsonobject.getString("ThursdayPM")))? "":jsonobject.getString("ThursdayPM"));
                edThursdayB.setText(("".equals(jsonobject.getString("ThursdayAM")))? "":jsonobject.getString("ThursdayAM"));
                edFridayA.setText(("".equals(jsonobject.getString("FridayPM")))? "":jsonobject.getString("FridayPM"));
                edFridayB.setText(("".equals(jsonobject.getString("FridayAM")))? "":jsonobject.getString("FridayAM"));

                ID=jsonobject.getString("ID");
            }
        }else {
            // Leaves edit mode and closes the screen after a save reply.
            setEdEnabled(false);
            tvEdit.setText("编辑");
            finish();
        }

    }

    @Override
    public void GetFail() {
        super.GetFail();
        // While the label reads 完成 the user is editing, so a failed save leaves the typed text on
        // screen instead of switching to the error layer.
        if(!tvEdit.getText().toString().equals("完成")) {
            layoutBg.setVisibility(View.GONE);
            layoutNetwork.setVisibility(View.VISIBLE);
        }
    }
    private void setEdEnabled(boolean isp)
    {
        edMondayA.setEnabled(isp);
        edMondayB.setEnabled(isp);
        edTuesdayA.setEnabled(isp);
        edTuesdayB.setEnabled(isp);
        edWednesdayA.setEnabled(isp);
        edWednesdayB.setEnabled(isp);
        edThursdayA.setEnabled(isp);
        edThursdayB.setEnabled(isp);
        edFridayA.setEnabled(isp);
        edFridayB.setEnabled(isp);
    }
    @OnClick({R.id.rl_fanhui, R.id.text_loagding, R.id.last, R.id.next,R.id.tv_edit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_edit:
                // The label text doubles as the edit-mode flag: 完成 means editing, so this tap
                // saves, and any other text enters edit mode.
                if(tvEdit.getText().toString().equals("完成"))
                {
                    if(CanUse)
                    {
                    UpdateWeeklyActivity();
                    }
                    else {
                        AddWeeklyActivity();
                    }

                }else {
                    setEdEnabled(true);
                    tvEdit.setText("完成");

                }

                break;
            case R.id.last:
                // Leaving edit mode before the fetch means the next tap on the label starts
                // editing rather than saving.
                setEdEnabled(false);
                tvEdit.setText("编辑");
                if(PrvWeek==false)
                {
                    ShowToast("没有上一周内容了");
                }else {
                    // The pre-decrement keeps week and weeki in step: weeki 5 becomes 4, and week
                    // becomes "4" before the fetch.
                    week=""+(--weeki);
                    GetWeeklyActivity();
                }

                break;
            case R.id.next:
                setEdEnabled(false);
                tvEdit.setText("编辑");
                if(NextWeek==false)
                {
                    ShowToast("没有下一周内容了");
                }else {
                    // Likewise, weeki 5 becomes 6 and week becomes "6".
                    week=""+(++weeki);
                    GetWeeklyActivity();
                }

                break;

            case R.id.text_loagding:
                // The loading text on the error layer retries the fetch for the current week.
                GetWeeklyActivity();
                break;
        }
    }
}
