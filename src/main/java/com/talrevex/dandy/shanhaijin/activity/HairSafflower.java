/*
 * Lets the user pick performance types for a student from a list, in one of two modes chosen by
 * Constants.CategoryID. In category 7, taps toggle up to three selections, kept as a
 * comma-terminated string in the static count. The release button then posts them to
 * WrapperAddPerformance. In any other category, a tap opens Performance for that one type. A
 * successful post closes the screen, and onDestroy resets the selection state.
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

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.SafflowerAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Base64;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.L;

public class HairSafflower extends BaseActivity {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.layout_release)
    RelativeLayout layoutRelease;
    private SafflowerAdapter safflowerAdapter;
    /**
     * Number of entries in count; each toggle keeps it in step, capped at three.
     */
    private int performanceCount = 0;
    /**
     * Selected 1-based positions, each followed by a comma, e.g. "2,5,". It is public and static,
     * so it outlives any one instance until onDestroy resets it.
     */
    public static String count = "";
    /**
     * Request code used to match the post's reply in Getsuccess.
     */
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
        return R.layout.activity_hair_safflower;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Category 7 uses adapter mode 1 and shows the release button; other categories use mode 0
        // and leave the button as the layout set it.
        if (Constants.CategoryID == 7) {
            tvTitle.setText("发阳光");
            safflowerAdapter = new SafflowerAdapter(mContext, 1);
            lvView.setAdapter(safflowerAdapter);
            layoutRelease.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("发水滴");
            safflowerAdapter = new SafflowerAdapter(mContext, 0);
            lvView.setAdapter(safflowerAdapter);
        }
    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (Constants.CategoryID == 7) {
                    // Positions are stored 1-based. Tapping positions 1 then 4 gives "2,5," and a
                    // count of 2; tapping position 1 again removes "2," and leaves "5,".
                    if (!count.contains((i + 1) + ",")) {
                        // A fourth new selection is refused with a toast, and the list is not
                        // refreshed.
                        if (performanceCount >= 3) {
                            ShowToast("只能选择三种表现");
                            return;
                        } else {
                            count += (i + 1) + ",";
                            performanceCount++;
                        }
                    } else {
                        count = count.replace((i + 1) + ",", "");
                        performanceCount--;
                    }
                    safflowerAdapter.notifyDataSetChanged();
                } else {
                    // The activity's own id extra is passed through, and type is the 1-based
                    // position, e.g. the first row gives "1".
                    startActivity(new Intent(mContext, Performance.class).putExtra("id", getIntent().getStringExtra("id")).putExtra("type", (i + 1) + ""));
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static selection keeps the next HairSafflower from starting with this one's
        // choices.
        count = "";
        performanceCount = 0;
    }

    @Override
    @OnClick({R.id.rl_fanhui, R.id.layout_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.layout_release:
                // An empty count means nothing is selected. Otherwise the trailing comma is
                // dropped, so "2,5," is sent as "2,5".
                if(count.equals("")){
                    ShowToast("请选择一个表现再进行提交");
                }else{
                    WrapperAddPerformance(count.substring(0, count.length() - 1));
                }
                break;
        }
    }

    private void WrapperAddPerformance(String type) {
        // The types are spliced in unquoted as a JSON number array, e.g. TypeArray [2,5]. The body
        // is Base64.encode of the JSON bytes rather than simpleMapToJsonStr.
        String json = "{\"UserID\": \"" + Constants.UserID + "\",\"TypeArray\":[" + type + "], \"StudentArray\": [" + Constants.StudentID + "]}";
        L.e(json);
        Post(Constants.WrapperAddPerformance, Base64.encode(json.getBytes()), WrapperAddPerformance_URL, true, true, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (WrapperAddPerformance_URL == what) {
            // Only Result 1 counts; any other result leaves the screen open with no message. In
            // category 7, success also sets Constants.TreeBabyCount to 1.
            if (jsonObject.getIntValue("Result") == 1) {
                if(Constants.CategoryID==7){
                    Constants.TreeBabyCount=1;
                }
                ShowToast("提交成功");
                finish();
            }
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
    }
}
