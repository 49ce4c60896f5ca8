/*
 * Presenter for the current-desk screen: it passes three desk requests to a model it builds itself
 * and turns each asynchronous reply into calls on the view. Each request gets its own
 * RestAPIObserver. That observer sends the reply data to a view success method, shows API and
 * other errors through showMsg, and sends unauthorized replies to gotoLogin. The onStart and
 * onFinish callbacks are empty throughout, so the view gets no loading start or end signal from
 * here.
 */
package com.quanoto.smartdesk_client.MVP.HomePage.presenter;

import com.quanoto.smartdesk_client.MVP.HomePage.contract.CurrentDeskContract;
import com.quanoto.smartdesk_client.MVP.HomePage.model.CurrentDeskModelImpl;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.DeskRtInfoBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

import java.util.List;

public class CurrentDeskPresenterImpl implements CurrentDeskContract.Presenter {

    /**
     * Set once in the constructor and used by every callback. Nothing here clears it, so a reply
     * arriving late still calls this view.
     */
    private CurrentDeskContract.View currentDeskView;
    private CurrentDeskContract.Model currentDeskModel;

    public CurrentDeskPresenterImpl(CurrentDeskContract.View currentDeskView){
        this.currentDeskView = currentDeskView;
        // The model is created here rather than passed in, so each presenter has its own
        // CurrentDeskModelImpl.
        currentDeskModel = new CurrentDeskModelImpl();
    }

    @Override
    public void GetCurrentDesk(int desk_id) {
        // desk_id goes to the model unchanged. The data the model delivers is handed to
        // GetCurrentDeskSuccess as is.
        currentDeskModel.GetCurrentDesk(desk_id, new RestAPIObserver<CurrentDeskData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CurrentDeskData currentDeskData) {
                currentDeskView.GetCurrentDeskSuccess(currentDeskData);
            }

            @Override
            public void onApiError(ApiException e) {
                // The message text comes from the exception's error enum and is resolved with the
                // application context, not the view's.
                currentDeskView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                // An unauthorized reply shows no message and only sends the user to login.
                currentDeskView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                currentDeskView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void GetDeskList() {
        // Only success reaches the view here. All three error callbacks are empty, so a failed
        // list request produces no view call at all.
        currentDeskModel.GetDeskList(new RestAPIObserver<List<MyDeskListData>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<MyDeskListData> deskListData) {
                currentDeskView.GetDeskListSuccess(deskListData);
            }

            @Override
            public void onApiError(ApiException e) {

            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void UpdateDeskRtInfo(DeskRtInfoBody deskRtInfoBody) {
        // On an API error or an OtherException the view shows the message and then gets
        // UpdateDeskRtInfoFail, in that order; an unauthorized reply goes to login and fails too.
        currentDeskModel.UpdateDeskRtInfo(deskRtInfoBody, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // The CommonResponse body is not read. Any reply that reaches onSuccess counts as
                // success.
                currentDeskView.UpdateDeskRtInfoSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                currentDeskView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                currentDeskView.UpdateDeskRtInfoFail();
            }

            @Override
            public void onUnAuth(UnauthException e) {
                currentDeskView.gotoLogin();
                currentDeskView.UpdateDeskRtInfoFail();
            }

            @Override
            public void onOtherError(OtherException e) {
                currentDeskView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                currentDeskView.UpdateDeskRtInfoFail();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Does nothing: the view reference is kept and requests already sent are not cancelled.
     */
    @Override
    public void onDestroy() {

    }
}
