/*
 * Two independent helpers for image upload: one reads a whole file into memory and hands the bytes
 * to Base64.encode, the other shrinks a Bitmap so its longer side is at most MAX_SIDE pixels while
 * keeping the aspect ratio.
 */
package com.talrevex.dandy.shanhaijin.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 上传图片用：读文件转Base64（UploadPlatformFile的Data），大图按比例缩小
 */
public class UploadImagUtil {
    /** ratio() 缩放后长边不超过这个像素数 */
    private static final int MAX_SIDE = 1280;

    /**
     * 把文件内容编码成标准Base64字符串（不换行）
     */
    public static String encodeBase64File(String path) throws Exception {
        // Opened before the try, so a missing file throws before there is anything to close.
        InputStream in = new FileInputStream(path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of file; only the n bytes actually read are copied.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Runs even when a read throws, so the file is closed on every path.
            in.close();
        }
        // The whole file and its encoding, about four thirds its size, are in memory at the same
        // time.
        return Base64.encode(out.toByteArray());
    }

    /**
     * 按比例缩小图片，使长边不超过MAX_SIDE；不大于它的图片原样返回
     */
    public static Bitmap ratio(Bitmap image) {
        int longSide = Math.max(image.getWidth(), image.getHeight());
        if (longSide <= MAX_SIDE) {
            // Returns the same object rather than a copy.
            return image;
        }
        // Example: 2560x1920 gives scale 0.5 and a 1280x960 result.
        float scale = (float) MAX_SIDE / longSide;
        return Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale),
                Math.round(image.getHeight() * scale), true);
    }
}
