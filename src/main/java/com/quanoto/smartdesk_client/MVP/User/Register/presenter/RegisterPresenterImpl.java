/*
 * Turns screen input into registration-related server calls. Each public method first checks its
 * input, showing a string resource and returning early on the first failure. It then builds a
 * request body and passes it to the model with an anonymous observer. That observer maps the
 * request's lifecycle onto the view: the progress bar while running, a success callback, an error
 * message, or a jump to login when unauthorised.
 */
package com.quanoto.smartdesk_client.MVP.User.Register.presenter;

import android.text.TextUtils;

import com.quanoto.smartdesk_client.MVP.User.Register.contract.RegisterContract;
import com.quanoto.smartdesk_client.MVP.User.Register.model.RegisterModelImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.GetSmsCheckCodeBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.RegisterBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.ResetPasswordBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.GetSmsCheckCodeResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.RegisterResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.ResetPasswordResponse;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class RegisterPresenterImpl implements RegisterContract.Presenter {
    /**
     * Held for the presenter's lifetime; every observer callback writes to this view.
     */
    private RegisterContract.View registerView;
    private RegisterContract.Model registerModel;

    public RegisterPresenterImpl(RegisterContract.View registerView) {
        this.registerView = registerView;
        // The presenter builds its own model, so the network layer can't be swapped in from
        // outside.
        this.registerModel = new RegisterModelImpl();
    }

    @Override
    public void GetSmsCheckCode(String telephone) {

        // Only emptiness is checked here, unlike Register, which also demands at least 11
        // characters.
        if (TextUtils.isEmpty(telephone)) {
            registerView.showMsg(R.string.edt_phone);
            return;
        }

        GetSmsCheckCodeBody getSmsCheckCodeBody = new GetSmsCheckCodeBody(telephone);
        registerModel.GetSmsCheckCode(getSmsCheckCodeBody, new RestAPIObserver<GetSmsCheckCodeResponse>() {

            // onStart shows the progress bar and onFinish hides it, so the two overrides must stay
            // paired.
            @Override
            public void onStart() {
                registerView.showProgressBar();
            }

            @Override
            public void onSuccess(GetSmsCheckCodeResponse getSmsCheckCodeResponse) {
                registerView.GetSmsCheckCodeSuccess();
            }

            // Server-side errors are turned into text through their error enum, using the
            // application context rather than the view.
            @Override
            public void onApiError(ApiException e) {
                registerView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            // An unauthorised response sends the user to login instead of showing a message.
            @Override
            public void onUnAuth(UnauthException e) {
                registerView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                registerView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));

            }

            @Override
            public void onFinish() {
                registerView.hideProgressBar();
            }
        });

    }


    @Override
    public void Register(String telephone, String smsCheckCode, String password) {

        // The length check also guards the substring below: a 10-character number such as
        // 1381234567 stops here and never reaches substring(7, 11).
        if (TextUtils.isEmpty(telephone) || telephone.length() < 11) {
            registerView.showMsg(R.string.edt_phone);
            return;
        }

        if (TextUtils.isEmpty(smsCheckCode)) {
            registerView.showMsg(R.string.input_code);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            registerView.showMsg(R.string.input_pws);
            return;
        }

        // Takes the characters at indices 7 to 10; the check above ensures at least 11 characters. For
        // example, 13812345678 gives 用户5678.
        String nick_name = "用户" + telephone.substring(7, 11);

        // The nickname goes into the body along with the raw inputs; the password is passed as
        // entered.
        RegisterBody registerBody = new RegisterBody(telephone, smsCheckCode, password, nick_name);
        registerModel.Register(registerBody, new RestAPIObserver<RegisterResponse>() {
            @Override
            public void onStart() {
                registerView.showProgressBar();

            }

            @Override
            public void onSuccess(RegisterResponse registerResponse) {
                registerView.RegisterSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                registerView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));

            }

            @Override
            public void onUnAuth(UnauthException e) {
                registerView.gotoLogin();

            }

            @Override
            public void onOtherError(OtherException e) {
                registerView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {
                registerView.hideProgressBar();
            }
        });

    }

    @Override
    public void ResetPassword(String telephone, String smsCheckCode, String password,String passwordAgin) {

        // As with the SMS request, only emptiness is checked, so numbers shorter than 11
        // characters still go to the server.
        if (TextUtils.isEmpty(telephone)) {
            registerView.showMsg(R.string.edt_phone);
            return;
        }

        if (TextUtils.isEmpty(smsCheckCode)) {
            registerView.showMsg(R.string.input_code);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            registerView.showMsg(R.string.input_pws);
            return;
        }

        // This runs only after password has passed the empty check; the comparison is exact and
        // case-sensitive, so "Abc" and "abc" fail.
        if(!passwordAgin.equals(password))
        {
            registerView.showMsg(R.string.pws_equals);
            return;
        }


        // passwordAgin is used only for the check above and is not sent in the body.
        ResetPasswordBody resetPasswordBody = new ResetPasswordBody(telephone,smsCheckCode,password);
        registerModel.ResetPassword(resetPasswordBody, new RestAPIObserver<ResetPasswordResponse>() {
            @Override
            public void onStart() {
                registerView.showProgressBar();

            }

            @Override
            public void onSuccess(ResetPasswordResponse resetPasswordResponse) {
                registerView.ResetPasswordSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                registerView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));

            }

            @Override
            public void onUnAuth(UnauthException e) {
                registerView.gotoLogin();

            }

            @Override
            public void onOtherError(OtherException e) {
                registerView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {
                registerView.hideProgressBar();
            }
        });

    }


    @Override
    public void onDestroy() {

    }
}
