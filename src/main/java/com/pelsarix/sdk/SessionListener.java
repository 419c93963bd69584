/*
 * Callbacks an app implements to learn when a session creates or updates an encounter, and when
 * the session becomes invalid.
 */
package com.pelsarix.sdk;

import androidx.annotation.NonNull;

@SuppressWarnings("WeakerAccess")
public interface SessionListener {

    void onCreateEncounter(@NonNull PagerSession session, @NonNull Encounter encounter);

    void onUpdateEncounter(@NonNull PagerSession session, @NonNull Encounter encounter);

    void onSessionInvalid(@NonNull PagerSession session);
}
