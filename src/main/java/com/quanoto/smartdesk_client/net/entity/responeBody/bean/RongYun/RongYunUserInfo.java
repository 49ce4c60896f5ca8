package com.quanoto.smartdesk_client.net.entity.responeBody.bean.RongYun;

import java.io.Serializable;

/**
 * Name and avatar URL of an IM user, as the server answers for its rc_id.
 */
public class RongYunUserInfo implements Serializable {

    private String nick_name;
    private String head_image_url;

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }
}
