package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.ShiziZhaoPingAdapter2;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;

/**
 * 我的招聘 page of the static MyRelease: the fixed recruitment list, no request and no clicks.
 */
public class Myzhaopingfragment extends BaseFragment {


    @BindView(R.id.lv_view)
    ListView lvView;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        lvView.setAdapter(new ShiziZhaoPingAdapter2(getActivity()));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int setlayoutResID() {
        return R.layout.fragment;
    }


}
