/*
 * Serializable bean holding one statistics record for a desk, with the desk id and time as strings
 * and three duration figures. Each field is exposed only through a plain getter and setter pair,
 * so any mapper or serializer fills and reads it field by field.
 */
package com.quanoto.smartdesk_client.net.entity.responeBody.bean.Statistics;

import java.io.Serializable;

public class StatisticsData implements Serializable{
    private String desk_id;
    private String time;
    /**
     * Held as a float, unlike the two double durations below, so its getter and setter take and
     * return float.
     */
    private float study_duration;
    private double focus_duration;
    private double total_duration;

    public String getDesk_id() {
        return desk_id;
    }

    public void setDesk_id(String desk_id) {
        this.desk_id = desk_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getStudy_duration() {
        return study_duration;
    }

    public void setStudy_duration(float study_duration) {
        this.study_duration = study_duration;
    }

    public double getFocus_duration() {
        return focus_duration;
    }

    public void setFocus_duration(double focus_duration) {
        this.focus_duration = focus_duration;
    }

    public double getTotal_duration() {
        return total_duration;
    }

    public void setTotal_duration(double total_duration) {
        this.total_duration = total_duration;
    }
}
