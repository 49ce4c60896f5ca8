package com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage;

/**
 * The preset the user tapped on the home page, posted on EventBus to the control pages.
 */
public class MethodInFo {

    private int methodId;

    public MethodInFo(int methodId) {
        this.methodId = methodId;
    }

    public int getMethodId() {
        return methodId;
    }
}
