package com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk;

/**
 * Nickname, identify code and password, all required by the only constructor. None is checked
 * here for null or empty.
 */
public class DeskBody {

    private String nick_name;
    private String identify_code;
    private String password;

    public DeskBody(String nick_name, String identify_code, String password) {
        this.nick_name = nick_name;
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
