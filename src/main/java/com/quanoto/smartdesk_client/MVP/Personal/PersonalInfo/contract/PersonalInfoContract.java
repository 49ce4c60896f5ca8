/*
 * Defines the personal-info screen's roles as nested interfaces: the presenter takes calls from
 * the view, passes each request to the model with a RestAPIObserver, and reports results through
 * the view's success callbacks. Fetch, modify and reset desk each appear once per interface, so
 * adding an operation touches all three.
 */
package com.quanoto.smartdesk_client.MVP.Personal.PersonalInfo.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.PersonalInfoBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.PersonalInfo;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class PersonalInfoContract {

    /**
     * Only success callbacks are declared here; the message, login and progress-bar calls the
     * presenter makes come from IBaseView.
     */
    public interface View extends IBaseView{

        void GetPersonalInfoSuccess(PersonalInfo personalInfo);
        void ModifyPersonalInfoSuccess();
        void ResetDeskSuccess();
    }

    /**
     * Methods return nothing, so results reach the caller only through the observer passed in.
     */
    public interface Model extends IBaseModel{

        void GetPersonalInfo(RestAPIObserver<PersonalInfo> observer);
        void ModifyPersonalInfo(PersonalInfoBody personalInfoBody, RestAPIObserver<CommonResponse> observer);
        void ResetDesk(int desk_id, RestAPIObserver<CommonResponse> observer);
    }

    public interface Presenter extends IBasePresenter{
        void GetPersonalInfo();
        void ModifyPersonalInfo(PersonalInfoBody personalInfoBody);
        void ResetDesk(int desk_id);
    }

}
