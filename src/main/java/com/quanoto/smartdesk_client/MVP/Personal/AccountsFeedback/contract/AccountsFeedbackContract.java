/*
 * Declares the Model, Presenter and View interfaces for phone binding and feedback. Both model
 * calls reply with a CommonResponse through a RestAPIObserver, and the View has one success method
 * for each action, with no result data.
 */
package com.quanoto.smartdesk_client.MVP.Personal.AccountsFeedback.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback.BindPhoneBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback.FeedBackBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class AccountsFeedbackContract {
    public interface Model extends IBaseModel {
        /**
         * The body is built by the caller. The reply arrives later through apiObserver, not as a
         * return value.
         */
        void BindPhone(BindPhoneBody phoneBody, RestAPIObserver<CommonResponse> apiObserver);

        void Feedback(FeedBackBody feedBackBody, RestAPIObserver<CommonResponse> apiObserver);
    }

    public interface Presenter extends IBasePresenter {
        /**
         * Unlike Feedback, this takes the finished request body, which the presenter can pass
         * through as is.
         */
        void BindPhone(BindPhoneBody phoneBody);

        /**
         * The presenter takes raw content and contact strings, while the model expects a
         * FeedBackBody. Building the body therefore falls to the presenter implementation.
         */
        void Feedback(String content, String contact);
    }

    public interface View extends IBaseView {
        /**
         * Takes no arguments, so any server detail in the CommonResponse never reaches the view.
         */
        void BindPhoneSuccess();

        void FeedbackSuccess();
    }
}
