/*
 * Implements the home-page model as a thin layer over one HomePageApi that it creates. Each
 * observer is passed through unchanged, so results and errors go straight to the presenter's
 * callbacks. Nothing is validated or stored here.
 */
package com.quanoto.smartdesk_client.MVP.HomePage.model;

import com.quanoto.smartdesk_client.MVP.HomePage.contract.HomePageContract;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.SetRemindingBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.LatestDeskVideoData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.SetRemindingResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.StudyTipData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.HomePage.HomePageApi;

import java.util.List;

public class HomePageModelImpl implements HomePageContract.Model {

    /**
     * One API object per model instance, shared by all three requests.
     */
    private HomePageApi homePageApi = new HomePageApi();

    @Override
    public void GetStudyTip(RestAPIObserver<List<StudyTipData>> observer) {
        homePageApi.GetStudyTip(observer);
    }

    @Override
    public void GetLatestDeskVideo(int desk_id, RestAPIObserver<LatestDeskVideoData> observer) {
        homePageApi.GetLatestDeskVideo(observer, desk_id);
    }

    @Override
    public void SetReminding(int desk_id, SetRemindingBody setRemindingBody, RestAPIObserver<SetRemindingResponse> observer) {
        // The arguments are reordered to the API's observer-first form; desk_id and the body pass
        // through untouched.
        homePageApi.SetReminding(observer, desk_id, setRemindingBody);
    }
}
