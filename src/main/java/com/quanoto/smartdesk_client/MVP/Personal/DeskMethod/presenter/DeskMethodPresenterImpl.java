/*
 * Drives the desk-preset screens: loads the preset list and a preset's detail, saves edits and
 * posts desk information, turning each model callback into a view call. Every request shows API
 * and other errors as a message through the view, and most unauthorized responses send the user to
 * login. Only ModifyDeskMethod shows and hides the progress bar, since it alone fills onStart and
 * onFinish. It also converts the screen's display strings into a numeric ModifyDeskMethodBody,
 * while ModifyDeskMethods sends a body the caller already built.
 */
package com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.presenter;

import com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.contract.DeskMethodContract;
import com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.method.DeskMethodModelImpl;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.DeskMethod.DeskRootInfoBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.DeskMethod.ModifyDeskMethodBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodDetailData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodListData;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

import java.util.List;

/**
 * 预设模板的P层实现类
 */
public class DeskMethodPresenterImpl implements DeskMethodContract.Presenter {

    /**
     * 预设模板的M层接口
     */
    private DeskMethodContract.Model deskMethodModel;
    /**
     * 预设模板的View接口
     */
    private DeskMethodContract.View deskMethodView;


    /**
     * The view must be supplied here before any request, as every callback reaches it through this
     * field and the constructor is the only place it is assigned.
     */
    public DeskMethodPresenterImpl(DeskMethodContract.View deskMethodView) {
        //绑定预设模板View
        this.deskMethodView = deskMethodView;
        //创建预设模板的M层实现类对象
        deskMethodModel= new DeskMethodModelImpl();
    }

    @Override
    public void GetMethodListData(int desk_id) {
        // No progress bar is shown for the list load, since onStart and onFinish are empty; the
        // list goes to the view exactly as received.
        deskMethodModel.GetMethodListData(desk_id, new RestAPIObserver<List<DeskMethodListData>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<DeskMethodListData> deskMethodListData) {
                deskMethodView.GetMethodListDataSuccess(deskMethodListData);
            }

            @Override
            public void onApiError(ApiException e) {
                // The error enum renders its text with the application context from
                // BaseApplication, not the view's own context.
                deskMethodView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                deskMethodView.gotoLogin();

            }

            @Override
            public void onOtherError(OtherException e) {
                deskMethodView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));


            }

            @Override
            public void onFinish() {
            }
        });

    }



    @Override
    public void GetMethodDetail(int desk_method_id) {
        // Loads one preset by its own id, not by the desk id used for the list.
        deskMethodModel.GetMethodDetail(desk_method_id, new RestAPIObserver<DeskMethodDetailData>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(DeskMethodDetailData deskMethodDetailData) {
                deskMethodView.GetMethodDetailDataSuccess(deskMethodDetailData);
            }

            @Override
            public void onApiError(ApiException e) {
                deskMethodView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                deskMethodView.gotoLogin();

            }

            @Override
            public void onOtherError(OtherException e) {
                deskMethodView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));


            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void ModifyDeskMethod(int desk_method_id, String name, String height, String tilt, String brightness, String temperature){
        // Maps the colour label to the code in the body: 冷色 gives 1, 暖色 gives 2, and 中间色 or any
        // other label leaves the default 0. temperature must not be null, since equals is called
        // on it.
        Integer color_temp=0;
        if (temperature.equals("冷色")){
            color_temp=1;
        }else if (temperature.equals("中间色")){
            color_temp=0;
        }else if (temperature.equals("暖色")){
            color_temp=2;
        }

        // Each field is cut at its unit and parsed, e.g. height "120cm" gives 120, tilt "30度"
        // gives 30 and brightness "3档" gives 3. If a unit is absent, indexOf returns -1 and
        // substring throws StringIndexOutOfBoundsException; text before the unit that is not an
        // integer makes parseInt throw NumberFormatException, in both cases before any request.
        // The constructor takes name, brightness, colour, height, tilt, an order unlike this
        // method's parameters.
        ModifyDeskMethodBody modifyDeskMethodBody = new ModifyDeskMethodBody(name,Integer.parseInt(brightness.substring(0,brightness.indexOf("档"))),color_temp,Integer.parseInt(height.substring(0,height.indexOf("cm"))),Integer.parseInt(tilt.substring(0,tilt.indexOf("度"))));
        // The returned detail is not passed on; the view only learns that the save succeeded.
        deskMethodModel.ModifyDeskMethod(desk_method_id, modifyDeskMethodBody, new RestAPIObserver<DeskMethodDetailData>() {
            @Override
            public void onStart() {
                //通过ProgressBar显示进度条的弹出。
                deskMethodView.showProgressBar();
            }

            @Override
            public void onSuccess(DeskMethodDetailData deskMethodDetailData) {
                deskMethodView.ModifyDeskMethodSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                deskMethodView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                deskMethodView.gotoLogin();

            }

            @Override
            public void onOtherError(OtherException e) {
                deskMethodView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));


            }

            @Override
            public void onFinish() {
                //通过ProgressBar显示进度条的隐藏。
                deskMethodView.hideProgressBar();
            }
        });



    }

    @Override
    public void GetCurrentDesk(int desk_id) {
        // Only errors reach the view: the fetched CurrentDeskData is not handed on, and an
        // unauthorized response does not redirect to login.
        deskMethodModel.GetCurrentDesk(desk_id, new RestAPIObserver<CurrentDeskData>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CurrentDeskData currentDeskData) {

            }

            @Override
            public void onApiError(ApiException e) {
                deskMethodView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
            }

            @Override
            public void onOtherError(OtherException e) {
                deskMethodView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));


            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void ModifyDeskMethods(int desk_method_id, ModifyDeskMethodBody modifyDeskMethodBody) {
        // Sends the caller's body unchanged, skipping the string parsing and colour mapping of
        // ModifyDeskMethod, and shows no progress bar.
        deskMethodModel.ModifyDeskMethod(desk_method_id, modifyDeskMethodBody, new RestAPIObserver<DeskMethodDetailData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(DeskMethodDetailData deskMethodDetailData) {
                deskMethodView.ModifyDeskMethodSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                deskMethodView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                deskMethodView.gotoLogin();

            }

            @Override
            public void onOtherError(OtherException e) {
                deskMethodView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));


            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void DeskRtInfo(DeskRootInfoBody deskRootInfoBody) {
        // Success gives the view no callback; only API or other errors and an unauthorized
        // response reach it.
        deskMethodModel.DeskRtInfo(deskRootInfoBody, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {

            }

            @Override
            public void onApiError(ApiException e) {
                deskMethodView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                deskMethodView.gotoLogin();

            }

            @Override
            public void onOtherError(OtherException e) {
                deskMethodView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));


            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Empty, so no request is cancelled here and the view reference is kept.
     */
    @Override
    public void onDestroy() {

    }
}
