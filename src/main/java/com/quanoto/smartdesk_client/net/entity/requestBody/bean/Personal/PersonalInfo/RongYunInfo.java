/*
 * Holds an rc_id and rc_token pair. With no declared constructor it uses the default one, and both
 * strings stay null until their setters run.
 */
package com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo;

import java.io.Serializable;

public class RongYunInfo implements Serializable {

    private String rc_id;
    private String rc_token;

    public String getRc_id() {
        return rc_id;
    }

    public void setRc_id(String rc_id) {
        this.rc_id = rc_id;
    }

    public String getRc_token() {
        return rc_token;
    }

    public void setRc_token(String rc_token) {
        this.rc_token = rc_token;
    }
}
