/*
 * Model for the main screen that forwards the RongYunInfo request to HomeMainApi. The observer
 * passes through untouched, so the caller's callbacks receive the result directly.
 */
package com.quanoto.smartdesk_client.MVP.Main.model;

import com.quanoto.smartdesk_client.MVP.Main.contract.HomeMainContract;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.RongYunInfo;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.Main.HomeMainApi;

public class HomeMainModelImpl implements HomeMainContract.Model{

    /**
     * Each model instance creates its own HomeMainApi, once, when the field is initialised.
     */
    private HomeMainApi homeMainApi = new HomeMainApi();

    @Override
    public void GetRongYunInfo(RestAPIObserver<RongYunInfo> apiObserver) {
        homeMainApi.GetRongYunInfo(apiObserver);
    }
}
