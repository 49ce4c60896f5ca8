/*
 * Start-up model that hands each version request to one StartApi built in the constructor, passing
 * the presenter's observer straight through so the result reaches it.
 */
package com.quanoto.smartdesk_client.MVP.Start.model;

import com.quanoto.smartdesk_client.MVP.Start.contract.StartContract;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Start.VersionInfo;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.Start.StartApi;

public class StartModelImpl implements StartContract.Model {


    private StartApi startApi;

    public StartModelImpl() {
        startApi = new StartApi();
    }

    @Override
    public void GetVersionInfo(RestAPIObserver<VersionInfo> observer) {
        startApi.GetVersionInfo(observer);
    }
}
