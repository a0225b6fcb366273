/*
 * Shows a paged image list for the category id passed as an extra, with pull-to-refresh and
 * load-more. A refresh resets PageIndex to 1 and calls QueryParadiseImage. Load-more waits one
 * second, increments PageIndex and fetches again. Getsuccess either replaces the list or appends
 * to it, depending on the page, and toggles load-more. maxCount counts the pages that have loaded,
 * and GetFail uses it to roll PageIndex back so that a failed page is requested again.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.ShiCiChengYuAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.ShiCiChengYuBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShiCiChengYuActivity extends BaseActivity {

    @BindView(R.id.lv_shici_chengyu)
    ListView lvShiciChengyu;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;

    private List<ShiCiChengYuBean> shiCiChengYuBeanList;

    private ShiCiChengYuAdapter adapter;
    private int PageIndex = 1;
    /**
     * Set to 1 on refresh, incremented for each non-empty later page, and set to 0 when a later
     * page comes back empty.
     */
    private int maxCount = 1;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_shi_ci_cheng_yu;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        shiCiChengYuBeanList = new ArrayList<>();
        adapter = new ShiCiChengYuAdapter(shiCiChengYuBeanList, this);
        lvShiciChengyu.setAdapter(adapter);
        // The 150 ms delay lets the frame lay itself out before autoRefresh starts the first load
        // through onRefreshBegin.
        testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);
    }

    @Override
    protected void setListener() {
        lvShiciChengyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item's text becomes the detail title and its image path becomes the url
                // extra.
                startActivity(new Intent(ShiCiChengYuActivity.this, ShiCiChengYuDetailActivity.class)
                        .putExtra("title", shiCiChengYuBeanList.get(position).getText())
                        .putExtra("url", shiCiChengYuBeanList.get(position).getImage()));
            }
        });
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                PageIndex = 1;
                maxCount = 1;
                QueryParadiseImage();
            }
        });

        testListViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Runs on the main-thread handler, so the increment and the request happen on the
                // UI thread after a one-second pause.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PageIndex++;
                        QueryParadiseImage();
                    }
                }, 1000);
            }
        });
    }


    Handler handler = new Handler();


    private void QueryParadiseImage() {
        HashMap<String, String> map = new HashMap<>();
        // PageIndex counts from 1, and the page size comes from Constants.
        map.put("PageSize", "" + Constants.PageSize);
        map.put("PageIndex", "" + PageIndex);
        map.put("CategoryID", getIntent().getStringExtra("id"));
        Post(Constants.QueryParadiseImage, simpleMapToJsonStr(map), 101, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (101 == what) {
            // Load-more is turned on only when a page holds exactly 20 items; smaller pages do not
            // turn it off.
            if (jsonObject.getJSONArray("ParadiseImage").size() == 20) {
                testListViewFrame.setLoadMoreEnable(true);
            }
            // Page 1 ends the refresh spinner and clears old items before the new ones are
            // appended below.
            if (PageIndex == 1) {
                testListViewFrame.refreshComplete();
                shiCiChengYuBeanList.clear();
            } else {
                testListViewFrame.loadMoreComplete(true);
                // An empty later page ends paging: load-more is disabled and maxCount is set to 0.
                if(jsonObject.getJSONArray("ParadiseImage").size()==0){
                    maxCount=0;
                    testListViewFrame.setLoadMoreEnable(false);
                }else {
                    maxCount++;
                }
            }
            shiCiChengYuBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("ParadiseImage").toJSONString(), ShiCiChengYuBean.class));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        testListViewFrame.refreshComplete();
        // Rollback example: after a refresh maxCount is 1; page 2 succeeds, so maxCount becomes 2;
        // page 3 then fails, so PageIndex drops to 2. The next loadMore raises it to 3 and
        // requests that page again.
        if (PageIndex > 1) {
            testListViewFrame.loadMoreComplete(true);
            PageIndex = maxCount;
        }
    }
}
