/*
 * Adapts the authenticate contract's model calls onto one AuthenticateApi instance. Each request
 * method passes its body and observer straight through, with the observer moved to the first
 * argument, so results and errors reach the caller only through that observer. The one local
 * operation, resetLocalUserToken, keeps the session token in two places: the application's
 * in-memory value and the persisted preferences under the key "token".
 */
package com.quanoto.smartdesk_client.MVP.User.Authenticate.model;

import com.quanoto.smartdesk_client.MVP.User.Authenticate.contract.AuthenticateContract;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.RongYunInfo;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.PasswordAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.SmsCheckCodeAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.ThirdAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.GetSmsCheckCodeBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.PersonalInfo;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.GetSmsCheckCodeResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.authenticate.AuthenticateResponse;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.User.authenticate.AuthenticateApi;
import com.quanoto.smartdesk_client.utils.Preferences;

public class AuthenticateModelImpl implements AuthenticateContract.Model {

    /**
     * Created once in the constructor and shared by every request method; nothing replaces it
     * afterwards.
     */
    private AuthenticateApi authenticateApi;

    public AuthenticateModelImpl() {
        authenticateApi = new AuthenticateApi ();
    }

    @Override
    public void GetSmsCheckCode(GetSmsCheckCodeBody getSmsCheckCodeBody, RestAPIObserver<GetSmsCheckCodeResponse> observer) {
        authenticateApi.GetSmsCheckCode( observer,getSmsCheckCodeBody );
    }

    @Override
    public void AuthPassword(PasswordAuthBody passwordAuthBody, RestAPIObserver<AuthenticateResponse> observer) {
        authenticateApi.AuthPassword( observer,passwordAuthBody );
    }

    @Override
    public void AuthSmsCheckCode(SmsCheckCodeAuthBody smsCheckCodeAuthBody, RestAPIObserver<AuthenticateResponse> observer) {
        authenticateApi.AuthSmsCheckCode( observer,smsCheckCodeAuthBody );
    }

    @Override
    public void AuthThird(ThirdAuthBody thirdAuthBody, String type, RestAPIObserver<AuthenticateResponse> observer) {
        // The type string is passed separately from the body and placed between the observer and
        // the body in the API call.
        authenticateApi.AuthThird( observer, type,thirdAuthBody );
    }

    @Override
    public void GetPersonalInfo( RestAPIObserver<PersonalInfo> observer ) {
        authenticateApi.GetPersonalInfo( observer );
    }

    @Override
    public void GetRongYunInfo( RestAPIObserver<RongYunInfo> observer ) {
        authenticateApi.GetRongYunInfo( observer );
    }

    @Override
    public void resetLocalUserToken( String token ) {
        // Both stores get the same value, the in-memory one first, so code that reads either store
        // after this call sees the new token.
        BaseApplication.setToken( token );
        Preferences.putString( "token",token );
    }
}
