/*
 * Lets the user write a titled post with up to nine pictures and publish it, to
 * Constants.AddArticle when the "marking" extra is "1" and otherwise to Constants.AddKnowledge.
 * Pictures come from the gallery selector or the camera into writeHomeSafeBeanList. While fewer
 * than nine are held, that list ends with an empty add cell. On release each picture is compressed
 * with Luban and Base64-encoded in turn, all of them are uploaded in one request, and the returned
 * path list is fed into the final post. Responses arrive in Getsuccess and are told apart by
 * request codes 101 to 103.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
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

public class WriteHomeSafeActivity extends BaseActivity {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_release)
    RelativeLayout layoutRelease;
    @BindView(R.id.et_safe_title)
    EditText etSafeTitle;
    @BindView(R.id.et_safe_content)
    EditText etSafeContent;
    @BindView(R.id.add_image)
    GridView addImage;
    /**
     * Request code that marks the knowledge post so Getsuccess can recognise its response. The
     * codes 102 and 103 below do the same for the file upload and the article post.
     */
    private int AddKnowledge_URL = 101;
    /**
     * Index into writeHomeSafeBeanList of the picture now being compressed. It advances across the
     * chained Luban callbacks and is reset to 0 by onError and GetFail.
     */
    private int count = 0;
    /**
     * Compressed pictures as Base64 data with their extensions, gathered in list order until the
     * upload body is built.
     */
    private List<ImageBean> files = new ArrayList<>();

    private AlertDialog picDialogImage;
    /**
     * Target file of the camera capture, read back in onActivityResult for request code 67.
     */
    private String cameraPath;

    /**
     * Backing list of the picture grid: the picked paths in order, then one entry with a null url
     * that acts as the add cell while fewer than nine pictures are held.
     */
    private List<WriteHomeSafeBean> writeHomeSafeBeanList;
    private UploadPotoAlbumAdapter uploadPotoAlbumAdapter;
    private int UploadPlatformFile_URL = 102;
    private int AddArticle_URL = 103;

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
        return R.layout.activity_write_home_safe;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The list starts with only the add cell, so an empty form shows one tappable slot.
        writeHomeSafeBeanList = new ArrayList<>();
        writeHomeSafeBeanList.add(new WriteHomeSafeBean());
        uploadPotoAlbumAdapter = new UploadPotoAlbumAdapter(writeHomeSafeBeanList, mContext);
        addImage.setAdapter(uploadPotoAlbumAdapter);
    }

    @Override
    protected void setListener() {
        addImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the add cell has a null url, so tapping an existing picture does nothing
                // here.
                if(writeHomeSafeBeanList.get(position).getUrl()==null){
                    showPicDialog();
                }
            }
        });
    }

    @OnClick({R.id.rl_fanhui, R.id.layout_release})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.layout_release:
                // If either field is empty, a toast is shown and nothing is sent.
                if (etSafeTitle.getText().toString().equals("")) {
                    ShowToast("请输入标题");
                } else if (etSafeContent.getText().toString().equals("")) {
                    ShowToast("请输入内容");
                } else {
                    ShowDialong("");
                    // More than one entry means at least one picture comes before the add cell, so
                    // the first picture starts the compress-and-upload chain.
                    if (writeHomeSafeBeanList.size() > 1) {
                        setSaveImag(writeHomeSafeBeanList.get(0).getUrl());
                    } else {
                        // onTick is empty, so only onFinish matters. It posts with an empty image
                        // array about half a second later.
                        new CountDownTimer(500, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {

                                // A marking of "1" picks the article post. Any other value,
                                // including a missing extra, picks the knowledge post.
                                if("1".equals(getIntent().getStringExtra("marking"))){
                                    AddArticle("[]");
                                }else {
                                    AddKnowledge("[]");
                                }
                            }
                        }.start();
                    }
                }
                break;
        }
    }

    // Escapes backslashes and quotes so user text stays inside its JSON string value
    private String escapeJson(String text) {
        // Backslashes are doubled before quotes are escaped. In the other order a"b would become
        // a\"b and then a\\"b, which ends the string early.
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private void AddKnowledge(String imag) {
        // The content is escaped first, and then each newline becomes <br>. imag is inserted as
        // raw text, so it must already be JSON array text such as [] or the stripped upload
        // response. The whole body is Base64-encoded before Post.
        String json = "{\"Category\":\"" + getIntent().getStringExtra("type") + "\",\"SchoolID\":\"" + Constants.SchoolID + "\",\"Content\":\"" + escapeJson(etSafeContent.getText().toString()).replaceAll("\n", "<br>") + "\",\"Title\":\"" + escapeJson(etSafeTitle.getText().toString()) + "\",\"Images\":" + imag + "}";
        L.e(json);
        json = Base64.encode(json.getBytes());
        Post(Constants.AddKnowledge, json, AddKnowledge_URL, false, false, "");
    }

    private void AddArticle(String imag){
        // Builds the same body as AddKnowledge plus UserID from Constants, and sends it under code
        // 103.
        String json = "{\"UserID\":\"" + Constants.UserID + "\",\"SchoolID\":\"" + Constants.SchoolID + "\",\"Category\":\"" + getIntent().getStringExtra("type") + "\",\"Content\":\"" + escapeJson(etSafeContent.getText().toString()).replaceAll("\n", "<br>") + "\",\"Title\":\"" + escapeJson(etSafeTitle.getText().toString()) + "\",\"Images\":" + imag + "}";
        L.e(json);
        json = Base64.encode(json.getBytes());
        Post(Constants.AddArticle, json, AddArticle_URL, false, false, "");
    }


    /**
     * str holds comma-joined objects, so two pictures give {"FileArray":
     * [{"Data":...,"Extensions":"jpg"},{...}]} before Base64 encoding.
     */
    private void UploadPlatformFile(String str) {
        L.e("{\"FileArray\": [" + str + "]}");
        String json = "{\"FileArray\": [" + str + "]}";
        json = Base64.encode(json.getBytes());
        Post(Constants.UploadPlatformFile, json, UploadPlatformFile_URL, false, false, "");

    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (what == AddKnowledge_URL) {
            DismissDialong();
            // Sets the static SafeActivity.SafeCount to 1 before closing. The article branch below
            // does the same with YuErForumActivity.count.
            SafeActivity.SafeCount = 1;
            finish();
        } else if (what == UploadPlatformFile_URL) {
            // Removes the wrapper by text replacement. A response such as
            // {"FilePathArray":["a.jpg"]} leaves ["a.jpg"], which becomes the Images value of the
            // final post.
            String str = jsonObject.toString().replace("{\"FilePathArray\":", "").replace("}", "");
            if("1".equals(getIntent().getStringExtra("marking"))){
                AddArticle(str);
            }else {
                AddKnowledge(str);
            }
        }else if(what == AddArticle_URL){
            DismissDialong();
            YuErForumActivity.count = 1;
            finish();
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Resetting the index and the collected files lets the next release tap start again from
        // the first picture.
        count = 0;
        files.clear();
        DismissDialong();
    }

    private void showPicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is shown before its window content is set. An AlertDialog puts in its own
        // layout when it is first shown, and that would replace an earlier setContentView.
        picDialogImage = builder.create();
        picDialogImage.show();
        Window window = picDialogImage.getWindow();
        window.setGravity(Gravity.BOTTOM);
        View v = View.inflate(this, R.layout.paizhao, null);

        v.findViewById(R.id.upload_from_local).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local count hides the field and holds how many more pictures the selector
                // may return. With nine entries, the last one is either the add cell (one more
                // allowed) or a picture (none allowed). Otherwise one entry is the add cell, so a
                // size of 4 gives 9 - 3 = 6.
                int count;
                if (writeHomeSafeBeanList.size() == 9) {
                    if (writeHomeSafeBeanList.get(8).getUrl()==null){
                        count = 1;
                    }else {
                        count = 0;
                    }
                } else {
                    count = 9 - (writeHomeSafeBeanList.size() - 1);
                }
                L.e(""+count);
                ImageSelectorActivity.start(mContext, count, 1,false,false,false);
                picDialogImage.cancel();
            }
        });

        v.findViewById(R.id.take_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                File file = FileUtils.createCameraFile(mContext);
                // The path is stored before the camera is launched because the result for code 67
                // is read from this field, not from the returned intent.
                cameraPath = file.getAbsolutePath();
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(file)), 67);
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
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lParams = window.getAttributes();
        // Stretches the bottom dialog to the full display width.
        lParams.width = display.getWidth();
        window.setAttributes(lParams);
        window.setContentView(v);
    }

    private void setSaveImag(String str) {
        L.e(""+str);
        // Compresses one picture. onSuccess moves on to the next entry by calling this method
        // again, so only one compression runs at a time and pictures are encoded in list order.
        Luban.get(this)
                .load(new File(str))
                .putGear(3)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        String fileName = null;
                        try {
                            fileName = UploadImagUtil.encodeBase64File(file.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failed encoding goes through the same reset as a failed
                            // compression and ends the chain.
                            onError(e);
                            return;
                        }
                        // An empty encoding is skipped, but count still advances, so the next
                        // picture is still processed.
                        if (!"".equals(fileName)) {
                            ImageBean imageBean = new ImageBean();
                            imageBean.setImageName(fileName);
                            String path = writeHomeSafeBeanList.get(count).getUrl();
                            // The extension comes from the picked path, not from the compressed
                            // file, so /dcim/a.b.jpg gives jpg.
                            String names = path.substring(path.lastIndexOf(".") + 1);
                            imageBean.setFormat(names);
                            files.add(imageBean);
                        }
                        count++;
                        // The chain stops either at the add cell (null url) or at the end of the
                        // list when nine pictures fill it. Both branches join files with commas,
                        // leaving no trailing comma, and upload the result.
                        if (writeHomeSafeBeanList.size() > count) {

                            if (writeHomeSafeBeanList.get(count).getUrl()!=null) {
                                setSaveImag(writeHomeSafeBeanList.get(count).getUrl());
                            } else {
                                String str = "";
                                L.e("===" + files.size());
                                for (int i = 0; i < files.size(); i++) {
                                    str = str + (files.size() - 1 == i ? "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"}" : "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"},");
                                }
                                UploadPlatformFile(str);
                            }
                        } else {
                            String str = "";
                            for (int i = 0; i < files.size(); i++) {
                                str = str + (files.size() - 1 == i ? "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"}" : "{\"Data\":\"" + files.get(i).getImageName() + "\",\"Extensions\":\"" + files.get(i).getFormat() + "\"},");
                            }
                            UploadPlatformFile(str);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears any partial progress and the loading dialog so the user can tap
                        // release again.
                        count = 0;
                        files.clear();
                        DismissDialong();
                        ShowToast("图片压缩失败");
                    }
                }).launch();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target path if the activity is recreated while the camera app is in
        // front.
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraPath = savedInstanceState.getString("cameraPath");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode==Activity.RESULT_OK){
            // Code 66 carries an "outputList" of picked paths. The add cell is dropped, the paths
            // are appended, and the add cell comes back only below nine entries. For example,
            // three pictures plus the add cell (size 4) with two picked gives five pictures and a
            // size of 6.
            if(requestCode==66) {
                ArrayList<String> lists = (ArrayList<String>) data.getSerializableExtra("outputList");
                if(writeHomeSafeBeanList.size()==1){
                    writeHomeSafeBeanList.clear();
                }else {
                    writeHomeSafeBeanList.remove(writeHomeSafeBeanList.size()-1);
                }
                for(int i=0;i<lists.size();i++){
                    WriteHomeSafeBean writeHomeSafeBean = new WriteHomeSafeBean();
                    writeHomeSafeBean.setState(false);
                    writeHomeSafeBean.setUrl(lists.get(i));
                    writeHomeSafeBeanList.add(writeHomeSafeBean);
                }
                if(writeHomeSafeBeanList.size()<9){
                    writeHomeSafeBeanList.add(new WriteHomeSafeBean());
                }
                uploadPotoAlbumAdapter.notifyDataSetChanged();
            } else if(requestCode==67){
                // Asks the media scanner to index the new photo, then adds it to the grid the same
                // way as a single picked path.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(cameraPath))));
                if(writeHomeSafeBeanList.size()==1){
                    writeHomeSafeBeanList.clear();
                }else {
                    writeHomeSafeBeanList.remove(writeHomeSafeBeanList.size()-1);
                }
                WriteHomeSafeBean writeHomeSafeBean = new WriteHomeSafeBean();
                writeHomeSafeBean.setState(false);
                writeHomeSafeBean.setUrl(cameraPath);
                writeHomeSafeBeanList.add(writeHomeSafeBean);

                if(writeHomeSafeBeanList.size()<9){
                    writeHomeSafeBeanList.add(new WriteHomeSafeBean());
                }
                uploadPotoAlbumAdapter.notifyDataSetChanged();
            }
        }
    }
}
