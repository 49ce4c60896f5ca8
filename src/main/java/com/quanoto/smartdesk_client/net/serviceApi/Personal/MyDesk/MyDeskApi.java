/*
 * Binds, changes, deletes and lists desks on the server through MyDeskService. Each method passes
 * its request and the caller's observer to RetrofitClient.execute and returns nothing itself. The
 * rows that DatabaseManager keeps for the chosen desk are not touched here.
 */
package com.quanoto.smartdesk_client.net.serviceApi.Personal.MyDesk;

import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk.DeskBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk.ModifyDeskBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.BindDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.ModifyDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.service.Personal.MyDesk.MyDeskService;

import java.util.List;

/**
 * Runs the MyDeskService calls and delivers each result to its observer.
 */
public class MyDeskApi {

    /**
     * Takes only a DeskBody; the reply comes back as BindDeskResponse.
     */
    public void BindDesk(RestAPIObserver<BindDeskResponse> observer, DeskBody deskBody) {
        RetrofitClient.execute(RetrofitClient.create(MyDeskService.class).BindDesk(deskBody), observer);
    }

    /**
     * desk_id picks the desk and modifyDeskBody carries the changes; the reply is typed as
     * ModifyDeskResponse.
     */
    public void ModifyDesk(RestAPIObserver<ModifyDeskResponse> observer, int desk_id, ModifyDeskBody modifyDeskBody) {
        RetrofitClient.execute(RetrofitClient.create(MyDeskService.class).ModifyDesk(desk_id, modifyDeskBody), observer);
    }

    /**
     * Only the id is sent, and the observer receives a CommonResponse.
     */
    public void DeleteDesk(RestAPIObserver<CommonResponse> observer, int desk_id) {
        RetrofitClient.execute(RetrofitClient.create(MyDeskService.class).DeleteDesk(desk_id), observer);
    }

    /**
     * Same result type as CurrentDeskApi.GetDeskList, but through MyDeskService.
     */
    public void GetMyDeskList(RestAPIObserver<List<MyDeskListData>> observer) {
        RetrofitClient.execute(RetrofitClient.create(MyDeskService.class).GetMyDeskList(), observer);
    }
}
