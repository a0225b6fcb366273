/*
 * A ListView with a header row that grows as the user pulls down at the top, and a footer row that
 * asks for the next page. onTouchEvent turns vertical finger moves into header height, damped by
 * OFFSET_RADIO. On release it either starts a refresh at the fixed refreshHeight or collapses the
 * header. A footer tap and onScroll both go through startLoadMore. The refreshing and loading
 * flags stop each callback from firing again until stopRefresh or setPullLoadEnable resets them,
 * and a running refresh blocks a load.
 */
package com.talrevex.dandy.shanhaijin.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的ListView。
 * 头部（下拉提示）作为第0行加入列表，所以数据第i项的position是i+1；它和底部都不可点选（不触发OnItemClickListener）。
 * 下拉过阈值松手调用onRefresh，直到stopRefresh收起；setPullLoadEnable(true)时显示底部"加载更多"，
 * 点击它或滚动到它时调用一次onLoadMore，再次setPullLoadEnable或stopRefresh时复原。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    /** Pull distance is divided by this, so the header follows the finger at a damped pace. */
    private static final float OFFSET_RADIO = 1.8f;

    private final TextView headerText;
    private final TextView footerText;
    /**
     * 60dp in pixels: both the pull height that triggers a refresh and the height the header holds
     * while refreshing; at density 2 it is 120.
     */
    private final int refreshHeight;
    private IXListViewListener mListViewListener;
    /**
     * -1 means no gesture is being tracked; the first event of a gesture seeds it even if its DOWN
     * was missed.
     */
    private float lastY = -1;
    private boolean refreshing;
    private boolean loading;
    private boolean pullLoadEnable;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);

        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerText.setText("下拉刷新");
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.BOTTOM);
        // Height 0 starts the header collapsed; later only this height changes, and the bottom
        // gravity keeps the text at the lower edge as the header grows.
        header.addView(headerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        // Added before any adapter is set, so it becomes row 0; false makes it unselectable.
        addHeaderView(header, null, false);

        // The text sits in a wrapper so that hiding it shrinks the footer row to nothing.
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        // The footer gets a quarter of refreshHeight as padding above and below, for example 30px
        // each at density 2.
        footerText.setPadding(0, refreshHeight / 4, 0, refreshHeight / 4);
        footerText.setVisibility(GONE);
        footerText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        LinearLayout footer = new LinearLayout(context);
        footer.addView(footerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        addFooterView(footer, null, false);

        // Registers the list as its own scroll listener, so that onScroll can start a load.
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    /** 是否显示"加载更多"；每次调用都结束上一次加载 */
    public void setPullLoadEnable(boolean enable) {
        // Turning this off hides the footer, and startLoadMore also refuses to run, so neither a
        // scroll nor a tap starts a load.
        pullLoadEnable = enable;
        loading = false;
        footerText.setText("加载更多");
        footerText.setVisibility(enable ? VISIBLE : GONE);
    }

    /** 结束刷新，收起头部；也结束正在进行的加载更多（请求失败时只调用这一个） */
    public void stopRefresh() {
        // refreshing is cleared before setHeaderHeight so that the header text goes back to the
        // pull hint.
        refreshing = false;
        setHeaderHeight(0);
        if (loading) {
            loading = false;
            footerText.setText("加载更多");
        }
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerText.getLayoutParams();
        // Negative heights, which come from pushing up, are clamped to 0.
        lp.height = Math.max(0, height);
        headerText.setLayoutParams(lp);
        if (!refreshing) {
            // While refreshing, the text keeps the refreshing message set in onTouchEvent.
            // Example: with refreshHeight 120, a height of 121 shows the release hint and 120
            // shows the pull hint.
            headerText.setText(lp.height > refreshHeight ? "松开刷新" : "下拉刷新");
        }
    }

    private void startLoadMore() {
        // A load starts only when it is enabled and no load or refresh is running, so repeated
        // onScroll calls at the end of the list are ignored until loading is reset.
        if (pullLoadEnable && !loading && !refreshing) {
            loading = true;
            footerText.setText("正在加载...");
            if (mListViewListener != null) {
                mListViewListener.onLoadMore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a 90px finger move down adds 50 to the header height (90 / 1.8).
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                int height = headerText.getLayoutParams().height;
                // Only at the top of the list: pulling down grows the header, pushing up shrinks it.
                if (!refreshing && getFirstVisiblePosition() == 0 && (height > 0 || deltaY > 0)) {
                    setHeaderHeight(height + (int) (deltaY / OFFSET_RADIO));
                    // setSelection(0) keeps the header row at the top while it grows, and
                    // returning true keeps the list itself from scrolling with this move.
                    setSelection(0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // Example: with refreshHeight 120, a release at 150 starts a refresh and shrinks
                // the header to 120; a release at 100 collapses it.
                if (!refreshing && getFirstVisiblePosition() == 0) {
                    if (headerText.getLayoutParams().height > refreshHeight) {
                        // refreshing is set before setHeaderHeight, so the refreshing text is not
                        // replaced by the pull hint.
                        refreshing = true;
                        headerText.setText("正在刷新...");
                        setHeaderHeight(refreshHeight);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        // UP, CANCEL and any moves the header did not take still reach ListView's own scrolling
        // and clicking.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * totalItemCount includes the header and footer rows, so more than 2 needs at least one data
     * row, and an empty list never asks for more.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer is the last row; once it shows, the next page is asked for.
        if (visibleItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 2) {
            startLoadMore();
        }
    }

    /**
     * 下拉刷新和加载更多的回调
     */
    public interface IXListViewListener {
        /**
         * Called on the UI thread when a pull is released past refreshHeight; the header stays
         * open until stopRefresh.
         */
        void onRefresh();

        /**
         * Called once per load, from a footer tap or from scrolling to the footer;
         * setPullLoadEnable or stopRefresh ends it.
         */
        void onLoadMore();
    }
}
