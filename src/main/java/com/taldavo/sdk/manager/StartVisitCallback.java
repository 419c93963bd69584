package com.taldavo.sdk.manager;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.visit.ChatReport;

/**
 * Follows a started visit through the waiting room. {@code onResponse} reports the start request
 * itself; the waiting room then reports the queue, transfer suggestions, the provider entering
 * (with the Intent of the visit console to launch) or the visit ending before that.
 */
public interface StartVisitCallback extends SDKValidatedCallback<Void, SDKError> {

    /** The provider entered: launch this Intent to show the visit console. */
    void onProviderEntered(@NonNull Intent videoIntent);

    /** The visit ended in the waiting room; {@code result} is its disposition. */
    void onStartVisitEnded(@NonNull String result);

    void onPatientsAheadOfYouCountChanged(int count);

    /** The provider suggested a transfer to another provider. */
    void onSuggestedTransfer();

    /** The provider suggested finding the first available provider instead. */
    void onSuggestFindFirstAvailable();

    /** A chat message arrived in the waiting room. */
    void onChat(@NonNull ChatReport chatReport);

    /** The state of a video callback (provider calls back) changed. */
    void onVideoCallbackUpdate(String action);

    /** Polling the waiting room failed. */
    void onPollFailure(@NonNull Throwable throwable);
}
