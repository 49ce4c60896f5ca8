/*
 * Shared constants: binding action keys, share platform and analytics credentials, a date-time
 * pattern and activity request codes.
 */
package com.quanoto.smartdesk_client.base.baseApp;

/**
 * @Description Constant
 * @class 定义一些公用的编码
 */
public class Constant {

    public static final String DELETE_BIND = "delete_bind";
    public static final String BIND = "bind";
    public static final String WeiXin_Key = "YOUR_WEIXIN_APP_ID";
    public static final String WeiXin_Secret = "YOUR_WEIXIN_APP_SECRET";
    public static final String QQ_AppId = "YOUR_QQ_APP_ID";
    public static final String QQ_Key = "YOUR_QQ_APP_KEY";

    /**
     * Pattern with a slash-separated date and 24-hour time to the second.
     */
    public static final String VIDEO_TIME = "yyyy/MM/dd HH:mm:ss";

    /**
     * Consecutive, distinct request codes, so each returning activity's result can be matched to
     * its request.
     */
    public static final int INTENTTONICKACTIVITY = 1001;//跳转名片
    public static final int INTENTTOSIGNACTIVITY = 1002;//跳转扫码签到
    public static final int INTENTTOQRCODEACTIVITY = 1003;//跳转我的二维码

    public static final String Umeng_AppId = "YOUR_UMENG_APP_KEY";
}
