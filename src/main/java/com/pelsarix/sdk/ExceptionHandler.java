/*
 * Maps any Throwable to a PagerException.
 */
package com.pelsarix.sdk;

public interface ExceptionHandler {

    PagerException handle(final Throwable throwable);
}
