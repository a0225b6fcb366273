/*
 * Builds the baby-garden hub: six fixed tiles each start a content screen with their own extras,
 * and a tag row shows links fetched from the server. initData resets both lists and posts the link
 * request with code 101. Getsuccess stores every returned link in the static list, copies at most
 * seven into gardenBeanList, appends a "更多" placeholder, and only then sets the TagFlowLayout
 * adapter. Tapping the placeholder opens MoreActivity, and any other tag opens WebViewActivity
 * with that link's text and URL.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.BabyGardenBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.L;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：宝贝乐园
 */
public class BabyGardenActivity extends BaseActivity {

    @BindView(R.id.er_ge)
    LinearLayout erGe;
    @BindView(R.id.story)
    LinearLayout story;
    @BindView(R.id.classcical)
    LinearLayout classcical;
    @BindView(R.id.miyu)
    LinearLayout miyu;
    @BindView(R.id.shici)
    LinearLayout shici;
    @BindView(R.id.chengyu)
    LinearLayout chengyu;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;


    /**
     * Public and static, so the full fetched link list can be read from other classes and outlives
     * this instance; initData recreates it on every launch.
     */
    public static List<BabyGardenBean> babyGardenBeanList;
    /**
     * Holds what the tag row actually displays: up to seven links followed by the "更多" entry.
     */
    private List<BabyGardenBean> gardenBeanList;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "宝贝乐园";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_baby_garden;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        babyGardenBeanList = new ArrayList<>();
        gardenBeanList = new ArrayList<>();
        GetFriendlyLinkAll();
    }

    @Override
    protected void setListener() {

    }

    @Override
    @OnClick({R.id.er_ge, R.id.story, R.id.classcical, R.id.miyu, R.id.shici, R.id.chengyu})
    public void onClick(View view) {
        // The song tile opens PlayGuoXueStoryActivity, while story and classics open
        // GuoXueStoryErGeActivity; all three pass a title and a type extra. The shici and chengyu
        // tiles open the same screen, told apart by id "1" or "2", and miyu passes no extras.
        switch (view.getId()) {
            case R.id.er_ge:
                startActivity(new Intent(this,PlayGuoXueStoryActivity.class).putExtra("title", "儿歌").putExtra("type", "1"));
                break;
            case R.id.story:
                startActivity(new Intent(this, GuoXueStoryErGeActivity.class).putExtra("title", "故事").putExtra("type", "2"));
                break;
            case R.id.classcical:
                startActivity(new Intent(this, GuoXueStoryErGeActivity.class).putExtra("title", "国学经典").putExtra("type", "3"));
                break;
            case R.id.miyu:
                startActivity(new Intent(this, MiYuActivity.class));
                break;
            case R.id.shici:
                startActivity(new Intent(this, ShiCiChengYuActivity.class).putExtra("title", "诗词").putExtra("id", "1"));
                break;
            case R.id.chengyu:
                startActivity(new Intent(this, ShiCiChengYuActivity.class).putExtra("title", "成语").putExtra("id", "2"));
                break;
        }

    }

    private void GetFriendlyLinkAll() {
        HashMap<String, String> map = new HashMap<>();
        // The request body is a JSON object with the single pair Default = "0", and 101 is the
        // code that Getsuccess matches.
        map.put("Default", "0");
        Post(Constants.GetFriendlyLinkAll, simpleMapToJsonStr(map), 101, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (101 == what) {
            // Links are appended to the static list, which is emptied only in initData.
            babyGardenBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("FriendlyLink").toJSONString(), BabyGardenBean.class));
            // Caps the visible tags at seven: with 10 links, items 0 to 6 plus "更多" make 8 tags;
            // with 3 links, all 3 plus "更多" make 4; with none, only "更多" shows.
            if (babyGardenBeanList.size() >= 7) {
                for (int i = 0; i < 7; i++) {
                    gardenBeanList.add(babyGardenBeanList.get(i));
                }
                BabyGardenBean babyGardenBean=new BabyGardenBean();
                babyGardenBean.setText("更多");
                gardenBeanList.add(babyGardenBean);
            } else {
                gardenBeanList.addAll(babyGardenBeanList);
                BabyGardenBean babyGardenBean=new BabyGardenBean();
                babyGardenBean.setText("更多");
                gardenBeanList.add(babyGardenBean);
            }

            tagFlowLayout.setAdapter(new TagAdapter(gardenBeanList) {
                @Override
                public View getView(FlowLayout parent, final int position, Object o) {
                    // A new TextView is built for every tag, with white text at size 17 on the
                    // bt_lan_shape_bg drawable. position is final so the click listener can read
                    // it later.
                    TextView tv = new TextView(mContext);
                    tv.setTextSize(17);
                    tv.setText(gardenBeanList.get(position).getText());
                    tv.setTextColor(getResources().getColor(R.color.white));
                    tv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bt_lan_shape_bg));
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The placeholder is recognised by its text alone, so a fetched link
                            // whose text is also "更多" would open MoreActivity as well.
                            if ("更多".equals(gardenBeanList.get(position).getText())) {
                                startActivity(new Intent(mContext, MoreActivity.class));
                            } else {
                                L.e(gardenBeanList.get(position).getURL());
                                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", gardenBeanList.get(position).getText())
                                        .putExtra("url", gardenBeanList.get(position).getURL()));
                            }


                        }
                    });
                    return tv;
                }
            });

        }

    }

    @Override
    public void GetFail() {
        super.GetFail();
    }

}
