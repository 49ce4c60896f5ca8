/*
 * Request body pairing a telephone number with an SMS check code, which Gson writes under these
 * field names.
 */
package com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth;

public class SmsCheckCodeAuthBody {

    private String telephone;
    private String sms_check_code;

    public SmsCheckCodeAuthBody(String telephone, String sms_check_code) {
        this.telephone = telephone;
        this.sms_check_code = sms_check_code;
    }
}
