/*
 * Lets the user pick a new avatar from the gallery or the camera, previews it, then uploads it and
 * makes it the account's avatar. Picking starts in showPicDialog and returns in onActivityResult,
 * which stores the chosen file in cameraPath. The upload button then compresses that file,
 * Base64-encodes it and posts it as a platform file. The response to that first request carries a
 * relative path, which SetUserHeadPortrait posts as the new avatar; its success updates the global
 * avatar URL and closes the screen. The two responses are told apart by the request code passed to
 * Post and handed back to Getsuccess.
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

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Base64;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.utils.UploadImagUtil;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;
import com.test720.auxiliary.Utils.L;
import com.yongchun.library.utils.FileUtils;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

//个人信息
public class Myinformeiyion extends BaseActivity {
    @BindView(R.id.iv_icon)
    RoundImageView ivIcon;
    @BindView(R.id.layout_head_portrait)
    RelativeLayout layoutHeadPortrait;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    /**
     * Path of the image chosen for upload. It stays empty until onActivityResult accepts a gallery
     * pick or a camera shot, and the upload button refuses to go on while it is empty.
     */
    private String cameraPath = "";
    /**
     * File the camera writes into; copied to cameraPath only when the camera returns a picture.
     */
    private String cameraTempPath = "";
    /**
     * Request codes passed to Post and handed back as what in Getsuccess, which uses them to tell
     * the upload response from the avatar-change response.
     */
    private int SetUserHeadPortrait_URL = 101;//修改用户头像
    private int UploadPlatformFile_URL = 102;//上传平台文件接口
    private AlertDialog picDialogImage;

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
        return R.layout.activity_myinformeiyion;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Shows the current avatar from the global URL and falls back to the bundled default
        // drawable if that fails to load.
        Glide.with(mContext).load(Constants.HeadPortraitName).error(R.drawable.touxiang).centerCrop().into(ivIcon);
    }

    @Override
    protected void setListener() {

    }

    @Override
    @OnClick({R.id.layout_head_portrait, R.id.tv_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_head_portrait:
                showPicDialog();//拍照或者选择照片
                break;
            case R.id.tv_upload:
                // cameraPath is set only by onActivityResult, so this blocks an upload before any
                // picture was chosen.
                if (cameraPath.equals("")){
                    ShowToast("未选择新头像");
                }else {
                    SetViewfocus(view);
                    setSaveImag(cameraPath);//压缩照片后上传服务器
                }
                break;
        }
    }

    /**
     * 上传图片
     */
    private void UploadPlatformFile(String content) {
        // The loading dialog opened here stays up through both requests. It is closed only by the
        // avatar-change success or by GetFail.
        ShowDialong("");
        // Wraps the file object in a FileArray, e.g. content {"Data":"...","Extensions":"jpg"}
        // becomes {"FileArray": [{"Data":"...","Extensions":"jpg"}]}. The whole string is then
        // Base64-encoded before it is posted.
        String map = "{\"FileArray\": [" + content + "]}";
        map = Base64.encode(map.getBytes());
        Post(Constants.UploadPlatformFile, map, UploadPlatformFile_URL, false, false, "");
    }

    /**
     * 提交服务器更换头像
     */
    private void SetUserHeadPortrait(String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserID", "" + Constants.UserID);
        // content is the server-relative path taken from the upload response, not image data.
        map.put("HeadPortrait", content);
        Post(Constants.SetUserHeadPortrait, simpleMapToJsonStr(map), SetUserHeadPortrait_URL, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        // The upload response (102) does not close the loading dialog. It chains straight into
        // SetUserHeadPortrait with the first entry of FilePathArray, and only the 101 response
        // ends the flow.
        if (what == SetUserHeadPortrait_URL) {
            DismissDialong();
            ShowToast("修改成功");
            //设置成功
            Constants.HeadPortraitName = Constants.setImagUrl(jsonObject.getString("Path"));//新用户头像
            HomeActivity.Count = 1;
            finish();
        } else if (what == UploadPlatformFile_URL) {
            //上传到服务器相对地址
            SetUserHeadPortrait(jsonObject.getJSONArray("FilePathArray").getString(0));
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Closes the loading dialog when either request fails. cameraPath is kept, so the user can
        // tap upload again.
        DismissDialong();
    }

    private void showPicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        picDialogImage = builder.create();
        // show() runs before setContentView, so the inflated layout replaces the alert's built-in
        // content instead of being overwritten when the dialog first creates its views.
        picDialogImage.show();
        Window window = picDialogImage.getWindow();
        window.setGravity(Gravity.BOTTOM);
        View v = View.inflate(this, R.layout.paizhao, null);


        v.findViewById(R.id.upload_from_local).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开选择,本次允许选择的数量
                ImageSelectorActivity.start(mContext, 1, 2, false, false, false);
                picDialogImage.cancel();
            }
        });
        v.findViewById(R.id.take_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cameraTempPath is set before the camera starts, so the camera writes into this
                // file and the code-67 branch of onActivityResult reads the same path.
                File tempFile = FileUtils.createCameraFile(mContext);
                cameraTempPath = tempFile.getAbsolutePath();
                //使用相机
                startActivityForResult(
                        new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                                MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile)), 67);
                picDialogImage.cancel();
            }
        });
        //取消
        v.findViewById(R.id.pic_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picDialogImage.cancel();
            }
        });
        picDialogImage.setCanceledOnTouchOutside(true); //设置点击屏幕关闭dialog
        //获得窗体的尺寸
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lParams = window.getAttributes();
        // Stretches the dialog to the full display width, so the bottom-aligned sheet spans the
        // screen.
        lParams.width = display.getWidth(); //设置宽度
        window.setAttributes(lParams);
        window.setContentView(v);
    }

    /**
     * 压缩图片后以Base64上传
     */
    private void setSaveImag(final String cameraPath) {
        L.e("" + cameraPath);
        // Compression is asynchronous: nothing is uploaded until onSuccess receives the compressed
        // file.
        Luban.get(this)
                .load(new File(cameraPath))//传入要压缩的图片
                .putGear(3)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 得到压缩后的图片，并上传
                        String uploadBuffer = null;
                        try {
                            uploadBuffer = UploadImagUtil.encodeBase64File(file.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // An encoding failure goes to onError, so the user sees the same
                            // failure toast, and the return stops the upload.
                            onError(e);
                            return;
                        }
                        // The extension is taken from the original path, not the compressed file,
                        // e.g. "/x/photo.jpg" has its last dot at 8, so substring(9) gives "jpg".
                        int index = cameraPath.lastIndexOf(".") + 1;
                        String end = cameraPath.substring(index);
                        String path = "{\"Data\":\"" + uploadBuffer + "\",\"Extensions\":\"" + end + "\"}";
                        UploadPlatformFile(path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowToast("图片处理失败");
                    }
                }).launch();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the activity can be recreated while the camera app is in front. Without
        // it, the code-67 result would see only the empty default instead of the file the camera
        // wrote.
        outState.putString("cameraTempPath", cameraTempPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraTempPath = savedInstanceState.getString("cameraTempPath");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves cameraPath unchanged, so any earlier choice stays
        // selected.
        if (resultCode == RESULT_OK) {
            if (requestCode == 66) {
                // The request-66 branch reads the path list under "outputList" and uses only its
                // first entry.
                List<String> images = (List<String>) data.getSerializableExtra("outputList");// 图片
                cameraPath = images.get(0);
            } else if (requestCode == 67) {
                cameraPath = cameraTempPath;
                //添加到系统相册
                sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                        .fromFile(new File(cameraPath))));
            }
            // Previews the new choice in place of the current avatar. Nothing is sent to the
            // server until the upload button is tapped.
            Glide.with(mContext).load(cameraPath).centerCrop().into(ivIcon);
        }

    }
}
