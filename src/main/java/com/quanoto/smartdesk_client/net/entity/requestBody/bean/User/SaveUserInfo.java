package com.quanoto.smartdesk_client.net.entity.requestBody.bean.User;

/**
 * One row of DatabaseManager: the desk a user chose as current.
 */
public class SaveUserInfo {

    private int user_id;
    private int desk_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getDesk_id() {
        return desk_id;
    }

    public void setDesk_id(int desk_id) {
        this.desk_id = desk_id;
    }
}
