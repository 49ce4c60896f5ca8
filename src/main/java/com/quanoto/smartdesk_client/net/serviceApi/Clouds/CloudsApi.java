/*
 * Forwards cloud-video requests for a desk to CloudsService through RetrofitClient. Neither method
 * returns a value, so callers get data only through the observer they pass.
 */
package com.quanoto.smartdesk_client.net.serviceApi.Clouds;

import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoByDayData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.service.Clouds.CloudsService;

import java.util.List;

/**
 * Runs the CloudsService calls and delivers each result to its observer.
 */
public class CloudsApi {

    /**
     * target and desk_id are handed on unchanged and in that order; the observer is typed to a
     * list of CloudsVideoData.
     */
    public void GetCloudsVideo(RestAPIObserver<List<CloudsVideoData>> observer, String target, int desk_id) {
        RetrofitClient.execute(RetrofitClient.create(CloudsService.class).GetCloudsVideo(target, desk_id), observer);
    }

    /**
     * begin and end go on as text without parsing, so their format is whatever CloudsService
     * takes; page is passed through as given.
     */
    public void GetCloudsVideoByDay(RestAPIObserver<CloudsVideoByDayData> observer, String target, String begin, String end, int desk_id, int page) {
        RetrofitClient.execute(RetrofitClient.create(CloudsService.class).GetCloudsVideoByDay(target, begin, end, desk_id, page), observer);
    }
}
