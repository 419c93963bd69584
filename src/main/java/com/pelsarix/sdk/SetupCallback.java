package com.pelsarix.sdk;

/**
 * Callback to handle the request response when calling {@link Pager#setup}
 */
public interface SetupCallback {

    /**
     * On Setup success, PagerSession can be called normally.
     */
    void onSuccess();

    /**
     * On Setup failure
     *
     * @param exception PagerException contains error information.
     */
    void onFailed(PagerException exception);

}
