package com.talrevex.dandy.shanhaijin.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.fragment.Home;
import com.talrevex.dandy.shanhaijin.fragment.ParentingFragment;
import com.talrevex.dandy.shanhaijin.fragment.SchoolGroup;
import com.talrevex.dandy.shanhaijin.fragment.Shezhi;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.SPUtils;

/**
 * 主界面: the tabs 首页 (Home), 育儿经 (ParentingFragment), 班级群 (SchoolGroup) and 我的 (Shezhi),
 * the same for every role. A page is added the first time its tab is chosen and then only shown
 * or hidden. 更多 opens the screens that have no tile of their own.
 */
public class HomeActivity extends BaseActivity implements Constants.OnBreaker {
    /**
     * Set to 1 after the avatar or nickname changed (InformationActivity, ModifyNameActivity,
     * Myinformeiyion); onResume then reloads the 我的 tab once and resets it.
     */
    public static int Count = 0;

    private TextView[] tabs;
    private ImageView ivInformation;     //家校消息的红点
    private ImageView ivYuer;            //育儿经的红点
    private Home home;
    private Shezhi shezhi;
    private Fragment[] fragments;
    private int index = -1;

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
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        tabs = new TextView[]{getView(R.id.tv_home), getView(R.id.tv_parenting), getView(R.id.tv_group), getView(R.id.tv_me)};
        ivInformation = getView(R.id.iv_information);
        ivYuer = getView(R.id.iv_yuer);
    }

    @Override
    protected void initData() {
        home = new Home();
        shezhi = new Shezhi();
        fragments = new Fragment[]{home, new ParentingFragment(), new SchoolGroup(), shezhi};
        SelectTab(0);
    }

    @Override
    protected void setListener() {
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        getView(R.id.tv_more).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home:
                SelectTab(0);
                break;
            case R.id.tv_parenting:
                SelectTab(1);
                break;
            case R.id.tv_group:
                SelectTab(2);
                break;
            case R.id.tv_me:
                SelectTab(3);
                break;
            case R.id.tv_more:
                ShowMore();
                break;
        }
    }

    /**
     * 切换页面
     */
    private void SelectTab(int i) {
        if (i == index) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (index >= 0) {
            transaction.hide(fragments[index]);
        }
        if (fragments[i].isAdded()) {
            transaction.show(fragments[i]);
        } else {
            transaction.add(R.id.fl_content, fragments[i]);
        }
        transaction.commit();
        for (int j = 0; j < tabs.length; j++) {
            tabs[j].setSelected(j == i);
        }
        index = i;
    }

    /**
     * 更多: 信息发布, 安全GPS, 树宝宝 and 师资库.
     */
    private void ShowMore() {
        final Class<?>[] screens = {InformationDeliveryActivity.class, SecurityGPSActivity.class, TreeBabyClass.class, TeacherLibraryActivity.class};
        new AlertDialog.Builder(mContext)
                .setItems(new String[]{"信息发布", "安全GPS", "树宝宝", "师资库"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(mContext, screens[which]));
                    }
                })
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Other screens take the push callback while they are open; this screen takes it back.
        Constants.setOnBreaker(this);
        if (Count == 1) {
            Count = 0;
            if (shezhi.isAdded()) {
                shezhi.setData();
            }
        }
        GetBreak();
    }

    /**
     * Push messages (MyReceiver) and returns to this screen refresh the dots: the grid's own dots,
     * the release mark on 我的, and the "information" and "yuer" flags on the tabs.
     */
    @Override
    public void GetBreak() {
        if (home.isAdded()) {
            home.HomenotifyDataSetChanged();
        }
        if (shezhi.isAdded()) {
            shezhi.SpRelease();
        }
        if (fragments[1].isAdded()) {
            ((ParentingFragment) fragments[1]).initData();
        }
        ivInformation.setVisibility("1".equals(SPUtils.get("type", "information", "")) ? View.VISIBLE : View.GONE);
        ivYuer.setVisibility("1".equals(SPUtils.get("type", "yuer", "")) ? View.VISIBLE : View.GONE);
    }

    /**
     * 退出登录 (Shezhi): back to the login screen, whose "type" extra stops the auto-login.
     */
    public void setOut() {
        startActivity(new Intent(mContext, LoginActivity.class).putExtra("type", "1"));
        finish();
    }
}
