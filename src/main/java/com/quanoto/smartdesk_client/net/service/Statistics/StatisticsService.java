/*
 * Declares three Retrofit queries for a desk's usage summaries at minute, hour and day
 * granularity. Each returns an Observable list of StatisticsData for one desk between a start and
 * an end time.
 */
package com.quanoto.smartdesk_client.net.service.Statistics;

import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Statistics.StatisticsData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StatisticsService {
    /**
     * 用过分钟数接口返回对应桌子
     * @return 分钟表列表
     */
    @GET("deskSummaryMinute?")
    Observable<List<StatisticsData>> GetStatisticsMinuteData(
            @Query("desk_id")int desk_id,
            @Query("start_time")String start,
            @Query("end_time")String end);

    /**
     * Takes the same parameters as the minute query but reads hourly summaries.
     */
    @GET("deskSummaryHour?")
    Observable<List<StatisticsData>> GetStatisticsHourData(
            @Query("desk_id")int desk_id,
            @Query("start_time")String start,
            @Query("end_time")String end);

    /**
     * Takes the same parameters again but reads daily summaries.
     */
    @GET("deskSummaryDay?")
    Observable<List<StatisticsData>> GetStatisticsDayData(
            @Query("desk_id")int desk_id,
            @Query("start_time")String start,
            @Query("end_time")String end);

}
