// Stand-in for Umeng socialize's platform key store (com.umeng.socialize), a WeChat / QQ sign-in
// SDK no registry serves in a version that fits this app. It keeps the keys it is given.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, String[]> keys = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        keys.put(SHARE_MEDIA.WEIXIN, new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        keys.put(SHARE_MEDIA.QQ, new String[]{appId, appKey});
    }
}
