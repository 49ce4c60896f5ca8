/*
 * Reply bean holding one tip's text in content.
 */
package com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage;

/**
 * One study tip.
 */
public class StudyTipData {

    private String content;

    public String getContent() {
        return content;
    }
}
