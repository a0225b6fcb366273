/*
 * Lists the current user's job-wanted posts in a pull-to-refresh ListView, one page at a time, and
 * deletes them on request. initData creates the list and adapter and schedules an automatic
 * refresh; a refresh resets PageIndex to 1, a load-more raises it after a one-second delay, and
 * both call QueryUserArticle, whose reply comes back in Getsuccess with code 101. DeleteArticle
 * records the row index and posts with code 102, and every reply other than 101 is handled as that
 * deletion. GetFail rolls PageIndex back to maxCount, the number of pages loaded, so a failed page
 * is requested again next time.
 */
package com.talrevex.dandy.shanhaijin.fragment;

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
import com.talrevex.dandy.shanhaijin.activity.TieZhiDetailActivity;
import com.talrevex.dandy.shanhaijin.adapter.MyJobAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.MyJobWantedBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 我的求职
 * */
public class MyJobWanted extends BaseFragment {



    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    /*页码*/
    private int PageIndex = 1;
    /**
     * Number of pages held in the list: 1 for the first page, plus one for each later page that
     * loads. Example: pages 1 and 2 load, so maxCount is 2; page 3 fails, GetFail sets PageIndex
     * to 2, and the next load-more asks for page 3 again.
     */
    private int maxCount = 1;
     /**
      * Used only to delay load-more requests by one second.
      */
     Handler handler = new Handler();

    /**
     * Row to remove when the delete reply arrives; set by DeleteArticle and read in the default
     * branch of Getsuccess.
     */
    int index ;

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {

        jobWantedBeanList = new ArrayList<>();
        myJobAdapter = new MyJobAdapter(jobWantedBeanList, getActivity());
        lvList.setAdapter(myJobAdapter);

        // initData sends no request itself; the first page is fetched by this automatic refresh,
        // 150 ms later.
        testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);
    }

    @Override
    protected void setListener() {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item position is used directly as an index into jobWantedBeanList; the ID is
                // sent as a string and the category as "type".
                startActivity(new Intent(getContext(), TieZhiDetailActivity.class)
                        .putExtra("id", jobWantedBeanList.get(position).getID() + "")
                        .putExtra("type", jobWantedBeanList.get(position).getCategory()));
            }
        });
        /*刷新*/
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // maxCount is reset as well, so a later failure falls back to page 1 and not to a
                // page count from before the refresh.
                PageIndex = 1;
                maxCount = 1;
                QueryUserArticle();
            }
        });
        /*加载更多*/
        testListViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The footer is closed when the next page's rows arrive in Getsuccess, or
                        // in GetFail.
                        PageIndex++;
                        QueryUserArticle();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.fragment_my_job;
    }


    /*通过UserID分页获取用户发布的求职*/
    private void QueryUserArticle() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserID", Constants.UserID + "");
        map.put("PageSize", Constants.PageSize + "");
        // PageIndex is 1-based and read when the request is built, so callers set it before
        // calling.
        map.put("PageIndex", PageIndex + "");
        Post(Constants.QueryUserArticle, simpleMapToJsonStr(map), 101, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        switch (what) {
            case 101:
                // Load-more is switched on only when the page holds exactly 20 rows, and switched
                // off only when a later page comes back empty.
                if (jsonObject.getJSONArray("ArticleListArray").size() == 20) {
                    testListViewFrame.setLoadMoreEnable(true);
                }
                testListViewFrame.refreshComplete();
                // Page 1 replaces the list, so a refresh does not duplicate rows; later pages
                // close the load-more footer and are appended.
                if (PageIndex == 1) {
                    jobWantedBeanList.clear();
                } else {
                    testListViewFrame.loadMoreComplete(true);
                    maxCount++;
                    if (jsonObject.getJSONArray("ArticleListArray").size() == 0) {
                        testListViewFrame.setLoadMoreEnable(false);
                    }
                }
                jobWantedBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("ArticleListArray").toJSONString(), MyJobWantedBean.class));
                myJobAdapter.notifyDataSetChanged();
                break;
            // Reached for every request code other than 101, which here is the 102 delete; index
            // must still match the row, so the list must not change between DeleteArticle and this
            // reply.
            default:
                ShowToast("删除成功");
                jobWantedBeanList.remove(index);
                myJobAdapter.notifyDataSetChanged();
                break;
            }
    }

    private List<MyJobWantedBean> jobWantedBeanList;
    private MyJobAdapter myJobAdapter ;
    /*删除求职*/
    public void DeleteArticle(int index,String id){
        this.index = index;
        HashMap<String,String> map = new HashMap<>();
        map.put("ArticleID",id);
        Post(Constants.DeleteArticle,simpleMapToJsonStr(map),102,true,true,"");
    }
    @Override
    public void GetFail() {
        super.GetFail();
        testListViewFrame.refreshComplete();
        if (PageIndex > 1) {
            testListViewFrame.loadMoreComplete(true);
        }
        // maxCount counts only pages that loaded, so this undoes the increment of the failed
        // PageIndex.
        PageIndex = maxCount;
    }

}
