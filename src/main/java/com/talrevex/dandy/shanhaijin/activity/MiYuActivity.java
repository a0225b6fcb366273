/*
 * Lists riddles page by page with pull-to-refresh and load-more, and opens a detail screen for a
 * tapped riddle. Shortly after startup the frame triggers a refresh, which resets PageIndex to 1
 * and posts a query. Load-more waits a second, increments PageIndex and posts the next query.
 * Getsuccess replaces the list on page 1 and appends on later pages, so miYuBeanList, the adapter
 * and PageIndex must stay in step. The back button finishes the screen, and the other button opens
 * WriteMiYuActivity.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.MiYuListAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.MiYuBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MiYuActivity extends BaseActivity {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_fabu)
    RelativeLayout rlFabu;
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    /**
     * A 1-based page number sent with each query; Getsuccess treats 1 as a refresh and anything
     * higher as a load-more.
     */
    private int PageIndex = 1;
    /**
     * Counts successful later pages. It is reset to 1 on refresh and set to 0 when a later page
     * comes back empty; GetFail copies it into PageIndex.
     */
    private int maxCount = 1;
    private List<MiYuBean> miYuBeanList;
    private MiYuListAdapter adapter;
    Handler handler = new Handler();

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
        return R.layout.activity_mi_yu;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        miYuBeanList = new ArrayList<>();
        adapter = new MiYuListAdapter(miYuBeanList, this);
        lvView.setAdapter(adapter);

        // Starts the first load by triggering the frame's refresh after 150 ms, which runs
        // onRefreshBegin below.
        testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);
    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the riddle at the tapped position from the same list the adapter shows,
                // and passes its content and answer as extras.
                startActivity(new Intent(MiYuActivity.this, MiYuDetailActivity.class)
                        .putExtra("content", miYuBeanList.get(position).getContent())
                        .putExtra("answer", miYuBeanList.get(position).getAnswer()));
            }
        });
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {    //下拉刷新
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh restarts paging: PageIndex goes back to 1, so Getsuccess clears the
                // list before adding the first page.
                PageIndex = 1;
                maxCount = 1;
                QueryParadiseRiddle();
            }
        });
        testListViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {    //上拉加载
            @Override
            public void loadMore() {
                // After a 1000 ms delay, moves to the next page and sends the request. Load-more is
                // marked complete when the response or failure arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PageIndex++;
                        QueryParadiseRiddle();
                    }
                }, 1000);
            }
        });
    }

    @Override
    @OnClick({R.id.rl_fanhui, R.id.rl_fabu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.rl_fabu:
                startActivity(new Intent(mContext, WriteMiYuActivity.class));
                break;
        }
    }


    //分页查询谜语
    private void QueryParadiseRiddle() {
        HashMap<String, String> map = new HashMap<>();
        // Both paging values are sent as strings in the JSON body.
        map.put("PageSize", "" + Constants.PageSize);
        map.put("PageIndex", "" + PageIndex);
        Post(Constants.QueryParadiseRiddle, simpleMapToJsonStr(map), 101, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (101 == what) {
            // Load-more is switched on only when a page holds exactly 20 riddles; a shorter page
            // leaves the setting as it was.
            if (jsonObject.getJSONArray("ParadiseRiddle").size() == 20) {
                testListViewFrame.setLoadMoreEnable(true);
            }
            // Only a load-more request (page above 1) has a pending load-more to close.
            if (PageIndex > 1) {
                testListViewFrame.loadMoreComplete(true);
            }
            if (PageIndex == 1) {
                testListViewFrame.refreshComplete();
                miYuBeanList.clear();
            } else if (jsonObject.getJSONArray("ParadiseRiddle").size() == 0) {
                maxCount = 0;
                testListViewFrame.setLoadMoreEnable(false);
            } else {
                maxCount++;
            }
            // Parsed rows are appended after the branch, so page 1 shows only fresh data, while
            // page 3, for example, adds its rows after those of pages 1 and 2.
            miYuBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("ParadiseRiddle").toJSONString(), MiYuBean.class));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        testListViewFrame.refreshComplete();
        if (PageIndex > 1) {
            testListViewFrame.loadMoreComplete(true);
            // Sets PageIndex from maxCount. After two good later pages (maxCount 3), a failed
            // fourth page leaves PageIndex at 3, so the next load-more asks for page 4 again.
            PageIndex = maxCount;
        }
    }
}
