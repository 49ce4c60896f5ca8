/*
 * Retrofit interface managing the user's bound desks through the desk resource. GET lists them,
 * POST binds a new one from a DeskBody, DELETE removes one by integer id, and PUT with action=EDIT
 * changes one using a ModifyDeskBody.
 */
package com.quanoto.smartdesk_client.net.service.Personal.MyDesk;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk.DeskBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk.ModifyDeskBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.BindDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.ModifyDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface MyDeskService {
    /**
     * 获取我的桌子列表
     * @return
     */
    @GET("desk")
    Observable<List<MyDeskListData>> GetMyDeskList();

    /**
     * 绑定新的桌子
     * @param deskBody
     * @return
     */
    @POST("desk")
    Observable<BindDeskResponse> BindDesk(@Body DeskBody deskBody);

    /**
     * 删除已经绑定的桌子
     * @param deskId
     * @return
     */
    @DELETE("desk/{deskId}")
    Observable<CommonResponse> DeleteDesk(@Path("deskId") int deskId);

    /**
     * 修改桌子信息
     * @param deskId
     * @return
     */
    @PUT("desk/{deskId}?action=EDIT")
    Observable<ModifyDeskResponse> ModifyDesk(@Path("deskId") int deskId, @Body ModifyDeskBody modifyDeskBody);
}
