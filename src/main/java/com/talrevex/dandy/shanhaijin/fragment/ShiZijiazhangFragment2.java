/*
 * Shows a list filled by ShiziZhaoPingAdapter2 inside R.layout.fragment, with no item clicks.
 * initData needs lvView already bound, because it hands the adapter straight to it.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.ShiziZhaoPingAdapter2;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;

public class ShiZijiazhangFragment2 extends BaseFragment{
    ShiziZhaoPingAdapter2 adapter;
    @BindView(R.id.lv_view)
    ListView lvView;
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

         // The adapter takes only the activity, so the rows come from the adapter and not from
         // this fragment.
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
