/*
 * Implements the desk-management model as a thin pass-through. Each of the four operations hands
 * its arguments and the caller's observer to a single MyDeskApi instance, with no validation or
 * transformation here. Results and errors come back only through the observer, so the presenter
 * does all the handling.
 */
package com.quanoto.smartdesk_client.MVP.Personal.MyDesk.model;

import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.contract.MyDeskContract;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk.DeskBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk.ModifyDeskBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.BindDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.ModifyDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.Personal.MyDesk.MyDeskApi;

import java.util.List;

public class MyDeskModelImpl implements MyDeskContract.Model {

    /**
     * One MyDeskApi is created per model and reused for every call; its methods take the observer
     * as the first argument, the reverse of this interface's argument order.
     */
    private MyDeskApi myDeskApi = new MyDeskApi();

    @Override
    public void BindDesk(DeskBody bindDeskBody, RestAPIObserver<BindDeskResponse> observer) {
        myDeskApi.BindDesk(observer,bindDeskBody);
    }

    @Override
    public void ModifyDesk(int desk_id, ModifyDeskBody modifyDeskBody, RestAPIObserver<ModifyDeskResponse> observer) {
        myDeskApi.ModifyDesk(observer,desk_id,modifyDeskBody);
    }

    @Override
    public void DeleteDesk(int desk_id, RestAPIObserver<CommonResponse> observer) {
        myDeskApi.DeleteDesk(observer,desk_id);
    }

    @Override
    public void GetMyDeskList(RestAPIObserver<List<MyDeskListData>> observer) {
        myDeskApi.GetMyDeskList(observer);
    }
}
