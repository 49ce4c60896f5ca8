/*
 * Model for phone binding and feedback that hands each request body and its observer to
 * AccountsFeedbackApi. It adds no logic of its own, so the reply or error reaches the caller's
 * observer through whatever that API does.
 */
package com.quanoto.smartdesk_client.MVP.Personal.AccountsFeedback.model;

import com.quanoto.smartdesk_client.MVP.Personal.AccountsFeedback.contract.AccountsFeedbackContract;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback.BindPhoneBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback.FeedBackBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.Personal.AccountsFeedback.AccountsFeedbackApi;

public class AccountsFeedbackModelImpl implements AccountsFeedbackContract.Model{

    /**
     * One API object per model instance, created when the field is initialised and used by both
     * methods.
     */
    private AccountsFeedbackApi accountsFeedbackApi = new AccountsFeedbackApi();

    @Override
    public void BindPhone(BindPhoneBody phoneBody, RestAPIObserver<CommonResponse> apiObserver) {
        // AccountsFeedbackApi takes the observer first and the body second, the reverse of this
        // interface's order. Keep that order when editing either call.
        accountsFeedbackApi.BindPhone(apiObserver,phoneBody);
    }

    @Override
    public void Feedback(FeedBackBody feedBackBody, RestAPIObserver<CommonResponse> apiObserver) {
        accountsFeedbackApi.Feedback(apiObserver,feedBackBody);

    }
}
