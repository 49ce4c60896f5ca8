/*
 * Declares the roles for the cloud video screen. The presenter's two requests mirror the model's,
 * and the model's versions add a RestAPIObserver that receives the reply. The view has one success
 * callback per request. Both requests take a target and a desk id, and the by-day request also
 * takes begin, end and a page number.
 */
package com.quanoto.smartdesk_client.MVP.Clouds.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoByDayData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

import java.util.List;

/**
 * Groups the view, presenter and model interfaces for the cloud videos.
 */
public class CloudsContract {
    public interface View extends IBaseView {
        void GetCloudsVideoSuccess(List<CloudsVideoData> cloudsVideoData);

        void GetCloudsVideoByDaySuccess(List<CloudsVideoByDayData.DataBean> dataBeanList);
    }

    public interface Presenter extends IBasePresenter {
        void GetCloudsVideo(String target, int desk_id);

        void GetCloudsVideoByDay(String target, String begin, String end, int desk_id, int page);
    }

    public interface Model extends IBaseModel {
        void GetCloudsVideo(String target, int desk_id, RestAPIObserver<List<CloudsVideoData>> observer);

        /**
         * The model's observer receives the whole CloudsVideoByDayData, while the view's matching
         * callback takes only its DataBean list.
         */
        void GetCloudsVideoByDay(String target, String begin, String end, int desk_id, int page, RestAPIObserver<CloudsVideoByDayData> observer);
    }
}
