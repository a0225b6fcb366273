/*
 * Runs the "上传照片" screen, where the user picks up to nine photos from the gallery or camera into a
 * grid and then either hands the paths back or uploads them. The grid's backing list holds the
 * chosen paths followed by an empty "add" entry while there is room; the dialog, both result
 * handlers and the "type" prefill all keep that shape. When the intent "type" is "999" or "998",
 * the paths are read from and written back to the static Images lists of ShiZiqiuzhifabu or
 * ShiZiFabu, and nothing is uploaded. Otherwise release compresses and Base64-encodes each photo
 * in turn, posts them all in one request, and then posts the returned paths as album images for
 * the intent "id".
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
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.UploadPotoAlbumAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.ImageBean;
import com.talrevex.dandy.shanhaijin.bean.WriteHomeSafeBean;
import com.talrevex.dandy.shanhaijin.utils.Base64;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.utils.UploadImagUtil;
import com.test720.auxiliary.Utils.L;
import com.yongchun.library.utils.FileUtils;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 上传照片
 *
 */
public class UploadPhotoAlbum extends BaseActivity {


    @BindView(R.id.gv_view)
    GridView gvView;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    private UploadPotoAlbumAdapter uploadPotoAlbumAdapter;
    /**
     * Grid entries, at most nine: real photos carry a path in url, and one trailing entry with a
     * null url serves as the add slot whenever fewer than nine entries exist.
     */
    private List<WriteHomeSafeBean> writeHomeSafeBeanList;
    private AlertDialog picDialogImage;
    private ImageView ivIcon;
    /**
     * Output file of the pending camera capture, read back when request 67 returns.
     */
    private String cameraPath;
    /**
     * One ImageBean per photo compressed so far, holding its Base64 data and file extension, in
     * grid order.
     */
    private List<ImageBean> files = new ArrayList<>();
    /**
     * Request codes passed to Post so Getsuccess can tell the file upload reply from the album
     * reply.
     */
    private int UploadPlatformFile_URL = 102;
    private int AddAlbumImage_URL = 101;
    /**
     * Index into writeHomeSafeBeanList of the photo currently being compressed during an upload.
     */
    private int count = 0;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "上传照片";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_upload_photo_album;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Starts with only the add slot, so the grid shows a single empty cell when nothing is
        // prefilled.
        writeHomeSafeBeanList = new ArrayList<>();
        writeHomeSafeBeanList.add(new WriteHomeSafeBean());
        uploadPotoAlbumAdapter = new UploadPotoAlbumAdapter(writeHomeSafeBeanList, mContext);
        // Type "999" and "998" differ only in which static Images list they read; any other type,
        // or none, leaves the grid empty.
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("999")) {
            List<String> list = ShiZiqiuzhifabu.Images;
            if (list.size() > 0) {
                // Here the list always holds just the add slot, so it is cleared; for example 3
                // stored paths give 3 entries plus a new add slot, 4 in all.
                if (writeHomeSafeBeanList.size() == 1) {
                    writeHomeSafeBeanList.clear();
                } else {
                    writeHomeSafeBeanList.remove(writeHomeSafeBeanList.size() - 1);
                }
                for (int i = 0; i < list.size(); i++) {
                    WriteHomeSafeBean writeHomeSafeBean = new WriteHomeSafeBean();
                    writeHomeSafeBean.setState(false);
                    writeHomeSafeBean.setUrl(list.get(i));
                    writeHomeSafeBeanList.add(writeHomeSafeBean);
                }
                // Nine stored paths fill the grid, so no add slot is appended and no further
                // picking is possible.
                if (writeHomeSafeBeanList.size() < 9) {
                    writeHomeSafeBeanList.add(new WriteHomeSafeBean());
                }
                L.e("" + writeHomeSafeBeanList.size());
                uploadPotoAlbumAdapter.notifyDataSetChanged();
            }
        } else if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("998")) {
            List<String> list = ShiZiFabu.Images;
            if (list.size() > 0) {
                if (writeHomeSafeBeanList.size() == 1) {
                    writeHomeSafeBeanList.clear();
                } else {
                    writeHomeSafeBeanList.remove(writeHomeSafeBeanList.size() - 1);
                }
                for (int i = 0; i < list.size(); i++) {
                    WriteHomeSafeBean writeHomeSafeBean = new WriteHomeSafeBean();
                    writeHomeSafeBean.setState(false);
                    writeHomeSafeBean.setUrl(list.get(i));
                    writeHomeSafeBeanList.add(writeHomeSafeBean);
                }
                if (writeHomeSafeBeanList.size() < 9) {
                    writeHomeSafeBeanList.add(new WriteHomeSafeBean());
                }
                L.e("" + writeHomeSafeBeanList.size());
                uploadPotoAlbumAdapter.notifyDataSetChanged();
            }
        }
        // The adapter is attached after the list is filled, so the prefilled photos appear on
        // first layout.
        gvView.setAdapter(uploadPotoAlbumAdapter);
    }

    @Override
    protected void setListener() {
        gvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the add slot opens the picker; tapping an existing photo does nothing here.
                if (writeHomeSafeBeanList.get(position).getUrl() == null) {
                    showPicDialog();
                }
            }
        });
    }

    @OnClick(R.id.tv_release)
    public void onClick() {
        // For these two types, release only copies the non-empty paths back into the static list,
        // sets its count to 1 and closes; the add slot is skipped by the null check.
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("999")) {
            ShiZiqiuzhifabu.Images.clear();
            for (int i = 0; i < writeHomeSafeBeanList.size(); i++) {
                if (writeHomeSafeBeanList.get(i).getUrl() != null) {
                    ShiZiqiuzhifabu.Images.add(writeHomeSafeBeanList.get(i).getUrl());
                }
            }
            ShiZiqiuzhifabu.count = 1;
            finish();
        } else if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("998")) {
            ShiZiFabu.Images.clear();
            for (int i = 0; i < writeHomeSafeBeanList.size(); i++) {
                if (writeHomeSafeBeanList.get(i).getUrl() != null) {
                    ShiZiFabu.Images.add(writeHomeSafeBeanList.get(i).getUrl());
                }
            }
            ShiZiFabu.count = 1;
            finish();
        } else if (writeHomeSafeBeanList.size() > 1) {
            ShowDialong("");
            files.clear();
            // files and count are reset because an earlier failed attempt can leave them partly
            // filled; the chain starts at index 0, which always holds a photo because photos
            // precede the add slot.
            count = 0;
            setSaveImag(writeHomeSafeBeanList.get(0).getUrl());
        } else {
            ShowToast("请选择上传的相片");
        }

    }

    /**
     * 上传文件
     *
     * @param files
     */
    private void UploadPlatformFile(String files) {
        // files is a comma-joined list of objects, so the body becomes {"FileArray":
        // [{"Data":"…","Extensions":"jpg"},…]}, which is then Base64-encoded before posting.
        String params = "{\"FileArray\": [" + files + "]}";
        L.e(params);
        params = Base64.encode(params.getBytes());
        Post(Constants.UploadPlatformFile, params, UploadPlatformFile_URL, false, false, "");
    }

    /**
     * 上传相册图片
     */
    private void AddAlbumImage(String PathList) {
        // PathList is inserted unquoted because it is already JSON array text taken from the
        // upload reply, giving {"AlbumID":"<id>","Image":["…"]}.
        String params = "{\"AlbumID\":\"" + getIntent().getStringExtra("id") + "\",\"Image\":" + PathList + "}";
        L.e(params);
        params = Base64.encode(params.getBytes());
        Post(Constants.AddAlbumImage, params, AddAlbumImage_URL, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int requestCode) {
        super.Getsuccess(jsonObject, requestCode);
        if (requestCode == AddAlbumImage_URL) {
            // The album post is the last step, so the progress dialog opened in onClick is closed
            // only here or on failure.
            DismissDialong();
            Constants.MarvellousCount = 5;
            finish();
        } else if (requestCode == UploadPlatformFile_URL) {
            // Strips the wrapper so only the array is left; for example
            // {"FilePathArray":["a.jpg"]} becomes ["a.jpg"]. Every "}" is removed, not only the
            // last one.
            String PathList = jsonObject.toString().replace("{\"FilePathArray\":", "").replace("}", "");
            AddAlbumImage(PathList);
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Resets the upload index so the next release starts again from the first photo.
        count = 0;
        DismissDialong();
    }

    /**
     * 显示选择照片方式的弹框
     */
    private void showPicDialog() {
        //1.创建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        picDialogImage = builder.create();
        // The dialog is shown before its window is styled; the position, background, width and
        // content below are applied to the already-showing window.
        picDialogImage.show();
        //2.获取window
        Window window = picDialogImage.getWindow();
        //我们调整window的位置  底部
        window.setGravity(Gravity.BOTTOM);
        //设置dialog背景
        window.setBackgroundDrawableResource(android.R.color.white);
        //获取dialog布局
        View v = View.inflate(this, R.layout.paizhao, null);
        v.findViewById(R.id.upload_from_local).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectCount;

                // Computes how many more photos may be picked. A full list of nine gives 1 if its
                // last entry is the add slot and 0 otherwise; a shorter list always ends in the
                // add slot, so size 4 (3 photos) gives 9 − 3 = 6.
                if (writeHomeSafeBeanList.size() == 9) {
                    if (writeHomeSafeBeanList.get(8).getUrl() == null) {
                        selectCount = 1;
                    } else {
                        selectCount = 0;
                    }
                } else {
                    selectCount = (9 - (writeHomeSafeBeanList.size() - 1));
                }
                ImageSelectorActivity.start(mContext, selectCount, 1, false, false, false);
                picDialogImage.cancel();//点击后消失
            }
        });
        v.findViewById(R.id.take_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拍照获取照片
                File outFile = FileUtils.createCameraFile(mContext);
                // Kept in a field because the camera result carries no path; it is also saved
                // across activity recreation.
                cameraPath = outFile.getAbsolutePath();
                startActivityForResult(
                        new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outFile)),
                        67);
                picDialogImage.cancel();
            }
        });
        v.findViewById(R.id.pic_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picDialogImage.cancel();
            }
        });
        //点击外部可取消
        picDialogImage.setCanceledOnTouchOutside(true);
        //得到管理器，获得屏幕的宽高来设置dialog
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lParams = window.getAttributes();
        // Stretches the dialog to the full display width.
        lParams.width = display.getWidth();
        window.setAttributes(lParams);
        //dialog添加布局
        window.setContentView(v);
    }

    /**
     * Compresses the photo at index count and encodes it, then calls itself for the next photo, so
     * the photos are processed strictly one after another; the whole batch is posted only after
     * the last photo succeeds.
     */
    private void setSaveImag(String url) {
        L.e("" + url);
        Luban.get(this)
                .load(new File(url))                     //传人要压缩的图片
                .putGear(3)      //设定压缩档次，默认三挡
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩成功后调用，返回压缩后的图片文件
                        String base64 = null;
                        try {
                            base64 = UploadImagUtil.encodeBase64File(file.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            onError(e);
                            return;
                        }
                        ImageBean imageBean = new ImageBean();
                        imageBean.setImageName(base64);
                        // The extension is everything after the last dot of the path, so
                        // "/a/IMG_1.jpg" gives "jpg"; a path without a dot yields the whole path.
                        String name = writeHomeSafeBeanList.get(count).getUrl();
                        String format = name.substring(name.lastIndexOf(".") + 1);
                        imageBean.setFormat(format);
                        files.add(imageBean);
                        count++;
                        L.e(writeHomeSafeBeanList.size() + "======" + count);
                        // With 2 photos plus the add slot, the first success sets count to 1 and
                        // recurses; the second sets count to 2, finds the add slot at index 2, and
                        // uploads both.
                        if (writeHomeSafeBeanList.size() > count) {
                            if (writeHomeSafeBeanList.get(count).getUrl() != null) {
                                setSaveImag(writeHomeSafeBeanList.get(count).getUrl());
                            } else {
                                String json = "";
                                L.e("===" + files.size());
                                for (int i = 0; i < files.size(); i++) {
                                    // Separates objects with commas and omits the comma after the
                                    // last one, so the result fits inside the array brackets in
                                    // UploadPlatformFile.
                                    json += files.size() - 1 == i ? "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"}" : "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"},";
                                }
                                UploadPlatformFile(json);
                            }
                        } else {
                            // Reached when all nine entries are photos, so the index runs past the
                            // end with no add slot to stop at.
                            String json = "";
                            L.e("===" + files.size());
                            for (int i = 0; i < files.size(); i++) {
                                json += files.size() - 1 == i ? "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"}" : "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"},";
                            }
                            UploadPlatformFile(json);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Also called from onSuccess when encoding fails; it stops the chain
                        // without resetting count, which onClick resets on the next release.
                        DismissDialong();
                        ShowToast("图片压缩失败");
                    }
                }).launch();    //启动压缩
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may cause this activity to be destroyed while it runs, so the path is
        // stored in the state bundle and restored below.
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraPath = savedInstanceState.getString("cameraPath");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Gallery picks arrive here as an "outputList" of paths.
            if (requestCode == 66) {//相册返回
                ArrayList<String> list = (ArrayList<String>) data.getSerializableExtra("outputList");
                // Drops the trailing add slot, appends the new paths, then re-adds the slot if
                // room remains; 2 photos plus slot plus 4 picked gives 6 photos and a slot, 7
                // entries.
                if (writeHomeSafeBeanList.size() == 1) {
                    writeHomeSafeBeanList.clear();
                } else {
                    writeHomeSafeBeanList.remove(writeHomeSafeBeanList.size() - 1);
                }
                for (int i = 0; i < list.size(); i++) {
                    WriteHomeSafeBean writeHomeSafeBean = new WriteHomeSafeBean();
                    writeHomeSafeBean.setState(false);
                    writeHomeSafeBean.setUrl(list.get(i));
                    writeHomeSafeBeanList.add(writeHomeSafeBean);
                }
                if (writeHomeSafeBeanList.size() < 9) {
                    writeHomeSafeBeanList.add(new WriteHomeSafeBean());
                }
                L.e("" + writeHomeSafeBeanList.size());
                uploadPotoAlbumAdapter.notifyDataSetChanged();
            } else if (requestCode == 67) {//拍照返回
                // 通知SD卡更新插入的图片
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(cameraPath))));
                // Same reshaping as the gallery branch, with the single captured path.
                if (writeHomeSafeBeanList.size() == 1) {
                    writeHomeSafeBeanList.clear();
                } else {
                    writeHomeSafeBeanList.remove(writeHomeSafeBeanList.size() - 1);
                }
                WriteHomeSafeBean writeHomeSafeBean = new WriteHomeSafeBean();
                writeHomeSafeBean.setState(false);
                writeHomeSafeBean.setUrl(cameraPath);
                writeHomeSafeBeanList.add(writeHomeSafeBean);
                if (writeHomeSafeBeanList.size() < 9) {
                    writeHomeSafeBeanList.add(new WriteHomeSafeBean());
                }
                uploadPotoAlbumAdapter.notifyDataSetChanged();
            }
        }
    }

}
