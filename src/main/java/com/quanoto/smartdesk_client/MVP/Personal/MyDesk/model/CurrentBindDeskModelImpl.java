/*
 * Implements the bound-desk model by passing the desk id and the caller's observer straight to a
 * CurrentDeskApi instance, which performs the request and reports the outcome through that
 * observer.
 */
package com.quanoto.smartdesk_client.MVP.Personal.MyDesk.model;

import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.contract.CurrentBindDeskContract;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.HomePage.CurrentDeskApi;

public class CurrentBindDeskModelImpl implements CurrentBindDeskContract.Model {

    private CurrentDeskApi currentDeskApi = new CurrentDeskApi();

    @Override
    public void GetBindCurrentDesk(int desk_id, RestAPIObserver<CurrentDeskData> observer) {
        currentDeskApi.GetCurrentDesk(observer, desk_id);
    }
}
