/*
 * Shows the ShiziZhaoPingAdapter2 list in R.layout.fragment and opens PostDetailsActivity when a
 * row is tapped. initData gives the adapter to lvView, and setListener adds the tap handler. Both
 * need lvView bound first.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.PostDetailsActivity;
import com.talrevex.dandy.shanhaijin.adapter.ShiziZhaoPingAdapter2;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;

public class ShiZiyoukefragment extends BaseFragment {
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
        // position and id are ignored, so every row opens the same PostDetailsActivity with no
        // extras.
        startActivity(new Intent(getActivity(), PostDetailsActivity.class));
      }
    });
  }

  @Override
  protected int setlayoutResID() {
    return R.layout.fragment;
  }

}
