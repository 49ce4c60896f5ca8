/*
 * The image is loaded into the layout's im_show view as soon as the popup is built, before it is
 * shown, with the default head picture as placeholder.
 */
package com.quanoto.smartdesk_client.widget.poup;

import android.app.Activity;
import android.widget.ImageView;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.utils.ui.ImageViewUtils;

/**
 * Shows an image (the avatar) large; a touch closes it.
 */
public class ImageShowPopup extends LayoutPopup {

    public ImageShowPopup(Activity activity, String url) {
        super(activity, R.layout.popup_image_show);
        ImageViewUtils.loadImage(activity, url, (ImageView) findView(R.id.im_show), R.drawable.pdata_head);
    }
}
