/*
 * Retrofit interface for home page data: one desk's latest state and video stream by id, the list
 * of study tips, and saving reminder settings for a desk. The calls return RxJava Observables and
 * do no work until subscribed.
 */
package com.quanoto.smartdesk_client.net.service.HomePage;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.SetRemindingBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.LatestDeskVideoData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.SetRemindingResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.StudyTipData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * SetReminding fixes action=EDIT in the path template, so every call sends that query value.
 * MyDeskService.ModifyDesk uses the same PUT URL with a different body type and a different
 * response type.
 */
public interface HomePageService {

    /**
     * 最新获取桌子状态以及实时视频流
     * @param desk_id
     * @return
     */
    @GET("desk/{desk_id}")
    Observable<LatestDeskVideoData> GetLatestDeskVideo(@Path("desk_id") int desk_id);

    /**
     * 获取学习贴士
     * @return
     */
    @GET("studyTip")
    Observable<List<StudyTipData>> GetStudyTip();

    /**
     * 设置提醒
     * @param desk_id
     * @return
     */
    @PUT("desk/{desk_id}?action=EDIT")
    Observable<SetRemindingResponse> SetReminding(@Path("desk_id") int desk_id, @Body SetRemindingBody setRemindingBody);
}
