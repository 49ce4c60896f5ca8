/*
 * Holds one desk record filled by the default constructor and setters. Its field names include all
 * six of ModifyDeskBody's, plus id, created_at, identify_code, desk_model_id, online and
 * last_connect_at.
 */
package com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk;

import java.io.Serializable;

/**
 * Implements Serializable, so every field type must be serializable too. All twelve fields are
 * primitives or String, which meets that.
 */
public class ModifyDeskResponse  implements Serializable {

    private int id;
    private String created_at;
    private String identify_code;
    /**
     * desk_model_id is an int separate from id, so it reads 0 rather than null when absent.
     */
    private int desk_model_id;
    private String nick_name;
    private boolean remind_enable;
    private String child_grade;
    private String child_school;
    private String child_gender;
    /**
     * child_birthday and the other child fields are strings kept exactly as given, with no date or
     * format handling.
     */
    private String child_birthday;
    private boolean online;
    /**
     * last_connect_at and created_at stay unparsed strings, so any date arithmetic must parse them
     * first.
     */
    private String last_connect_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getIdentify_code() {
        return identify_code;
    }

    public void setIdentify_code(String identify_code) {
        this.identify_code = identify_code;
    }

    public int getDesk_model_id() {
        return desk_model_id;
    }

    public void setDesk_model_id(int desk_model_id) {
        this.desk_model_id = desk_model_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public boolean isRemind_enable() {
        return remind_enable;
    }

    public void setRemind_enable(boolean remind_enable) {
        this.remind_enable = remind_enable;
    }

    public String getChild_grade() {
        return child_grade;
    }

    public void setChild_grade(String child_grade) {
        this.child_grade = child_grade;
    }

    public String getChild_school() {
        return child_school;
    }

    public void setChild_school(String child_school) {
        this.child_school = child_school;
    }

    public String getChild_gender() {
        return child_gender;
    }

    public void setChild_gender(String child_gender) {
        this.child_gender = child_gender;
    }

    public String getChild_birthday() {
        return child_birthday;
    }

    public void setChild_birthday(String child_birthday) {
        this.child_birthday = child_birthday;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getLast_connect_at() {
        return last_connect_at;
    }

    public void setLast_connect_at(String last_connect_at) {
        this.last_connect_at = last_connect_at;
    }
}
