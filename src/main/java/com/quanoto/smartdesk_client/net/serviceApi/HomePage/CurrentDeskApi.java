/*
 * Wraps three CurrentDeskService requests: one desk by id, the desk list, and an update sent as a
 * DeskRtInfoBody. Each method builds the service through RetrofitClient.create and hands the
 * request with the observer to RetrofitClient.execute.
 */
package com.quanoto.smartdesk_client.net.serviceApi.HomePage;

import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.DeskRtInfoBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.service.HomePage.CurrentDeskService;

import java.util.List;

/**
 * Runs the CurrentDeskService calls and delivers each result to its observer.
 */
public class CurrentDeskApi {

    /**
     * DeskMethodApi.GetCurrentDesk yields the same CurrentDeskData type, but through
     * DeskMethodService.
     */
    public void GetCurrentDesk(RestAPIObserver<CurrentDeskData> observer, int desk_id) {
        RetrofitClient.execute(RetrofitClient.create(CurrentDeskService.class).GetCurrentDesk(desk_id), observer);
    }

    /**
     * Takes no id, so which desks come back is decided outside this class; MyDeskApi.GetMyDeskList
     * shares the MyDeskListData list type.
     */
    public void GetDeskList(RestAPIObserver<List<MyDeskListData>> observer) {
        RetrofitClient.execute(RetrofitClient.create(CurrentDeskService.class).GetDeskList(), observer);
    }

    /**
     * The body is passed through as the caller built it, and the observer sees only a
     * CommonResponse.
     */
    public void UpdateDeskRtInfo(RestAPIObserver<CommonResponse> observer, DeskRtInfoBody deskRtInfoBody) {
        RetrofitClient.execute(RetrofitClient.create(CurrentDeskService.class).UpdateDeskRtInfo(deskRtInfoBody), observer);
    }
}
