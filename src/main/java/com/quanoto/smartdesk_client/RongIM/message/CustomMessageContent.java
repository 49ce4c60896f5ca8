/*
 * Message content that carries a JSON extra string and, on first read, lazily turns it into a
 * typed object with Gson.
 */
package com.quanoto.smartdesk_client.RongIM.message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rong.imlib.model.MessageContent;

public abstract class CustomMessageContent<T> extends MessageContent {

    private String extra;
    private T extraObj;

    public T getExtraObj() {
        // The parsed object is cached, so calling setExtra later doesn't change what this returns.
        if (extraObj == null) {
            extraObj = new Gson().fromJson(getExtra(), new TypeToken<T>() {
            }.getType());
        }
        return extraObj;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
