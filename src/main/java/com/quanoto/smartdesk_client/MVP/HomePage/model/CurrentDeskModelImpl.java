/*
 * Implements the current-desk model by passing each call straight to one CurrentDeskApi instance,
 * which this model creates and owns. Nothing is transformed or cached here. Results and errors
 * reach the caller only through the observer it supplies.
 */
package com.quanoto.smartdesk_client.MVP.HomePage.model;

import com.quanoto.smartdesk_client.MVP.HomePage.contract.CurrentDeskContract;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.DeskRtInfoBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.HomePage.CurrentDeskApi;

import java.util.List;

public class CurrentDeskModelImpl implements CurrentDeskContract.Model {

    /**
     * Created once per model instance, so every request made through one model shares the same API
     * object.
     */
    private CurrentDeskApi currentDeskApi = new CurrentDeskApi();

    @Override
    public void GetCurrentDesk(int desk_id, RestAPIObserver<CurrentDeskData> observer) {
        // The API takes the observer first, so the arguments are swapped from the contract's
        // order.
        currentDeskApi.GetCurrentDesk(observer, desk_id);
    }

    @Override
    public void GetDeskList(RestAPIObserver<List<MyDeskListData>> observer) {
        currentDeskApi.GetDeskList(observer);
    }

    @Override
    public void UpdateDeskRtInfo(DeskRtInfoBody deskRtInfoBody, RestAPIObserver<CommonResponse> observer) {
        currentDeskApi.UpdateDeskRtInfo(observer, deskRtInfoBody);
    }
}
