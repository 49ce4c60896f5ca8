/*
 * Sends two request bodies that the caller builds, a BindPhoneBody and a FeedBackBody, through
 * AccountsFeedbackService. Both replies arrive at the observer as a CommonResponse.
 */
package com.quanoto.smartdesk_client.net.serviceApi.Personal.AccountsFeedback;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback.BindPhoneBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback.FeedBackBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.service.Personal.AccountsFeedback.AccountsFeedbackService;
import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class AccountsFeedbackApi {

    /**
     * The body is forwarded as given, so no field is checked on this side before sending.
     */
    public void BindPhone(RestAPIObserver<CommonResponse> observer, BindPhoneBody body) {
        RetrofitClient.execute(RetrofitClient.create(AccountsFeedbackService.class).BindPhone(body), observer);
    }

    /**
     * Same shape as BindPhone; only the body type and the service method differ.
     */
    public void Feedback(RestAPIObserver<CommonResponse> observer, FeedBackBody body) {
        RetrofitClient.execute(RetrofitClient.create(AccountsFeedbackService.class).Feedback(body), observer);
    }
}
