package com.pelsarix.sdk;

import androidx.annotation.NonNull;

/**
 * Interface used to determine the result of an authentication task.
 */
public interface AuthenticationCallback {
    /**
     * Called on authentication success and returns a {@link PagerSession}
     * object for further operation on the app.
     *
     * @param pagerSession the authenticated {@link PagerSession} instance.
     */
    void onSuccess(@NonNull PagerSession pagerSession);

    /**
     * Called on authentication failed.
     *
     * @param error the {@link PagerException} reason for authentication failed.
     */
    void onFailed(PagerException error);
}
