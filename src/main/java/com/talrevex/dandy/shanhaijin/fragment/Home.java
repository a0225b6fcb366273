/*
 * Builds the home screen fragment: a grid of feature entries with a header holding an image
 * banner, plus the school name for non-visitor users. initView creates the views, and initData
 * then sets the grid adapter and sends three requests tagged 101, 102 and 103. Getsuccess routes
 * each response by that tag: 101 fills the banner and may offer an upgrade, while 102 and 103
 * refill the shared group and member lists in Constants. Read-state flags kept by SPUtils under
 * "type" are cleared when entries are opened and re-derived before the grid redraws.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.BabyPhotoAlbum;
import com.talrevex.dandy.shanhaijin.activity.BabyPositioningActivity;
import com.talrevex.dandy.shanhaijin.activity.ClassListActivity;
import com.talrevex.dandy.shanhaijin.activity.EverydayActivity;
import com.talrevex.dandy.shanhaijin.activity.MainActivity;
import com.talrevex.dandy.shanhaijin.activity.NoticeTwoActivity;
import com.talrevex.dandy.shanhaijin.activity.SchoolListActivity;
import com.talrevex.dandy.shanhaijin.activity.StarOfTheNetwork;
import com.talrevex.dandy.shanhaijin.activity.TimeVideo;
import com.talrevex.dandy.shanhaijin.activity.WeeklyActivity;
import com.talrevex.dandy.shanhaijin.activity.WeeklyRecipesActivity;
import com.talrevex.dandy.shanhaijin.adapter.HomeAdapter;
import com.talrevex.dandy.shanhaijin.adapter.NetworkImageHolderView;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.GroupBean;
import com.talrevex.dandy.shanhaijin.bean.MembersBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.view.HeaderGridView;
import com.test720.auxiliary.Utils.DialogUtil;
import com.test720.auxiliary.Utils.L;
import com.test720.auxiliary.Utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the banner's click listener, so banner taps arrive at onItemClick below.
 */
public class Home extends BaseFragment implements OnItemClickListener{
    private ConvenientBanner convenientBanner;
    private HeaderGridView gr_view;
    public HomeAdapter homeAdapter;



    /**
     * Banner image URLs, filled by the 101 response and handed to the banner in initBanner.
     */
    private List<String> networkImages;
    /**
     * Keys read from the SHJConfig object, one per possible banner image, so at most four images
     * are shown.
     */
    private String[] ImagKey = {"Pic1", "Pic2", "Pic3", "Pic4"};
    private String[] images = new String[5];
    private TextView tv_schoolname;
    /**
     * 获取首页轮播图
     */
    private int GETSHJCONFIG_URL = 101;
    private int i = 0;
    @Override
    protected void initView() {
        tv_schoolname = getView(R.id.tv_schoolname);
        // A CategoryID of 5 marks a visitor throughout this class; visitors get no school name
        // here.
        if (Constants.CategoryID != 5) {
            tv_schoolname.setText(Constants.SchoolName + "");
        }
        // The banner sits in a separately inflated header layout, so it is looked up on that view
        // rather than through getView.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_fragment_henad, null);
        gr_view = getView(R.id.gr_view);
        convenientBanner = view.findViewById(R.id.convenientBanner);


        gr_view.addHeaderView(view);

    }

    @Override
    protected void initData() {
        // Summary flags are derived before the adapter is created. initData uses gr_view from
        // initView, so initView must already have run.
        SpStatistics();
        SpParental();

        homeAdapter=new HomeAdapter(getActivity());

        gr_view.setAdapter(homeAdapter);

        networkImages = new ArrayList<>();

        // The three requests are sent together and their responses are handled independently in
        // Getsuccess, in whatever order they return.
        GetSHJConfig();

        GetAllGroup();

        GetAllGroupMember();
    }
    /**
     * 刷新首页
     */
    public void HomenotifyDataSetChanged(){
        SpStatistics();
        SpParental();
        homeAdapter.notifyDataSetChanged();
    }
    /**
     * 家校统计状态
     */
    private void SpStatistics() {
        // Clears the summary flag "information" only when the task, activity and notice flags are
        // all empty. If any one of them is non-empty, "information" is left unchanged.
        if(SPUtils.get("type","task","").equals("") && SPUtils.get("type","activity","").equals("") && SPUtils.get("type","notice","").equals("")){
            SPUtils.put("type","information","");
        }
    }
    /**
     * 家园互动状态
     */
    private void SpParental() {
        // Same rule for the interaction area: "yuer" is cleared only when "message" and Category1
        // through Category4 are all empty.
        if(SPUtils.get("type","message","").equals("") && SPUtils.get("type","Category1","").equals("") && SPUtils.get("type","Category2","").equals("") && SPUtils.get("type","Category3","").equals("") && SPUtils.get("type","Category4","").equals("")){
            SPUtils.put("type","yuer","");
        }
    }


    @Override
    protected void setListener() {
        gr_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Switches on the raw grid position. Positions with no case do nothing on click.
                switch (position) {
                    case 3:
                        if (Constants.CategoryID == 5) {
                            // Visitors get a prompt dialog instead of the screen. Cases 6 and 8
                            // skip this check and are open to everyone.
                            DialogUtil.ShowPrompt(getActivity(), "提示", " 亲,游客没有权限查看");
                        } else {
                            startActivity(new Intent(getActivity(), MainActivity.class));
                        }
                        break;
                    case 4:
                        if (Constants.CategoryID == 5) {
                            DialogUtil.ShowPrompt(getActivity(), "提示", " 亲,游客没有权限查看");
                        } else {
                            // Resets the shared Babyint value before the album screen opens.
                            Constants.Babyint=0;
                            startActivity(new Intent(getActivity(), BabyPhotoAlbum.class));
                            homeAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 5:
                        if (Constants.CategoryID == 5) {
                            DialogUtil.ShowPrompt(getActivity(), "提示", " 亲,游客没有权限查看");
                        } else {
                            // Clears the notice flag before redrawing, so the grid updates at
                            // once. The next SpStatistics call may then clear "information" as
                            // well.
                            SPUtils.put("type","notice","");
                            homeAdapter.notifyDataSetChanged();
                            startActivity(new Intent(getActivity(), NoticeTwoActivity.class));
                        }
                        break;
                    case 6:
                        SPUtils.put("type","activity","");
                        homeAdapter.notifyDataSetChanged();
                        startActivity(new Intent(getActivity(), WeeklyActivity.class));
                        break;
                    case 7:
                        if (Constants.CategoryID == 5) {
                            DialogUtil.ShowPrompt(getActivity(), "提示", " 亲,游客没有权限查看");
                        } else {
                            startActivity(new Intent(getActivity(), WeeklyRecipesActivity.class));
                        }
                        break;
                    case 8:
                        SPUtils.put("type","task","");
                        homeAdapter.notifyDataSetChanged();
                        // A CategoryID of 7 goes straight to one class's daily page, with ClassID
                        // passed as a string extra "id". Every other category picks a class from a
                        // list first.
                        if (Constants.CategoryID == 7) {
                            startActivity(new Intent(getActivity(), EverydayActivity.class).putExtra("id", "" + Constants.ClassID));
                        } else {
                            startActivity(new Intent(getActivity(), ClassListActivity.class));
                        }
                        break;
                    case 9:
                        if (Constants.CategoryID == 5) {
                            DialogUtil.ShowPrompt(getActivity(), "提示", " 亲,游客没有权限查看");
                        } else {
                            startActivity(new Intent(getActivity(), BabyPositioningActivity.class));
                        }
                        break;
                    case 10:
                        if (Constants.CategoryID == 5) {
                            DialogUtil.ShowPrompt(getActivity(), "提示", " 亲,游客没有权限查看");
                        } else {
                            startActivity(new Intent(getActivity(), SchoolListActivity.class));
                        }
                        break;
                    case 11:
                        if (Constants.CategoryID == 5) {
                            DialogUtil.ShowPrompt(getActivity(), "提示", " 亲,游客没有权限查看");
                        } else {
                            // Video opens only when the surveillance status is 1. Otherwise a
                            // toast says the current time period is not open.
                            if (Constants.CSurveillanceStatus == 1) {
                                startActivity(new Intent(getActivity(), TimeVideo.class));
                            } else {
                                ShowToast("当前时间段未开放");
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.home_fragment;
    }

    /**
     * Sends an empty body. The reply carries the banner images and the published app version.
     */
    private void GetSHJConfig() {
        Post(Constants.GetSHJConfig, "", GETSHJCONFIG_URL, false, false, "");
    }

    private void GetAllGroup() {
        HashMap<String, String> map = new HashMap<>();

        map.put("SchoolID", "" + Constants.SchoolID);

        // Sends SchoolID as the body under request code 102. The matching response replaces
        // Constants.groupBeanList.
        Post(Constants.GetAllGroup, simpleMapToJsonStr(map), 102, false, false, "");
    }

    private void GetAllGroupMember() {
        HashMap<String, String> map = new HashMap<>();

        map.put("SchoolID", "" + Constants.SchoolID);

        // Same request shape, under code 103, for the group members.
        Post(Constants.GetAllGroupMember, simpleMapToJsonStr(map), 103, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        //轮播图
        if (GETSHJCONFIG_URL == what) {
            // Nothing is shown unless Result is 1.
            if (1 == jsonObject.getIntValue("Result")) {
                for (int i = 0; i < ImagKey.length; i++) {
                    // Null keys are skipped, so the list only holds images that exist. For
                    // example, if only Pic1 and Pic3 are set, two URLs are added.
                    if (jsonObject.getJSONObject("SHJConfig").getString(ImagKey[i]) != null) {
                        //判断banner的图片是否有效
                        networkImages.add(Constants.setImagUrl(jsonObject.getJSONObject("SHJConfig").getString(ImagKey[i])));
                    }

                }

                // With no images the banner is never set up and stays empty.
                if(networkImages.size()>0){
                    initBanner();
                }
                L.e(getVersion()+"-==="+jsonObject.getJSONObject("SHJConfig").getFloat("APPVersion"));
                // Compares both versions as floats. For example, an installed versionName "1.2"
                // against an APPVersion of 1.3 shows the dialog, while an equal or lower
                // APPVersion does not.
                if (jsonObject.getJSONObject("SHJConfig").getFloat("APPVersion") > Float.parseFloat(getVersion())) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("是否升级该应用！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    Intent intent = new Intent();
                                    // Opens the download page through a generic VIEW intent, so
                                    // any app that handles the link can take it.
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse("https://www.pgyer.com/3wmM");
                                    intent.setData(content_url);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("返回", null)
                            .show();

                }
            }

        }
        //获取班组
        else if (what == 102) {
            // The shared list is cleared before it is refilled, so a repeated response replaces
            // the groups rather than adding to them.
            Constants.groupBeanList.clear();
            Constants.groupBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Group").toJSONString(), GroupBean.class));
        }
        //获取班组 成员
        else if (what == 103) {
            // The member list is replaced in the same way. Other screens read both lists from
            // Constants.
            Constants.membersBeanList.clear();
            Constants.membersBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Members").toJSONString(), MembersBean.class));
        }
    }
    /**
     * 设置轮播图
     */
    private void initBanner() {
        // Each page is drawn by a new NetworkImageHolderView over the URL list. The two indicator
        // images are the normal and selected dots.
        convenientBanner.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, networkImages)
                .setPageIndicator(new int[]{R.mipmap.ic_dot_nor, R.mipmap.ic_dot_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(this);

        // Starts auto-scrolling, moving to the next page every 5000 ms.
        convenientBanner.startTurning(5000);
    }


    @Override
    public void onItemClick(int position) {
        // Only the last banner page reacts, and only for non-visitors. For example, with three
        // images, a tap on position 2 opens the network-star screen.
        if (networkImages.size()-1 == position && Constants.CategoryID != 5) {
            startActivity(new Intent(getActivity(), StarOfTheNetwork.class));
        }
    }
    /**
     * 获取APP版本号
     * @return 版本名，失败时为空字符串
     */
    public String getVersion() {
        try {
            // Reads the installed package's own info. Flag 0 asks for no extra details.
            PackageManager manager = getActivity().getPackageManager();//获得packagemanager对象
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);//通过packagemanager 拿到packageinfo
            String version = info.versionName;//版本名
            // Appending "" turns a null versionName into the text "null".
            return version + "";
        } catch (Exception e) {
            // Any failure is only logged, and the method falls through to return an empty string.
            e.printStackTrace();
        }
        return "";
    }
}
