/*
 * Drives the desk-management screen. It validates bind input, builds request bodies, and calls the
 * model with a new anonymous RestAPIObserver for each request, which maps network events onto the
 * view. All four observers follow the same pattern: the progress bar shows on start and hides on
 * finish, and success calls the matching view callback. API errors and other errors show the error
 * enum's localized message, and an unauthorised response sends the user to login. The presenter
 * keeps the view it was built with and creates its own model.
 */
package com.quanoto.smartdesk_client.MVP.Personal.MyDesk.presenter;

import android.text.TextUtils;

import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.contract.MyDeskContract;
import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.model.MyDeskModelImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk.DeskBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk.ModifyDeskBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.CommonResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.BindDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.ModifyDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

import java.util.List;

public class MyDeskPresenterImpl implements MyDeskContract.Presenter {
    /**
     * This is the target of every observer callback below and is set once in the constructor.
     */
    private MyDeskContract.View myDeskView;
    /**
     * The model is created here rather than passed in, so each presenter sends its requests
     * through its own MyDeskModelImpl.
     */
    private MyDeskContract.Model myDeskModel;

    public MyDeskPresenterImpl(MyDeskContract.View myDeskView) {
        this.myDeskView = myDeskView;
        this.myDeskModel = new MyDeskModelImpl();
    }

    @Override
    public void BindDesk(String desk_nickname, String identify_code, String device_psw) {
        // The nickname is checked first, then identify_code, then device_psw. Only the first empty
        // field's prompt shows, and no request is sent until all three are filled.
        if (TextUtils.isEmpty(desk_nickname)) {
            // Here showMsg gets a string resource id, while the error callbacks below pass a
            // message string that is already resolved.
            myDeskView.showMsg(R.string.edt_nickname);
        } else if (TextUtils.isEmpty(identify_code)) {
            myDeskView.showMsg(R.string.input_identify_code);
        } else if (TextUtils.isEmpty(device_psw)) {
            myDeskView.showMsg(R.string.input_pws);
        } else {
            // The validated strings go into the body in the order received: nickname, identify
            // code, then device password.
            DeskBody bindDeskBody = new DeskBody(desk_nickname, identify_code, device_psw);
            myDeskModel.BindDesk(bindDeskBody, new RestAPIObserver<BindDeskResponse>() {
                // onStart shows the progress bar that onFinish hides, so the two calls must stay
                // paired or the bar stays on screen.
                @Override
                public void onStart() {
                    myDeskView.showProgressBar();

                }

                @Override
                public void onSuccess(BindDeskResponse bindDeskResponse) {
                    // Binding is the only operation that passes the server's response on to the
                    // view.
                    myDeskView.BindDeskSuccess(bindDeskResponse);
                }

                @Override
                public void onApiError(ApiException e) {
                    // The message is resolved with the application context from BaseApplication,
                    // not a context taken from the view.
                    myDeskView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onUnAuth(UnauthException e) {
                    // An unauthorised response shows no message; the view goes straight to login.
                    myDeskView.gotoLogin();
                }

                @Override
                public void onOtherError(OtherException e) {
                    // Other failures are reported exactly like API errors, through the error
                    // enum's localized text.
                    myDeskView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));

                }

                @Override
                public void onFinish() {
                    myDeskView.hideProgressBar();

                }
            });
        }
    }

    @Override
    public void DeleteDesk(int desk_id) {
        // Deletion sends only the id and makes no local checks, so any id, including zero or a
        // negative value, goes out as given.
        myDeskModel.DeleteDesk(desk_id, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {
                myDeskView.showProgressBar();
            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // The CommonResponse body is ignored; the view only learns that the delete
                // succeeded.
                myDeskView.DeleteDeskSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                myDeskView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                myDeskView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                myDeskView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {
                myDeskView.hideProgressBar();
            }
        });
    }

    @Override
    public void ModifyDesk(int desk_id, ModifyDeskBody modifyDeskBody) {
        // Unlike BindDesk's input, the ModifyDeskBody is passed through unchecked, so the caller
        // must validate any changed fields.
        myDeskModel.ModifyDesk(desk_id, modifyDeskBody, new RestAPIObserver<ModifyDeskResponse>() {
            @Override
            public void onStart() {
                myDeskView.showProgressBar();
            }

            @Override
            public void onSuccess(ModifyDeskResponse modifyDeskResponse) {
                // The ModifyDeskResponse is discarded; the view gets only the success signal.
                myDeskView.ModifyDeskSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                myDeskView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                myDeskView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                myDeskView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {
                myDeskView.hideProgressBar();
            }
        });
    }

    @Override
    public void GetMyDeskList() {
        // No desk id or filter is sent from here; the request carries only the observer.
        myDeskModel.GetMyDeskList(new RestAPIObserver<List<MyDeskListData>>() {
            @Override
            public void onStart() {
                myDeskView.showProgressBar();
            }

            @Override
            public void onSuccess(List<MyDeskListData> myDeskListData) {
                // The list reaches the view unchanged, and an empty list is passed on like any
                // other.
                myDeskView.GetMyDeskListSuccess(myDeskListData);
            }

            @Override
            public void onApiError(ApiException e) {
                myDeskView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                myDeskView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                myDeskView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {
                myDeskView.hideProgressBar();
            }
        });
    }

    /**
     * This method is empty: no state is released and no pending request is cancelled when the
     * screen is destroyed.
     */
    @Override
    public void onDestroy() {
    }
}
