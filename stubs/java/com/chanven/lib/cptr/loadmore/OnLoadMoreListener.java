// Replacement of the pull-to-refresh library com.chanven.lib.cptr (no registry serves it), written
// for this app from its callers: told when the list has been scrolled to its end.
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {
    void loadMore();
}
