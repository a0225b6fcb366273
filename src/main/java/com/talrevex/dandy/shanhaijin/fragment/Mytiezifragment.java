/*
 * Shows one ListView filled by a MytieziAdapter built from the host activity, inside the shared
 * R.layout.fragment layout. No item click listener is set on the list.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.MytieziAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;

public class Mytiezifragment extends BaseFragment {


    @BindView(R.id.lv_view)
    ListView lvView;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        lvView.setAdapter(new MytieziAdapter(getActivity()));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int setlayoutResID() {
        return R.layout.fragment;
    }


}
