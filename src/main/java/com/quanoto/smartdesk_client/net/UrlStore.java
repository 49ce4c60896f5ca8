/*
 * Holds the server base address and the relative endpoint paths that get appended to it, grouped
 * by feature. Paths carry no leading slash because the base already ends in one.
 */
package com.quanoto.smartdesk_client.net;

public class UrlStore {
    public static final String BASE_HOST = "https://api.desk-cloud.example/";
    public static final String APP_FACED_API = "api/client/v1/";
    /**
     * Joined at compile time; both parts end in a slash, so appending Feedback yields the host
     * followed by api/client/v1/feedback with single separators.
     */
    public static final String BASEURL_APP =  BASE_HOST + APP_FACED_API;

    //登录
    public static final String Auth_Password = "user/auth/login?type=PASSWORD";
    public static final String Auth_Sms_Check_Code = "user/auth/login?type=SMS_CHECK_CODE";
    /**
     * Ends in a bare '?', so query parameters must be appended before the request is complete.
     */
    public static final String Auth_Third = "user/auth/login?";
    public static final String Refresh_Token = "user/auth/refreshToken";


    //我的书桌
    public static final String Get_Current_Desk = "desk";
    /**
     * Shares its path with Modify_Personal_Info; editing one constant does not change the other.
     */
    public static final String Get_Personal_Info = "user/me/profile";
    public static final String Modify_Personal_Info = "user/me/profile";
    /**
     * This and the other desk constants from Get_Current_Desk through Get_Latest_Desk_Video all
     * hold the same 'desk' path, so each must be changed separately.
     */
    public static final String Get_My_Desk_List = "desk";
    public static final String Delete_Desk = "desk";
    public static final String Modify_Desk = "desk";
    public static final String Bind_Desk = "desk";
    public static final String Set_Reminding = "desk";

    public static final String Put_Reset_Desk = "desk";
    /**
     * Already carries a query, so any further parameters need '&' rather than '?'.
     */
    public static final String Bind_Phone = "user/me/bind?type=TELEPHONE";
    public static final String Get_Latest_Desk_Video = "desk";
    //用户注册
    public static final String Register = "user/me/register?type=TELEPHONE";


    //音视频管理
    public static final String Get_Clouds_Video = "deskVideo";
    public static final String Get_Clouds_Video_By_Day = "deskVideo";
    public static final String Get_Video_Detail = "deskVideo";





    //获取手机验证码
    public static final String Get_Sms_Check_Code = "smsCheckCode";

    //修改密码
    public static final String Reset_Password = "user/me/resetPassword";


    //反馈
    public static final String Feedback = "feedback";

    //学习小助手
    public static final String Get_Study_Tip = "studyTip";

    //更新书桌动态数据
    public static final String Update_Desk_Rt_Info = "deskRtInfo";
    public static final String Desk_Rt_Info = "deskRtInfo";



    //获取七牛token
    public static final String Get_Qi_Niu_Token = "qiniu/headImageUploadToken";

    //获取版本号
    public static final String GetVersion_Info =  "versionApp?action=LATEST_VERSION&type=CLIENT_ANDROID";

    //获取发布方式详细信息
    public static final String Get_Method_Detail_Data = "deskMode";
    /**
     * Unlike Get_Method_Detail_Data, this keeps a trailing '?', ready for list query parameters.
     */
    public static final String Get_Method_List_Data = "deskMode?";
    //统计功能
    public static final String Get_Statistics_Day_Data = "deskSummaryDay?";
    /**
     * Like the day and minute summary paths, it ends in '?' awaiting its query parameters.
     */
    public static final String Get_Statistics_Hour_Data = "deskSummaryHour?";
    public static final String Get_Statistics_Minute_Data = "deskSummaryMinute?";
    //修改发布方式
    public static final String Modify_Desk_Method = "deskMode";

    //融云 token 与用户信息
    public static final String Get_Rong_Yun_Info = "rongCloudUser/me/token";
    public static final String Get_Rong_User = "rongCloudUser/userInfo/rc_id";

}
