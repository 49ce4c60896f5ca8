/*
 * Presenter for the statistics screen. Each Get method passes its desk id and time range to the
 * matching model query with its own anonymous RestAPIObserver. The three observers behave the
 * same: a successful list goes straight to GetStatisticsDataSuccess, API and other errors become a
 * localized message through showMsg, and an unauthorized response calls gotoLogin. onStart and
 * onFinish do nothing, and the only state kept is the view and model references, so every request
 * reports to the same view.
 */
package com.quanoto.smartdesk_client.MVP.Statistics.presenter;

import com.quanoto.smartdesk_client.MVP.Statistics.contract.StatisticsContract;
import com.quanoto.smartdesk_client.MVP.Statistics.model.StatisticsModelImpl;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Statistics.StatisticsData;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;

import java.util.List;

public class StatisticsPresenterImpl implements StatisticsContract.Presenter {
    private StatisticsContract.View statisticsView;
    private StatisticsContract.Model statisticsModel;

    /**
     * The model is created here rather than passed in, so each presenter owns its own
     * StatisticsModelImpl and through it its own StatisticsApi.
     */
    public StatisticsPresenterImpl(StatisticsContract.View view) {
        this.statisticsView = view;
        statisticsModel = new StatisticsModelImpl();
    }


    @Override
    public void GetStatisticsHourData(int desk_id, String start_time, String end_time) {
        statisticsModel.GetStatisticsHourData(desk_id, start_time, end_time, new RestAPIObserver<List<StatisticsData>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<StatisticsData> statisticsDataList) {
                // The list is forwarded as received, with no null or empty check, so an empty
                // result is left to the view to handle.
                statisticsView.GetStatisticsDataSuccess(statisticsDataList);
            }

            @Override
            public void onApiError(ApiException e) {
                // The error's enum resolves its message text against the application context, not
                // the view.
                statisticsView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                // An unauthorized response shows no message; it only routes the user to login.
                statisticsView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                statisticsView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    public void GetStatisticsDayData(int desk_id, String start_time, String end_time) {
        // Same handling as the hourly query; only the model method called differs.
        statisticsModel.GetStatisticsDayData(desk_id, start_time, end_time, new RestAPIObserver<List<StatisticsData>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<StatisticsData> statisticsDataList) {
                statisticsView.GetStatisticsDataSuccess(statisticsDataList);
            }

            @Override
            public void onApiError(ApiException e) {
                statisticsView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                statisticsView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                statisticsView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void GetStatisticsMinuteData(int desk_id, String start_time, String end_time) {
        // Same handling again, for minute data; a change to one of the three observers has to be
        // copied to the other two to keep them alike.
        statisticsModel.GetStatisticsMinuteData(desk_id, start_time, end_time, new RestAPIObserver<List<StatisticsData>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<StatisticsData> statisticsDataList) {
                statisticsView.GetStatisticsDataSuccess(statisticsDataList);
            }

            @Override
            public void onApiError(ApiException e) {
                statisticsView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {
                statisticsView.gotoLogin();
            }

            @Override
            public void onOtherError(OtherException e) {
                statisticsView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));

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
