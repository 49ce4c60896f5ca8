package com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage;

/**
 * A refresh request built from a pushed message's title, posted on EventBus.
 */
public class RefreshMethod {

    private String title;

    public RefreshMethod(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
