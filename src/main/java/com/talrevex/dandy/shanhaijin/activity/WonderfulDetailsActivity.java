/*
 * Shows one album: a header with the like count, comment count and description sits above a
 * pull-to-refresh list of the album's images. A refresh first posts CheckAlbumUser. Its reply sets
 * the like state and whether the edit controls appear, then starts GetAlbumImage, whose reply
 * fills the shared image list. All replies arrive in Getsuccess and are told apart by the request
 * code given to Post, and failures reach GetFail, which shows the network-error layout. The static
 * title, content and image list, along with Constants.MarvellousCount, let other screens change
 * what this one shows when it resumes.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.talrevex.dandy.shanhaijin.adapter.WonderfulDetailsAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.WonderfulDetailsBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WonderfulDetailsActivity extends BaseActivity {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.layout_more)
    RelativeLayout layoutMore;
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.layout_edit)
    LinearLayout layoutEdit;
    @BindView(R.id.tv_shanchu)
    TextView tvShanchu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_administration)
    LinearLayout layoutAdministration;
    @BindView(R.id.layout_edit_bg)
    RelativeLayout layoutEditBg;
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    @BindView(R.id.layout_no)
    RelativeLayout layoutNo;
    /**
     * Nothing in this class writes these past their empty defaults; onResume shows them only when
     * Constants.MarvellousCount is 6.
     */
    public static String title = "";
    public static String content = "";

    private WonderfulDetailsAdapter wonderfulDetailsAdapter;
    private View view;
    private TextView tv_like, tv_review, tv_content;
    private ImageView iv_like;
    private RelativeLayout layout_upload_bg;
    /**
     * Public and static so WonderfulDetailsEditActivity can give the same list object to its own
     * adapter; initData replaces it with a new list each time it runs.
     */
    public  static List<WonderfulDetailsBean> wonderfulDetailsBeanList;

    /**
     * True while the user may still like the album; the CheckAlbumUser reply sets it, and a
     * successful like sets it to false, after which taps only show a toast.
     */
    private Boolean Like = true;
    /**
     * Request codes are passed to Post and compared with what in Getsuccess; each must be distinct
     * so every reply reaches the right branch.
     */
    private int CheckAlbumUser_URL = 101;
    private int GetAlbumImage_URL = 102;
    private int AddAlbumLike_URL = 103;
    /**
     * Sent as PageIndex with a page size of 120; it stays 1 in this class, so every image load
     * clears the list before adding.
     */
    private int PageIndex = 1;

    @Override
    protected boolean setBarIsChoice() {
        return false;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_wonderful_details;
    }

    @Override
    protected void initView() {
        // The header is inflated without a parent and added to the list at the end of this method,
        // so it scrolls with the images; its clickable children report to this activity's onClick.
        view = LayoutInflater.from(mContext).inflate(R.layout.activity_wonderful_details_head, null);
        view.findViewById(R.id.layout_review).setOnClickListener(this);
        view.findViewById(R.id.tv_upload).setOnClickListener(this);
        view.findViewById(R.id.layout_like).setOnClickListener(this);
        iv_like = (ImageView) view.findViewById(R.id.iv_like);
        tv_like = (TextView) view.findViewById(R.id.tv_like);
        layout_upload_bg = (RelativeLayout) view.findViewById(R.id.layout_upload_bg);
        tv_review = (TextView) view.findViewById(R.id.tv_review);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_like.setText(getIntent().getStringExtra("like"));
        tv_review.setText(getIntent().getStringExtra("comment"));
        // Resetting messageCount here means onResume shows a comment count only if the value is
        // raised again after this point.
        BabyPhotoAlbum.messageCount = 0;
        // A missing content extra shows as empty text; otherwise each literal u000du000a in it is
        // replaced with a newline.
        tv_content.setText(getIntent().getStringExtra("content") == null?"":getIntent().getStringExtra("content").replaceAll("u000du000a","\n"));
        // The extra key is spelt "titile" here, and it must match the key the caller used.
        tvTitle.setText(getIntent().getStringExtra("titile"));
        lvView.addHeaderView(view);
    }

    @Override
    protected void initData() {
        // The list and adapter are built before the delayed refresh, so the image reply has a list
        // to add to.
        wonderfulDetailsBeanList = new ArrayList<>();
        wonderfulDetailsAdapter = new WonderfulDetailsAdapter(wonderfulDetailsBeanList, mContext);
        lvView.setAdapter(wonderfulDetailsAdapter);

        // The auto-refresh runs 150 ms later and fires the handler set in setListener, which
        // starts the CheckAlbumUser request.
        this.testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);
    }

    @Override
    protected void setListener() {
        this.testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                CheckAlbumUser();
            }
        });
    }

    /**
     * Back first closes the edit-menu overlay if it is showing; the screen finishes only when the
     * overlay is already gone.
     */
    @Override
    public void onBackPressed() {
        if (layoutEditBg.getVisibility() == View.GONE) {
            super.onBackPressed();
        } else {
            layoutEditBg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MarvellousCount carries a signal between screens: 5 asks for a full reload, which
        // WonderfulDetailsEditActivity sets after a delete, and 6 asks for the static title and
        // content to be shown. Afterwards it is reset to 1 if the screen was opened with a typeid
        // extra and to 0 otherwise, so neither branch runs again until another screen sets it.
        if (Constants.MarvellousCount > 0) {
            if (Constants.MarvellousCount == 5) {
                testListViewFrame.autoRefresh(true);
            } else if (Constants.MarvellousCount == 6) {
                tv_content.setText(content);
                tvTitle.setText(title);
            }
            if (getIntent().getStringExtra("typeid") != null) {
                Constants.MarvellousCount = 1;
            } else {
                Constants.MarvellousCount = 0;
            }
        }
        // A positive messageCount replaces the comment count shown in the header.
        if (BabyPhotoAlbum.messageCount > 0) {
            tv_review.setText("" + BabyPhotoAlbum.messageCount);
        }
    }

    /**
     * The annotation covers views in the activity layout; header views registered in initView also
     * arrive here, which is why tv_upload, layout_like and layout_review have cases.
     */
    @OnClick({R.id.rl_fanhui, R.id.layout_more, R.id.layout_edit_bg, R.id.layout_edit,R.id.layout_administration, R.id.text_loagding,R.id.layout_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_upload:
                startActivity(new Intent(mContext, UploadPhotoAlbum.class).putExtra("id", getIntent().getStringExtra("id")).putExtra("type", "1"));
                break;
            case R.id.layout_more:
                layoutEditBg.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_edit_bg:
                layoutEditBg.setVisibility(View.GONE);
                break;
            // The editor receives the title and description currently on screen, not the original
            // intent extras.
            case R.id.layout_edit:
                layoutEditBg.setVisibility(View.GONE);
                startActivity(new Intent(mContext, EditAlbumActivity.class)
                        .putExtra("id", getIntent().getStringExtra("id"))
                        .putExtra("title",tvTitle.getText().toString())
                        .putExtra("content",tv_content.getText().toString().replaceAll("u000du000a","\n")));
                break;
            case R.id.layout_administration:
                layoutEditBg.setVisibility(View.GONE);
                // WonderfulDetailsEditActivity reads the image list from the static field, so only
                // the title goes in the intent.
                startActivity(new Intent(mContext, WonderfulDetailsEditActivity.class).putExtra("title", tvTitle.getText().toString()));
                break;
            case R.id.layout_like:
                // Like is false once the server reports an existing like or a like succeeds, so a
                // further tap shows a toast instead of posting again.
                if (!Like) {
                    ShowToast("已经点过赞了");
                } else {
                    AddAlbumLike();
                }
                break;
            case R.id.layout_review:
                startActivity(new Intent(mContext, AlbumReview.class).putExtra("id", getIntent().getStringExtra("id")));
                break;
            // Both retry views hide themselves and trigger the same auto-refresh, which restarts
            // the CheckAlbumUser then GetAlbumImage chain.
            case R.id.text_loagding:
                layoutNetwork.setVisibility(View.GONE);
                testListViewFrame.autoRefresh(true);
                break;
            case R.id.layout_no:
                layoutNo.setVisibility(View.GONE);
                testListViewFrame.autoRefresh(true);
                break;

        }
    }

    private void CheckAlbumUser() {
        // Each request hides the network-error layout first, so an error shown by GetFail clears
        // when a new request starts; the album id comes from the id extra each time.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("UserID", "" + Constants.UserID);
        map.put("AlbumID", getIntent().getStringExtra("id"));
        Post(Constants.CheckAlbumUser, simpleMapToJsonStr(map), CheckAlbumUser_URL, false, false, "");
    }

    private void GetAlbumImage() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("AlbumID", getIntent().getStringExtra("id"));
        map.put("PageSize", "120");
        map.put("PageIndex", "" + PageIndex);
        Post(Constants.GetAlbumImage, simpleMapToJsonStr(map), GetAlbumImage_URL, false, false, "");
    }

    private void AddAlbumLike() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("UserID", "" + Constants.UserID);
        map.put("AlbumID", getIntent().getStringExtra("id"));
        Post(Constants.AddAlbumLike, simpleMapToJsonStr(map), AddAlbumLike_URL, false, false, "");
    }

    /**
     * Replies are routed by request code; images load only after the CheckAlbumUser reply, because
     * that branch is the one caller of GetAlbumImage.
     */
    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (CheckAlbumUser_URL == what) {
            Like = jsonObject.getBoolean("Like");
            // Like false means the user has already liked the album, so the icon switches to
            // xc_dianzan2, the one set after a successful like; Delete true reveals the more
            // button and the upload area.
            if (!Like) {
                iv_like.setImageResource(R.drawable.xc_dianzan2);
            }
            if (jsonObject.getBoolean("Delete")) {
                layoutMore.setVisibility(View.VISIBLE);
                layout_upload_bg.setVisibility(View.VISIBLE);
            }
            GetAlbumImage();
        } else if (GetAlbumImage_URL == what) {
            // refreshComplete stops the pull-to-refresh indicator; the Image array is then
            // serialized again and parsed into WonderfulDetailsBean objects.
            testListViewFrame.refreshComplete();
            lvView.setVisibility(View.VISIBLE);
            if (PageIndex == 1)
                wonderfulDetailsBeanList.clear();
            wonderfulDetailsBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Image").toJSONString(), WonderfulDetailsBean.class));
            wonderfulDetailsAdapter.notifyDataSetChanged();
        } else if (AddAlbumLike_URL == what) {
            // The server's Count is stored in BabyPhotoAlbum.likeCount and also shown as the new
            // like total.
            BabyPhotoAlbum.likeCount = jsonObject.getIntValue("Count");
            Like = false;
            iv_like.setImageResource(R.drawable.xc_dianzan2);
            tv_like.setText(jsonObject.getString("Count"));
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Any failed request stops the refresh indicator and shows the network layout, whose
        // text_loagding view retries.
        testListViewFrame.refreshComplete();
        layoutNetwork.setVisibility(View.VISIBLE);
    }
}
