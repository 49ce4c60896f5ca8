/*
 * Declares the roles for loading one video's details by its id. The presenter's GetVideoDetail
 * matches the model's, which also takes a RestAPIObserver for the reply. The view has a single
 * success callback that gets the whole VideoDetailData.
 */
package com.quanoto.smartdesk_client.MVP.Clouds.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.VideoDetailData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

/**
 * Groups the view, presenter and model interfaces for one video's details.
 */
public class VideoDetailContract {
    public interface View extends IBaseView {
        void GetVideoDetailSuccess(VideoDetailData videoDetailData);
    }

    public interface Presenter extends IBasePresenter {
        void GetVideoDetail(int video_id);
    }

    public interface Model extends IBaseModel {
        void GetVideoDetail(int video_id, RestAPIObserver<VideoDetailData> observer);
    }
}
