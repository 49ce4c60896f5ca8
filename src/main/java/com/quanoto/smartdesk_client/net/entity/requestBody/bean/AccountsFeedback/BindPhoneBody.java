/*
 * Request body carrying a telephone number and an SMS check code, which Gson writes under these
 * field names.
 */
package com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback;

public class BindPhoneBody {

    private String telephone;
    private String sms_check_code;

    public BindPhoneBody(String telephone, String sms_check_code) {
        this.telephone = telephone;
        this.sms_check_code = sms_check_code;
    }
}
