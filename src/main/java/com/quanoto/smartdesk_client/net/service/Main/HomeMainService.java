/*
 * Retrofit interface with a single GET to rongCloudUser/me/token that gets the current user's
 * RongYun information, decoded into RongYunInfo.
 */
package com.quanoto.smartdesk_client.net.service.Main;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.RongYunInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface HomeMainService {
    /**
     * 获取融云用户信息
     * @return
     */
    @GET("rongCloudUser/me/token")
    Observable<RongYunInfo> GetRongYunInfo();
}
