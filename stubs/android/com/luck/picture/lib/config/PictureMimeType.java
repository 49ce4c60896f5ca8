// Stand-in for the photo picker library's PictureMimeType (com.luck.picture.lib): the media kinds
// the app asks the picker for.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
