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

    public static class DataBean {

        private String video_url;
        private String cover_url;
        private String start_time;
        private String end_time;

        public String getVideo_url() {
            return video_url;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
