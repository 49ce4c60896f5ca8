/*
 * Implements the video detail model by passing the observer and the video id to a VideoDetailApi,
 * observer first. The model holds no other state.
 */
package com.quanoto.smartdesk_client.MVP.Clouds.model;

import com.quanoto.smartdesk_client.MVP.Clouds.contract.VideoDetailContract;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.VideoDetailData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.Clouds.VideoDetailApi;

/**
 * Thin model that delegates to VideoDetailApi, observer first.
 */
public class VideoDetailModelImpl implements VideoDetailContract.Model {

    /**
     * Created with the model and reused for every request.
     */
    private VideoDetailApi videoDetailApi = new VideoDetailApi();

    @Override
    public void GetVideoDetail(int video_id, RestAPIObserver<VideoDetailData> observer) {
        videoDetailApi.GetVideoDetail(observer, video_id);
    }
}
