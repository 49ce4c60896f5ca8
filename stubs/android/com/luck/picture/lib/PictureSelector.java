// Stand-in for the photo picker library's PictureSelector (com.luck.picture.lib; the served 2.7
// line needs AndroidX). openGallery / openCamera lead to the system's pick-image and capture
// intents; obtainMultipleResult turns the returned data into LocalMedia with a file path.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Where the capture intent was told to write its photo; the camera returns no data. */
    static File cameraFile;
    /** Resolves picked content into files; set when a pick is started. */
    static Context context;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /**
     * The picked image as a file: a file: Uri gives its path, other content is copied into the
     * cache folder; with no Uri (a capture) the file the camera wrote.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            if (cameraFile != null && cameraFile.length() > 0) {
                result.add(new LocalMedia(cameraFile.getPath()));
            }
        } else if ("file".equals(uri.getScheme())) {
            result.add(new LocalMedia(uri.getPath()));
        } else {
            File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                if (in == null) {
                    throw new IOException("no content at " + uri);
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                result.add(new LocalMedia(copy.getPath()));
            } catch (IOException e) {
                copy.delete();
            }
        }
        return result;
    }
}
