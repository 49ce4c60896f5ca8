/*
 * Declares the sign-in roles: third-party, password and SMS-code authentication, plus follow-up
 * fetches of personal and RongYun info. The presenter takes raw mobile, password and code strings
 * while the model takes request bodies, so the presenter builds those bodies.
 */
package com.quanoto.smartdesk_client.MVP.User.Authenticate.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.RongYunInfo;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.PasswordAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.SmsCheckCodeAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.ThirdAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.GetSmsCheckCodeBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.PersonalInfo;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.GetSmsCheckCodeResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.authenticate.AuthenticateResponse;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class AuthenticateContract {
    public interface View extends IBaseView {
        /**
         * Each successful sign-in path hands the view the user's JPush alias.
         */
        void AuthThirdSuccess(String jpushAlias);

        void AuthPasswordSuccess(String jpushAlias);

        /**
         * Unlike the sign-in callbacks this carries no data; the GetSmsCheckCodeResponse the model
         * returns does not reach the view through it.
         */
        void GetSmsCheckCodeSuccess();

        void AuthSmsCheckCodeSuccess(String jpushAlias);
    }

    public interface Model extends IBaseModel {
        /**
         * All three sign-in calls resolve to AuthenticateResponse, so they can share response
         * handling.
         */
        void AuthThird(ThirdAuthBody body, String thirdType, RestAPIObserver<AuthenticateResponse> observer);

        void AuthPassword(PasswordAuthBody body, RestAPIObserver<AuthenticateResponse> observer);

        void GetSmsCheckCode(GetSmsCheckCodeBody body, RestAPIObserver<GetSmsCheckCodeResponse> observer);

        void AuthSmsCheckCode(SmsCheckCodeAuthBody body, RestAPIObserver<AuthenticateResponse> observer);

        void GetPersonalInfo(RestAPIObserver<PersonalInfo> observer);

        void GetRongYunInfo(RestAPIObserver<RongYunInfo> observer);

        /**
         * Takes no observer and returns nothing, so callers get no completion or error callback
         * from it.
         */
        void resetLocalUserToken(String token);
    }

    public interface Presenter extends IBasePresenter {
        void AuthThird(ThirdAuthBody body, String thirdType);

        /**
         * Unlike AuthThird, which takes a ready ThirdAuthBody, this and AuthSmsCheckCode take
         * plain strings to be wrapped into request bodies.
         */
        void AuthPassword(String mobile, String password);

        void GetSmsCheckCode(String mobile);

        void AuthSmsCheckCode(String mobile, String smsCheckCode);

        void GetPersonalInfo();

        void GetRongYunInfo();
    }
}
