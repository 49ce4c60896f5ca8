/*
 * Fetches one video's details by id through VideoDetailService and RetrofitClient, and the result
 * reaches the caller only through the observer.
 */
package com.quanoto.smartdesk_client.net.serviceApi.Clouds;

import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.VideoDetailData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.service.Clouds.VideoDetailService;

/**
 * Runs the VideoDetailService call and delivers its result to the observer.
 */
public class VideoDetailApi {

    /**
     * video_id goes to the service as given, with no check made here.
     */
    public void GetVideoDetail(RestAPIObserver<VideoDetailData> observer, int video_id) {
        RetrofitClient.execute(RetrofitClient.create(VideoDetailService.class).GetVideoDetail(video_id), observer);
    }
}
