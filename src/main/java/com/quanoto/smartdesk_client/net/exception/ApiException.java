package com.quanoto.smartdesk_client.net.exception;

import com.quanoto.smartdesk_client.net.ErrorEnum;
import com.quanoto.smartdesk_client.net.exception.base.BaseException;

/**
 * An error reply of the server other than an unrefreshable 401; the enum is the one whose code
 * the reply names.
 */
public class ApiException extends BaseException {
    private final ErrorEnum errorEnum;

    public ApiException(ErrorEnum errorEnum, Throwable cause) {
        super(cause);
        this.errorEnum = errorEnum;
    }

    public ErrorEnum getErrorEnum() {
        return errorEnum;
    }
}
