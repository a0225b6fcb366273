/*
 * Callback that receives a SwipeMenu to fill in create.
 */
package com.talrevex.dandy.shanhaijin.swipeListView;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);

}
