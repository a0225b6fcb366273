/*
 * Lists the current user's job postings in an XListView page by page and deletes them on request,
 * using the same PageIndex and maxCount scheme as the job-wanted list. When Constants.CategoryID
 * is not 6, initData only makes ivJobBg visible: it sets no adapter and sends no request.
 * Otherwise page 1 is requested at once. Pull-to-refresh, load-more and the public Refresh all
 * call GetUserJob, whose reply arrives in Getsuccess with code 101; DeleteJob posts with code 102,
 * which the default branch handles.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.ShiZhizhaopxiangqing;
import com.talrevex.dandy.shanhaijin.adapter.ShiziZhaoPingDeleteAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.RecruitBean;
import com.talrevex.dandy.shanhaijin.swipe.XListView;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 我的招聘
 * */
public class MyRecruit extends BaseFragment {


    @BindView(R.id.iv_job)
    ImageView ivJobBg;
    @BindView(R.id.sw_list)
    XListView swList;
    private int PageIndex = 1;
    private int maxCount = 1;
    private List<RecruitBean> recruitBeanList = new ArrayList<>();

    int index;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Load-more starts off and is turned on only after a reply that carries a full page of 20.
        swList.setPullLoadEnable(false);
        if (Constants.CategoryID != 6) {
            ivJobBg.setVisibility(View.VISIBLE);
        } else {
            adapter = new ShiziZhaoPingDeleteAdapter(recruitBeanList, getActivity());
            swList.setAdapter(adapter);
            GetUserJob();
        }
    }

    @Override
    protected void setListener() {
        swList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions here run one ahead of list indexes, so position 1 opens the first
                // RecruitBean.
                startActivity(new Intent(getActivity(), ShiZhizhaopxiangqing.class)
                        .putExtra("id", "" + recruitBeanList.get(position - 1).getID()));
            }
        });
        swList.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                maxCount = 1;
                GetUserJob();
            }

            @Override
            public void onLoadMore() {
                // Unlike the job-wanted list, this sends the request at once, with no delay.
                PageIndex++;
                GetUserJob();
            }
        });
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_card;
    }

    /*分页获取用户发布的招聘*/
    private void GetUserJob() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserID", Constants.UserID + "");
        map.put("PageSize", Constants.PageSize + "");
        map.put("PageIndex", PageIndex + "");
        Post(Constants.GetUserJob, simpleMapToJsonStr(map), 101, false, false, "");
    }

    /**
     * Reloads from page 1 and resets maxCount, the same way a pull-to-refresh does.
     */
    public void Refresh() {
        PageIndex = 1;
        maxCount = 1;
        GetUserJob();
    }

    ShiziZhaoPingDeleteAdapter adapter;

    /*删除招聘*/
    public void DeleteJob(int index, String id) {
        this.index = index;
        HashMap<String, String> map = new HashMap<>();
        map.put("JobID", id);
        Post(Constants.DeleteJob, simpleMapToJsonStr(map), 102, true, true, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        switch (what) {
            case 101:
                swList.stopRefresh();
                // Exactly 20 rows keeps load-more on; any other count, including 0, turns it off.
                if (jsonObject.getJSONArray("JobArray").size() == 20) {
                    swList.setPullLoadEnable(true);
                } else {
                    swList.setPullLoadEnable(false);
                }
                if (PageIndex == 1) {
                    recruitBeanList.clear();
                } else {
                    // One more page is now held, and GetFail rolls PageIndex back to this count.
                    // Example: after page 2 loads maxCount is 2, and a failed page 3 resets
                    // PageIndex to 2.
                    maxCount++;
                }
                recruitBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("JobArray").toJSONString(), RecruitBean.class));
                // The adapter exists only if CategoryID was 6 in initData, so a reply can arrive
                // when there is no adapter to notify.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                L.e("======删除成功" + index + "=====数组长度：" + recruitBeanList.size());
                // index was recorded by DeleteJob and is a list index, not a view position.
                recruitBeanList.remove(index);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        swList.stopRefresh();
        // Only the refresh header is closed here.
        PageIndex = maxCount;
    }
}
