/*
 * Shows the school's albums in a pull-to-refresh grid, laid out differently for users whose
 * CategoryID is 6 or 8. For those users, index 0 of the list is a blank entry whose tile opens
 * NewAlbum, and an empty result shows a button that also opens NewAlbum. For other users a tap
 * always opens album details, and an empty result shows a no-content panel. The refresh handler
 * posts request 101, and Getsuccess turns its reply into the grid list. GetFail keeps any albums
 * already shown and shows the network panel only when nothing is loaded.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.BabyPhotoAlbum;
import com.talrevex.dandy.shanhaijin.activity.NewAlbum;
import com.talrevex.dandy.shanhaijin.activity.WonderfulDetailsActivity;
import com.talrevex.dandy.shanhaijin.adapter.WonderfulMomentAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.WonderfulMomentBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WonderfulMoment extends BaseFragment {
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.gr_view)
    GridView grView;
    @BindView(R.id.layout_no)
    RelativeLayout layoutNo;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    private WonderfulMomentAdapter wonderfulMomentAdapter;
    private List<WonderfulMomentBean> wonderfulMomentBeanList;
    /**
     * Request code for the album list; Getsuccess acts only on responses carrying this code.
     */
    private int GetSchoolAlbumT0_URL = 101;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        wonderfulMomentBeanList = new ArrayList<>();
        wonderfulMomentAdapter = new WonderfulMomentAdapter(wonderfulMomentBeanList, getActivity());
        grView.setAdapter(wonderfulMomentAdapter);
        testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);
        // When the shared album bean reports a positive T0Count, the count is zeroed locally and
        // the server is told through SetAlbumRPType0. Its reply, code 11111, is ignored by
        // Getsuccess.
        if (Constants.babyPhotoAlbumBean != null && Constants.babyPhotoAlbumBean.getT0Count() > 0) {
            Constants.babyPhotoAlbumBean.setT0Count(0);
            SetAlbumRPType0();
        }
    }

    private void SetAlbumRPType0() {
        HashMap<String, String> map = new HashMap();
        map.put("UserID", "" + Constants.UserID);
        map.put("Value", "0");
        Post(Constants.SetAlbumRPType0, simpleMapToJsonStr(map), 11111, false, false, "");
    }

    @Override
    protected void setListener() {
        grView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For categories 6 and 8, position 0 is the placeholder added in Getsuccess, so
                // albums start at position 1 and position p maps to AlbumArray entry p - 1. For
                // example, position 3 opens the third album. The static BabyPhotoAlbum fields
                // receive the raw grid position.
                if (6 == Constants.CategoryID || 8 == Constants.CategoryID) {
                    if (position == 0) {
                        startActivity(new Intent(getActivity(), NewAlbum.class).putExtra("type", "0"));
                    } else {
                        BabyPhotoAlbum.type = 1;
                        BabyPhotoAlbum.count = position;
                        startActivity(new Intent(getActivity(), WonderfulDetailsActivity.class)
                                .putExtra("id", "" + wonderfulMomentBeanList.get(position).getID())
                                .putExtra("content", wonderfulMomentBeanList.get(position).getDescription())
                                .putExtra("like", "" + wonderfulMomentBeanList.get(position).getLikeCount())
                                .putExtra("comment", "" + wonderfulMomentBeanList.get(position).getCommentCount())
                                .putExtra("titile", wonderfulMomentBeanList.get(position).getName())
                                .putExtra("typeid", ""));
                    }
                } else {
                    // Other categories have no placeholder, so position p is AlbumArray entry p
                    // directly.
                    BabyPhotoAlbum.type = 1;
                    BabyPhotoAlbum.count = position;
                    startActivity(new Intent(getActivity(), WonderfulDetailsActivity.class)
                            .putExtra("id", "" + wonderfulMomentBeanList.get(position).getID())
                            .putExtra("content", wonderfulMomentBeanList.get(position).getDescription())
                            .putExtra("like", "" + wonderfulMomentBeanList.get(position).getLikeCount())
                            .putExtra("comment", "" + wonderfulMomentBeanList.get(position).getCommentCount())
                            .putExtra("titile", wonderfulMomentBeanList.get(position).getName())
                            .putExtra("typeid", ""));
                }
            }
        });
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                GetSchoolAlbumT0();
            }
        });
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.fragment_wonderful_moment;
    }

    @Override
    @OnClick({R.id.text_loagding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_loagding:
                // The same label acts as a create-album button for categories 6 and 8 and as a
                // retry for everyone else, matching what Getsuccess and GetFail put on screen.
                if (6 == Constants.CategoryID || 8 == Constants.CategoryID) {
                    startActivity(new Intent(getActivity(), NewAlbum.class).putExtra("type", "0"));
                } else {
                    Refresh();
                }
                break;
        }
    }

    private void GetSchoolAlbumT0() {
        // Hides the network panel before each request; GetFail shows it again only if the list is
        // still empty.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap();
        map.put("SchoolID", "" + Constants.SchoolID);
        Post(Constants.GetSchoolAlbumT0, simpleMapToJsonStr(map), GetSchoolAlbumT0_URL, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject json, int count) {
        super.Getsuccess(json, count);
        if (GetSchoolAlbumT0_URL == count) {
            testListViewFrame.refreshComplete();
            wonderfulMomentBeanList.clear();
            // The list is cleared before this check, so an empty reply empties the grid, and
            // notifyDataSetChanged runs in both branches.
            if (json.getJSONArray("AlbumArray").size() > 0) {
                grView.setVisibility(View.VISIBLE);
                layoutNo.setVisibility(View.GONE);
                if (6 == Constants.CategoryID || 8 == Constants.CategoryID) {
                    // placeholder entry for the "new album" tile at position 0
                    wonderfulMomentBeanList.add(new WonderfulMomentBean());
                }
                wonderfulMomentBeanList.addAll(JSONArray.parseArray(json.getJSONArray("AlbumArray").toJSONString(),
                        WonderfulMomentBean.class));
                wonderfulMomentAdapter.notifyDataSetChanged();
            } else {
                wonderfulMomentAdapter.notifyDataSetChanged();
                // The grid's visibility is left unchanged here. For categories 6 and 8 the network
                // panel's label becomes the create-album prompt that onClick handles.
                if (6 == Constants.CategoryID || 8 == Constants.CategoryID) {
                    layoutNetwork.setVisibility(View.VISIBLE);
                    textLoagding.setText("新建相册");
                } else {
                    layoutNo.setVisibility(View.VISIBLE);
                    tvNoContent.setText("暂无相册");
                }
            }
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        testListViewFrame.refreshComplete();
        // Albums from an earlier successful load stay visible on failure; the panel only covers an
        // empty grid.
        if (wonderfulMomentBeanList.size() == 0)
            layoutNetwork.setVisibility(View.VISIBLE);
    }

    public void Refresh() {
        // The frame field is null while views are unbound, so the call does nothing then. This is
        // also the retry path from onClick.
        if (testListViewFrame != null) {
            testListViewFrame.autoRefresh(true);
        }
    }
}
