/*
 * Groups the Model, View and Presenter interfaces for the main screen's RongYunInfo lookup. The
 * model fetches it through a RestAPIObserver, and the view has one success callback for it.
 */
package com.quanoto.smartdesk_client.MVP.Main.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.RongYunInfo;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class HomeMainContract {

    public interface Model extends IBaseModel {
        void GetRongYunInfo(RestAPIObserver<RongYunInfo> apiObserver);
    }

    public interface View extends IBaseView {
        /**
         * This is the only result callback, so failures can only reach the view through the
         * IBaseView methods.
         */
        void getRongYunTokenSuccess(RongYunInfo rongYunInfo);
    }

    public interface Presenter extends IBasePresenter {
        void getRongInfo();
    }
}
