/*
 * Shows a grid of photo albums for either a class or a student, and picks the mode by whether the
 * launching intent carries a "type" extra. Loading always goes through the pull-to-refresh frame:
 * initData triggers it once, and its handler posts one of two requests, each tagged with a request
 * code. Getsuccess rebuilds the list and, when creating is allowed, puts a blank bean at index 0
 * so that grid position 0 opens NewAlbum. Item clicks store the position and set
 * BabyPhotoAlbum.type to 1 before opening the details screen, and onResume reloads while it still
 * finds that flag; static fields in Constants and BabyPhotoAlbum carry this state between screens.
 */
package com.talrevex.dandy.shanhaijin.activity;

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
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.WonderfulMomentAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.WonderfulMomentBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 班级相册下级
 */

public class ClassAlbumNext extends BaseActivity {
    @BindView(R.id.gr_view)
    GridView grView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.layout_no)
    RelativeLayout layoutNo;
    private WonderfulMomentAdapter wonderfulMomentAdapter;
    private List<WonderfulMomentBean> wonderfulMomentBeanList;
    /**
     * Getsuccess uses these codes to tell the class response (101) from the student response
     * (102).
     */
    private int GetSchoolAlbumT1_URL = 101, GetSchoolAlbumT2ByStudentID_URL = 102;
    /**
     * When true, the list starts with a placeholder bean, so grid positions are shifted by one:
     * with two albums the list is [placeholder, a1, a2], and position 2 is the second album.
     */
    private boolean CanCreat = false;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        // The screen title comes from the launching intent's "title" extra.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_class_album_next;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        wonderfulMomentBeanList = new ArrayList<>();
        // The adapter holds this same list instance, so each later clear or add followed by
        // notifyDataSetChanged redraws the grid.
        wonderfulMomentAdapter = new WonderfulMomentAdapter(wonderfulMomentBeanList, mContext);
        grView.setAdapter(wonderfulMomentAdapter);
        // The first load is not a direct request: it is posted 150 ms later as an autoRefresh,
        // which runs the handler set in setListener.
        testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // A MarvellousCount of 2 triggers one reload, and it is reset to 0 first so that later
        // resumes don't reload again.
        if (Constants.MarvellousCount == 2) {
            Constants.MarvellousCount = 0;
            Refresh();
        }
        // Item clicks set this flag before opening the details screen, so coming back reloads the
        // list once and clears the flag.
        if (BabyPhotoAlbum.type == 1) {
            Refresh();
            BabyPhotoAlbum.type = 0;
        }
    }

    /**
     * Writes the shared like and comment counts into the item at BabyPhotoAlbum.count, which is
     * the raw grid position stored by the last click and so already includes the placeholder
     * offset. That index must exist in the current list, or get throws IndexOutOfBoundsException.
     * The shared counts are zeroed afterwards.
     */
    public void setListItem() {
        wonderfulMomentBeanList.get(BabyPhotoAlbum.count).setLikeCount(BabyPhotoAlbum.likeCount);
        wonderfulMomentBeanList.get(BabyPhotoAlbum.count).setCommentCount(BabyPhotoAlbum.messageCount);
        wonderfulMomentAdapter.notifyDataSetChanged();
        BabyPhotoAlbum.likeCount = 0;
        BabyPhotoAlbum.messageCount = 0;
    }

    @Override
    protected void setListener() {
        grView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null "type" extra means class mode; any value means student mode. The two
                // modes differ only in the NewAlbum type sent for position 0.
                if (getIntent().getStringExtra("type") == null) {
                    // With CanCreat, position 0 is the placeholder and opens NewAlbum. Every other
                    // position, and every position without CanCreat, opens
                    // WonderfulDetailsActivity with the bean's ID, description, like and comment
                    // counts, and name under the "titile" key.
                    if (CanCreat) {
                        if (position == 0) {
                            startActivity(new Intent(mContext, NewAlbum.class).putExtra("type", "1")
                                    .putExtra("id", getIntent().getStringExtra("id")));
                        } else {
                            // onResume and setListItem later read this flag and position.
                            BabyPhotoAlbum.type = 1;
                            BabyPhotoAlbum.count = position;
                            startActivity(new Intent(mContext, WonderfulDetailsActivity.class)
                                    .putExtra("id", wonderfulMomentBeanList.get(position).getID() + "")
                                    .putExtra("content", wonderfulMomentBeanList.get(position).getDescription())
                                    .putExtra("like", wonderfulMomentBeanList.get(position).getLikeCount() + "")
                                    .putExtra("comment", wonderfulMomentBeanList.get(position).getCommentCount() + "")
                                    .putExtra("titile", wonderfulMomentBeanList.get(position).getName()));
                        }
                    } else {
                        BabyPhotoAlbum.type = 1;
                        BabyPhotoAlbum.count = position;
                        startActivity(new Intent(mContext, WonderfulDetailsActivity.class)
                                .putExtra("id", wonderfulMomentBeanList.get(position).getID() + "")
                                .putExtra("content", wonderfulMomentBeanList.get(position).getDescription())
                                .putExtra("like", wonderfulMomentBeanList.get(position).getLikeCount() + "")
                                .putExtra("comment", wonderfulMomentBeanList.get(position).getCommentCount() + "")
                                .putExtra("titile", wonderfulMomentBeanList.get(position).getName()));
                    }
                } else {
                    if (CanCreat) {
                        if (position == 0) {
                            // A new student album gets type "2" plus the student id.
                            startActivity(new Intent(mContext, NewAlbum.class).putExtra("type", "2")
                                    .putExtra("id", getIntent().getStringExtra("id")));
                        } else {
                            BabyPhotoAlbum.type = 1;
                            BabyPhotoAlbum.count = position;
                            startActivity(new Intent(mContext, WonderfulDetailsActivity.class)
                                    .putExtra("id", wonderfulMomentBeanList.get(position).getID() + "")
                                    .putExtra("content", wonderfulMomentBeanList.get(position).getDescription())
                                    .putExtra("like", wonderfulMomentBeanList.get(position).getLikeCount() + "")
                                    .putExtra("comment", wonderfulMomentBeanList.get(position).getCommentCount() + "")
                                    .putExtra("titile", wonderfulMomentBeanList.get(position).getName()));
                        }
                    } else {
                        BabyPhotoAlbum.type = 1;
                        BabyPhotoAlbum.count = position;
                        startActivity(new Intent(mContext, WonderfulDetailsActivity.class)
                                .putExtra("id", wonderfulMomentBeanList.get(position).getID() + "")
                                .putExtra("content", wonderfulMomentBeanList.get(position).getDescription())
                                .putExtra("like", wonderfulMomentBeanList.get(position).getLikeCount() + "")
                                .putExtra("comment", wonderfulMomentBeanList.get(position).getCommentCount() + "")
                                .putExtra("titile", wonderfulMomentBeanList.get(position).getName()));
                    }

                }
            }
        });
        // Both a manual pull and autoRefresh land here, and the "type" extra chooses the class or
        // the student endpoint.
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (getIntent().getStringExtra("type") == null)
                    GetSchoolAlbumT1();
                else
                    GetSchoolAlbumT2ByStudentID();
            }
        });
    }

    /**
     * 按班级获取相册
     */
    private void GetSchoolAlbumT1() {
        // Hides the create/retry panel while loading; Getsuccess shows it again only for an empty
        // result when creating is allowed.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        // The intent's "id" extra is the class id here and the student id in
        // GetSchoolAlbumT2ByStudentID; both requests also send the logged-in UserID.
        stringStringHashMap.put("ClassID", getIntent().getStringExtra("id"));
        stringStringHashMap.put("UserID", Constants.UserID + "");
        Post(Constants.GetSchoolAlbumT1, simpleMapToJsonStr(stringStringHashMap),
                GetSchoolAlbumT1_URL, false, false, "");
    }

    /**
     * 按学生获取相册
     */
    private void GetSchoolAlbumT2ByStudentID() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("StudentID", getIntent().getStringExtra("id"));
        stringStringHashMap.put("UserID", Constants.UserID + "");
        Post(Constants.GetSchoolAlbumT2ByStudentID, simpleMapToJsonStr(stringStringHashMap),
                GetSchoolAlbumT2ByStudentID_URL, false, false, "");
    }


    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (GetSchoolAlbumT1_URL == what) {
            // The spinner is stopped and the list cleared before parsing, so repeated refreshes
            // never stack duplicate albums.
            testListViewFrame.refreshComplete();
            wonderfulMomentBeanList.clear();
            // In class mode the server decides whether creating is allowed.
            CanCreat = jsonObject.getBoolean("CanCreat");
            // With albums, the grid is shown and the empty-state layout hidden; the placeholder
            // goes in before the parsed beans so that it stays at index 0.
            if (jsonObject.getJSONArray("AlbumArray").size() > 0) {
                grView.setVisibility(View.VISIBLE);
                layoutNo.setVisibility(View.GONE);
                if (CanCreat)
                    wonderfulMomentBeanList.add(new WonderfulMomentBean());
                wonderfulMomentBeanList.addAll(JSONArray.parseArray(jsonObject.
                        getJSONArray("AlbumArray").toJSONString(), WonderfulMomentBean.class));
                wonderfulMomentAdapter.notifyDataSetChanged();
            } else {
                // The grid still needs notifyDataSetChanged because the list was just cleared. If
                // creating is allowed, the panel appears with "新建相册" as its text, and its click is
                // handled in onClick; otherwise the empty-state text is shown.
                grView.setVisibility(View.GONE);
                wonderfulMomentAdapter.notifyDataSetChanged();
                if (CanCreat) {
                    layoutNetwork.setVisibility(View.VISIBLE);
                    textLoagding.setText("新建相册");
                } else
                    NoAlbum();
            }

        } else if (GetSchoolAlbumT2ByStudentID_URL == what) {
            testListViewFrame.refreshComplete();
            wonderfulMomentBeanList.clear();
            // This response carries no CanCreat flag. Creating is granted here only when
            // Constants.CategoryID is 7 and the logged-in StudentID equals the intent's id;
            // Integer.parseInt throws NumberFormatException if that id is not numeric.
            if (Constants.CategoryID == 7 && getIntent().getStringExtra("id") != null) {
                L.e("====" + Constants.StudentID + "=======" + getIntent().getStringExtra("id"));
                if (Constants.StudentID == Integer.parseInt(getIntent().getStringExtra("id")))
                    CanCreat = true;
            }
            if (jsonObject.getJSONArray("AlbumArray").size() > 0) {
                grView.setVisibility(View.VISIBLE);
                layoutNo.setVisibility(View.GONE);
                if (CanCreat)
                    wonderfulMomentBeanList.add(new WonderfulMomentBean());
                wonderfulMomentBeanList.addAll(JSONArray.parseArray(jsonObject.
                        getJSONArray("AlbumArray").toJSONString(), WonderfulMomentBean.class));
                wonderfulMomentAdapter.notifyDataSetChanged();
            } else {
                grView.setVisibility(View.GONE);
                wonderfulMomentAdapter.notifyDataSetChanged();
                if (CanCreat) {
                    layoutNetwork.setVisibility(View.VISIBLE);
                    textLoagding.setText("新建相册");
                } else
                    NoAlbum();
            }
        }
    }

    private void NoAlbum() {
        // Empty-state layout with the "暂无相册" text.
        layoutNo.setVisibility(View.VISIBLE);
        tvNoContent.setText("暂无相册");
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Stops the spinner on failure so the frame can be pulled again.
        testListViewFrame.refreshComplete();
        if (wonderfulMomentBeanList.size() < 0) {
            layoutNetwork.setVisibility(View.VISIBLE);
        }
    }

    public void Refresh() {
        // Refreshes through the frame so that the handler picks the endpoint for the current mode.
        testListViewFrame.autoRefresh(true);
    }

    /**
     * One view serves both as retry and as create. A non-empty list just reloads. An empty list
     * opens NewAlbum with type "1" when CategoryID is 6 or 8, with type "2" when the "type" extra
     * is "999", and otherwise shows the empty-state text.
     */
    @OnClick(R.id.text_loagding)
    public void onClick() {
        if (wonderfulMomentBeanList.size() > 0)
            Refresh();
        else {
            if (Constants.CategoryID == 6 || Constants.CategoryID == 8) {
                startActivity(new Intent(mContext, NewAlbum.class).putExtra("type", "1")
                        .putExtra("id", getIntent().getStringExtra("id")));

            } else {
                if ("999".equals(getIntent().getStringExtra("type"))) {
                    startActivity(new Intent(mContext, NewAlbum.class).putExtra("type", "2")
                            .putExtra("id", getIntent().getStringExtra("id")));
                } else {
                    layoutNo.setVisibility(View.VISIBLE);
                    tvNoContent.setText("暂无相册");
                }
            }
        }

    }
}
