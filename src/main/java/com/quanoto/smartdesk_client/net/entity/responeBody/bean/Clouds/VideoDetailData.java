/*
 * Reply bean for one video record, filled by Gson from keys that match these field names; times
 * stay as the server's strings.
 */
package com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds;

/**
 * One video record.
 */
public class VideoDetailData {

    /**
     * id stays 0 when the reply lacks it, since Gson leaves an absent int at its default.
     */
    private int id;
    private String video_url;
    private String cover_url;
    private String start_time;
    private String end_time;

    public int getId() {
        return id;
    }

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
