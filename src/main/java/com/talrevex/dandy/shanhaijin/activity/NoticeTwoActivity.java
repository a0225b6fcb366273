/*
 * Hosts three notice pages in a ViewPager and keeps a row of tab views in step with it. Tapping a
 * tab selects it and moves the pager, and swiping the pager selects the matching tab. The release
 * button is shown only for CategoryID 6 or 8 and opens the notice editor, passing "type" "2" for
 * 8. Other screens set the static count flag to ask for a reload of the first two lists, which
 * happens on the next onResume.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.MyFragmentPagerAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.fragment.BaByNotice;
import com.talrevex.dandy.shanhaijin.fragment.Principal;
import com.talrevex.dandy.shanhaijin.fragment.Teacher;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;

/**
 * 通知: 园长通知 (Principal), 老师通知 (Teacher) and 小班通知 (BaByNotice). The principal and the
 * teachers may publish (ModificationNoticeActivity); a teacher's notice goes to the parents only.
 */
public class NoticeTwoActivity extends BaseActivity {
    /**
     * Set to 1 after a notice was published, modified or deleted; onResume then reloads the two
     * notice lists and resets it.
     */
    public static int count = 0;

    /**
     * Kept as fields so that onResume can call Refresh on them. The third page has no reference
     * and is not refreshed here.
     */
    private Principal principal;
    private Teacher teacher;
    ViewPager mPager;
    ViewGroup tabHost;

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
        return R.layout.activity_notice_two;
    }

    @Override
    protected void initView() {
        mPager = getView(R.id.vpagerxqing);
        tabHost = getView(R.id.main_tabhost);
        // For every other category, the release button stays as the layout declares it.
        if (Constants.CategoryID == 6 || Constants.CategoryID == 8) {
            getView(R.id.layout_release).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        principal = new Principal();
        teacher = new Teacher();
        fragmentList.add(principal);          //园长通知
        fragmentList.add(teacher);            //老师通知
        fragmentList.add(new BaByNotice());   //小班通知
        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        mPager.setCurrentItem(0);
        // Swipes only mark the tab, because the pager has already moved.
        mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                SelectTab(position);
            }
        });
        // The listener does not fire for the initial page, so the first tab is marked by hand.
        SelectTab(0);
    }

    @Override
    protected void setListener() {
        // A tab's index is its child position in tabHost, which must match the page order in
        // fragmentList.
        for (int i = 0; i < tabHost.getChildCount(); i++) {
            // Copied into a final local because the anonymous listener cannot capture the changing
            // loop variable.
            final int index = i;
            tabHost.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marking here as well updates the tab at once. The pager callback that
                    // follows marks the same tab again, which changes nothing.
                    SelectTab(index);
                    mPager.setCurrentItem(index);
                }
            });
        }
        getView(R.id.rl_fanhui).setOnClickListener(this);
        getView(R.id.layout_release).setOnClickListener(this);
    }

    /**
     * Marks only the tab at index as selected and clears the others. An index outside the children
     * clears every tab.
     */
    private void SelectTab(int index) {
        for (int i = 0; i < tabHost.getChildCount(); i++) {
            tabHost.getChildAt(i).setSelected(i == index);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.layout_release:
                // A teacher may not notify all the teachers, so the audience picker is hidden
                // ("type" "2") and the notice goes to the parents.
                Intent intent = new Intent(mContext, ModificationNoticeActivity.class);
                if (Constants.CategoryID == 8) {
                    intent.putExtra("type", "2");
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset first, so each change causes one reload.
        if (count == 1) {
            count = 0;
            // isAdded skips a page that the pager has not attached yet.
            if (principal.isAdded()) {
                principal.Refresh();
            }
            if (teacher.isAdded()) {
                teacher.Refresh();
            }
        }
    }
}
