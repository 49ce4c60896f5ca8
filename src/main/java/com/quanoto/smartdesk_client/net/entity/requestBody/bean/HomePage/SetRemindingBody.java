/*
 * Pairs a nickname with a reminder on/off flag as a request body. The only constructor requires
 * both, so no instance exists without them.
 */
package com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage;

public class SetRemindingBody {

    private String nick_name;
    private boolean remind_enable;

    public SetRemindingBody(String nick_name, boolean remind_enable) {
        this.nick_name = nick_name;
        this.remind_enable = remind_enable;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public boolean isRemind_enable() {
        return remind_enable;
    }

    public void setRemind_enable(boolean remind_enable) {
        this.remind_enable = remind_enable;
    }
}
