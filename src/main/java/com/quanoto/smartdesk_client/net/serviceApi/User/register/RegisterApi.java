/*
 * Creates and recovers accounts through RegisterService: it requests an SMS check code, registers,
 * and resets a password. Each method passes the body the caller built and the observer to
 * RetrofitClient.execute and returns nothing.
 */
package com.quanoto.smartdesk_client.net.serviceApi.User.register;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.GetSmsCheckCodeBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.RegisterBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.ResetPasswordBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.GetSmsCheckCodeResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.RegisterResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.ResetPasswordResponse;
import com.quanoto.smartdesk_client.net.service.User.register.RegisterService;
import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class RegisterApi {

    /**
     * Same signature as AuthenticateApi.GetSmsCheckCode; the two differ only in the service
     * interface used.
     */
    public void GetSmsCheckCode(RestAPIObserver<GetSmsCheckCodeResponse> observer, GetSmsCheckCodeBody body) {
        RetrofitClient.execute(RetrofitClient.create(RegisterService.class).GetSmsCheckCode(body), observer);
    }

    /**
     * The reply arrives typed as RegisterResponse.
     */
    public void Register(RestAPIObserver<RegisterResponse> observer, RegisterBody body) {
        RetrofitClient.execute(RetrofitClient.create(RegisterService.class).Register(body), observer);
    }

    /**
     * The reply arrives typed as ResetPasswordResponse.
     */
    public void ResetPassword(RestAPIObserver<ResetPasswordResponse> observer, ResetPasswordBody body) {
        RetrofitClient.execute(RetrofitClient.create(RegisterService.class).ResetPassword(body), observer);
    }
}
