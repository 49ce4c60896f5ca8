/*
 * Requests a Qiniu upload token from PutUrlToQiNiuService through RetrofitClient.
 */
package com.quanoto.smartdesk_client.net.serviceApi.Personal.QiNiu;

import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.QiNiuToken;
import com.quanoto.smartdesk_client.net.service.Personal.QINiu.PutUrlToQiNiu.PutUrlToQiNiuService;
import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class PutUrlToQiNiuApi {

    /**
     * The method returns nothing and the token arrives only in the observer as QiNiuToken, so any
     * upload has to wait for that callback.
     */
    public void getQiNiuUpToken(RestAPIObserver<QiNiuToken> observer) {
        RetrofitClient.execute(RetrofitClient.create(PutUrlToQiNiuService.class).getQiNiuUpToken(), observer);
    }
}
