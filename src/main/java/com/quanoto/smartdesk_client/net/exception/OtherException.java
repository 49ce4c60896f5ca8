package com.quanoto.smartdesk_client.net.exception;

import com.quanoto.smartdesk_client.net.ErrorEnum;
import com.quanoto.smartdesk_client.net.exception.base.BaseException;

/**
 * No connection, or a reply that could not be read.
 */
public class OtherException extends BaseException {
    public OtherException(Throwable cause) {
        super(cause);
    }

    public ErrorEnum getErrorEnum() {
        return ErrorEnum.OTHER_EXCEPTION;
    }
}
