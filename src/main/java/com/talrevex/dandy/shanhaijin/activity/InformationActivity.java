/*
 * Profile screen that shows the avatar, nickname and phone from Constants, and lets the user open
 * a name-editing screen or replace the avatar from the gallery or the camera. Replacing the avatar
 * runs as a chain. showPicDialog starts a picker or the camera, and onActivityResult previews the
 * chosen path and shows a progress dialog. setSaveImag compresses and Base64-encodes the file, and
 * UploadPlatformFile posts it with code 102. Getsuccess for 102 posts the returned path with code
 * 101, and Getsuccess for 101 stores the new avatar URL and sets HomeActivity.Count to 1.
 * cameraPath carries the file between these steps and survives recreation through the saved
 * instance state.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Base64;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.utils.UploadImagUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.test720.auxiliary.Utils.L;
import com.yongchun.library.utils.FileUtils;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人资料
 */
public class InformationActivity extends BaseActivity {
    @BindView(R.id.iv_icon)
    RoundedImageView ivIcon;
    @BindView(R.id.layout_icon)
    RelativeLayout layoutIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout_name)
    RelativeLayout layoutName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.layout_phone)
    RelativeLayout layoutPhone;
    private AlertDialog picDialogImage;
    /**
     * Path of the image being uploaded; it is set before the camera starts or from a picker
     * result, and onActivityResult reads it.
     */
    private String cameraPath = "";

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "个人资料";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_information;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // If the stored avatar URL fails to load, the bundled touxiang drawable is shown instead.
        Glide
                .with(getApplicationContext())
                .load(Constants.HeadPortraitName)
                .error(R.drawable.touxiang)
                .centerCrop()
                .into(ivIcon);
        tvName.setText(Constants.NickName);
        tvPhone.setText(Constants.UserName);
    }

    @Override
    protected void setListener() {

    }

    @Override
    @OnClick({R.id.layout_icon, R.id.layout_name, R.id.layout_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_icon:
                showPicDialog();
                break;
            case R.id.layout_name:
                startActivity(new Intent(mContext, ModifyNameActivity.class));
                break;
            case R.id.layout_phone:
                break;
        }
    }

    /**
     * 上传用户头像
     */
    private void UploadPlatformFile(String HeadPortrait) {
        // HeadPortrait is already a JSON object, e.g. {"Data":"...","Extensions":"jpg"}, so it
        // becomes the single element of FileArray; the whole string is then Base64-encoded before
        // the post, whose reply comes back with code 102.
        String json = "{\"FileArray\": [" + HeadPortrait + "]}";
        json = Base64.encode(json.getBytes());
        Post(Constants.UploadPlatformFile, json, 102, false, false, "");
    }

    /**
     * 设置用户头像
     */
    private void SetUserHeadPortrait(String pager) {
        HashMap<String, String> map = new HashMap<>();
        // The map is serialized by simpleMapToJsonStr, and the reply arrives in Getsuccess with
        // code 101.
        map.put("UserID", "" + Constants.UserID);
        map.put("HeadPortrait", pager);
        Post(Constants.SetUserHeadPortrait, simpleMapToJsonStr(map), 101, false, false, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Getsuccess sets Count to 1 after the avatar change; while it is 1, the nickname is
        // re-read so a changed Constants.NickName shows when this screen resumes.
        if (HomeActivity.Count == 1) {
            tvName.setText(Constants.NickName);
        }
    }

    @Override
    public void Getsuccess(JSONObject json, int what) {
        super.Getsuccess(json, what);
        // Code 101 is the SetUserHeadPortrait reply; it closes the progress dialog opened in
        // onActivityResult and turns the returned Path into the stored avatar URL through
        // Constants.setImagUrl.
        if (what == 101) {
            DismissDialong();
            ShowToast("修改成功");
            Constants.HeadPortraitName = Constants.setImagUrl(json.getString("Path"));
            HomeActivity.Count = 1;
        } else if (what == 102) {
            // Code 102 is the upload reply; only the first returned path is used, matching the
            // single file sent.
            JSONArray jsonArray = json.getJSONArray("FilePathArray");
            SetUserHeadPortrait(jsonArray.getString(0));
        }
    }

    private void showPicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // show() comes first because an AlertDialog builds its own content when shown; setting the
        // window's content view last replaces that with the custom layout, after the width has
        // been set to the display width.
        picDialogImage = builder.create();
        picDialogImage.show();
        Window window = picDialogImage.getWindow();
        window.setGravity(Gravity.BOTTOM); //可以设置显示的位置
        View v = View.inflate(this, R.layout.paizhao, null);//这里自定义对话框布局文件
        v.findViewById(R.id.upload_from_local).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageSelectorActivity.start(mContext,
                        1,
                        2,
                        false,
                        false,
                        false);
                picDialogImage.cancel();//点击相册图片，对话框消失
            }
        });
        v.findViewById(R.id.take_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = FileUtils.createCameraFile(mContext);
                // The path is recorded before the camera starts, because the code 67 branch of
                // onActivityResult reads the photo from cameraPath rather than from the result
                // intent.
                cameraPath = file.getAbsolutePath();
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                startActivityForResult(cameraIntent, 67);
                picDialogImage.cancel();
            }
        });
        v.findViewById(R.id.pic_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picDialogImage.cancel();
            }
        });
        picDialogImage.setCanceledOnTouchOutside(true);
        WindowManager wm = getWindowManager();//wm是一个WindowManager类型的对象
        Display d = wm.getDefaultDisplay();//d是一个Display类型的对象，这个对象与窗口管理器相联系，窗口管理器能够返回默认的显示对象
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.getWidth();//这一行代码设置了对话框的宽度为手机屏幕的宽度
        window.setAttributes(lp);
        window.setContentView(v);
    }

    /**
     * 保存图片
     */
    private void setSaveImag(final String cameraPath) {
        // The image is compressed with Luban at THIRD_GEAR, and the compressed file is
        // Base64-encoded into the upload JSON; the extension is still taken from the original
        // path.
        L.e("" + cameraPath);
        Luban.get(this)
                .load(new File(cameraPath))                     //传人要压缩的图片
                .putGear(Luban.THIRD_GEAR)      //设定压缩档次
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        String pager = null;
                        try {
                            pager = UploadImagUtil.encodeBase64File(file.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // An encoding failure goes through onError, so the progress dialog is
                            // dismissed and a toast is shown; the return stops the upload.
                            onError(e);
                            return;
                        }
                        // The extension is the text after the last dot, e.g. /a/b/photo.jpg gives
                        // jpg; with no dot, lastIndexOf returns -1 and the whole path is used.
                        String kuo = cameraPath.substring(cameraPath.lastIndexOf(".") + 1);
                        String json = "{\"Data\":\"" + pager + "\",\"Extensions\":\"" + kuo + "\"}";
                        UploadPlatformFile(json);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DismissDialong();
                        ShowToast("图片处理失败");
                    }
                }).launch();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a camera round trip which recreates the activity still knows where the
        // photo was written.
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraPath = savedInstanceState.getString("cameraPath");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return here, so no preview, dialog or upload starts.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 66) {
            // A code 66 result carries an outputList whose first entry becomes the new path; code
            // 67 is the camera request from showPicDialog, and its file is announced to the media
            // scanner.
            ArrayList PhotoList = (ArrayList) data.getSerializableExtra("outputList");
            cameraPath = (String) PhotoList.get(0);
        } else if (requestCode == 67) {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(cameraPath))));
        }
        // The local file is previewed at once, and the dialog from ShowDialong stays up until
        // Getsuccess for 101 or onError dismisses it.
        Glide.with(mContext)
                .load(cameraPath)
                .centerCrop()
                .into(ivIcon);
        ShowDialong("");
        setSaveImag(cameraPath);
    }
}
