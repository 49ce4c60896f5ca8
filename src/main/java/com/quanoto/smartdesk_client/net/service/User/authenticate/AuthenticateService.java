/*
 * Declares the login and session endpoints. Password, SMS-code and third-party login all POST to
 * the same login path and all return AuthenticateResponse. The type query value tells the server
 * which body to expect. Token refresh uses a plain Retrofit Call, while every other method returns
 * an Observable. Profile and chat-token reads need no arguments, so they identify the user by the
 * request itself.
 */
package com.quanoto.smartdesk_client.net.service.User.authenticate;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.RongYunInfo;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.PasswordAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.SmsCheckCodeAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.ThirdAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.GetSmsCheckCodeBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.PersonalInfo;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.GetSmsCheckCodeResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.authenticate.AuthResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.authenticate.AuthenticateResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface AuthenticateService {
    //认证接口
    //密码认证
    @POST("user/auth/login?type=PASSWORD")
    Observable<AuthenticateResponse> AuthPassword(@Body PasswordAuthBody passwordAuthBody);

    //验证码认证
    @POST("user/auth/login?type=SMS_CHECK_CODE")
    Observable<AuthenticateResponse> AuthSmsCheckCode(@Body SmsCheckCodeAuthBody smsCheckCodeAuthBody);

    //验证码获取接口
    @POST("smsCheckCode")
    Observable<GetSmsCheckCodeResponse> GetSmsCheckCode(@Body GetSmsCheckCodeBody getSmsCheckCodeBody);


    /**
     * Unlike the two logins above, the type is not fixed in the path. The caller passes it as a
     * query value, so one method can serve any login type the server accepts.
     */
    @POST("user/auth/login?")
    Observable<AuthenticateResponse> AuthThird(@Query("type") String type, @Body ThirdAuthBody thirdAuthBody);

    //刷新认证token
    @PUT("user/auth/refreshToken")
    Call<AuthResponse> call_refreshToken();

    //获取用户信息
    @GET("user/me/profile")
    Observable<PersonalInfo> GetPersonalInfo();

    //获取融云信息
    @GET("rongCloudUser/me/token")
    Observable<RongYunInfo> GetRongYunInfo();

}
