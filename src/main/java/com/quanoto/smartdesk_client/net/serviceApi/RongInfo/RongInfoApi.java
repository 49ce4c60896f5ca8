/*
 * Looks up a RongYunUserInfo by rcId through RongInfoService and RetrofitClient.
 */
package com.quanoto.smartdesk_client.net.serviceApi.RongInfo;

import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.RongYun.RongYunUserInfo;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.service.RongInfo.RongInfoService;

public class RongInfoApi {

    /**
     * Unlike the other API classes, the id comes before the observer in the parameter list.
     */
    public void GetRongUser(String rcId, RestAPIObserver<RongYunUserInfo> observer) {
        RetrofitClient.execute(RetrofitClient.create(RongInfoService.class).GetRongUser(rcId), observer);
    }
}
