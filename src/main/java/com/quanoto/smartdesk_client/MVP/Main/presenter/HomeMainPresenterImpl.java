/*
 * Connects the main screen's view to a HomeMainModelImpl that the presenter builds itself.
 * getRongInfo starts the model request with an observer whose callbacks lead back into the view. A
 * success hands the RongYunInfo on, API and other errors both become a message text, and an
 * unauthorized reply calls gotoLogin. onStart, onFinish and onDestroy do nothing.
 */
package com.quanoto.smartdesk_client.MVP.Main.presenter;

import com.quanoto.smartdesk_client.MVP.Main.contract.HomeMainContract;
import com.quanoto.smartdesk_client.MVP.Main.model.HomeMainModelImpl;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.RongYunInfo;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

/**
 * Fetches the signed-in user's RongYun id and token for the main screen. Errors become a message,
 * and an unauthorized reply sends the view to login.
 */
public class HomeMainPresenterImpl implements HomeMainContract.Presenter {

    private HomeMainContract.View homeMainView;
    private HomeMainContract.Model homeMainModel;

    public HomeMainPresenterImpl(HomeMainContract.View homeMainView) {
        this.homeMainView = homeMainView;
        homeMainModel = new HomeMainModelImpl();
    }

    @Override
    public void getRongInfo() {
        homeMainModel.GetRongYunInfo(new RestAPIObserver<RongYunInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(RongYunInfo rongYunInfo) {
                homeMainView.getRongYunTokenSuccess(rongYunInfo);
            }

            @Override
            public void onApiError(ApiException e) {
                // The text comes from the error's enum, resolved with the application context
                // rather than with the view.
                homeMainView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                homeMainView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                homeMainView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Nothing is held to release here. The presenter keeps its view reference until the presenter
     * itself is dropped.
     */
    @Override
    public void onDestroy() {

    }
}
