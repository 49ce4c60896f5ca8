/*
 * Declares the three roles for the SMS-code, sign-up and password-reset screens. The View receives
 * the results, the Presenter takes raw input and checks it, and the Model sends request bodies to
 * the server. Each Model call hands its result back through the RestAPIObserver it is given, not
 * through a return value.
 */
package com.quanoto.smartdesk_client.MVP.User.Register.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.GetSmsCheckCodeBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.RegisterBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.ResetPasswordBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.GetSmsCheckCodeResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.RegisterResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.ResetPasswordResponse;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

@SuppressWarnings("ALL")
public class RegisterContract {

    /**
     * The presenter calls one of these success callbacks once the matching request succeeds; for
     * messages, progress and login it uses the IBaseView methods.
     */
    public interface View extends IBaseView {
        void GetSmsCheckCodeSuccess();

        void RegisterSuccess();

        void ResetPasswordSuccess();
    }

    /**
     * Results and errors arrive through the observer's callbacks, so callers must supply a
     * non-null observer per request.
     */
    public interface Model extends IBaseModel {
        void GetSmsCheckCode(GetSmsCheckCodeBody getSmsCheckCodeBody, RestAPIObserver<GetSmsCheckCodeResponse> observer);

        void Register(RegisterBody registerBody, RestAPIObserver<RegisterResponse> observer);

        void ResetPassword(ResetPasswordBody resetPasswordBody,RestAPIObserver<ResetPasswordResponse> observer);

    }

    public interface Presenter extends IBasePresenter {
        //获取短信验证码
        void GetSmsCheckCode(String telephone);

        //用户注册
        void Register(String telephone, String smsCheckCode, String password);

        //用户重置密码
        void ResetPassword(String telephone,String smsCheckCode,String password,String passwordAgin);
    }
}
