/*
 * Loads the state of one bound desk by id and hands the outcome to the view. GetBindCurrentDesk
 * passes the id and an observer to the model. A success gives the CurrentDeskData to
 * CurrentBindDeskSuccess, API and other errors become a message through the error enum and the
 * application context, and an unauthorized reply calls gotoLogin. The view and model are set once
 * in the constructor, and onStart, onFinish and onDestroy are empty.
 */
package com.quanoto.smartdesk_client.MVP.Personal.MyDesk.presenter;

import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.contract.CurrentBindDeskContract;
import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.model.CurrentBindDeskModelImpl;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

/**
 * Presenter that loads one bound desk through its own CurrentBindDeskModelImpl and reports to the
 * view given at construction.
 */
public class CurrentBindDeskPresenterImpl implements CurrentBindDeskContract.Presenter {

    private CurrentBindDeskContract.View currentBindDeskView;
    private CurrentBindDeskContract.Model currentBindDeskModel;

    public CurrentBindDeskPresenterImpl(CurrentBindDeskContract.View currentBindDeskView) {
        this.currentBindDeskView = currentBindDeskView;
        this.currentBindDeskModel = new CurrentBindDeskModelImpl();
    }

    @Override
    public void GetBindCurrentDesk(int desk_id) {
        // Each call builds a new observer, so two calls in a row run as separate requests and each
        // reports to the view on its own; nothing here cancels or orders them.
        currentBindDeskModel.GetBindCurrentDesk(desk_id, new RestAPIObserver<CurrentDeskData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CurrentDeskData currentDeskData) {
                currentBindDeskView.CurrentBindDeskSuccess(currentDeskData);
            }

            @Override
            public void onApiError(ApiException e) {
                currentBindDeskView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                currentBindDeskView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                currentBindDeskView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
