/*
 * Retrofit interface that fetches one video's details by putting the integer id into the
 * deskVideo/{video_id} path and decoding the reply into VideoDetailData.
 */
package com.quanoto.smartdesk_client.net.service.Clouds;

import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.VideoDetailData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface VideoDetailService {
    /**
     * 获取视频详细信息
     * @param video_id
     * @return
     */
    @GET("deskVideo/{video_id}")
    Observable<VideoDetailData> GetVideoDetail(@Path("video_id") int video_id);
}
