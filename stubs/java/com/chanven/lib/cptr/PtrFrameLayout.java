// Replacement of the pull-to-refresh library com.chanven.lib.cptr (no registry serves it), written
// for this app from its callers. The pull to refresh is the served ultra-ptr's (classic header,
// setPtrHandler, autoRefresh, refreshComplete); added here is load-more: while enabled, the listener
// is called once when the content list is scrolled to its last item, until loadMoreComplete.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

public class PtrFrameLayout extends in.srain.cube.views.ptr.PtrClassicFrameLayout {
    private boolean loadMoreEnable;
    private boolean loadingMore;
    private OnLoadMoreListener onLoadMoreListener;

    public PtrFrameLayout(Context context) {
        super(context);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * ultra-ptr steps its header scroll by posting itself again and again; stepping once per frame
     * keeps that from spinning the main loop (and from never ending under a paused test clock).
     */
    @Override
    public boolean post(Runnable action) {
        postOnAnimation(action);
        return true;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    /** Ends a load-more; with hasMore false no further load-more is asked for. */
    public void loadMoreComplete(boolean hasMore) {
        loadingMore = false;
        if (!hasMore) {
            loadMoreEnable = false;
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        if (getContentView() instanceof AbsListView) {
            ((AbsListView) getContentView()).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (loadMoreEnable && !loadingMore && onLoadMoreListener != null
                            && total > 0 && first + visible >= total) {
                        loadingMore = true;
                        onLoadMoreListener.loadMore();
                    }
                }
            });
        }
    }
}
