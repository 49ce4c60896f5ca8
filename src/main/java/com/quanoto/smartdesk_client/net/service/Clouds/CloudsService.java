/*
 * Retrofit interface for the deskVideo endpoint. Each method returns an RxJava Observable, which
 * sends the request when subscribed and emits the decoded reply.
 */
package com.quanoto.smartdesk_client.net.service.Clouds;

import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoByDayData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both calls share one path but decode into different types: the plain query with target and
 * desk_id gives a list, while the dated query adds begin, end and page and gives a single wrapper
 * object.
 */
public interface CloudsService{
    /**
     * 获取云端视频
     * @param target
     * @param desk_id
     * @return
     */
    @GET("deskVideo")
    Observable<List<CloudsVideoData>> GetCloudsVideo(@Query("target") String target, @Query("desk_id") int desk_id);

    /**
     * 获取特定日期上传的云端视频
     * @param target
     * @param begin
     * @param end
     * @param desk_id
     * @return
     */
    @GET("deskVideo")
    Observable<CloudsVideoByDayData> GetCloudsVideoByDay(@Query("target") String target,
                                                         @Query("begin") String begin,
                                                         @Query("end") String end,
                                                         @Query("desk_id") int desk_id,
                                                         @Query("page") int page);
}
