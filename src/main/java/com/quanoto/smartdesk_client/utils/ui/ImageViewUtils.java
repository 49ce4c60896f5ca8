package com.quanoto.smartdesk_client.utils.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a remote image into a view with Glide; the placeholder shows while it loads and stays
 * when the load fails.
 */
public class ImageViewUtils {

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).dontAnimate().placeholder(placeholder).error(placeholder).into(imageView);
    }
}
