/*
 * Request body with only the telephone number that an SMS check code is asked for.
 */
package com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register;

public class GetSmsCheckCodeBody {

    private String telephone;

    public GetSmsCheckCodeBody(String telephone) {
        this.telephone = telephone;
    }
}
