/*
 * Gson fills these private fields from the reply by matching names, and the class has no setters.
 */
package com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds;

import java.util.List;

/**
 * One day of a desk's cloud videos, with the brief of each clip.
 */
public class CloudsVideoData {

    private String day;
    private List<DailyDeskVideosBriefBean> daily_desk_videos_brief;

    public String getDay() {
        return day;
    }

    public List<DailyDeskVideosBriefBean> getDaily_desk_videos_brief() {
        return daily_desk_videos_brief;
    }

    /**
     * Also the base of CloudsVideoByDayData.DataBean, so a field added here appears in the records
     * of both replies.
     */
    public static class DailyDeskVideosBriefBean {

        private String video_url;
        private String cover_url;
        /**
         * Times are kept as the strings the server sends, without parsing.
         */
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
