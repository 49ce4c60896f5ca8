package com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk;

/**
 * Identify code and password, both required by the only constructor. Neither is checked here for
 * null or empty.
 */
public class DeskBody {

    private String identify_code;
    private String password;

    public DeskBody(String identify_code, String password) {
        this.identify_code = identify_code;
        this.password = password;
    }

    public String getIdentify_code() {
        return identify_code;
    }

    public void setIdentify_code(String identify_code) {
        this.identify_code = identify_code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
