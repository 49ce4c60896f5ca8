/*
 * Sends the phone-binding and feedback requests for the accounts screen and reports their outcome
 * to the view. Each public method hands a request body to the model together with a
 * RestAPIObserver whose callbacks drive the view: onStart shows the progress bar, onSuccess fires
 * the matching success callback, API and other errors show a message, an unauthorized response
 * sends the user to login, and onFinish hides the progress bar. Feedback checks its two inputs
 * before any request is made, so rejected input never shows the progress bar.
 */
package com.quanoto.smartdesk_client.MVP.Personal.AccountsFeedback.presenter;

import android.text.TextUtils;

import com.quanoto.smartdesk_client.MVP.Personal.AccountsFeedback.contract.AccountsFeedbackContract;
import com.quanoto.smartdesk_client.MVP.Personal.AccountsFeedback.model.AccountsFeedbackModelImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback.BindPhoneBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback.FeedBackBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class AccountsFeedbackPresenterImpl implements AccountsFeedbackContract.Presenter {

    /**
     * Built by the constructor rather than injected, so every presenter instance talks to its own
     * AccountsFeedbackModelImpl.
     */
    private AccountsFeedbackContract.Model accountFeedbackModel;
    private AccountsFeedbackContract.View accountFeedbackView;

    public AccountsFeedbackPresenterImpl(AccountsFeedbackContract.View accountFeedbackView) {
        this.accountFeedbackView = accountFeedbackView;
        accountFeedbackModel = new AccountsFeedbackModelImpl();
    }
    @Override
    public void BindPhone(BindPhoneBody bindPhoneBody) {
        accountFeedbackModel.BindPhone(bindPhoneBody, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {
                //请求开始的时候显示请求条
                accountFeedbackView.showProgressBar();
            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                accountFeedbackView.BindPhoneSuccess();
            }

            //接口异常（与服务器交互中的异常）
            @Override
            public void onApiError(ApiException e) {
                // The error enum renders its own text with the application context from
                // BaseApplication, not with the current screen's context.
                accountFeedbackView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            //token不合法异常，需要重新登录（登录失效）
            @Override
            public void onUnAuth(UnauthException e) {
                accountFeedbackView.gotoLogin();
            }

            //其他异常（除了【接口异常】和【token不合法异常】外的异常，例如【网络无连接异常】【解析异常】等）
            @Override
            public void onOtherError(OtherException e) {
                accountFeedbackView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

                //只要请求结束，隐藏请求条，其余异常的处理都在各自方法写了，这边只要写隐藏动画即可
                accountFeedbackView.hideProgressBar();
            }

        });
    }

    @Override
    public void Feedback(String content, String contact) {
        // TextUtils.isEmpty counts both null and "" as empty. Content is checked first, so when
        // both fields are blank only the content prompt appears and the user fixes them one at a
        // time.
        if (TextUtils.isEmpty(content)) {
            accountFeedbackView.showMsg(R.string.edt_content);
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            accountFeedbackView.showMsg(R.string.edt_contact);
            return;
        }
        // Reached only when both strings are non-empty; whitespace-only text still passes and is
        // sent as is.
        FeedBackBody body = new FeedBackBody(content,contact);
        accountFeedbackModel.Feedback(body, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {
                //请求开始的时候显示请求条
                accountFeedbackView.showProgressBar();
            }

                @Override
                public void onSuccess(CommonResponse commonResponse) {
                    accountFeedbackView.FeedbackSuccess();
                }

                //接口异常（与服务器交互中的异常）
                @Override
                public void onApiError(ApiException e) {
                    accountFeedbackView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                //token不合法异常，需要重新登录（登录失效）
                @Override
                public void onUnAuth(UnauthException e) {
                    accountFeedbackView.gotoLogin();
                }

                //其他异常（除了【接口异常】和【token不合法异常】外的异常，例如【网络无连接异常】【解析异常】等）
                @Override
                public void onOtherError(OtherException e) {
                    accountFeedbackView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onFinish() {
                    //只要请求结束，隐藏请求条，其余异常的处理都在各自方法写了，这边只要写隐藏动画即可
                    accountFeedbackView.hideProgressBar();
                }

            });
        }
    /**
     * Empty: the presenter keeps no state beyond its model and view references, so there is
     * nothing here to clear.
     */
    @Override
    public void onDestroy() {

    }
}
