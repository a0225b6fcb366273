/*
 * Shows the installed app's version and offers to call a phone number. initData puts the result of
 * getVersion into tvVersion. Tapping tvPhone opens a confirm dialog whose positive button places
 * the call, and it requests the call permission first if it has not been granted.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;

public class Myguanyu extends BaseActivity {
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "关于";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_myguanyu;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // If the version lookup fails, the text ends in just "V".
        tvVersion.setText("当前版本：V" + getVersion());
    }

    @Override
    protected void setListener() {

    }


    @OnClick(R.id.tv_phone)
    public void onClick() {
        // The positive button dismisses the dialog before it checks the permission. The negative
        // button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(mContext).setTitle("提示").setMessage("是否拨打电话！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // ACTION_CALL dials at once without showing the dialer and requires the CALL_PHONE
                // permission. The system asks for it first; the user confirms again after granting it.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 tags this permission request; no call is placed on this tap.
                    ActivityCompat.requestPermissions(Myguanyu.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                // Reached only when the permission is granted; the number is wrapped in a tel: URI
                // for the call intent.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "00000000000"));
                startActivity(intent);
            }
        }).setNegativeButton("取消", null).show();
    }

    /**
     * Reads this package's versionName through PackageManager. On any exception it prints the
     * stack trace and returns the empty initial value.
     */
    public String getVersion() {
        String version = "";
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            version = "" + info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }
}
