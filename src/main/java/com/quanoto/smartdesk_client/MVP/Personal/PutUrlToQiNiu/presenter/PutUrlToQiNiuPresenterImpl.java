/*
 * Uploads a local file in two steps: it first asks the model for a token, then, inside the token
 * observer's onSuccess, starts an upload with the Qiniu UploadManager using that token and the
 * file key sent with it. On success the view gets the key the upload reports; otherwise it gets a
 * fixed upload-failure message. Token errors are handled as in the other presenters: messages for
 * API and other errors, and a login redirect for UnauthException.
 */
package com.quanoto.smartdesk_client.MVP.Personal.PutUrlToQiNiu.presenter;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.quanoto.smartdesk_client.MVP.Personal.PutUrlToQiNiu.contract.PutUrlToQiNiuContract;
import com.quanoto.smartdesk_client.MVP.Personal.PutUrlToQiNiu.model.PutUrlToQiNiuModelImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.QiNiuToken;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

import org.json.JSONObject;

public class PutUrlToQiNiuPresenterImpl implements PutUrlToQiNiuContract.Presenter {

    private PutUrlToQiNiuContract.View putQiNiuView;
    private PutUrlToQiNiuContract.Model putQiNiuModel;

    public PutUrlToQiNiuPresenterImpl(PutUrlToQiNiuContract.View view) {
        putQiNiuView = view;
        putQiNiuModel = new PutUrlToQiNiuModelImpl();
    }

    @Override
    public void putUrlToQiNiu(final String localPath) {
        putQiNiuModel.getQiNiuUpToken(new RestAPIObserver<QiNiuToken>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(QiNiuToken qiniuToken) {
                // The progress bar covers only the upload: it is shown after the token arrives and
                // hidden in the completion handler on both success and failure.
                putQiNiuView.showProgressBar();
                UploadManager uploadManager = new UploadManager();
                // The storage key comes from the token response, not from the local file name; the
                // trailing null means no upload options are set.
                uploadManager.put(localPath, qiniuToken.getFile_key(), qiniuToken.getToken(),
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                if (info.isOK()) {
                                    putQiNiuView.putUrlToQiNiuSuccess(key);
                                } else {
                                    putQiNiuView.showMsg(R.string.error_image_upload_fail);
                                }
                                putQiNiuView.hideProgressBar();
                            }
                        }, null);
            }

            @Override
            public void onApiError(ApiException e) {
                putQiNiuView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                putQiNiuView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                putQiNiuView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    public void onDestroy() {

    }
}
