/*
 * Holds one desk record with the same twelve fields as ModifyDeskResponse plus a nested pivot of
 * customer id and desk id. Everything is filled by default constructors and setters. The whole
 * object graph is Serializable, so an instance can be serialized intact with its pivot included.
 */
package com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk;

import java.io.Serializable;

public class MyDeskListData implements Serializable {

    private int id;
    private String created_at;
    private String identify_code;
    private int desk_model_id;
    private String nick_name;
    private boolean remind_enable;
    private String child_grade;
    private String child_school;
    private String child_gender;
    private String child_birthday;
    /**
     * online reads false when never set, the same as an explicit false.
     */
    private boolean online;
    private String last_connect_at;
    /**
     * pivot is null until setPivot runs, so a call such as getPivot().getDesk_id() must handle
     * that case.
     */
    private PivotBean pivot;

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

    public PivotBean getPivot() {
        return pivot;
    }

    public void setPivot(PivotBean pivot) {
        this.pivot = pivot;
    }

    /**
     * Static nested, so it can be created without a MyDeskListData instance. It is Serializable
     * because pivot is a non-transient field; otherwise serializing the outer object would throw
     * NotSerializableException.
     */
    public static class PivotBean implements Serializable {

        /**
         * customer_id and desk_id are primitive ints, so an unset pivot field reads 0; for
         * example, desk_id is 0 rather than null.
         */
        private int customer_id;
        /**
         * This desk_id is a separate value from the outer id field. Nothing in this class ties the
         * two together or checks that they match.
         */
        private int desk_id;

        public int getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(int customer_id) {
            this.customer_id = customer_id;
        }

        public int getDesk_id() {
            return desk_id;
        }

        public void setDesk_id(int desk_id) {
            this.desk_id = desk_id;
        }
    }
}
