/*
 * Implements the cloud video model by forwarding each request to one CloudsApi instance. The
 * observer moves from the last argument to the first, and the other arguments keep their order.
 * Beyond that instance the model holds no state.
 */
package com.quanoto.smartdesk_client.MVP.Clouds.model;

import com.quanoto.smartdesk_client.MVP.Clouds.contract.CloudsContract;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoByDayData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.Clouds.CloudsApi;

import java.util.List;

/**
 * Thin model that delegates each call to CloudsApi, observer first.
 */
public class CloudsModelImpl implements CloudsContract.Model {

    /**
     * One API object per model, created with it and shared by both requests.
     */
    private CloudsApi cloudsApi = new CloudsApi();

    @Override
    public void GetCloudsVideo(String target, int desk_id, RestAPIObserver<List<CloudsVideoData>> observer) {
        cloudsApi.GetCloudsVideo(observer, target, desk_id);
    }

    @Override
    public void GetCloudsVideoByDay(String target, String begin, String end, int desk_id, int page, RestAPIObserver<CloudsVideoByDayData> observer) {
        cloudsApi.GetCloudsVideoByDay(observer, target, begin, end, desk_id, page);
    }
}
