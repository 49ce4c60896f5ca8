/*
 * Retrofit interface for desk modes. It lists a desk's modes, reads and modifies one mode by id,
 * reads the current desk state and sends a desk real-time info change as a PUT body. Each call
 * returns an RxJava Observable that sends its request only on subscription.
 */
package com.quanoto.smartdesk_client.net.service.Personal.DeskMethod;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.DeskMethod.DeskRootInfoBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.DeskMethod.ModifyDeskMethodBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodDetailData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodListData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The desk id travels in different ways here: as a query parameter for the mode list, but as a
 * path segment for the desk state. Mode ids always fill {desk_method_id}. ModifyDeskMethod decodes
 * its reply as DeskMethodDetailData, the same type as the detail read, and not as a
 * CommonResponse.
 */
public interface DeskMethodService {
    //桌子改变
    @PUT("deskRtInfo")
    Observable<CommonResponse> DeskRtInfo(@Body DeskRootInfoBody deskRootInfoBody);

    //获取桌子方案列表
    @GET("deskMode?")
    Observable<List<DeskMethodListData>> GetMethodListData(@Query("desk_id") int desk_id);

    //获取桌子方案详情
    @GET("deskMode/{desk_method_id}")
    Observable<DeskMethodDetailData> GetMethodDetailData(@Path("desk_method_id") int desk_method_id);

    //获取当前桌子状态
    @GET("desk/{desk_id}")
    Observable<CurrentDeskData> GetCurrentDesk(@Path("desk_id") int desk_id);

    //修改桌子方案
    @PUT("deskMode/{desk_method_id}")
    Observable<DeskMethodDetailData> ModifyDeskMethod(@Path("desk_method_id") int desk_method_id,
                                                      @Body ModifyDeskMethodBody modifyDeskMethodBody);
}
