package com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage;

/**
 * The desk reply read for its latest video only; the video is null when the desk has none.
 */
public class LatestDeskVideoData {

    private LatestDeskVideoBean latest_desk_video;

    public LatestDeskVideoBean getLatest_desk_video() {
        return latest_desk_video;
    }

    public static class LatestDeskVideoBean {

        private String video_url;
        private String cover_url;

        public String getVideo_url() {
            return video_url;
        }

        public String getCover_url() {
            return cover_url;
        }
    }
}
