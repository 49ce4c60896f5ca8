/*
 * Reads and changes personal info through PersonalInfoService, and also sends a desk reset
 * request. Each result arrives only through the caller's observer.
 */
package com.quanoto.smartdesk_client.net.serviceApi.Personal.PersonalInfo;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.PersonalInfoBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.PersonalInfo;
import com.quanoto.smartdesk_client.net.service.Personal.PersonalInfo.PersonalInfoService;
import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class PersonalInfoApi {

    /**
     * AuthenticateApi.GetPersonalInfo returns the same PersonalInfo type through
     * AuthenticateService.
     */
    public void GetPersonalInfo(RestAPIObserver<PersonalInfo> observer) {
        RetrofitClient.execute(RetrofitClient.create(PersonalInfoService.class).GetPersonalInfo(), observer);
    }

    /**
     * The body is forwarded unchanged; the reply is a CommonResponse.
     */
    public void ModifyPersonalInfo(RestAPIObserver<CommonResponse> observer, PersonalInfoBody body) {
        RetrofitClient.execute(RetrofitClient.create(PersonalInfoService.class).ModifyPersonalInfo(body), observer);
    }

    /**
     * deskId is passed as given, and the reply is typed as CommonResponse.
     */
    public void PutResetDesk(RestAPIObserver<CommonResponse> observer, int deskId) {
        RetrofitClient.execute(RetrofitClient.create(PersonalInfoService.class).PutResetDesk(deskId), observer);
    }
}
