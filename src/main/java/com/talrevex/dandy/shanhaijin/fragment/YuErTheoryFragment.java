/*
 * Shows a pull-to-refresh list of forum posts for the category passed in the "key" argument, with
 * a header that holds pinned posts. A refresh resets the paging counters and requests the pinned
 * posts first. That response rebuilds the header rows and only then requests page one of the
 * regular list, so the two calls run in sequence. Load-more raises the page number and requests
 * the next page after a delay. Every response comes back through Getsuccess, which tells the
 * requests apart by code, and GetFail closes the spinners and rolls the page number back.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.TieZhiDetailActivity;
import com.talrevex.dandy.shanhaijin.adapter.YuErTheoryFragmentAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.YuErTheoryBean;
import com.talrevex.dandy.shanhaijin.bean.YuErTheoryTopBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YuErTheoryFragment extends BaseFragment {
    @BindView(R.id.luntan_tiezi)
    ListView luntanTiezi;
    private List<YuErTheoryBean> yuErTheoryBeanList;
    private YuErTheoryFragmentAdapter yuErTheoryFragmentAdapter;
    //顶部的帖子list
    List<YuErTheoryTopBean> yuErTheoryTopBeaList;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    /**
     * Page to request next: page 1 replaces the list, and later pages are appended to it.
     */
    private int thispage = 1;
    /**
     * Counts pages loaded with data, and GetFail sets thispage back to it. Example: a load-more
     * raises thispage from 1 to 2; if it fails, thispage returns to 1, so the next load-more asks
     * for page 2 again.
     */
    private int maxpage = 1;
    /**
     * Request codes passed to Post and compared with what in Getsuccess to route each response, so
     * they must stay distinct.
     */
    private int QueryArticle_URL = 101;
    private int GetTopArticle_URL = 102;
    //分类
    private int Category;
    /**
     * 头部标签的控件
     */
    View view = null;
    ViewGroup layoutBg;


    @Override
    protected void initView() {
        // The header becomes list position 0, so every list position is one more than its index in
        // yuErTheoryBeanList; layoutBg is the container that Getsuccess refills with pinned-post
        // rows.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.yuertheory_head, null);
        layoutBg =  view.findViewById(R.id.layout_bg);
        luntanTiezi.addHeaderView(view);

    }

    @Override
    protected void initData() {
        // The fragment must be created with arguments; Bundle.getInt gives 0 when "key" is absent.
        Category = getArguments().getInt("key");
        yuErTheoryBeanList = new ArrayList<>();
        yuErTheoryTopBeaList = new ArrayList<>();
        // The adapter holds this same list object, so clear/addAll followed by
        // notifyDataSetChanged updates the rows; reassigning the field would detach it.
        yuErTheoryFragmentAdapter = new YuErTheoryFragmentAdapter(yuErTheoryBeanList, getActivity());
        luntanTiezi.setAdapter(yuErTheoryFragmentAdapter);
        //自动刷新
        testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);
    }

    @Override
    protected void setListener() {
        //列表点击监听
        luntanTiezi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header; a tap on position 3 opens the post at index 2.
                if (position > 0) {
                    startActivity(new Intent(getContext(), TieZhiDetailActivity.class)
                            .putExtra("id", "" + yuErTheoryBeanList.get(position - 1).getID())
                            .putExtra("type", Category + ""));
                }
            }
        });
        //刷新加载更多
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                thispage = 1;
                maxpage = 1;
                GetTopArticle();
            }
        });

        testListViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page number is raised when the delayed task runs. The load-more spinner is
                // closed when the response or the failure arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page number is raised only when the delayed task runs, not when
                        // load-more is triggered.
                        thispage++;
                        QueryArticle();
                    }
                }, 1000);
            }
        });
    }

    Handler handler = new Handler();

    @Override
    protected int setlayoutResID() {
        return R.layout.fragment_yu_er_theory;
    }

    public void Refresh() {
        testListViewFrame.autoRefresh(true);
    }

    //获取文章列表
    private void QueryArticle() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Category", Category + "");
        map.put("PageSize", Constants.PageSize + "");
        map.put("UserID", Constants.UserID + "");
        map.put("PageIndex", thispage + "");
        Post(Constants.QueryArticle, simpleMapToJsonStr(map), QueryArticle_URL, false, false, "");
    }

    //获取顶部文章列表
    private void GetTopArticle() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Category", Category + "");
        Post(Constants.GetTopArticle, simpleMapToJsonStr(map), GetTopArticle_URL, false, false, "");
    }

    //用户对文章点赞
    private int AddArticleLike_URL = 103;
    private int positionCount = 0;

    /**
     * Takes an index into yuErTheoryBeanList, not a list view position; only the latest index is
     * kept for the response to update.
     */
    public void AddArticleLike(int position) {
        positionCount = position;
        HashMap<String, String> map = new HashMap<>();
        map.put("ArticleID", yuErTheoryBeanList.get(position).getID() + "");
        map.put("UserID", Constants.UserID + "");
        Post(Constants.AddArticleLike, simpleMapToJsonStr(map), AddArticleLike_URL, false, false, "");
    }


    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (what == QueryArticle_URL) {
            // A full page of 20 turns load-more on, while a shorter page leaves the setting
            // unchanged here.
            if (jsonObject.getJSONArray("ArticleListArray").size() == 20) {
                testListViewFrame.setLoadMoreEnable(true);
            }
            testListViewFrame.refreshComplete();
            // Page 1 clears the list before appending. A later empty page turns load-more off, and
            // a later non-empty page raises maxpage.
            if (thispage == 1) {
                yuErTheoryBeanList.clear();
            } else if (jsonObject.getJSONArray("ArticleListArray").size() == 0) {
                testListViewFrame.loadMoreComplete(true);
                testListViewFrame.setLoadMoreEnable(false);
            } else {
                testListViewFrame.loadMoreComplete(true);
                maxpage++;
            }
            yuErTheoryBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("ArticleListArray").toJSONString(), YuErTheoryBean.class));
            yuErTheoryFragmentAdapter.notifyDataSetChanged();
        } else if (what == GetTopArticle_URL) {
            /**
             * 需要动态添加顶部标签
             *
             */
            yuErTheoryTopBeaList.clear();
            yuErTheoryTopBeaList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("ArticleArray").toJSONString(), YuErTheoryTopBean.class));
            // Removing the old rows first keeps repeated refreshes from stacking duplicate header
            // entries.
            layoutBg.removeAllViews();
            for (int i = 0; i < yuErTheoryTopBeaList.size(); i++) {
                View view;
                view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_title_item, null);
                LinearLayout linearLayout = view.findViewById(R.id.head1);
                TextView textView = view.findViewById(R.id.tv_title1);
                textView.setText(yuErTheoryTopBeaList.get(i).getTitle());
                textView.setTextColor(getResources().getColor(R.color.text_color));
                // The divider view is shown only under the last pinned row.
                if (yuErTheoryTopBeaList.size() - 1 == i)
                    view.findViewById(R.id.view).setVisibility(View.VISIBLE);
                // The listener reads the list when clicked, so it opens whatever post sits at that
                // index at that moment.
                final int finalI = i;
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), TieZhiDetailActivity.class)
                                .putExtra("id", yuErTheoryTopBeaList.get(finalI).getID() + "")
                                .putExtra("type", Category + ""));

                    }
                });
                layoutBg.addView(view);
            }
            // The regular list is requested only after the pinned posts arrive; if that request
            // fails, no page is fetched.
            QueryArticle();
        } else if (AddArticleLike_URL == what) {
            // Disables further likes on the row and takes the new total from the "Count" field.
            yuErTheoryBeanList.get(positionCount).setCanLike(false);
            yuErTheoryBeanList.get(positionCount).setLikeCount(jsonObject.getIntValue("Count"));
            yuErTheoryFragmentAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void GetFail() {
        super.GetFail();
        testListViewFrame.refreshComplete();
        // The load-more spinner is closed only when a page after the first was being loaded.
        if (thispage > 1) {
            testListViewFrame.loadMoreComplete(true);
        }
        thispage = maxpage;
    }
}
