// Replacement of the image-picker library com.yongchun.library (no registry serves it), written for
// this app from its callers: lists the device's images (MediaStore) in a grid built in code. In single
// mode a tap returns that image; in multiple mode taps mark up to the maximum and "完成" returns them.
// The result (request code 66) carries the chosen paths as an ArrayList<String> in "outputList".
package com.yongchun.library.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {
    private static final int REQUEST_IMAGE = 66;
    private static final String REQUEST_OUTPUT = "outputList";
    private static final int MODE_SINGLE = 2;
    private static final String PERMISSION = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<String> chosen = new ArrayList<>();
    private int maxCount;
    private int mode;
    private BaseAdapter adapter;
    private TextView done;

    /** The three flags (camera, preview, crop) are passed false by every caller and not offered. */
    public static void start(Activity activity, int maxSelectNum, int mode, boolean enableCamera,
                             boolean enablePreview, boolean enableCrop) {
        // Only the count and mode travel in the Intent, so the camera, preview and crop flags
        // change nothing here, unlike the library, where they add a camera cell, a preview screen
        // and cropping.
        Intent intent = new Intent(activity, ImageSelectorActivity.class)
                .putExtra("maxSelectNum", maxSelectNum)
                .putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra("maxSelectNum", 1);
        mode = getIntent().getIntExtra("mode", MODE_SINGLE);
        float dp = getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(0xFF303030);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = barText("返回", dp);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bar.addView(back);
        TextView title = barText("选择图片", dp);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        done = barText("", dp);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!chosen.isEmpty()) {
                    finishWith(chosen);
                }
            }
        });
        done.setVisibility(mode == MODE_SINGLE ? View.INVISIBLE : View.VISIBLE);
        bar.addView(done);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp)));

        final int cell = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView iv = (ImageView) convertView;
                if (iv == null) {
                    iv = new ImageView(ImageSelectorActivity.this);
                    iv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell));
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                String path = images.get(position);
                Glide.with(ImageSelectorActivity.this).load(new File(path)).centerCrop().into(iv);
                if (chosen.contains(path)) {
                    iv.setColorFilter(0x8800C853);
                } else {
                    iv.clearColorFilter();
                }
                return iv;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.get(position);
                if (mode == MODE_SINGLE) {
                    ArrayList<String> one = new ArrayList<>();
                    one.add(path);
                    finishWith(one);
                    return;
                }
                if (chosen.contains(path)) {
                    chosen.remove(path);
                } else if (chosen.size() < maxCount) {
                    chosen.add(path);
                }
                showCount();
                adapter.notifyDataSetChanged();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();

        if (ContextCompat.checkSelfPermission(this, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    private TextView barText(String text, float dp) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setPadding((int) (14 * dp), 0, (int) (14 * dp), 0);
        return tv;
    }

    private void showCount() {
        done.setText("完成(" + chosen.size() + "/" + maxCount + ")");
    }

    /** The device's images, newest first. */
    private void loadImages() {
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (c != null) {
            while (c.moveToNext()) {
                images.add(c.getString(0));
            }
            c.close();
        }
        adapter.notifyDataSetChanged();
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putExtra(REQUEST_OUTPUT, paths));
        finish();
    }
}
