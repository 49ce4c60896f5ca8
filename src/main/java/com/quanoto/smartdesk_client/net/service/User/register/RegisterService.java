/*
 * Declares the account-creation endpoints: request an SMS check code, register by telephone, and
 * reset a password with PUT. Each returns an RxJava Observable, so the request is only sent once
 * the caller subscribes.
 */
package com.quanoto.smartdesk_client.net.service.User.register;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.GetSmsCheckCodeBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.RegisterBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.ResetPasswordBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.GetSmsCheckCodeResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.RegisterResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.ResetPasswordResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface RegisterService {

    //注册主体
    //验证码获取接口
    @POST("smsCheckCode")
    Observable<GetSmsCheckCodeResponse> GetSmsCheckCode(@Body GetSmsCheckCodeBody getSmsCheckCodeBody);

    /**
     * The type is fixed to TELEPHONE in the query string, so this method covers only phone-number
     * registration.
     */
    @POST("user/me/register?type=TELEPHONE")
    Observable<RegisterResponse> Register(@Body RegisterBody registerBody);

    /**
     * Uses PUT on the user's own resource rather than POST.
     */
    @PUT("user/me/resetPassword")
    Observable<ResetPasswordResponse> ResetPassword(@Body ResetPasswordBody resetPasswordBody);
}
