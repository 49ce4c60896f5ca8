/*
 * Reply bean holding only the token, which Gson reads from the key of the same name.
 */
package com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.authenticate;

import java.io.Serializable;

/**
 * The token a login answers.
 */
public class AuthenticateResponse implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }
}
