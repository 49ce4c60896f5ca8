package com.quanoto.smartdesk_client.JiaoZiVideo;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video player the layouts place: the standard JiaoZi player with its controls and cover
 * image (thumbImageView).
 */
public class MyJZVideoStd extends JzvdStd {
    /** JiaoZi makes the full-screen player through this constructor, by reflection. */
    public MyJZVideoStd(Context context) {
        super(context);
    }

    public MyJZVideoStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
