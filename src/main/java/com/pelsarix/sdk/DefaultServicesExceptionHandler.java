package com.pelsarix.sdk;

/**
 * Mapping used by the service calls that need no special cases: every HTTP failure is a server
 * error.
 */
final class DefaultServicesExceptionHandler extends BaseExceptionHandler {

    public DefaultServicesExceptionHandler() {
    }

    @Override
    public PagerException handleHttpException(HttpException e) {
        return new PagerException(PagerError.SERVER_ERROR, e, e.getMessage());
    }
}
