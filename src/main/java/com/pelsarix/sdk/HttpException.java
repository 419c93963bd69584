/*
 * Checked exception that carries the failed request, its response and the parsed API error.
 */
package com.pelsarix.sdk;

final class HttpException extends Exception {
    private final Request request;
    private final Response response;
    private final ApiError apiError;

    /**
     * apiError must not be null, because its message is read in the super call and becomes this
     * exception's message.
     */
    public HttpException(final Request request, final Response response, final ApiError apiError) {
        super(apiError.message());
        this.request = request;
        this.response = response;
        this.apiError = apiError;
    }

    public ApiError apiError() {
        return apiError;
    }

    public Request request() {
        return request;
    }

    public Response response() {
        return response;
    }
}
