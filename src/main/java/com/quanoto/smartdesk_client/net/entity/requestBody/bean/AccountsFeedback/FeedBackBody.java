/*
 * Request body with feedback content and a contact, which Gson writes under these field names.
 */
package com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback;

public class FeedBackBody {

    private String content;
    private String contact;

    public FeedBackBody(String content, String contact) {
        this.content = content;
        this.contact = contact;
    }
}
