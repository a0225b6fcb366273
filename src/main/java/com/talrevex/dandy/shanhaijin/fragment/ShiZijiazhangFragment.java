/*
 * Shows a list filled by ShiziZhaoPingAdapter2 inside R.layout.fragment, and does not handle
 * clicks. initData assumes lvView is already bound, because it sets the adapter on it directly.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.ShiziZhaoPingAdapter2;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;

public class ShiZijiazhangFragment extends BaseFragment{
    ShiziZhaoPingAdapter2 adapter;
    @BindView(R.id.lv_view)
    ListView lvView;
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

         // The adapter is built from the host activity, so getActivity must not be null when
         // initData runs.
         adapter = new ShiziZhaoPingAdapter2(getActivity());
        lvView.setAdapter(adapter);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int setlayoutResID() {
        return R.layout.fragment;
    }

}
