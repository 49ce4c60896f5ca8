/*
 * Fetches VersionInfo from StartService through RetrofitClient.
 */
package com.quanoto.smartdesk_client.net.serviceApi.Start;

import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Start.VersionInfo;
import com.quanoto.smartdesk_client.net.service.Start.StartService;
import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class StartApi {

    /**
     * Takes no arguments; the result arrives only at the observer.
     */
    public void GetVersionInfo(RestAPIObserver<VersionInfo> observer) {
        RetrofitClient.execute(RetrofitClient.create(StartService.class).GetVersionInfo(), observer);
    }
}
