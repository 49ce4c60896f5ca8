/*
 * Declares the Retrofit endpoint that fetches one chat user's info by its id, returned as an
 * RxJava Observable.
 */
package com.quanoto.smartdesk_client.net.service.RongInfo;

import com.quanoto.smartdesk_client.net.entity.responeBody.bean.RongYun.RongYunUserInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RongInfoService {
    //获取融云用户信息
    @GET("rongCloudUser/userInfo/rc_id/{rcId}")
    Observable<RongYunUserInfo> GetRongUser(@Path("rcId") String rcId);
}
