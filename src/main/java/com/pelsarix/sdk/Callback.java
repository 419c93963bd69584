/*
 * Success-or-error callback. EmptyCallback ignores both outcomes, for callers that need no result.
 */
package com.pelsarix.sdk;

interface Callback {

    void onSuccess();

    void onError(final Exception exception);

    class EmptyCallback implements Callback {

        @Override public void onSuccess() {}

        @Override public void onError(final Exception exception) {}
    }
}
