/*
 * HTTP status code constants, in a class that cannot be instantiated.
 */
package com.pelsarix.sdk;

final class HttpStatusCode {

    static final int SUCCESS = 200;
    static final int NO_CONTENT = 204;
    static final int MULTIPLE_CHOICES = 300;
    static final int BAD_REQUEST = 400;
    /**
     * 200 + 201 gives 401.
     */
    static final int UNAUTHORIZED = SUCCESS + 201;
    /**
     * 200 + 203 gives 403.
     */
    static final int FORBIDDEN = SUCCESS + 203;
    static final int NOT_FOUND = 404;
    static final int SERVER_ERROR = 500;

    /**
     * Throwing here stops instantiation even through reflection.
     */
    private HttpStatusCode() {
        throw new AssertionError();
    }
}
