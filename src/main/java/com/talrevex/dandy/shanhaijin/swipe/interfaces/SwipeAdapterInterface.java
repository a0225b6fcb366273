package com.talrevex.dandy.shanhaijin.swipe.interfaces;

/**
 * SwipeAdapterInterface will provide all methods needed by the library
 * to retrieve all needed information
 */
public interface SwipeAdapterInterface {

    /**
     * This method is used by the library to return the swipe layout resource id for the specific position
     * @param position of SwipeLayout item
     * @return layout resource id specified by position
     */
    int getSwipeLayoutResourceId(int position);

}
