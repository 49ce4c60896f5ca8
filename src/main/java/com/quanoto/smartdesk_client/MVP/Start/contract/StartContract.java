/*
 * Declares the three roles of the start-up version check: the model fetches a VersionInfo through
 * a RestAPIObserver, the presenter triggers that fetch, and the view gets either an update prompt
 * or a no-update signal.
 */
package com.quanoto.smartdesk_client.MVP.Start.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Start.VersionInfo;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class StartContract {
    public interface View extends IBaseView {

        void showUpdateDialog(VersionInfo info);

        void noNeedUpdate();
    }


    public interface Model extends IBaseModel {
        void GetVersionInfo(RestAPIObserver<VersionInfo> observer);
    }

    public interface Presenter extends IBasePresenter {
        void GetVersionInfo();
    }
}
