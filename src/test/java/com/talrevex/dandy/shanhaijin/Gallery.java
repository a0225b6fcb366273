/*
 * Answers the app's MediaStore image queries in tests with the paths of PNG files held in a list.
 * with registers the provider under MediaStore.AUTHORITY, grants READ_MEDIA_IMAGES and writes each
 * picture. It then inserts each path through the content resolver, and that insert lands in this
 * provider's insert. query hands all stored paths back in insertion order.
 */
package com.talrevex.dandy.shanhaijin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The device's MediaStore, as far as the image pickers ask it: the paths of the pictures put in it. */
public class Gallery extends ContentProvider {
    private final List<String> paths = new ArrayList<>();

    /**
     * Sets up an empty gallery, with the permission to read it, and puts each named one-colour PNG
     * picture ({name, colour} pairs, width x height) in it.
     */
    public static void with(int width, int height, Object... nameAndColour) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Steps two items at a time; a trailing name with no colour is skipped.
        for (int i = 0; i + 1 < nameAndColour.length; i += 2) {
            File file = Harness.png(new File(app.getExternalFilesDir(null), (String) nameAndColour[i]),
                    width, height, (Integer) nameAndColour[i + 1]);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Returns only the DATA column, whatever the projection; selection and sort order are
        // ignored.
        MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        for (String path : paths) {
            images.addRow(new Object[]{path});
        }
        return images;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        paths.add(values.getAsString(MediaStore.Images.Media.DATA));
        // The new row's URI ends with its 1-based position, for example .../2 for the second
        // picture.
        return Uri.withAppendedPath(uri, String.valueOf(paths.size()));
    }

    @Override
    public String getType(Uri uri) {
        // Reports PNG for every URI, matching the files that Harness.png writes.
        return "image/png";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Nothing can be removed or changed: both calls report 0 rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
