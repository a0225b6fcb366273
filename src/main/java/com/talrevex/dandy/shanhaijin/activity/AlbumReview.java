/*
 * Shows the comments on one album and lets the user post a new one, keyed by the album ID passed
 * in the intent extra "id". initData sets up an adapter over an empty list and schedules an
 * automatic pull-to-refresh, whose handler fetches the comments. Posting a comment sends a second
 * request and, on success, starts the same refresh so the list reloads. Each request carries its
 * own request code, and Getsuccess branches on that code, while GetFail only closes the refresh.
 * The keyboard listener and cancelkeyboard manage the soft keyboard around the input field.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.AlbumReviewAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.AlbumReviewBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.view.KeyboardListenRelativeLayout;
import com.test720.auxiliary.Utils.ActivityUtil;
import com.test720.auxiliary.Utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：评论
 */
public class AlbumReview extends BaseActivity {

    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.et_xiepinglun)
    EditText etXiepinglun;
    @BindView(R.id.fabiao)
    TextView fabiao;
    @BindView(R.id.scroll_bg)
    ScrollView scrollBg;
    @BindView(R.id.layout_keybiar)
    KeyboardListenRelativeLayout layoutKeybiar;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;

    /**
     * Request codes passed to Post and compared with what in Getsuccess, telling the comment-list
     * response (101) from the post-comment response (102).
     */
    private int GetAlbumComment_URL=101;
    private int AddAlbumComment_URL=102;

    private List<AlbumReviewBean> albumReviewBeanList;
    private AlbumReviewAdapter albumReviewAdapter;
    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "评论";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_album_review;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // When the global AllowComment flag is 0 the scroll area is hidden, but the list setup and
        // first load below still run.
        if(Constants.AllowComment==0){
            scrollBg.setVisibility(View.GONE);
        }

        // The list is created once here and later refilled in place by Getsuccess, so it stays the
        // same object that was handed to the adapter's constructor.
        albumReviewBeanList=new ArrayList<>();
        albumReviewAdapter=new AlbumReviewAdapter(albumReviewBeanList,mContext);
        lvList.setAdapter(albumReviewAdapter);

        // The first load is not started directly: the delayed autoRefresh begins a refresh, and
        // the PtrHandler set in setListener turns that into GetAlbumComment.
        testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);




    }

    @Override
    protected void setListener() {
        layoutKeybiar.setOnKeyboardStateChangedListener(new KeyboardListenRelativeLayout
                .IOnKeyboardStateChangedListener() {
            @Override
            public void onKeyboardStateChanged(int state) {
                // Only state -3 is acted on, by scrolling the scroll area to its bottom; every
                // other keyboard state is ignored.
                switch (state){
                    case -3:// 显示输入法
                        scrollBg.fullScroll(ScrollView.FOCUS_DOWN);
                        break;
                }
            }
        });


        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                GetAlbumComment();
            }

        });

    }

    @OnClick({R.id.fabiao})
    public void onClick() {
        L.e("aa");
        // Only an exactly empty string is rejected; text made only of spaces is still sent as a
        // comment.
        if("".equals(etXiepinglun.getText().toString())){
            ShowToast("请输入评论");
            return;
        }
        AddAlbumComment();
    }

    /**
     * 获取评论
     */
    private void GetAlbumComment(){
        HashMap<String,String> map=new HashMap<>();
        // The album ID is read from the intent extra "id" on every call, so the activity must be
        // started with that extra.
        map.put("AlbumID", getIntent().getStringExtra("id"));
        Post(Constants.GetAlbumComment, simpleMapToJsonStr(map),GetAlbumComment_URL,false,false,"");
    }

    /**
     * 发布评论
     */
    private void AddAlbumComment(){
        // The keyboard is hidden before the request is sent, and again when the post succeeds.
        cancelkeyboard();
        HashMap<String,String> map=new HashMap<>();
        map.put("AlbumID", getIntent().getStringExtra("id"));
        map.put("UserID", Constants.UserID+"");
        map.put("Content", etXiepinglun.getText().toString());
        Post(Constants.AddAlbumComment,simpleMapToJsonStr(map), AddAlbumComment_URL,true,true,"");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if(GetAlbumComment_URL==what){
            testListViewFrame.refreshComplete();
            // Clear followed by addAll replaces the contents, so each refresh shows exactly the
            // server's AlbumCommentArray with nothing left from earlier loads.
            albumReviewBeanList.clear();
            albumReviewBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("AlbumCommentArray").toJSONString(),AlbumReviewBean.class));
            // The comment count is written into a static field of BabyPhotoAlbum, which is state
            // shared with that class.
            BabyPhotoAlbum.messageCount=albumReviewBeanList.size();
            albumReviewAdapter.notifyDataSetChanged();
        }else if(AddAlbumComment_URL==what){
            // Result 0 empties the input and auto-refreshes the list; -1 also asks ActivityUtil to
            // finish WonderfulDetailsActivity and closes this screen; -2 and -3 only show a
            // message; any other value does nothing.
            if(jsonObject.getIntValue("Result")==0){
                cancelkeyboard();
                etXiepinglun.setText("");
                testListViewFrame.autoRefresh(true);
            }else if(jsonObject.getIntValue("Result")==-1){
                ShowToast("相册已被删除");
                ActivityUtil.finishActivity(WonderfulDetailsActivity.class);
                finish();
            }else if(jsonObject.getIntValue("Result")==-2){
                ShowToast("平台配置失败");
            }else if(jsonObject.getIntValue("Result")==-3){
                ShowToast("评论被禁用");
            }
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Ends the refresh on failure too, so the pull-to-refresh header does not stay in its
        // refreshing state.
        testListViewFrame.refreshComplete();
    }

    private void cancelkeyboard() {
        // Hides the soft keyboard using the comment field's window token; the 0 flag adds no extra
        // hide conditions.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etXiepinglun.getWindowToken(), 0);
    }

}
