/*
 * Predicate over a request and its response. The built-in ONLY_SERVER_ERROR accepts any status of
 * 500 or higher and ignores the request.
 */
package com.pelsarix.sdk;

public interface HttpErrorFilter {
    HttpErrorFilter ONLY_SERVER_ERROR = (request, response) -> {
        return isServerError(request, response);
    };

    boolean allows(Request request, Response response);

    static private boolean isServerError(Request request, Response response) {
        return response.code() >= 500;
    }
}
