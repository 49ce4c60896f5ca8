/*
 * Implements the personal-info model by forwarding each request to a PersonalInfoApi instance and
 * adding no logic of its own. The presenter's observer is passed through unchanged, so all result
 * and error handling stays in the presenter.
 */
package com.quanoto.smartdesk_client.MVP.Personal.PersonalInfo.model;

import com.quanoto.smartdesk_client.MVP.Personal.PersonalInfo.contract.PersonalInfoContract;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.PersonalInfoBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.PersonalInfo;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.Personal.PersonalInfo.PersonalInfoApi;

public class PersonalInfoModelImpl implements PersonalInfoContract.Model {

    /**
     * Each presenter builds its own model, so each presenter also gets its own PersonalInfoApi.
     */
    private PersonalInfoApi personalInfoApi = new PersonalInfoApi();

    @Override
    public void GetPersonalInfo(RestAPIObserver<PersonalInfo> observer) {
        personalInfoApi.GetPersonalInfo(observer);
    }

    @Override
    public void ModifyPersonalInfo(PersonalInfoBody personalInfoBody,
                                   RestAPIObserver<CommonResponse> observer){
        // The API takes the observer first and the body second, the reverse of this method's
        // parameter order.
        personalInfoApi.ModifyPersonalInfo(observer, personalInfoBody);
    }

    @Override
    public void ResetDesk(int desk_id, RestAPIObserver<CommonResponse> observer) {
        // Same reversed order here: observer first, then desk_id, which is passed on unchecked.
        personalInfoApi.PutResetDesk(observer,desk_id);
    }

}
