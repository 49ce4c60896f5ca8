/*
 * Declares the view, presenter and model roles for the home page: study tips, the latest desk
 * video and remote reminders. Each presenter method has a model counterpart that takes the same
 * arguments plus a RestAPIObserver typed to that request's response. Each request has exactly one
 * success callback on the view.
 */
package com.quanoto.smartdesk_client.MVP.HomePage.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.SetRemindingBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.LatestDeskVideoData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.SetRemindingResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.StudyTipData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

import java.util.List;

public class HomePageContract {
    public interface View extends IBaseView {
        /**
         * Each callback carries the parsed response of the matching request; no failure callback
         * is declared in this interface.
         */
        void GetStudyTipSuccess(List<StudyTipData> studyTipData);
        void GetLatestDeskVideoSuccess(LatestDeskVideoData latestDeskVideoData);
        void SetRemindingSuccess(SetRemindingResponse setRemindingResponse);
    }

    public interface Presenter extends IBasePresenter {
        /**
         * 获取学习小贴士
         */
        void GetStudyTip();

        /**
         * 获取最新桌面视频
         * @param desk_id 灵云桌id
         */
        void GetLatestDeskVideo(int desk_id);

        /**
         * 远程提醒
         * @param desk_id 灵云桌id
         * @param setRemindingBody 提醒请求体
         */
        void SetReminding(int desk_id, SetRemindingBody setRemindingBody);
    }

    public interface Model extends IBaseModel {
        void GetStudyTip(RestAPIObserver<List<StudyTipData>> observer);
        void GetLatestDeskVideo(int desk_id, RestAPIObserver<LatestDeskVideoData> observer);
        /**
         * The desk id is passed as its own argument next to the reminder body, so a caller
         * supplies both for every reminder.
         */
        void SetReminding(int desk_id, SetRemindingBody setRemindingBody, RestAPIObserver<SetRemindingResponse> observer);
    }
}
