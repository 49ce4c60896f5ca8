/*
 * Presenter for the home page: it sends study-tip, latest-video and reminder requests to a
 * HomePageModelImpl it creates itself. Each result comes back through a new RestAPIObserver.
 * Success data goes to the matching view method, API and other errors show a message resolved with
 * the application context, and unauthorized replies call gotoLogin. Unlike the desk-info update on
 * the current-desk screen, no failure method is called on the view, so the view only learns of a
 * failure through showMsg or the login redirect.
 */
package com.quanoto.smartdesk_client.MVP.HomePage.presenter;

import com.quanoto.smartdesk_client.MVP.HomePage.contract.HomePageContract;
import com.quanoto.smartdesk_client.MVP.HomePage.model.HomePageModelImpl;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.SetRemindingBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.LatestDeskVideoData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.SetRemindingResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.StudyTipData;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

import java.util.List;

public class HomePagePresenterImpl implements HomePageContract.Presenter {

    /**
     * Set once in the constructor and never cleared, so every callback, even a late one, calls
     * this same view.
     */
    private HomePageContract.View homePageView;
    private HomePageContract.Model homePageModel;

    public HomePagePresenterImpl(HomePageContract.View homePageView){
        this.homePageView = homePageView;
        // The model is built here, not injected, so tests cannot swap it without changing this
        // constructor.
        homePageModel = new HomePageModelImpl();
    }

    @Override
    public void GetStudyTip() {
        // The list from the model goes straight to GetStudyTipSuccess, with no filtering or empty
        // check.
        homePageModel.GetStudyTip(new RestAPIObserver<List<StudyTipData>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<StudyTipData> studyTipData) {
                homePageView.GetStudyTipSuccess(studyTipData);
            }

            @Override
            public void onApiError(ApiException e) {
                // The error enum carried by the exception supplies the message text for showMsg.
                homePageView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                homePageView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                homePageView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void GetLatestDeskVideo(int desk_id) {
        // desk_id goes to the model unchanged. Errors are routed the same way as in GetStudyTip.
        homePageModel.GetLatestDeskVideo(desk_id, new RestAPIObserver<LatestDeskVideoData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(LatestDeskVideoData latestDeskVideoData) {
                homePageView.GetLatestDeskVideoSuccess(latestDeskVideoData);
            }

            @Override
            public void onApiError(ApiException e) {
                homePageView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                homePageView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                homePageView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void SetReminding(int desk_id, SetRemindingBody setRemindingBody) {
        // Both desk_id and the body are passed through unchanged. The server's
        // SetRemindingResponse is handed to the view whole, so the view reads the result fields.
        homePageModel.SetReminding(desk_id, setRemindingBody, new RestAPIObserver<SetRemindingResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(SetRemindingResponse setRemindingResponse) {
                homePageView.SetRemindingSuccess(setRemindingResponse);
            }

            @Override
            public void onApiError(ApiException e) {
                homePageView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                homePageView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                homePageView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Empty: the view reference is not released and requests still in flight are not stopped.
     */
    @Override
    public void onDestroy() {

    }
}
