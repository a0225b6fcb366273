/*
 * Shows the user's own posts as tabbed fragments, with tabs and title chosen from
 * Constants.CategoryID. initData builds a two-entry fragment list: MyJobWanted first, then either
 * Card (CategoryID 5) or MyRecruit. It adds only the first to content_frame and records it in
 * fragmentShow. Tab clicks go through switchContent, which adds a fragment on its first visit and
 * afterwards only hides and shows it, so each fragment keeps its state. The public delete methods
 * forward to the fragment that holds the list.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.fragment.Card;
import com.talrevex.dandy.shanhaijin.fragment.MyJobWanted;
import com.talrevex.dandy.shanhaijin.fragment.MyRecruit;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;

public class MyReleaseActivity extends BaseActivity {

    @BindView(R.id.main_tabhost)
    LinearLayout mainTabhost;
    private ArrayList<android.support.v4.app.Fragment> fragmentList;
    private FragmentManager manager;
    /**
     * The fragment now visible in content_frame; switchContent compares against it and updates it.
     */
    private android.support.v4.app.Fragment fragmentShow;
    private MyJobWanted myJobWanted;
    private MyRecruit myRecruit;
    private Card card;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "我的发布";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_my_release;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // For categories 7 and 8 the tab bar is hidden, so only the first fragment can be reached.
        if (Constants.CategoryID==7||Constants.CategoryID==8){
            mainTabhost.setVisibility(View.GONE);
        }
        if (Constants.CategoryID==6){
            tvNameTitle.setText("我的招聘");
        }else {
            tvNameTitle.setText("我的求职");
        }
        for (int i = 0; i < mainTabhost.getChildCount(); i++) {
            mainTabhost.getChildAt(i).setOnClickListener(new TabHostClickListener(i));
        }

        fragmentList = new ArrayList<>();
        myJobWanted=new MyJobWanted();
        fragmentList.add(myJobWanted);
        // Card and MyRecruit are both created whatever the category, so delete, deleteRecruit and
        // onResume can call them even when they are not in fragmentList.
        card=new Card();
        myRecruit=new MyRecruit();
        //按用户类别决定第二个标签页
        if (Constants.CategoryID==5){
            fragmentList.add(card);
        }else {
            fragmentList.add(myRecruit);
        }

        manager = getSupportFragmentManager();
        // Only the first fragment is added here; switchContent adds the second on its first visit.
        manager.beginTransaction().add(R.id.content_frame, fragmentList.get(0)).commit();
        fragmentShow = fragmentList.get(0);
        mainTabhost.getChildAt(0).setSelected(true);

    }

    @Override
    protected void setListener() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // isAdded stays false until the recruit tab has been opened once, and when CategoryID is 5
        // it stays false for good. Refresh therefore runs only on an attached MyRecruit.
        if (myRecruit.isAdded()){
            myRecruit.Refresh();
        }
    }

    public void delete(int pos,String id){
        card.DeleteJobWanted(pos,id);
    }
   public void deleteRecruit(int pos,String id){
        myRecruit.DeleteJob(pos,id);
    }
    /**
     * 标签栏的监听事件
     */
    class TabHostClickListener implements View.OnClickListener {
        int index = 0;
        TabHostClickListener(int index){
            this.index = index;
        }
        @Override
        public void onClick(View v) {
            mainTabhost.getChildAt(0).setSelected(index == 0);
            mainTabhost.getChildAt(1).setSelected(index == 1);
            // The index of the clicked child picks fragmentList.get(index).
            switchContent(fragmentShow,fragmentList.get(index));
        }
    }
    public void switchContent(Fragment from, Fragment to) {
        // Clicking the tab already shown does nothing.
        if (fragmentShow != to) {
            fragmentShow = to;
            android.support.v4.app.FragmentTransaction transaction = manager.beginTransaction();
            // Example: on the first tap of tab 1, from is MyJobWanted and to is not yet added, so
            // MyJobWanted is hidden and to is added. A later tap on tab 0 finds MyJobWanted
            // already added, so it hides to and shows MyJobWanted.
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.content_frame, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }
    public void DeletePost(int pos,String id){
        // The deletion in MyJobWanted runs only after the positive button; the negative button has
        // a null listener and just closes the dialog.
        new AlertDialog.Builder(mContext).setTitle("提示").setMessage("是否删除该帖子！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        myJobWanted.DeleteArticle(pos,id);
                    }
                }).setNegativeButton("返回", null).show();
    }
}
