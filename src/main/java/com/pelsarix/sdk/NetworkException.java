/*
 * Wraps another exception as an IOException that keeps its message and cause. It also carries an
 * integer error code that callers set after construction.
 */
package com.pelsarix.sdk;

import java.io.IOException;

final class NetworkException extends IOException {

    static final int SSL_ERROR_CODE = -999;
    static final int NETWORK_ERROR_CODE = -1000;

    /**
     * Stays 0 until set; the constants above mark SSL and general network failures.
     */
    private int errorCode;

    public int errorCode() {
        return errorCode;
    }

    public void errorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public NetworkException(Exception exception) {
        super(exception.getMessage());
        initCause(exception);
    }
}
