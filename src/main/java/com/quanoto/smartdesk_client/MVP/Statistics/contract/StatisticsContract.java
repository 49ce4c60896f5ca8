/*
 * Declares the statistics screen's roles: hour, day and minute queries, each taking a desk id and
 * a start and end time as strings, passed through model and presenter to one shared view callback.
 */
package com.quanoto.smartdesk_client.MVP.Statistics.contract;

import com.quanoto.smartdesk_client.base.baseMVP.model.IBaseModel;
import com.quanoto.smartdesk_client.base.baseMVP.presenter.IBasePresenter;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Statistics.StatisticsData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

import java.util.List;

public class StatisticsContract {
    public interface View extends IBaseView {
        /**
         * All three granularities report through this one method, so the call alone does not tell
         * the view which query produced the list.
         */
        void GetStatisticsDataSuccess(List<StatisticsData> statisticsDataList);
    }

    public interface Model extends IBaseModel {
        void GetStatisticsHourData(int desk_id, String start_time, String end_time, RestAPIObserver<List<StatisticsData>> observer);

        void GetStatisticsDayData(int desk_id, String start_time, String end_time, RestAPIObserver<List<StatisticsData>> observer);

        void GetStatisticsMinuteData(int desk_id, String start_time, String end_time, RestAPIObserver<List<StatisticsData>> observer);
    }

    public interface Presenter extends IBasePresenter {
        void GetStatisticsHourData(int desk_id, String start_time, String end_time);

        void GetStatisticsDayData(int desk_id, String start_time, String end_time);

        void GetStatisticsMinuteData(int desk_id, String start_time, String end_time);
    }
}
