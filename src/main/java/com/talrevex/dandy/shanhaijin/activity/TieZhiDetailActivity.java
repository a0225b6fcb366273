/*
 * Shows one article with its images and comments, and lets the user post a comment or report the
 * article. initView adds the article header to the list, initData sets up the comment adapter and
 * requests the detail, and Getsuccess fills the header, image strip and comment list when that
 * response arrives. Posting a comment sends a second request, and its reply is appended to the
 * list locally. The two request codes route each response inside Getsuccess, GetFail shows the
 * retry layout, and the article id always comes from the launching intent's "id" extra.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.MyDetailAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.TieZhiDetailBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.view.ChildRadioGroup;
import com.talrevex.dandy.shanhaijin.view.KeyboardListenRelativeLayout;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TieZhiDetailActivity extends BaseActivity {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.layout_bg)
    RelativeLayout layoutBg;
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.layout_report)
    RelativeLayout layoutReport;
    @BindView(R.id.et_xiepinglun)
    EditText etXiepinglun;
    @BindView(R.id.fabiao)
    TextView fabiao;
    @BindView(R.id.scroll_bg)
    ScrollView scrollBg;
    @BindView(R.id.layout_keybiar)
    KeyboardListenRelativeLayout layoutKeybiar;
    //详情
    TextView tvName, tvData, tvTitle, tvContent;
    RoundImageView ivIcon;
    /**
     * Backing list owned by myDetailAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be reassigned after initData or the adapter keeps
     * showing the old list.
     */
    private List<TieZhiDetailBean> tieZhiDetailBeaList;
    private MyDetailAdapter myDetailAdapter;
    /**
     * Request codes passed to Post and returned as the what argument of Getsuccess; they must stay
     * distinct so each response reaches the right branch.
     */
    private int GetArticleDetail_URL = 101, AddArticleComment_URL = 102;
    LinearLayout layoutIamgBg;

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
        return R.layout.activity_tie_zhi_detail;
    }

    @Override
    protected void initView() {
        // The header is inflated without a parent, so the list supplies its layout params when it
        // is added.
        View myDetail = LayoutInflater.from(mContext).inflate(R.layout
                .activity_tie_zhi_detail_head, null);
        ivIcon = myDetail.findViewById(R.id.iv_icon);
        tvName = myDetail.findViewById(R.id.tv_name);
        tvData = myDetail.findViewById(R.id.tv_data);
        tvTitle = myDetail.findViewById(R.id.tv_title);
        tvContent = myDetail.findViewById(R.id.tv_content);
        layoutIamgBg = myDetail.findViewById(R.id.layout_iamg_bg);
        // On older platform levels a header must be added before setAdapter, which initData calls.
        listView.addHeaderView(myDetail);
    }

    @Override
    protected void initData() {
        if (Constants.AllowComment == 0) {//隐藏评论
            scrollBg.setVisibility(View.GONE);
        }
        tieZhiDetailBeaList = new ArrayList<>();
        myDetailAdapter = new MyDetailAdapter(tieZhiDetailBeaList, mContext);
        listView.setAdapter(myDetailAdapter);
        GetArticleDetail();
    }

    @Override
    protected void setListener() {
        layoutKeybiar.setOnKeyboardStateChangedListener(new KeyboardListenRelativeLayout
                .IOnKeyboardStateChangedListener() {
            @Override
            public void onKeyboardStateChanged(int state) {
                switch (state) {
                    // Only state -3 is acted on; every other keyboard state is ignored.
                    case -3:
                        //软键盘弹起
                        scrollBg.fullScroll(ScrollView.FOCUS_DOWN);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @OnClick({R.id.rl_fanhui, R.id.text_loagding, R.id.fabiao, R.id.layout_report})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.text_loagding:
                // Tapping the loading or error text retries the detail request.
                GetArticleDetail();
                break;
            case R.id.fabiao:
                // Only an exactly empty input is rejected; text made only of spaces is still sent.
                if (etXiepinglun.getText().toString().equals("")) {
                    ShowToast("请输入评论内容");
                } else {
                    // The keyboard is hidden before the request is posted.
                    cancelkeyboard();
                    AddArticleComment();
                }
                break;
            case R.id.layout_report:
                // Passes the same article id on to the report screen.
                startActivity(new Intent(mContext, FeedbackReportActivity.class)
                        .putExtra("id", getIntent().getStringExtra("id")));
                break;
        }
    }

    /**
     * 取消键盘
     */
    private void cancelkeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etXiepinglun.getWindowToken(), 0); //隐藏键盘
    }

    private void GetArticleDetail() {
        // Hides the network-error layout before each request; GetFail shows it again if the
        // request fails.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> simpleParams = new HashMap<>();
        simpleParams.put("ID", getIntent().getStringExtra("id"));
        Post(Constants.GetArticleDetail, simpleMapToJsonStr(simpleParams), GetArticleDetail_URL, true, true, "");
    }

    private void AddArticleComment() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> simpleParams = new HashMap<>();
        simpleParams.put("ArticleID", getIntent().getStringExtra("id"));
        simpleParams.put("UserID", Constants.UserID + "");
        simpleParams.put("Content", etXiepinglun.getText().toString());
        Post(Constants.AddArticleComment, simpleMapToJsonStr(simpleParams), AddArticleComment_URL, true, true, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonobject, int what) {
        super.Getsuccess(jsonobject, what);
        if (GetArticleDetail_URL == what) {
            final JSONObject object = jsonobject.getJSONObject("Article");
            Glide.with(mContext).load(Constants.setImagUrl(object.getString("HeadPortrait"))).centerCrop().into(ivIcon);
            tvName.setText(object.getString("UserNickName"));
            // replaceAll takes a regular expression, and this one has no special characters, so
            // each literal u000du000a sequence in the text becomes a line break.
            tvTitle.setText(object.getString("Title").replaceAll("u000du000a", "\n"));
            tvContent.setText(object.getString("Content").replaceAll("u000du000a", "\n"));
            tvData.setText(object.getString("DT"));
            // The image strip and the shared Constants.Pictures list are cleared and rebuilt
            // together, so entry i of the list matches image view i.
            layoutIamgBg.removeAllViews();
            Constants.Pictures.clear();
            for (int i = 0; i < object.getJSONArray("Images").size(); i++) {
                ImageView imageView = new ImageView(mContext);
                Constants.Pictures.add(Constants.setImagUrl(object.getJSONArray("Images").getString(i)));
                imageView.setLayoutParams(new ChildRadioGroup.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, Constants.dip2px(mContext, 200)));
                imageView.setPadding(0, 10, 0, 0);
                Glide.with(mContext).load(Constants.setImagUrl(object.getJSONArray("Images")
                        .getString(i))).centerCrop().into(imageView);
                // The anonymous listener needs a final copy of i to capture.
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The carousel opens only when Pictures holds exactly this article's image
                        // count; with three images, tapping the second sends index "1" as a string
                        // extra.
                        if (Constants.Pictures.size() == object.getJSONArray("Images").size()) {
                            startActivity(new Intent(mContext, PictureCarouselActivity.class)
                                    .putExtra("index", finalI + ""));

                        }

                    }
                });
                layoutIamgBg.addView(imageView);
            }
            // The comment list is replaced with the comments from this response.
            tieZhiDetailBeaList.clear();
            tieZhiDetailBeaList.addAll(JSONArray.parseArray(object.getJSONArray("Comment").toJSONString(), TieZhiDetailBean.class));
            myDetailAdapter.notifyDataSetChanged();
            // The content layout becomes visible only after a detail response has filled it.
            layoutBg.setVisibility(View.VISIBLE);
        } else if (AddArticleComment_URL == what) {
            // On Result 0 the input is cleared and the reply's Comment object is appended locally
            // instead of reloading the article; Results -1 and -2 show a toast, and any other
            // value changes nothing.
            if (jsonobject.getIntValue("Result") == 0) {
                etXiepinglun.setText("");
                JSONObject object = jsonobject.getJSONObject("Comment");
                TieZhiDetailBean tieZhiDetailBean = new TieZhiDetailBean();
                tieZhiDetailBean.setCommentContent(object.getString("CommentContent"));
                tieZhiDetailBean.setUserNickName(object.getString("UserNickName"));
                tieZhiDetailBean.setCommentDT(object.getString("CommentDT"));
                tieZhiDetailBean.setUserHeadPortrait(object.getString("UserHeadPortrait"));
                tieZhiDetailBean.setUserID(object.getIntValue("UserID"));
                tieZhiDetailBeaList.add(tieZhiDetailBean);
                myDetailAdapter.notifyDataSetChanged();
            } else if (jsonobject.getIntValue("Result") == -1) {
                ShowToast("平台配置失败");
            } else if (jsonobject.getIntValue("Result") == -2) {
                ShowToast("评论被禁用");
            }
        }

    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Shows the retry layout, whose text re-sends the detail request when tapped.
        layoutNetwork.setVisibility(View.VISIBLE);
    }

}
