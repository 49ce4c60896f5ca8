package com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk;

import java.io.Serializable;

/**
 * The desk just bound. Serializable: it travels as an intent extra to the child's details screen.
 */
public class BindDeskResponse implements Serializable {

    private int id;
    private String nick_name;

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }
}
