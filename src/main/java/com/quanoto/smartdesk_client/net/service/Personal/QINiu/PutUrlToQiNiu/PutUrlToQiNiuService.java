/*
 * Retrofit interface with one GET that obtains a Qiniu upload token for the head image, decoded
 * into QiNiuToken.
 */
package com.quanoto.smartdesk_client.net.service.Personal.QINiu.PutUrlToQiNiu;

import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.QiNiuToken;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface PutUrlToQiNiuService {

    /**
     * 用于获取修改头像的七牛上传令牌
     * @return
     */
    @GET("qiniu/headImageUploadToken")
    Observable<QiNiuToken> getQiNiuUpToken();
}
