/*
 * Callback-based client operations for encounters, encounter reasons, logout, push token updates
 * and unread counts. Results arrive through the passed callbacks, not return values.
 * cancelOperations takes no callback.
 */
package com.pelsarix.sdk;

interface PagerClient {

    void createEncounter(final PagerSession pagerSession,
            final EncounterConfig encounterConfig,
            final AddressResponse addressResponse,
            final EncounterCallback encounterCallback);

    void currentEncounter(final EncounterCallback encounterCallback);

    void encounterById(final String encounterId,
            final EncounterCallback encounterCallback);

    void encounterReasons(final EncounterReasonsCallback encounterReasonsCallback);

    void logout(final LogoutCallback logoutCallback);

    void updatePushNotificationToken(final String pushToken, final Pager.UpdatePushNotificationTokenCallback callback);

    void unreadMessagesCount(final UnreadMessagesCountCallback unreadMessagesCountCallback);

    void cancelOperations();
}
