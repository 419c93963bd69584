/*
 * Maps HTTP failures from loading configurations to PagerException. A 403 on the "configuration"
 * path becomes INVALID_API_KEY and any other failure becomes SERVER_ERROR; both keep the original
 * exception and its message.
 */
package com.pelsarix.sdk;

/**
 * Exception handler that maps errors from loading the configurations to Pager exceptions
 */
final class SdkConfigurationsExceptionHandler extends BaseExceptionHandler {

    /**
     * The literal is compared first, so a null path yields false. A 403 on another path, or a 500
     * on "configuration", falls through to SERVER_ERROR.
     */
    private static boolean isInvalidApiKeyLoadingConfigurations(Response response, Request request) {
        return response.code() == 403 && "configuration".equals(request.path());
    }

    public SdkConfigurationsExceptionHandler() {
    }

    @Override
    public PagerException handleHttpException(final HttpException httpException) {
        Request request = httpException.request();

        if (isInvalidApiKeyLoadingConfigurations(httpException.response(), request)) {
            return new PagerException(PagerError.INVALID_API_KEY, httpException, httpException.getMessage());
        }

        return new PagerException(PagerError.SERVER_ERROR, httpException, httpException.getMessage());
    }
}
