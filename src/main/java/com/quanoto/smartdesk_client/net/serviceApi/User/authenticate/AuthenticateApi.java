/*
 * Signs the user in through AuthenticateService by password, SMS code or a third-party account. It
 * also requests the SMS code and fetches PersonalInfo and RongYunInfo. Each method hands its
 * request and the caller's observer to RetrofitClient.execute, and nothing here stores the reply,
 * so any token in it is kept only if the observer saves it.
 */
package com.quanoto.smartdesk_client.net.serviceApi.User.authenticate;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.RongYunInfo;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.PasswordAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.SmsCheckCodeAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.ThirdAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.GetSmsCheckCodeBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.PersonalInfo;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.GetSmsCheckCodeResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.authenticate.AuthenticateResponse;
import com.quanoto.smartdesk_client.net.service.User.authenticate.AuthenticateService;
import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class AuthenticateApi {

    /**
     * RegisterApi.GetSmsCheckCode takes the same body and reply types but goes through
     * RegisterService.
     */
    public void GetSmsCheckCode(RestAPIObserver<GetSmsCheckCodeResponse> observer, GetSmsCheckCodeBody body) {
        RetrofitClient.execute(RetrofitClient.create(AuthenticateService.class).GetSmsCheckCode(body), observer);
    }

    /**
     * All three sign-in methods deliver an AuthenticateResponse, so one observer type serves each
     * of them.
     */
    public void AuthPassword(RestAPIObserver<AuthenticateResponse> observer, PasswordAuthBody body) {
        RetrofitClient.execute(RetrofitClient.create(AuthenticateService.class).AuthPassword(body), observer);
    }

    public void AuthSmsCheckCode(RestAPIObserver<AuthenticateResponse> observer, SmsCheckCodeAuthBody body) {
        RetrofitClient.execute(RetrofitClient.create(AuthenticateService.class).AuthSmsCheckCode(body), observer);
    }

    /**
     * type is forwarded as given alongside the body; no value is checked here.
     */
    public void AuthThird(RestAPIObserver<AuthenticateResponse> observer, String type, ThirdAuthBody body) {
        RetrofitClient.execute(RetrofitClient.create(AuthenticateService.class).AuthThird(type, body), observer);
    }

    /**
     * Same PersonalInfo type as PersonalInfoApi.GetPersonalInfo, through a different service.
     */
    public void GetPersonalInfo(RestAPIObserver<PersonalInfo> observer) {
        RetrofitClient.execute(RetrofitClient.create(AuthenticateService.class).GetPersonalInfo(), observer);
    }

    /**
     * Same RongYunInfo type as HomeMainApi.GetRongYunInfo, through a different service.
     */
    public void GetRongYunInfo(RestAPIObserver<RongYunInfo> observer) {
        RetrofitClient.execute(RetrofitClient.create(AuthenticateService.class).GetRongYunInfo(), observer);
    }
}
