/*
 * The three option views share one click handler, which maps the tapped view's id to one listener
 * call. None of them dismisses the popup, so that is left to the listener or to a tap on the dim
 * area handled by LayoutPopup.
 */
package com.quanoto.smartdesk_client.widget.poup;

import android.app.Activity;
import android.view.View;

import com.quanoto.smartdesk_client.R;

/**
 * Chooser for the avatar: take a photo, pick one from the gallery, or view the current one.
 */
public class ImagePickerPopup extends LayoutPopup implements View.OnClickListener {
    private final ImagePickerListener listener;

    public interface ImagePickerListener {
        void photoSelector();

        void pictureSelector();

        void showImage();
    }

    public ImagePickerPopup(Activity activity, ImagePickerListener listener) {
        super(activity, R.layout.popup_image_picker);
        this.listener = listener;
        findView(R.id.tv_camera).setOnClickListener(this);
        findView(R.id.tv_gallery).setOnClickListener(this);
        findView(R.id.tv_show_image).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The constructor registers this handler on three views; a click from any other id falls
        // through the switch and does nothing.
        switch (v.getId()) {
            case R.id.tv_camera:
                listener.photoSelector();
                break;
            case R.id.tv_gallery:
                listener.pictureSelector();
                break;
            case R.id.tv_show_image:
                listener.showImage();
                break;
        }
    }
}
