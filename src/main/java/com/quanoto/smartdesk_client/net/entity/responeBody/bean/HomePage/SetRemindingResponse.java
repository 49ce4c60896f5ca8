/*
 * Holds a record with id, creation time, identify code, nickname, reminder flag, online state and
 * last connection time. It is filled through the default constructor and setters.
 */
package com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage;

import java.io.Serializable;

public class SetRemindingResponse implements Serializable {

    private int id;
    /**
     * Both timestamps, created_at and last_connect_at, are kept as raw strings, and nothing here
     * parses or validates them.
     */
    private String created_at;
    private String identify_code;
    private String nick_name;
    /**
     * The primitive booleans and the int id read false or 0 when never set. An absent value
     * therefore cannot be told apart from a real false or 0.
     */
    private boolean remind_enable;
    private boolean online;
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
