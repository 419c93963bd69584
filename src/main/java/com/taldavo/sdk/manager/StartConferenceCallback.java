package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;

/**
 * Follows a guest (video participant) joining a visit's conference.
 */
public interface StartConferenceCallback extends SDKCallback<Void, SDKError> {

    /** Polling the participant's state failed. */
    void onPollFailure(@NonNull Throwable throwable);
}
