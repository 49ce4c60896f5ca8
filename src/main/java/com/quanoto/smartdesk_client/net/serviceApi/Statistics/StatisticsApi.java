/*
 * Requests statistics for one desk over a time range through three StatisticsService methods,
 * named for hour, day and minute. All three take the same arguments and deliver a list of
 * StatisticsData to the observer.
 */
package com.quanoto.smartdesk_client.net.serviceApi.Statistics;

import com.quanoto.smartdesk_client.net.RetrofitClient;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Statistics.StatisticsData;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.service.Statistics.StatisticsService;

import java.util.List;

/**
 * Runs the StatisticsService calls and delivers each result to its observer.
 */
public class StatisticsApi {

    /**
     * start_time and end_time are text and are passed through without parsing.
     */
    public void GetStatisticsHourData(RestAPIObserver<List<StatisticsData>> observer, int desk_id, String start_time, String end_time) {
        RetrofitClient.execute(RetrofitClient.create(StatisticsService.class).GetStatisticsHourData(desk_id, start_time, end_time), observer);
    }

    /**
     * Same signature as the hour variant; only the service method differs.
     */
    public void GetStatisticsDayData(RestAPIObserver<List<StatisticsData>> observer, int desk_id, String start_time, String end_time) {
        RetrofitClient.execute(RetrofitClient.create(StatisticsService.class).GetStatisticsDayData(desk_id, start_time, end_time), observer);
    }

    /**
     * Same again, calling the minute method of the service.
     */
    public void GetStatisticsMinuteData(RestAPIObserver<List<StatisticsData>> observer, int desk_id, String start_time, String end_time) {
        RetrofitClient.execute(RetrofitClient.create(StatisticsService.class).GetStatisticsMinuteData(desk_id, start_time, end_time), observer);
    }
}
