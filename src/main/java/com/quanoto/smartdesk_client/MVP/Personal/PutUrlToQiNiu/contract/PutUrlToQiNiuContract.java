/*
 * Contract for uploading a local file: the model fetches an upload token and file key, the
 * presenter uploads the file with them, and the view receives the stored file's key on success.
 */
package com.quanoto.smartdesk_client.MVP.Personal.PutUrlToQiNiu.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.QiNiuToken;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

public class PutUrlToQiNiuContract {

    public interface View extends IBaseView {
        void putUrlToQiNiuSuccess(String url);

    }

    public interface Model extends IBaseModel {
        void getQiNiuUpToken(RestAPIObserver<QiNiuToken> observer);

    }

    public interface Presenter extends IBasePresenter {
        void putUrlToQiNiu(String localPath);
    }

}
