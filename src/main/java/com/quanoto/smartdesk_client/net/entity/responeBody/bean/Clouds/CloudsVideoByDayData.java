package com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds;

import java.util.List;

/**
 * One page of a desk's video records within a time range.
 */
public class CloudsVideoByDayData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A record carries the same clip fields as a day's brief.
     */
    public static class DataBean extends CloudsVideoData.DailyDeskVideosBriefBean {
    }
}
