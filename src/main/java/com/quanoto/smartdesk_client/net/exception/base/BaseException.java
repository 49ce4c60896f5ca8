/*
 * Checked exception that is created either empty or wrapping a causing throwable.
 */
package com.quanoto.smartdesk_client.net.exception.base;

public class BaseException extends Exception {
    public BaseException(Throwable cause) {
        super(cause);
    }

    public BaseException() {
        super();
    }
}
