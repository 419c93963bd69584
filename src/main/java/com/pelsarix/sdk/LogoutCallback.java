/*
 * Reports logout success, or failure with a PagerException.
 */
package com.pelsarix.sdk;

public interface LogoutCallback {

    void onSuccess();

    void onFailed(PagerException exception);

}
