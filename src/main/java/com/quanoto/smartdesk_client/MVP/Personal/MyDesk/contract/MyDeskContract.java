/*
 * Declares the view, model and presenter roles for managing the user's desks: binding a new desk,
 * modifying or deleting one by id, and listing them. Presenters take plain input, and models
 * forward typed request bodies to the network with a RestAPIObserver. The view gets one success
 * callback for each operation.
 */
package com.quanoto.smartdesk_client.MVP.Personal.MyDesk.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk.DeskBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk.ModifyDeskBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.BindDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.ModifyDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

import java.util.List;

public class MyDeskContract {
    public interface View extends IBaseView {
        /**
         * Only binding hands a response object to the view; ModifyDeskSuccess and
         * DeleteDeskSuccess take no argument, so those response bodies never reach it.
         */
        void BindDeskSuccess(BindDeskResponse bindDeskResponse);

        void ModifyDeskSuccess();

        void DeleteDeskSuccess();

        void GetMyDeskListSuccess(List<MyDeskListData> myDeskListData);
    }

    public interface Model extends IBaseModel {
        void BindDesk(DeskBody bindDeskBody, RestAPIObserver<BindDeskResponse> observer);

        void ModifyDesk(int desk_id, ModifyDeskBody modifyDeskBody, RestAPIObserver<ModifyDeskResponse> observer);

        void DeleteDesk(int desk_id, RestAPIObserver<CommonResponse> observer);

        void GetMyDeskList(RestAPIObserver<List<MyDeskListData>> observer);
    }

    public interface Presenter extends IBasePresenter{
        /**
         * The bind fields arrive as three separate strings, and the presenter builds the DeskBody
         * that the model's BindDesk expects.
         */
        void BindDesk(String desk_nickname, String identify_code, String device_psw);

        void ModifyDesk(int desk_id, ModifyDeskBody modifyDeskBody);

        void DeleteDesk(int desk_id);

        void GetMyDeskList();
    }
}
