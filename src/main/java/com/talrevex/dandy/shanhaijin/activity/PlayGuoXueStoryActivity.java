/*
 * Shows a server-paged list of video clips in a pull-to-refresh list and plays the chosen clip in
 * an embedded player. A refresh or a load-more calls QueryParadiseSwf, which posts request 101.
 * Getsuccess either replaces the list and starts playing, or appends a page. The index in count is
 * the current clip. Item clicks, the next and previous buttons and the player's GetPayer callback
 * all move it and then call setPlay. The activity registers itself as the player's static callback
 * in initData and clears that registration in onDestroy.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.PlayListAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.PlayGuoXueStoryBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.L;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.view.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.view.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implementing OnPayer lets the player call GetPayer on this activity, which moves on to the next
 * clip.
 */
public class PlayGuoXueStoryActivity extends BaseActivity implements
        JCVideoPlayerStandard.OnPayer {
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    @BindView(R.id.st_edit)
    JCVideoPlayerStandard stEdit;

    /**
     * The adapter is built on this same list object, so it shows any change to the list after
     * notifyDataSetChanged.
     */
    private List<PlayGuoXueStoryBean> playGuoXueStoryBeanList;
    private PlayListAdapter adapter;
    /**
     * PageIndex is the 1-based page to request. maxCount is the page GetFail falls back to. i is 1
     * while a clip plays and 0 while paused, so the suspend button knows which way to toggle.
     */
    private int i = 0, count = 0, PageIndex = 1, maxCount = 1;
    private CountDownTimer countDownTimer = null;
    /**
     * Created when the activity is constructed, so its runnables run on that thread's looper.
     */
    Handler handler = new Handler();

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
        return R.layout.activity_play_guo_xue_story;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The setter is static, so onDestroy must pass null again.
        JCVideoPlayerStandard.setOnPayer(this);
        playGuoXueStoryBeanList = new ArrayList<>();
        adapter = new PlayListAdapter(playGuoXueStoryBeanList, mContext);
        lvView.setAdapter(adapter);
        // autoRefresh starts the pull-to-refresh, and its onRefreshBegin handler requests page 1;
        // it is posted 150 ms later instead of running directly.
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
                // The list position is used directly as the clip index, because the adapter shows
                // this activity's list in order.
                count = position;
                setPlay();
            }
        });

        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // count is left as it is, so after a refresh the same index plays again if the new
                // first page is still long enough.
                PageIndex = 1;
                maxCount = 1;
                QueryParadiseSwf();
            }
        });
        testListViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Waits 1000 ms before asking for the next page.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // PageIndex is raised before the query so the next page is sent.
                        // loadMoreComplete runs when the response or the failure arrives.
                        PageIndex++;
                        QueryParadiseSwf();
                    }
                }, 1000);

            }
        });

        // At the last loaded clip this shows a toast and does not fetch another page.
        stEdit.iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playGuoXueStoryBeanList.size() > 0) {
                    if (count < playGuoXueStoryBeanList.size() - 1) {
                        count++;
                        setPlay();
                    } else {
                        ShowToast("没有更多视频了");
                    }
                }
            }
        });

        // At index 0 this shows a toast and leaves count at 0.
        stEdit.iv_upper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playGuoXueStoryBeanList.size() > 0) {
                    if (count > 0) {
                        count--;
                        setPlay();
                    } else {
                        ShowToast("已经到第一个视频了");
                    }

                }
            }
        });

        stEdit.iv_suspend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playGuoXueStoryBeanList.size() > 0) {
                    // Does nothing while the total-time label reads "00:00".
                    if (!stEdit.totalTimeTextView.getText().toString().equals("00:00")) {
                        // With i at 0 (paused), this resumes the media player and shows playicon;
                        // otherwise it pauses the player and shows stopicon.
                        if (i == 0) {
                            i = 1;
                            stEdit.onEvent(4);
                            stEdit.iv_suspend.setImageResource(R.drawable.playicon);
                            JCMediaManager.instance().mediaPlayer.start();
                            stEdit.setUiWitStateAndScreen(2);
                        } else {
                            i = 0;
                            stEdit.iv_suspend.setImageResource(R.drawable.stopicon);
                            stEdit.onEvent(3);
                            JCMediaManager.instance().mediaPlayer.pause();
                            stEdit.setUiWitStateAndScreen(5);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // If the player library handles the back press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player when the activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // This way the static player registration no longer refers to the destroyed activity.
        JCVideoPlayerStandard.setOnPayer(null);
        super.onDestroy();
    }

    /**
     * 播放
     **/
    private void setPlay() {
        // count must be a valid index into the list, or get throws IndexOutOfBoundsException.
        L.e("===" + Constants.setImagUrl(playGuoXueStoryBeanList.get(count).getSwf()));
        // Releases any playing clip before the new URL is set, so two clips never play together.
        JCVideoPlayer.releaseAllVideos();
        mToolBarHelper.setTitle(playGuoXueStoryBeanList.get(count).getTitle());
        stEdit.setUp(Constants.setImagUrl(playGuoXueStoryBeanList.get(count).getSwf()), 0
                , "");
        Glide.with(mContext)
                .load(Constants.setImagUrl(playGuoXueStoryBeanList.get(count).getImage()))
                .into(stEdit.thumbImageView);
        // The sequence is title, source URL, thumbnail, and only then prepareVideo.
        stEdit.prepareVideo();
        i = 1;  // the clip plays once prepared, so the next suspend press pauses
        stEdit.iv_suspend.setImageResource(R.drawable.playicon);
    }


    /**
     * 分页查询视频列表
     **/
    private void QueryParadiseSwf() {
        // CategoryID comes from the intent's "type" extra, and each page holds Constants.PageSize
        // entries.
        HashMap<String, String> map = new HashMap<>();
        map.put("CategoryID", getIntent().getStringExtra("type"));
        map.put("PageSize", Constants.PageSize + "");
        map.put("PageIndex", PageIndex + "");
        // 101 is the request code that Getsuccess switches on; GetFail receives a failure.
        Post(Constants.QueryParadiseSwf, simpleMapToJsonStr(map), 101, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        switch (what) {
            case 101:
                // Load-more is enabled only when the page came back with exactly 20 entries; a
                // shorter page leaves the load-more setting unchanged.
                if (jsonObject.getJSONArray("ParadiseSwfArray").size() == 20) {
                    testListViewFrame.setLoadMoreEnable(true);
                }
                // refreshComplete runs for every response, load-more pages included.
                testListViewFrame.refreshComplete();
                // Page 1 replaces the list and plays the item at count, or the first item when
                // count is past the new list's end. Later pages append to it.
                if (PageIndex == 1) {
                    playGuoXueStoryBeanList.clear();
                    playGuoXueStoryBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("ParadiseSwfArray").toJSONString(), PlayGuoXueStoryBean.class));
                    if (jsonObject.getJSONArray("ParadiseSwfArray").size() > 0) {
                        stEdit.setVisibility(View.VISIBLE);
                        // Example: 30 clips were loaded and count is 25, then a refresh returns
                        // 20. count resets to 0 and the first clip plays.
                        if (count >= playGuoXueStoryBeanList.size()) {
                            count = 0;
                        }
                        mToolBarHelper.setTitle(playGuoXueStoryBeanList.get(count).getTitle());
                        setPlay();
                        // Clicking the start button after setPlay begins playback without waiting
                        // for the user.
                        stEdit.startButton.performClick();
                    }
                } else {
                    // Ends the load-more spinner. An empty page also turns load-more off.
                    testListViewFrame.loadMoreComplete(true);
                    if (jsonObject.getJSONArray("ParadiseSwfArray").size() == 0) {
                        maxCount = 0;
                        testListViewFrame.setLoadMoreEnable(false);
                    } else {
                        // Example: after a refresh maxCount is 1; when page 2 comes back
                        // non-empty, maxCount becomes 2.
                        maxCount++;
                    }
                    playGuoXueStoryBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("ParadiseSwfArray").toJSONString(), PlayGuoXueStoryBean.class));
                }
                // Runs after both the replace branch and the append branch.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        testListViewFrame.refreshComplete();
        // On a failed later page, PageIndex drops back to maxCount. Example: pages 1 and 2 loaded
        // (maxCount 2) and page 3 fails, so PageIndex returns to 2 and the next load-more asks for
        // 3 again. A failed page 1 leaves PageIndex at 1.
        if (PageIndex > 1) {
            testListViewFrame.loadMoreComplete(true);
            PageIndex = maxCount;
        }
    }

    @Override
    public void GetPayer() {
        // Moves to the next loaded clip if there is one; at the last clip it stops quietly, with
        // no toast.
        if (playGuoXueStoryBeanList.size() > 0) {
            if (count < playGuoXueStoryBeanList.size() - 1) {
                count++;
                setPlay();
            }
        }
    }
}
