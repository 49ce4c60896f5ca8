/*
 * Declares the view, presenter and model roles for the current-desk screen. The presenter takes a
 * request from the view and forwards it to the model with a RestAPIObserver. It then reports the
 * outcome through the view callbacks. Each model method matches a presenter method and adds only
 * the observer.
 */
package com.quanoto.smartdesk_client.MVP.HomePage.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.DeskRtInfoBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

import java.util.List;

public class CurrentDeskContract {
    public interface View extends IBaseView {
        void GetCurrentDeskSuccess(CurrentDeskData currentDeskData);
        void GetDeskListSuccess(List<MyDeskListData> myDeskListData);
        /**
         * Only the real-time info update has its own failure callback; the other two requests
         * declare a success callback only.
         */
        void UpdateDeskRtInfoSuccess();
        void UpdateDeskRtInfoFail();
    }

    public interface Presenter extends IBasePresenter {
        void GetCurrentDesk(int desk_id);
        void GetDeskList();
        void UpdateDeskRtInfo(DeskRtInfoBody deskRtInfoBody);
    }

    public interface Model extends IBaseModel {
        /**
         * The observer's type argument sets the parsed response type that the presenter later
         * passes to the view.
         */
        void GetCurrentDesk(int desk_id, RestAPIObserver<CurrentDeskData> observer);
        void GetDeskList(RestAPIObserver<List<MyDeskListData>> observer);
        void UpdateDeskRtInfo(DeskRtInfoBody deskRtInfoBody, RestAPIObserver<CommonResponse> observer);
    }
}
