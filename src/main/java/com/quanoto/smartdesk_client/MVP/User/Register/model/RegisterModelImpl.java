/*
 * Implements the contract's Model by passing each request body and observer to a RegisterApi.
 * Nothing is checked or changed on the way. Results reach the caller only through the observer's
 * callbacks.
 */
package com.quanoto.smartdesk_client.MVP.User.Register.model;

import com.quanoto.smartdesk_client.MVP.User.Register.contract.RegisterContract;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.GetSmsCheckCodeBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.RegisterBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.ResetPasswordBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.GetSmsCheckCodeResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.RegisterResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.ResetPasswordResponse;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.User.register.RegisterApi;

public class RegisterModelImpl implements RegisterContract.Model {

    /**
     * One RegisterApi instance, created in the constructor, serves all three requests.
     */
    private RegisterApi registerApi;

    public RegisterModelImpl() {
        registerApi = new RegisterApi();
    }

    @Override
    public void GetSmsCheckCode(GetSmsCheckCodeBody getSmsCheckCodeBody, RestAPIObserver<GetSmsCheckCodeResponse> observer) {
        // RegisterApi takes the observer first and the body second, the reverse of this interface.
        registerApi.GetSmsCheckCode(observer,getSmsCheckCodeBody);
    }

    @Override
    public void Register(RegisterBody registerBody, RestAPIObserver<RegisterResponse> observer) {
        registerApi.Register(observer,registerBody);
    }

    @Override
    public void ResetPassword(ResetPasswordBody resetPasswordBody, RestAPIObserver<ResetPasswordResponse> observer) {
        registerApi.ResetPassword(observer,resetPasswordBody);
    }


}
