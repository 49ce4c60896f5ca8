/*
 * Wraps DeskMethodService requests: the method list of a desk, one method's detail, a change to a
 * method, a DeskRootInfoBody update and the current desk. Every call builds the service through
 * RetrofitClient.create and hands the request with the observer to RetrofitClient.execute.
 */
package com.quanoto.smartdesk_client.net.serviceApi.Personal.DeskMethod;

import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.DeskMethod.DeskRootInfoBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.DeskMethod.ModifyDeskMethodBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodDetailData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodListData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.service.Personal.DeskMethod.DeskMethodService;

import java.util.List;

/**
 * Runs the DeskMethodService calls and delivers each result to its observer.
 */
public class DeskMethodApi {

    /**
     * Keyed by desk_id, unlike the two methods below, which are keyed by desk_method_id.
     */
    public void GetMethodListData(RestAPIObserver<List<DeskMethodListData>> observer, int desk_id) {
        RetrofitClient.execute(RetrofitClient.create(DeskMethodService.class).GetMethodListData(desk_id), observer);
    }

    /**
     * The observer receives DeskMethodDetailData, the same type ModifyDeskMethod's observer gets
     * back.
     */
    public void GetMethodDetailData(RestAPIObserver<DeskMethodDetailData> observer, int desk_method_id) {
        RetrofitClient.execute(RetrofitClient.create(DeskMethodService.class).GetMethodDetailData(desk_method_id), observer);
    }

    /**
     * Sends the method id together with the body, and the observer gets detail data back rather
     * than a CommonResponse.
     */
    public void ModifyDeskMethod(RestAPIObserver<DeskMethodDetailData> observer, int desk_method_id, ModifyDeskMethodBody modifyDeskMethodBody) {
        RetrofitClient.execute(RetrofitClient.create(DeskMethodService.class).ModifyDeskMethod(desk_method_id, modifyDeskMethodBody), observer);
    }

    /**
     * The body type here is DeskRootInfoBody, while CurrentDeskApi.UpdateDeskRtInfo sends a
     * DeskRtInfoBody through a different service.
     */
    public void DeskRtInfo(RestAPIObserver<CommonResponse> observer, DeskRootInfoBody deskRootInfoBody) {
        RetrofitClient.execute(RetrofitClient.create(DeskMethodService.class).DeskRtInfo(deskRootInfoBody), observer);
    }

    /**
     * Same result type as CurrentDeskApi.GetCurrentDesk, but routed through DeskMethodService.
     */
    public void GetCurrentDesk(RestAPIObserver<CurrentDeskData> observer, int desk_id) {
        RetrofitClient.execute(RetrofitClient.create(DeskMethodService.class).GetCurrentDesk(desk_id), observer);
    }
}
