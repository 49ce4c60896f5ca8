/*
 * Wraps HomePageService requests for study tips, a desk's latest video and setting a reminder.
 * Each one passes its request and the caller's observer to RetrofitClient.execute, so results come
 * back only through that observer.
 */
package com.quanoto.smartdesk_client.net.serviceApi.HomePage;

import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.SetRemindingBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.LatestDeskVideoData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.SetRemindingResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.StudyTipData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.service.HomePage.HomePageService;

import java.util.List;

/**
 * Runs the HomePageService calls and delivers each result to its observer.
 */
public class HomePageApi {

    /**
     * Needs no arguments; the observer receives a list of StudyTipData.
     */
    public void GetStudyTip(RestAPIObserver<List<StudyTipData>> observer) {
        RetrofitClient.execute(RetrofitClient.create(HomePageService.class).GetStudyTip(), observer);
    }

    /**
     * desk_id selects the desk and is passed on unchanged.
     */
    public void GetLatestDeskVideo(RestAPIObserver<LatestDeskVideoData> observer, int desk_id) {
        RetrofitClient.execute(RetrofitClient.create(HomePageService.class).GetLatestDeskVideo(desk_id), observer);
    }

    /**
     * Sends both desk_id and the SetRemindingBody the caller built; the reply is typed as
     * SetRemindingResponse rather than CommonResponse.
     */
    public void SetReminding(RestAPIObserver<SetRemindingResponse> observer, int desk_id, SetRemindingBody setRemindingBody) {
        RetrofitClient.execute(RetrofitClient.create(HomePageService.class).SetReminding(desk_id, setRemindingBody), observer);
    }
}
