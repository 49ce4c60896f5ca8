/*
 * Declares the roles for fetching one bound desk by its id. The presenter takes the id, and the
 * model sends the request and reports through a RestAPIObserver. On success, the view receives the
 * resulting CurrentDeskData.
 */
package com.quanoto.smartdesk_client.MVP.Personal.MyDesk.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class CurrentBindDeskContract {
    public interface View extends IBaseView {
        void CurrentBindDeskSuccess(CurrentDeskData currentDeskData);
    }

    public interface Model extends IBaseModel {
        /**
         * The result comes back through the supplied observer rather than a return value, so each
         * request needs its own observer.
         */
        void GetBindCurrentDesk(int desk_id, RestAPIObserver<CurrentDeskData> observer);
    }

    public interface Presenter extends IBasePresenter{
        void GetBindCurrentDesk(int desk_id);
    }
}
