/*
 * Shows the ShiziZhaoPingAdapter2 list in R.layout.fragment, and a tap on any row starts
 * ShiZhizhaopxiangqing2. Both initData and setListener work on lvView, so that view has to be
 * bound before either runs.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.ShiZhizhaopxiangqing2;
import com.talrevex.dandy.shanhaijin.adapter.ShiziZhaoPingAdapter2;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;

public class ShiZiyoukefragment2 extends BaseFragment {
  ShiziZhaoPingAdapter2 adapter;
  @BindView(R.id.lv_view)
  ListView lvView;

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {

    adapter = new ShiziZhaoPingAdapter2(getActivity());
    lvView.setAdapter(adapter);
  }

  @Override
  protected void setListener() {
    lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The Intent carries no extras and ignores position, so every row leads to the same
        // screen.
        startActivity(new Intent(getActivity(), ShiZhizhaopxiangqing2.class));
      }
    });
  }

  @Override
  protected int setlayoutResID() {
    return R.layout.fragment;
  }

}
