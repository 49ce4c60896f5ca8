// Stand-in for the photo picker library's PictureSelectionModel (com.luck.picture.lib): the
// builder's settings are kept and ignored; forResult starts the system's pick-image or capture
// intent for the caller's request code.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * Unlike the library, whose forResult opens its own picker screen that applies these settings,
 * this stub never reads them, mimeType included: the gallery always asks for images only, and the
 * system pick hands back a single item whatever maxSelectNum says.
 */
public class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private final boolean camera;

    private int themeStyleId;
    private int maxSelectNum;
    private int minSelectNum;
    private int imageSpanCount;
    private int selectionMode;
    private boolean previewImage;
    private boolean zoomAnim;
    private boolean enableCrop;
    private boolean compress;
    private boolean synOrAsy;
    private int overrideWidth;
    private int overrideHeight;
    private boolean hideBottomControls;
    private boolean freeStyleCropEnabled;
    private boolean circleDimmedLayer;
    private boolean showCropFrame;
    private boolean showCropGrid;
    private boolean openClickSound;
    private List<LocalMedia> selectionMedia;
    private boolean previewEggs;
    private int minimumCompressSize;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) { this.themeStyleId = themeStyleId; return this; }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) { this.maxSelectNum = maxSelectNum; return this; }

    public PictureSelectionModel minSelectNum(int minSelectNum) { this.minSelectNum = minSelectNum; return this; }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) { this.imageSpanCount = imageSpanCount; return this; }

    public PictureSelectionModel selectionMode(int selectionMode) { this.selectionMode = selectionMode; return this; }

    public PictureSelectionModel previewImage(boolean previewImage) { this.previewImage = previewImage; return this; }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) { this.zoomAnim = zoomAnim; return this; }

    public PictureSelectionModel enableCrop(boolean enableCrop) { this.enableCrop = enableCrop; return this; }

    public PictureSelectionModel compress(boolean compress) { this.compress = compress; return this; }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) { this.synOrAsy = synOrAsy; return this; }

    public PictureSelectionModel glideOverride(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) { this.hideBottomControls = hide; return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) { this.freeStyleCropEnabled = enabled; return this; }

    public PictureSelectionModel circleDimmedLayer(boolean circle) { this.circleDimmedLayer = circle; return this; }

    public PictureSelectionModel showCropFrame(boolean show) { this.showCropFrame = show; return this; }

    public PictureSelectionModel showCropGrid(boolean show) { this.showCropGrid = show; return this; }

    public PictureSelectionModel openClickSound(boolean sound) { this.openClickSound = sound; return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> media) { this.selectionMedia = media; return this; }

    public PictureSelectionModel previewEggs(boolean previewEggs) { this.previewEggs = previewEggs; return this; }

    public PictureSelectionModel minimumCompressSize(int size) { this.minimumCompressSize = size; return this; }

    /**
     * The gallery: ACTION_PICK over images. The camera: ACTION_IMAGE_CAPTURE writing into a new
     * file of the app's cache, shared through the app's FileProvider (package + ".fileprovider").
     */
    public void forResult(int requestCode) {
        // This stub passes the pick through static fields rather than the result intent:
        // PictureSelector.obtainMultipleResult later reads this context and cameraFile, and a
        // later forResult overwrites them.
        PictureSelector.context = activity.getApplicationContext();
        Intent intent;
        if (camera) {
            File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            PictureSelector.cameraFile = file;
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
