/*
 * Runs the start-up version check. GetVersionInfo asks the model for the server's VersionInfo, and
 * an anonymous RestAPIObserver turns the outcome into one view call. On success the installed
 * versionName is compared with the reported version: a null reported version or a false comparison
 * gives noNeedUpdate, otherwise showUpdateDialog. API and other errors show a localized message,
 * and an unauthorized response sends the user to login.
 */
package com.quanoto.smartdesk_client.MVP.Start.presenter;

import android.content.pm.PackageManager;

import com.quanoto.smartdesk_client.MVP.Start.contract.StartContract;
import com.quanoto.smartdesk_client.MVP.Start.model.StartModelImpl;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Start.VersionInfo;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.utils.VersionUtils;

public class StartPresenterImpl implements StartContract.Presenter {

    private StartContract.View startView;
    private StartContract.Model startModel;

    public StartPresenterImpl(StartContract.View startView) {
        this.startView = startView;
        startModel = new StartModelImpl();
    }


    @Override
    public void GetVersionInfo() {
        startModel.GetVersionInfo(new RestAPIObserver<VersionInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(VersionInfo info) {
                // The installed version name that the server's reported version is compared against.
                String currentVersionName;
                // Flags 0 asks PackageManager for no extra package fields, since only versionName
                // is read here.
                try {
                    currentVersionName = BaseApplication.getContext().getPackageManager()
                            .getPackageInfo(BaseApplication.getContext().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // Rethrowing unchecked keeps the checked exception out of onSuccess and
                    // ensures currentVersionName is assigned before it is used below.
                    throw new IllegalStateException(e);
                }
                // A missing version from the server counts as up to date, and this check comes
                // first so VersionUtils never gets a null reported version.
                if (info.getVersion() == null) {
                    startView.noNeedUpdate();
                } else {
                    // The installed name goes first and the reported one second; the dialog
                    // appears only when updateVersion returns true for that pair.
                    if (VersionUtils.updateVersion(currentVersionName,
                            info.getVersion())) {
                        startView.showUpdateDialog(info);
                    } else {
                        startView.noNeedUpdate();
                    }
                }
            }

            @Override
            public void onApiError(ApiException e) {
                startView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                startView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                startView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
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
