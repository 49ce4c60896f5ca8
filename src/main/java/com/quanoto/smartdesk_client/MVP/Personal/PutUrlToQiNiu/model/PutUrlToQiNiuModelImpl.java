/*
 * Supplies the upload token by passing the presenter's observer straight to a PutUrlToQiNiuApi
 * instance; no handling is added, so every outcome reaches the presenter's callbacks.
 */
package com.quanoto.smartdesk_client.MVP.Personal.PutUrlToQiNiu.model;

import com.quanoto.smartdesk_client.MVP.Personal.PutUrlToQiNiu.contract.PutUrlToQiNiuContract;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.QiNiuToken;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.Personal.QiNiu.PutUrlToQiNiuApi;

public class PutUrlToQiNiuModelImpl implements PutUrlToQiNiuContract.Model {

    private PutUrlToQiNiuApi putUrlToQiNiuApi = new PutUrlToQiNiuApi();
    @Override
    public void getQiNiuUpToken(RestAPIObserver<QiNiuToken> restAPIObserver) {
        putUrlToQiNiuApi.getQiNiuUpToken(restAPIObserver);

    }
}
