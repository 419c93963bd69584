package com.pelsarix.sdk;

final class AuthenticationExceptionHandler extends BaseExceptionHandler {

    public AuthenticationExceptionHandler() {
    }

    /**
     * Matches any path containing "auth/", including "auth/guest". A guest-code 401 or 403 is
     * therefore already caught here.
     */
    private boolean isInvalidAuthCode(Response response, Request request) {
        return (response.code() == 403) && request.path().contains("auth/") ||
                (response.code() == 401) && request.path().contains("auth/");
    }

    private boolean isInvalidAuthToken(Response response, Request request) {
        // A substring test: any path containing "me" with 401 or 403 counts.
        return (response.code() == 403) && request.path().contains("me") ||
                (response.code() == 401) && request.path().contains("me");
    }

    /**
     * Checks whether this exception was raised by an invalid guest code.
     *
     * @param response the servers response.
     * @param request  the original request.
     * @return true on any case where this exception was originated by an invalid guest code.
     */
    private boolean isInvalidGuestCode(Response response, Request request) {
        return response.code() == 401 && "auth/guest".equals(request.path());
    }

    @Override
    public PagerException handleHttpException(HttpException e) {
        Request request = e.request();
        Response response = e.response();
        String message = e.getMessage();

        // Checked before the token test, so a path containing both "auth/" and "me" maps to
        // INVALID_CREDENTIALS.
        if (isInvalidAuthCode(response, request) || isInvalidGuestCode(response, request)) {
            return new PagerException(
                    PagerError.INVALID_CREDENTIALS,
                    e,
                    message);
        }

        if (isInvalidAuthToken(response, request)) {
            // The HttpException is not kept as the cause; an UnauthorizedException with the same
            // message replaces it.
            return new PagerException(
                    PagerError.EXPIRED_SESSION,
                    new UnauthorizedException(message),
                    message
            );
        }

        // Every other status, including 5xx and non-auth 4xx, becomes SERVER_ERROR.
        return new PagerException(PagerError.SERVER_ERROR, e, e.getMessage());
    }
}
