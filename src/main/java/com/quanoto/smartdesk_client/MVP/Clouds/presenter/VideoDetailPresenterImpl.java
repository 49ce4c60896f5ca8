/*
 * Loads one video's details for a screen and passes either the result or an error message back to
 * it. The constructor keeps the view and creates its own model. GetVideoDetail passes the id to
 * that model along with an anonymous RestAPIObserver. On success the observer hands the data to
 * the view, and on error it shows text looked up through the application context. No progress bar
 * is driven for this request.
 */
package com.quanoto.smartdesk_client.MVP.Clouds.presenter;

import com.quanoto.smartdesk_client.MVP.Clouds.contract.VideoDetailContract;
import com.quanoto.smartdesk_client.MVP.Clouds.model.VideoDetailModelImpl;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.VideoDetailData;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class VideoDetailPresenterImpl implements VideoDetailContract.Presenter {

    private VideoDetailContract.View videoDetailView;
    private VideoDetailContract.Model videoDetailModel;

    public VideoDetailPresenterImpl(VideoDetailContract.View videoDetailView) {
        this.videoDetailView = videoDetailView;
        this.videoDetailModel = new VideoDetailModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void GetVideoDetail(int video_id) {
        // video_id is forwarded unchecked, so any range rule is left to the model and the server.
        videoDetailModel.GetVideoDetail(video_id, new RestAPIObserver<VideoDetailData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(VideoDetailData videoDetailData) {
                videoDetailView.GetVideoDetailSuccess(videoDetailData);
            }

            @Override
            public void onApiError(ApiException e) {
                videoDetailView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            // Unlike CloudsPresenterImpl, an auth failure here makes no view call, so the screen
            // neither shows a message nor moves to login.
            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                videoDetailView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
