/*
 * Retrofit interface for binding a phone number to the current user and for sending feedback.
 */
package com.quanoto.smartdesk_client.net.service.Personal.AccountsFeedback;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback.BindPhoneBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback.FeedBackBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * BindPhone fixes type=TELEPHONE in the path template, so that query value is the same on every
 * call. Both calls serialize their body object and decode the reply into CommonResponse.
 */
public interface AccountsFeedbackService {

    /**
     * 绑定手机号码
     * @param bindPhoneBody
     * @return
     */
    @PUT("user/me/bind?type=TELEPHONE")
    Observable<CommonResponse> BindPhone(@Body BindPhoneBody bindPhoneBody);

    /**
     * 意见反馈
     * @param feedBackBody
     * @return
     */
    @POST("feedback")
    Observable<CommonResponse> Feedback(@Body FeedBackBody feedBackBody);
}
