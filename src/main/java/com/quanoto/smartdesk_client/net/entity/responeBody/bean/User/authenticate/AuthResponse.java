package com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.authenticate;

import java.io.Serializable;

/**
 * The new token a token refresh answers.
 */
public class AuthResponse implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }
}
