/*
 * Drives the personal-info screen: each presenter method calls the model with an anonymous
 * RestAPIObserver that turns the outcome into view calls. Success goes to the matching view
 * callback, API and other errors are shown as messages resolved against the application context,
 * and an UnauthException sends the user to login. Only the modify request shows and hides the
 * progress bar; fetch and reset run without one. Each instance serves the one view passed to its
 * constructor and builds its own model.
 */
package com.quanoto.smartdesk_client.MVP.Personal.PersonalInfo.presenter;

import com.quanoto.smartdesk_client.MVP.Personal.PersonalInfo.contract.PersonalInfoContract;
import com.quanoto.smartdesk_client.MVP.Personal.PersonalInfo.model.PersonalInfoModelImpl;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.PersonalInfoBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.PersonalInfo;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class PersonalInfoPresenterImpl implements PersonalInfoContract.Presenter {

    /**
     * Set once in the constructor; every observer callback reports through this reference.
     */
    private PersonalInfoContract.View personalInfoView;
    private PersonalInfoContract.Model personalInfoModel;

    /**
     * Creating the presenter also creates a new PersonalInfoModelImpl, and with it a new
     * PersonalInfoApi.
     */
    public PersonalInfoPresenterImpl(PersonalInfoContract.View view){
        personalInfoView=view;
        personalInfoModel = new PersonalInfoModelImpl();

    }
    @Override
    public void GetPersonalInfo() {
        // onStart and onFinish are empty, so no progress indicator appears while the profile
        // loads.
        personalInfoModel.GetPersonalInfo(new RestAPIObserver<PersonalInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(PersonalInfo personalInfo) {
                personalInfoView.GetPersonalInfoSuccess(personalInfo);
            }

            @Override
            public void onApiError(ApiException e) {
                // The message text comes from the exception's error enum, resolved with the
                // application context rather than a context taken from the view.
                personalInfoView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                personalInfoView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                personalInfoView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void ModifyPersonalInfo(PersonalInfoBody personalInfoBody) {
        personalInfoModel.ModifyPersonalInfo(personalInfoBody, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {
                // The bar shown here is hidden only in onFinish; no other callback hides it, so
                // the two calls must stay paired.
                personalInfoView.showProgressBar();
            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                personalInfoView.ModifyPersonalInfoSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                personalInfoView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                personalInfoView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                personalInfoView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));

            }

            @Override
            public void onFinish() {
                personalInfoView.hideProgressBar();
            }
        });
    }

    @Override
    public void ResetDesk(int desk_id) {
        // As with the fetch, onStart and onFinish are empty, so the reset runs without a progress
        // indicator.
        personalInfoModel.ResetDesk(desk_id, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                personalInfoView.ResetDeskSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                personalInfoView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));

            }

            @Override
            public void onUnAuth(UnauthException e) {
                personalInfoView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                personalInfoView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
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
