/*
 * Lists account-permission entries from Myteactheradapter and opens a bottom dialog when a row is
 * tapped. The item listener ignores the position, so every row opens the same dialog.
 * showjiazaiialog2 builds that dialog fresh each time, and it closes through its finish button, a
 * touch outside or the back key.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.Myteactheradapter;
import com.test720.auxiliary.Utils.BarBaseActivity;

//账号权限
public class Myteacherquanxian extends BarBaseActivity {

    ListView listView;
    AlertDialog picDialog1;
    TextView finishButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myteacherquanxian);
        setTitleString("账号权限");
        initsde();
    }

    public void initsde() {
        listView = (ListView) getView(R.id.list);
        listView.setAdapter(new Myteactheradapter(this));
        setItemClickListener();

    }

    /**
     * 条目点击事件
     */
    public void setItemClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showjiazaiialog2();
            }
        });
    }

    private void showjiazaiialog2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Each tap creates a new dialog and overwrites picDialog1, so the finish button cancels
        // whichever dialog was created last.
        picDialog1 = builder.create();
        // show() comes before setContentView, so the inflated layout replaces the alert's own
        // content. The window gets a white background and the full display width so it sits as a
        // sheet along the bottom.
        picDialog1.show();
        Window window = picDialog1.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        View v = View.inflate(this, R.layout.dialogquanxian, null);
        finishButton= (TextView) v.findViewById(R.id.wanc);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picDialog1.cancel();
            }
        });


        picDialog1.setCanceledOnTouchOutside(true); //设置点击屏幕关闭dialog
        //获得窗体的尺寸
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lParams = window.getAttributes();
        lParams.width = display.getWidth(); //设置宽度
        window.setAttributes(lParams);
        window.setContentView(v);
    }

}
