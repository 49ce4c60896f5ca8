// Stand-in for Umeng socialize's platform names (com.umeng.socialize.bean), an SDK no registry
// serves in a version that fits this app.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    QQ
}
