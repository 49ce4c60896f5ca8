/*
 * Carries the ErrorEnum matched from the 401 body, or UNKNOWN_EXCEPTION when none matched,
 * together with the HttpException as its cause.
 */
package com.quanoto.smartdesk_client.net.exception;

import com.quanoto.smartdesk_client.net.ErrorEnum;
import com.quanoto.smartdesk_client.net.exception.base.BaseException;

/**
 * A 401 reply that no token refresh could answer.
 */
public class UnauthException extends BaseException {
    private final ErrorEnum errorEnum;

    public UnauthException(ErrorEnum errorEnum, Throwable cause) {
        super(cause);
        this.errorEnum = errorEnum;
    }

    public ErrorEnum getErrorEnum() {
        return errorEnum;
    }
}
