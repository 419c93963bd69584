/*
 * Base for handlers that turn any Throwable into a PagerException with a PagerError category.
 * handle tests the exception type in a fixed order and passes HttpException to the subclass's
 * handleHttpException, so each subclass decides only how HTTP responses map to errors.
 */
package com.pelsarix.sdk;

import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLException;

abstract class BaseExceptionHandler implements ExceptionHandler {

    public BaseExceptionHandler() {
    }

    public abstract PagerException handleHttpException(HttpException e);

    /**
     * Fallback for unmatched types; the message is null when the throwable carries none.
     */
    public PagerException unknownException(Throwable e) {
        return new PagerException(PagerError.UNKNOWN, e, e.getMessage());
    }

    @Override
    public PagerException handle(Throwable exception) {
        // Already translated errors are returned as is, so handling one twice does not wrap it
        // again.
        if (exception instanceof PagerException) {
            return (PagerException) exception;
        } else if (exception instanceof NetworkException) {
            // An SSL failure under a network error is reported as a server error rather than a
            // connectivity error; the error code is set on the original exception before it is
            // wrapped.
            if (exception.getCause() instanceof SSLException) {
                ((NetworkException) exception).errorCode(-999);
                return new PagerException(
                        PagerError.SERVER_ERROR,
                        exception,
                        exception.getMessage()
                );
            }

            ((NetworkException) exception).errorCode(-1000);
            return new PagerException(
                    PagerError.CONNECTIVITY_ERROR,
                    exception,
                    exception.getMessage()
            );
        } else if (exception instanceof HttpException) {
            final HttpException e = (HttpException) exception;
            return handleHttpException(e);
        } else if (exception instanceof UnauthorizedException) {
            return new PagerException(
                    PagerError.EXPIRED_SESSION,
                    exception,
                    exception.getMessage()
            );
        } else if (exception instanceof CancellationException) {
            return new PagerException(
                    PagerError.OPERATION_CANCELLED,
                    exception,
                    exception.getMessage()
            );
        } else {
            return unknownException(exception);
        }
    }
}
