/*
 * Retrofit interface for desk endpoints: listing desks, reading one desk's state with its id in
 * the path, and posting real-time desk information as a serialized request body.
 */
package com.quanoto.smartdesk_client.net.service.HomePage;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.DeskRtInfoBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * GetCurrentDesk uses the same desk/{desk_id} path as HomePageService.GetLatestDeskVideo and
 * DeskMethodService.GetCurrentDesk, and each decodes the reply into its own type. UpdateDeskRtInfo
 * POSTs to deskRtInfo, while DeskMethodService sends PUT to that same path.
 */
public interface CurrentDeskService {
    /**
     * 获取桌子列表
     * @return
     */
    @GET("desk")
    Observable<List<MyDeskListData>> GetDeskList();

    /**
     * 获取当前桌子状态
     * @param desk_id
     * @return
     */
    @GET("desk/{desk_id}")
    Observable<CurrentDeskData> GetCurrentDesk(@Path("desk_id") int desk_id);

    /**
     * 上传桌子的实时信息
     * @return
     */
    @POST("deskRtInfo")
    Observable<CommonResponse> UpdateDeskRtInfo(@Body DeskRtInfoBody deskRtInfoBody);
}
