/*
 * Fetches RongYunInfo from HomeMainService through RetrofitClient, and the result arrives at the
 * observer.
 */
package com.quanoto.smartdesk_client.net.serviceApi.Main;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.RongYunInfo;
import com.quanoto.smartdesk_client.net.service.Main.HomeMainService;
import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class HomeMainApi {

    /**
     * AuthenticateApi.GetRongYunInfo fetches the same type through AuthenticateService instead.
     */
    public void GetRongYunInfo(RestAPIObserver<RongYunInfo> observer) {
        RetrofitClient.execute(RetrofitClient.create(HomeMainService.class).GetRongYunInfo(), observer);
    }
}
