/*
 * Request body pairing a telephone number with its password, written under these JSON field names.
 */
package com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth;

public class PasswordAuthBody {

    private String telephone;
    private String password;

    public PasswordAuthBody(String telephone, String password) {
        this.telephone = telephone;
        this.password = password;
    }
}
