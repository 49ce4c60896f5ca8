/*
 * Declares a Retrofit call that asks the server for the latest version of the Android client, with
 * both choices fixed in the query string.
 */
package com.quanoto.smartdesk_client.net.service.Start;

import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Start.VersionInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface StartService {
    //检测新版本
    @GET("versionApp?action=LATEST_VERSION&type=CLIENT_ANDROID")
    Observable<VersionInfo> GetVersionInfo();


}
