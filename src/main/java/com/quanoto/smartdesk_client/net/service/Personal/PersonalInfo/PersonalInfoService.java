/*
 * Retrofit interface for the current user's profile, read and written at user/me/profile, plus a
 * reset request for one desk.
 */
package com.quanoto.smartdesk_client.net.service.Personal.PersonalInfo;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.PersonalInfoBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.PersonalInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The two profile calls differ only by HTTP method. PutResetDesk sends a PUT with no body, just
 * the desk id in the path and the fixed action=RESET query.
 */
public interface PersonalInfoService {
    /**
     * 获取个人信息
     * @return
     */
    @GET("user/me/profile")
    Observable<PersonalInfo> GetPersonalInfo();

    /**
     * 修改个人信息
     * @param personalInfoBody
     * @return
     */
    @PUT("user/me/profile")
    Observable<CommonResponse> ModifyPersonalInfo(@Body PersonalInfoBody personalInfoBody);


    /**
     * 重置桌子
     * @param deskId
     * @return
     */
    @PUT("desk/{deskId}?action=RESET")
    Observable<CommonResponse> PutResetDesk(@Path("deskId") int deskId);
}
