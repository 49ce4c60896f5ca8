package com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod;

/**
 * One preset of a desk in a list.
 */
public class DeskMethodListData {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
