/*
 * Turns a screen's cloud-video requests into model calls and passes each outcome back to that
 * screen. The constructor stores the view and creates its own model. Each request method gives the
 * model an anonymous RestAPIObserver. Its callbacks turn a result, an API error, another error or
 * an auth failure into view calls. Error text is looked up through the application context, and an
 * auth failure sends the view to login instead of showing a message. Only the by-day query uses
 * onStart and onFinish to drive the progress bar.
 */
package com.quanoto.smartdesk_client.MVP.Clouds.presenter;

import com.quanoto.smartdesk_client.MVP.Clouds.contract.CloudsContract;
import com.quanoto.smartdesk_client.MVP.Clouds.model.CloudsModelImpl;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoByDayData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoData;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

import java.util.List;

public class CloudsPresenterImpl implements CloudsContract.Presenter {

    private CloudsContract.View cloudsView;
    private CloudsContract.Model cloudsModel;

    /**
     * The model is built here rather than passed in, so a different model can only be used by
     * editing this constructor.
     */
    public CloudsPresenterImpl(CloudsContract.View cloudsView) {
        this.cloudsView = cloudsView;
        this.cloudsModel = new CloudsModelImpl();
    }

    /**
     * The stored view reference is not cleared here, so the presenter keeps holding the view after
     * teardown.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public void GetCloudsVideo(String target, int desk_id) {
        // This request leaves onStart and onFinish empty, unlike the by-day query, so the view
        // shows no progress bar while the video list loads.
        cloudsModel.GetCloudsVideo(target, desk_id, new RestAPIObserver<List<CloudsVideoData>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<CloudsVideoData> cloudsVideoData) {
                cloudsView.GetCloudsVideoSuccess(cloudsVideoData);
            }

            @Override
            public void onApiError(ApiException e) {
                // The message comes from the exception's error enum and is resolved with the
                // application context, not a screen context.
                cloudsView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                // An auth failure shows no message; the view alone decides how to reach login.
                cloudsView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                cloudsView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void GetCloudsVideoByDay(String target, String begin, String end, int desk_id, int page) {
        cloudsModel.GetCloudsVideoByDay(target, begin, end, desk_id, page, new RestAPIObserver<CloudsVideoByDayData>() {
            @Override
            public void onStart() {
                cloudsView.showProgressBar();
            }

            @Override
            public void onSuccess(CloudsVideoByDayData cloudsVideoByDayData) {
                // Only the inner data list of the wrapper reaches the view, so the view sees none
                // of the wrapper's other fields.
                cloudsView.GetCloudsVideoByDaySuccess(cloudsVideoByDayData.getData());
            }

            @Override
            public void onApiError(ApiException e) {
                cloudsView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                cloudsView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                cloudsView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {
                // This pairs with showProgressBar in onStart and hides the bar once the request is
                // over.
                cloudsView.hideProgressBar();
            }
        });
    }
}
