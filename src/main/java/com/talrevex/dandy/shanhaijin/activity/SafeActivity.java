/*
 * Shows a paged, pull-to-refresh list of knowledge items for the category and title passed in the
 * launching intent. Pull-to-refresh resets to page 1 and load-more advances PageIndex; both go
 * through QueryKnowledge, which posts the page request. Getsuccess replaces the list on page 1,
 * appends on later pages, and uses the returned batch size to decide whether more can be loaded.
 * Tapping a row opens SafeDetailActivity, and the write button opens WriteHomeSafeActivity. The
 * static SafeCount lets another screen ask for a refresh on the next resume.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.MySafeAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.SafeBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SafeActivity extends BaseActivity {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bianxie)
    RelativeLayout rlBianxie;
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.layout_no)
    RelativeLayout layoutNo;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    @BindView(R.id.lv_home_safe)
    ListView lvHomeSafe;
    private MySafeAdapter safeAdapter;
    /**
     * Static, so it is shared across instances. onResume refreshes when it equals 1 and resets it
     * to 0, so each request causes a single refresh.
     */
    public static int SafeCount=0;
    /**
     * 1-based page number sent to the server; reset to 1 by refresh and incremented by load-more.
     */
    private int PageIndex = 1;
    /**
     * Reset to 1 on refresh and incremented after each successful response, so it stays one above
     * the last page loaded; GetFail relies on this to restore PageIndex.
     */
    private int maxpage = 1;
    private int QueryKnowledge_URL = 101;
    private List<SafeBean> safeBeanList;

    /**
     * Bound to the thread that creates the activity, so the delayed load-more runnable runs on
     * that thread.
     */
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
        return R.layout.activity_safe;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        safeBeanList = new ArrayList<>();
        // equals is called on the extra, so the intent must carry "title". For one specific title
        // the write button is hidden.
        if (getIntent().getStringExtra("title").equals("专家建议")) {
            rlBianxie.setVisibility(View.GONE);
        }
        tvTitle.setText(getIntent().getStringExtra("title"));
        safeAdapter = new MySafeAdapter(safeBeanList,mContext);
        lvHomeSafe.setAdapter(safeAdapter);
        // The auto-refresh is posted 150 ms later on the frame rather than started directly. It
        // triggers onRefreshBegin, which loads page 1.
        testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);


    }

    @Override
    protected void setListener() {
        lvHomeSafe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes safeBeanList directly, so the adapter rows must match
                // this list one to one. The ID goes out as the string extra "id", which
                // SafeDetailActivity reads.
                startActivity(new Intent(SafeActivity.this, SafeDetailActivity.class).putExtra("id", safeBeanList.get(position).getID() + ""));
            }
        });

        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                PageIndex = 1;
                maxpage = 1;
                QueryKnowledge();
            }
        });

        testListViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Waits 1000 ms, then increments PageIndex and requests that page.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PageIndex++;
                        QueryKnowledge();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (SafeCount==1){
            SafeCount=0;
            testListViewFrame.autoRefresh(true);
        }
    }

    @Override
    @OnClick({R.id.rl_fanhui, R.id.rl_bianxie})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.rl_bianxie:
                // Hands the title with a suffix, marking "2" and the incoming type on to the
                // writing screen.
                Intent intentBianxie = new Intent(SafeActivity.this, WriteHomeSafeActivity.class).putExtra("title", getIntent().getStringExtra("title") + "发帖").putExtra("marking", "2").putExtra("type",getIntent().getStringExtra("type"));
                startActivity(intentBianxie);
                break;

        }
    }


    //获取安全知识列表
    private void QueryKnowledge() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap dataMap = new HashMap();
        dataMap.put("PageSize", Constants.PageSize + "");
        dataMap.put("PageIndex", PageIndex + "");
        dataMap.put("Category", getIntent().getStringExtra("type"));
        String uid = simpleMapToJsonStr(dataMap);
        // QueryKnowledge_URL is passed as the request code so Getsuccess can recognise this
        // response.
        Post(Constants.QueryKnowledge, uid, QueryKnowledge_URL, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject_data, int what) {
        super.Getsuccess(jsonObject_data, what);

        if (QueryKnowledge_URL == what) {
            // Load-more stays enabled only when the batch holds exactly 20 items. For example, 20
            // items keep it on, while 7 items mean the last page has been reached and it turns
            // off.
            if (20 == jsonObject_data.getJSONArray("KnowledgeArray").size()) {
                //如果不足一页，那么数据没有下一页了
                testListViewFrame.setLoadMoreEnable(true);
            } else {
                testListViewFrame.setLoadMoreEnable(false);
            }
            // Every success ends the pull indicator. Pages after the first also end the load-more
            // footer instead of clearing the list.
            testListViewFrame.refreshComplete();
            if (PageIndex == 1) {
                safeBeanList.clear();
            } else {
                testListViewFrame.loadMoreComplete(true);
            }
            maxpage = maxpage + 1;
            // The array is serialised back to JSON text and parsed element by element into
            // SafeBean objects, then appended.
            safeBeanList.addAll(JSONArray.parseArray(jsonObject_data.getJSONArray("KnowledgeArray").toJSONString(), SafeBean.class));
            safeAdapter.notifyDataSetChanged();
            lvHomeSafe.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        testListViewFrame.refreshComplete();
        // A failed page 1 only stops the refresh indicator. A failed later page moves PageIndex
        // back to the last loaded page: after pages 1 and 2 have loaded, maxpage is 3, so a failed
        // page-3 request sets PageIndex to 2.
        if (PageIndex > 1) {
            testListViewFrame.loadMoreComplete(true);
            PageIndex = maxpage - 1;
        }
    }

    /**
     * Tapping the loading text retries by starting a full refresh from page 1.
     */
    @OnClick(R.id.text_loagding)
    public void onClick() {
        testListViewFrame.autoRefresh(true);
    }
}
