/*
 * Statistics model that sends each of the three granularity queries to a single StatisticsApi
 * created in the constructor, adding no logic of its own.
 */
package com.quanoto.smartdesk_client.MVP.Statistics.model;

import com.quanoto.smartdesk_client.MVP.Statistics.contract.StatisticsContract;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Statistics.StatisticsData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.Statistics.StatisticsApi;

import java.util.List;

public class StatisticsModelImpl implements StatisticsContract.Model {
    private StatisticsApi statisticsApi;

    public StatisticsModelImpl() {
        statisticsApi = new StatisticsApi();
    }

    @Override
    public void GetStatisticsHourData(int desk_id, String start_time, String end_time, RestAPIObserver<List<StatisticsData>> observer) {
        // StatisticsApi takes the observer first and the query arguments after it, the reverse of
        // this interface's order; the desk id and time strings go through unchecked, so their
        // format is whatever StatisticsApi expects.
        statisticsApi.GetStatisticsHourData(observer, desk_id, start_time, end_time);
    }

    @Override
    public void GetStatisticsDayData(int desk_id, String start_time, String end_time, RestAPIObserver<List<StatisticsData>> observer) {
        statisticsApi.GetStatisticsDayData(observer, desk_id, start_time, end_time);

    }

    @Override
    public void GetStatisticsMinuteData(int desk_id, String start_time, String end_time, RestAPIObserver<List<StatisticsData>> observer) {
        statisticsApi.GetStatisticsMinuteData(observer, desk_id, start_time, end_time);

    }
}
