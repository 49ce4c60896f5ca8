/*
 * Reply bean for one desk, filled by Gson from keys that match the field names. The desk and child
 * fields sit at the top level, and three nested objects hold the model's limits, the live state
 * and the IM user.
 */
package com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage;

/**
 * One desk with its model's limits, its real-time state and its RongCloud user.
 */
public class CurrentDeskData {

    private int id;
    private String identify_code;
    private String nick_name;
    /**
     * A missing key leaves this boolean false and the int id 0, because Gson does not report
     * absent fields.
     */
    private boolean remind_enable;
    private String child_grade;
    private String child_school;
    private String child_gender;
    private String child_birthday;
    /**
     * The nested objects stay null when the reply omits them, so callers must check them before
     * reading limits, state or rc_id.
     */
    private DeskModelBean desk_model;
    private DeskRtInfoBean desk_rt_info;
    private RongCloudUserBean rong_cloud_user;

    public int getId() {
        return id;
    }

    public String getIdentify_code() {
        return identify_code;
    }

    public String getNick_name() {
        return nick_name;
    }

    public boolean isRemind_enable() {
        return remind_enable;
    }

    public String getChild_grade() {
        return child_grade;
    }

    public String getChild_school() {
        return child_school;
    }

    public String getChild_gender() {
        return child_gender;
    }

    public String getChild_birthday() {
        return child_birthday;
    }

    public DeskModelBean getDesk_model() {
        return desk_model;
    }

    public DeskRtInfoBean getDesk_rt_info() {
        return desk_rt_info;
    }

    public RongCloudUserBean getRong_cloud_user() {
        return rong_cloud_user;
    }

    /**
     * Holds the model limits as floats; min_height/max_height and min_lean/max_lean bound the
     * height and lean that DeskRtInfoBean reports.
     */
    public static class DeskModelBean {

        private float min_height;
        private float max_height;
        private float min_lean;
        private float max_lean;

        public float getMin_height() {
            return min_height;
        }

        public float getMax_height() {
            return max_height;
        }

        public float getMin_lean() {
            return min_lean;
        }

        public float getMax_lean() {
            return max_lean;
        }
    }

    public static class DeskRtInfoBean {

        /**
         * brightness and color_temp are whole numbers, while height and lean are floats like the
         * model limits.
         */
        private int brightness;
        private int color_temp;
        private float height;
        private float lean;

        public int getBrightness() {
            return brightness;
        }

        public int getColor_temp() {
            return color_temp;
        }

        public float getHeight() {
            return height;
        }

        public float getLean() {
            return lean;
        }
    }

    public static class RongCloudUserBean {

        private String rc_id;

        public String getRc_id() {
            return rc_id;
        }
    }
}
