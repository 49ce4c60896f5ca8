/*
 * Groups the three interfaces of the desk-preset feature so that view, presenter and model agree
 * on one set of calls. The view receives results, the presenter takes ids and user input from the
 * view, and the model performs each request and reports to a RestAPIObserver typed with the
 * expected response.
 */
package com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.DeskMethod.DeskRootInfoBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.DeskMethod.ModifyDeskMethodBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodDetailData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodListData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

import java.util.List;

public class DeskMethodContract {

    public static interface View extends IBaseView {
        void GetMethodListDataSuccess(List<DeskMethodListData> listData);

        void GetMethodDetailDataSuccess(DeskMethodDetailData detailData);

        void ModifyDeskMethodSuccess();
    }

    public static interface Presenter extends IBasePresenter {
        void GetMethodListData(int desk_id);

        void GetMethodDetail(int desk_method_id);

        /**
         * Takes display strings with their unit text included, which the implementation turns into
         * numbers; ModifyDeskMethods is the variant for a body already built.
         */
        void ModifyDeskMethod(int desk_method_id, String name, String height, String tilt, String brightness, String temperature);

        void GetCurrentDesk(int desk_id);

        /**
         * The shown implementation routes this to the model's ModifyDeskMethod, which has no
         * separate plural form.
         */
        void ModifyDeskMethods(int desk_method_id,ModifyDeskMethodBody modifyDeskMethodBody);

        void DeskRtInfo(DeskRootInfoBody deskRootInfoBody);
    }


    public static interface Model extends IBaseModel {
        void GetMethodListData(int desk_id, RestAPIObserver<List<DeskMethodListData>> observer);

        void GetMethodDetail(int desk_method_id, RestAPIObserver<DeskMethodDetailData> observer);

        /**
         * Reports the updated detail as DeskMethodDetailData, though the presenter only uses the
         * fact of success.
         */
        void ModifyDeskMethod(int desk_method_id, ModifyDeskMethodBody modifyDeskMethodBody, RestAPIObserver<DeskMethodDetailData> observer);

        void GetCurrentDesk(int desk_id, RestAPIObserver<CurrentDeskData> observer);

        void DeskRtInfo(DeskRootInfoBody deskRootInfoBody, RestAPIObserver<CommonResponse> observer);
    }
}
