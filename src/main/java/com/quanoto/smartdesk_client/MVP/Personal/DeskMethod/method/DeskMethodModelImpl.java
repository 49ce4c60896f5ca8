/*
 * Implements the desk-preset model as a thin adapter over DeskMethodApi. Each method forwards its
 * arguments unchanged to the API call of the same purpose, with the observer moved to the first
 * position, so any result or error reaches the caller only through that observer.
 */
package com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.method;

import com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.contract.DeskMethodContract;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.DeskMethod.DeskRootInfoBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.DeskMethod.ModifyDeskMethodBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodDetailData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodListData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.Personal.DeskMethod.DeskMethodApi;

import java.util.List;

public class DeskMethodModelImpl implements DeskMethodContract.Model {
    /**
     * 调用API
     */
    private DeskMethodApi methodApi;

    public DeskMethodModelImpl() {
       this.methodApi= new DeskMethodApi();
    }

    @Override
    public void GetMethodListData(int desk_id, RestAPIObserver<List<DeskMethodListData>> observer) {
        methodApi.GetMethodListData(observer,desk_id);
    }

    @Override
    public void GetMethodDetail(int desk_method_id, RestAPIObserver<DeskMethodDetailData> observer) {
        // The API method name differs here (GetMethodDetailData), so a search by the interface
        // name alone will not find it.
        methodApi.GetMethodDetailData(observer,desk_method_id);
    }

    @Override
    public void ModifyDeskMethod(int desk_method_id, ModifyDeskMethodBody modifyDeskMethodBody, RestAPIObserver<DeskMethodDetailData> observer) {
        // The id travels beside the body rather than inside it.
        methodApi.ModifyDeskMethod(observer,desk_method_id,modifyDeskMethodBody);
    }

    @Override
    public void DeskRtInfo(DeskRootInfoBody deskRootInfoBody, RestAPIObserver<CommonResponse> observer) {
        methodApi.DeskRtInfo(observer,deskRootInfoBody);
    }

    @Override
    public void GetCurrentDesk(int desk_id, RestAPIObserver<CurrentDeskData> observer) {
        methodApi.GetCurrentDesk(observer,desk_id);
    }
}
