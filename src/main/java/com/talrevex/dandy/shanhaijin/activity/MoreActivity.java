/*
 * Shows each entry of BabyGardenActivity's static babyGardenBeanList as a tag in a flow layout.
 * Tapping a tag opens WebViewActivity on that entry's URL, with its text as the title. initView
 * copies the list reference and initData builds the adapter from it, so initData depends on
 * initView having run first. The list is shared, not copied, so it holds whatever
 * BabyGardenActivity last stored there.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.BabyGardenBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class MoreActivity extends BaseActivity {

    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;

    /**
     * Same object as BabyGardenActivity.babyGardenBeanList; null until initView runs.
     */
    private List<BabyGardenBean> gardenBeanList;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "更多推荐";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        gardenBeanList=BabyGardenActivity.babyGardenBeanList;
    }

    @Override
    protected void initData() {
        tagFlowLayout.setAdapter(new TagAdapter(gardenBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                // A fresh TextView is built for each tag position and styled as white text on the
                // bt_lan_shape_bg background.
                TextView textView=new TextView(mContext);
                textView.setTextSize( 17);
                textView.setText(gardenBeanList.get(position).getText());
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bt_lan_shape_bg));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener captures position, so each tag opens the entry it was built
                        // from. For example, the third tag sends the text and URL of
                        // gardenBeanList.get(2).
                        startActivity(new Intent(mContext,WebViewActivity.class)
                                .putExtra("title",gardenBeanList.get(position).getText())
                                .putExtra("url",gardenBeanList.get(position).getURL()));
                    }
                });
                return textView;
            }
        });

    }

    @Override
    protected void setListener() {

    }

}
