/*
 * Drives the parenting hub screen: three rows open the garden, forum and safety-knowledge screens,
 * and two small icons show whether reminder flags kept under the "type" preferences are set. The
 * flags are read again on data load and each time the fragment becomes visible. Opening the forum
 * clears its own flag, then clears the shared "yuer" flag once every reminder flag is empty.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.BabyGardenActivity;
import com.talrevex.dandy.shanhaijin.activity.SafetyKnowledgeActivity;
import com.talrevex.dandy.shanhaijin.activity.YuErForumActivity;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.test720.auxiliary.Utils.SPUtils;

/**
 * 育儿金
 */
public class ParentingFragment extends BaseFragment {
    @BindView(R.id.baby_garden)
    RelativeLayout babyGarden;
    @BindView(R.id.iv_forum)
    ImageView ivForum;
    @BindView(R.id.yu_er_forum)
    RelativeLayout yuErForum;
    @BindView(R.id.iv_security)
    ImageView ivSecurity;
    @BindView(R.id.safety_knowledge)
    RelativeLayout safetyKnowledge;

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // A "message" flag of "1" shows the forum reminder icon, any other value hides it.
        ivForum.setVisibility(SPUtils.get("type", "message", "").equals("1") ? View.VISIBLE : View.GONE);
        // The safety reminder icon is shown if any one of the four category flags is "1", else hidden.
        ivSecurity.setVisibility(SPUtils.get("type", "Category1", "").equals("1") || SPUtils.get("type", "Category2", "").equals("1") || SPUtils.get("type", "Category3", "").equals("1") || SPUtils.get("type", "Category4", "").equals("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setListener() {

    }

    /** Shown again as a tab: the dots follow the flags that push messages set meanwhile. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_yu_er_jin;
    }

    @Override
    @OnClick({R.id.baby_garden, R.id.yu_er_forum, R.id.safety_knowledge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.baby_garden:
                // The garden row touches no flags, so both icons stay as they are.
                startActivity(new Intent(getActivity(), BabyGardenActivity.class));
                break;
            case R.id.yu_er_forum:
                // The message flag must be cleared before SpParental runs, because that check
                // needs it empty. The icon is hidden at once instead of waiting for the next
                // initData.
                SPUtils.put("type", "message", "");
                ivForum.setVisibility(View.GONE);
                SpParental();
                startActivity(new Intent(getActivity(), YuErForumActivity.class));
                break;
            case R.id.safety_knowledge:

                // Unlike the forum row, this row leaves the four category flags and the safety
                // icon unchanged.
                startActivity(new Intent(getActivity(), SafetyKnowledgeActivity.class));
                break;
        }
    }

    // 所有提醒标记都已清空时，清除 yuer 标记
    private void SpParental() {
        // If even one flag is still set, for example Category2 holding "1", "yuer" is left alone.
        // Only when all five read as empty strings is it reset.
        if (SPUtils.get("type", "message", "").equals("") && SPUtils.get("type", "Category1", "").equals("") && SPUtils.get("type", "Category2", "").equals("") && SPUtils.get("type", "Category3", "").equals("") && SPUtils.get("type", "Category4", "").equals("")) {
            SPUtils.put("type", "yuer", "");
        }
    }
}
