/*
 * Shows one ListView filled by a Myquanxianadapter2 built from the host activity, inside the
 * shared R.layout.fragment layout. Tapping any row opens Mygerenkaitong with no extras, so every
 * row leads to the same screen.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.Mygerenkaitong;
import com.talrevex.dandy.shanhaijin.adapter.Myquanxianadapter2;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;

public class Myshipingfragment3 extends BaseFragment {


    @BindView(R.id.lv_view)
    ListView lvView;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        lvView.setAdapter(new Myquanxianadapter2(getActivity()));
    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position and id are ignored, and no data is passed with the Intent.
                startActivity(new Intent(getActivity(),Mygerenkaitong.class));
            }
        });
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.fragment;
    }


}
