/*
 * Lists the user's job-wanted entries in pages, with refresh, load-more and delete. Content is
 * fetched only when Constants.CategoryID is 5; otherwise a placeholder image shows and no adapter
 * is created. Page replies (code 101) and delete replies share Getsuccess, which tells them apart
 * by code. PageIndex and maxCount track the requested and last confirmed page so GetFail can roll
 * back a failed load-more.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.PostDetailsActivity;
import com.talrevex.dandy.shanhaijin.adapter.CardDeleteAdpter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.TeacherLibraryBean;
import com.talrevex.dandy.shanhaijin.swipe.XListView;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人名片库
 */
public class Card extends BaseFragment {

    @BindView(R.id.sw_list)
    XListView swList;
    @BindView(R.id.iv_job)
    ImageView ivJobBg;
    private CardDeleteAdpter jobWatedAdpter;
    private List<TeacherLibraryBean> teacherLibraryBeen = new ArrayList<>();
    private int PageIndex = 1;   //页码值
    private int maxCount = 1;   //假设最大的页码值
    Handler handler = new Handler();
    /**
     * Position saved by DeleteJobWanted; the delete reply removes whatever position this holds
     * when it arrives.
     */
    int index;


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        swList.setPullLoadEnable(false);
        if (Constants.CategoryID != 5) {
            ivJobBg.setVisibility(View.VISIBLE);
        } else {
            jobWatedAdpter = new CardDeleteAdpter(teacherLibraryBeen, getActivity());
            swList.setAdapter(jobWatedAdpter);
            GetUserJobWanted();
        }
    }

    @Override
    protected void setListener() {

        swList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position is reduced by one before indexing, so position 1 opens
                // entry 0.
                startActivity(new Intent(getActivity(), PostDetailsActivity.class)
                        .putExtra("id", teacherLibraryBeen.get(i - 1).getID() + ""));
            }
        });

        swList.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // With no adapter (CategoryID not 5) nothing is fetched, so the indicator is just
                // stopped.
                if (jobWatedAdpter == null) {
                    swList.stopRefresh();
                    return;
                }
                PageIndex = 1;
                maxCount = 1;
                GetUserJobWanted();
            }

            @Override
            public void onLoadMore() {
                // Load-more is enabled only after a full page reply, and the page number advances
                // before the request.
                PageIndex++;
                GetUserJobWanted();
            }
        });

    }


    @Override
    protected int setlayoutResID() {
        return R.layout.activity_card;
    }

    /**
     * 我选择的岗位请求
     */
    private void GetUserJobWanted() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserID", Constants.UserID + "");
        params.put("PageSize", Constants.PageSize + "");
        params.put("PageIndex", PageIndex + "");
        Post(Constants.GetUserJobWanted, simpleMapToJsonStr(params), 101, false, false, "");
    }

    /**
     * 删除意向
     */
    public void DeleteJobWanted(int i, String id) {
        index = i;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("JobWantedID", id);
        Post(Constants.DeleteJobWanted, simpleMapToJsonStr(params), 102, true, true, "");
    }


    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);

        if (101 == what) {
            swList.stopRefresh();
            // Exactly 20 entries enables load-more; fewer, e.g. 12, disables it.
            if (jsonObject.getJSONArray("JobWantedArray").size() == 20) {
                swList.setPullLoadEnable(true);
            } else {
                swList.setPullLoadEnable(false);
            }
            // Page 1 replaces the list; a later page is appended and bumps maxCount, so after
            // pages 1 and 2 succeed it is 2.
            if (PageIndex == 1) {
                teacherLibraryBeen.clear();
            } else {
                maxCount++;
            }
            teacherLibraryBeen.addAll(JSONArray.parseArray(jsonObject.getJSONArray("JobWantedArray").toJSONString(), TeacherLibraryBean.class));
            jobWatedAdpter.notifyDataSetChanged();
        } else {

            // Any reply other than 101 is handled as a delete result.
            ShowToast("删除成功");
            L.e("======删除成功前" + index + "=====数组长度：" + teacherLibraryBeen.size());
            teacherLibraryBeen.remove(index);
            L.e("======删除成功后=====数组长度：" + teacherLibraryBeen.size());

            jobWatedAdpter.notifyDataSetChanged();

        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        swList.stopRefresh();
        // Rolls PageIndex back to the last confirmed page: if page 3 fails after page 2 loaded, it
        // returns to 2 and the next load-more asks for page 3 again.
        PageIndex = maxCount;
    }

}
