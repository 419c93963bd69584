package com.pelsarix.sdk;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the auth token, user, optional location and listeners for one login. isValid starts true
 * and only invalidate changes it, so invalidation is one-way.
 */
public final class PagerSession implements Pager.ErrorListener {

    private PagerUser user;
    private final String authToken;
    private Location location;
    private final List<SessionListener> sessionListeners;
    private PagerClient pagerClient;

    private boolean isValid;

    private PagerSession(PagerUser user, String authToken) {
        this.user = user;
        this.authToken = authToken;
        this.isValid = true;
        this.location = null;
        this.sessionListeners = new ArrayList<>();
        // The client is built with SDKProvider.pagerApi(this), so the api is bound to this
        // session.
        this.pagerClient = createPagerClient();
    }

    private PagerClient createPagerClient() {
        PagerApi api = SDKProvider.pagerApi(this);
        CoroutinePagerApi coroutineApi = new CoroutinePagerApi(api);
        return new CoroutinePagerClient(coroutineApi, SDKProvider.mixpanel());
    }

    /**
     * Registers the new session with SDKProvider, which is where PagerSDKActivity looks it up.
     */
    public static PagerSession createSession(String authToken, MeResponse data) {
        PagerUser user = new PagerUser(data);
        PagerSession pagerSession = new PagerSession(user, authToken);
        SDKProvider.pagerSession(pagerSession);
        return pagerSession;
    }

    // region Public Methods

    /**
     * Add a {@link SessionListener}.
     *
     * @param sessionListener [SessionListener]
     */
    public void addListener(SessionListener sessionListener) {
        // Duplicates are allowed. A listener added twice is notified twice, and one removeListener
        // call removes only one entry.
        sessionListeners.add(sessionListener);
    }

    public ArmorToken armorToken() {
        return ArmorToken.create(
                authToken
        );
    }

    public String authToken() {
        return authToken;
    }

    public void configurationChanged() {
        // Replaces the client with a new one built from the current SDKProvider api and mixpanel.
        this.pagerClient = createPagerClient();
    }

    public Intent createAppointmentDetailIntent(@NonNull Context context, @NonNull String appointmentId) {
        ArgumentsUtil.checkNotNull(context, "context");
        ArgumentsUtil.checkNotNull(appointmentId, "appointment id");
        return PagerSDKActivity.createAppointmentDetailIntent(context, appointmentId);
    }

    public Intent createAppointmentHistoryIntent(@NonNull Context context) {
        ArgumentsUtil.checkNotNull(context, "context");
        return PagerSDKActivity.createAppointmentHistoryIntent(context);
    }

    /**
     * Create an encounter.  This is a special function because it will provide the session with relevant encounter data.
     *
     * @param encounterConfig [EncounterConfig] to configure the encounter, and optional [AddressResponse] representing the address to set for the current user
     * @param callback        [EncounterCallback] callback to respond to encounter creation
     */
    public void createEncounter(@NonNull EncounterConfig encounterConfig, @Nullable AddressResponse updatedUserAddress, @NonNull final EncounterCallback callback) {
        ArgumentsUtil.checkNotNull(encounterConfig, "encounterConfig");
        ArgumentsUtil.checkNotNull(callback, "encounter callback");
        pagerClient.createEncounter(this, encounterConfig, updatedUserAddress, callback);
    }

    public Intent createEncounterHistoryIntent(@NonNull Context context) {
        ArgumentsUtil.checkNotNull(context, "context");
        return PagerSDKActivity.createEncounterHistoryIntent(context);
    }

    /**
     * Create an encounter intent.  The returned intent can be used to start `Activity` which will show the given encounter.
     * Use this function as opposite of the `createEncounter` as it will directly accept an encounter.
     *
     * @param encounter [Encounter]
     */
    public Intent createEncounterIntent(@NonNull Context context, @NonNull Encounter encounter) {
        ArgumentsUtil.checkNotNull(context, "context");
        ArgumentsUtil.checkNotNull(encounter, "encounter");
        return PagerSDKActivity.createEncounterIntent(context, encounter);
    }

    /**
     * Create an encounter intent.  The returned intent can be used to start `Activity` which will provide a new encounter.
     *
     * @param context         [Context]
     * @param encounterConfig [EncounterConfig] encounter config info
     */
    public Intent createEncounterIntent(@NonNull Context context, @NonNull EncounterConfig encounterConfig) {
        ArgumentsUtil.checkNotNull(context, "context");
        ArgumentsUtil.checkNotNull(encounterConfig, "encounter config");
        return PagerSDKActivity.createEncounterIntent(context, encounterConfig);
    }

    /**
     * Get the current encounter.
     *
     * @param callback [EncounterCallback] to retrieve encounter data
     */
    public void currentEncounter(@NonNull final EncounterCallback callback) {
        ArgumentsUtil.checkNotNull(callback, "callback");
        pagerClient.currentEncounter(callback);
    }

    /**
     * Get encounters by id.
     *
     * @param encounterId [String] id
     * @param callback    [EncounterCallback] callback to retrieve encounter data
     */
    public void encounterById(@NonNull String encounterId, @NonNull final EncounterCallback callback) {
        ArgumentsUtil.checkNotNull(encounterId, "encounterId");
        ArgumentsUtil.checkNotNull(callback, "callback");
        pagerClient.encounterById(encounterId, callback);
    }

    /**
     * Get a list of the encounter reasons.
     *
     * @param callback [EncounterReasonsCallback] to retrieve data
     */
    public void encounterReasons(EncounterReasonsCallback callback) {
        ArgumentsUtil.checkNotNull(callback, "callback");
        pagerClient.encounterReasons(callback);
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Invalidate this session.
     */
    public void invalidate() {
        // Operations are cancelled first, then the flag is set, then listeners are notified.
        // isNotValid is already true inside their callbacks. A second call cancels and notifies
        // again.
        pagerClient.cancelOperations();
        isValid = false;
        notifySessionInvalid();
    }

    public boolean isNotValid() {
        return !isValid;
    }

    public boolean isValid() {
        return isValid;
    }

    /*
     *  ===========================
     *  Public API
     *  ===========================
     *  */

    /**
     * Logout.
     *
     * @param callback [LogoutCallback] callback to retrieve logout data
     */
    public void logout(@NonNull final LogoutCallback callback) {
        ArgumentsUtil.checkNotNull(callback, "logout callback");
        pagerClient.logout(callback);
    }

    public void notifyEncounterCreated(Encounter encounter) {
        // The loops run over the live ArrayList. A listener must not add or remove listeners
        // during its callback, or iteration throws ConcurrentModificationException.
        for (SessionListener listener : sessionListeners) {
            listener.onCreateEncounter(this, encounter);
        }
    }

    public void notifyEncounterUpdated(Encounter encounter) {
        for (SessionListener listener : sessionListeners) {
            listener.onUpdateEncounter(this, encounter);
        }
    }

    public void notifySessionInvalid() {
        for (SessionListener listener : sessionListeners) {
            listener.onSessionInvalid(this);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // An authentication failure ends the session; every other error passed to onError is
        // ignored.
        invalidate();
    }

    @Override
    public void onError(Throwable throwable) {
        // Do nothing
    }

    public void removeListener(SessionListener sessionListener) {
        // ArrayList.remove removes the first matching entry. Removing a listener that was never
        // added does nothing.
        sessionListeners.remove(sessionListener);
    }

    public void setLocation(Location location) {
        // The location is only stored here and is read back through getLocation.
        this.location = location;
    }

    /**
     * Show the Appointment Detail.
     */
    @Deprecated
    public void showAppointmentDetail(@NonNull Context context, @NonNull String appointmentId, @NonNull RequestCallback callback) {
        Intent intent = createAppointmentDetailIntent(context, appointmentId);
        // Builds the same intent as the matching create*Intent method, including its null checks,
        // before handing it to SessionHelper.
        SessionHelper.checkAndInvoke(this, intent, callback);
    }

    /**
     * Show the Appointment History.
     */
    @Deprecated
    public void showAppointmentHistory(@NonNull Context context, @NonNull RequestCallback callback) {
        Intent intent = createAppointmentHistoryIntent(context);
        SessionHelper.checkAndInvoke(this, intent, callback);
    }

    /**
     * Show the Encounter History.
     */
    @Deprecated
    public void showEncounterHistory(@NonNull Context context, @NonNull RequestCallback callback) {
        Intent intent = createEncounterHistoryIntent(context);
        SessionHelper.checkAndInvoke(this, intent, callback);
    }

    /**
     * Show the Encounter screen.
     *
     * @param encounter [Encounter] The encounter
     */
    @Deprecated
    public void showEncounter(@NonNull Context context, @NonNull Encounter encounter, @NonNull RequestCallback callback) {
        Intent intent = createEncounterIntent(context, encounter);
        SessionHelper.checkAndInvoke(this, intent, callback);
    }

    /**
     * Show the encounter.
     *
     * @param context         [Context]
     * @param encounterConfig [EncounterConfig] encounter config info
     */
    @Deprecated
    public void showEncounter(@NonNull Context context, @NonNull EncounterConfig encounterConfig, @NonNull RequestCallback callback) {
        Intent intent = createEncounterIntent(context, encounterConfig);
        SessionHelper.checkAndInvoke(this, intent, callback);
    }

    /**
     * Get the number of unread messages.
     *
     * @param callback [UnreadMessagesCountCallback] to retrieve the unread messages
     */
    public void unreadMessagesCount(@NonNull final UnreadMessagesCountCallback callback) {
        ArgumentsUtil.checkNotNull(callback, "callback");
        pagerClient.unreadMessagesCount(callback);
    }

    /**
     * Update push notification token.
     *
     * @param pushToken [String] push token
     * @param callback  [UpdatePushNotificationTokenCallback] callback to retrieve the update result
     */
    public void updatePushNotificationToken(@NonNull String pushToken, @NonNull final Pager.UpdatePushNotificationTokenCallback callback) {
        ArgumentsUtil.checkNotNull(pushToken, "pushToken");
        ArgumentsUtil.checkNotNull(callback, "callback");
        pagerClient.updatePushNotificationToken(pushToken, callback);
    }

    /**
     * Logged user.
     *
     * @return PagerUser authenticated pager user
     */
    @NonNull
    public PagerUser user() {
        return user;
    }

    public void userAcceptConsentOfCare(boolean consentOfCare) {
        // The user is replaced, not mutated, with all fields copied except consent. A PagerUser
        // obtained earlier from user() keeps the old consent value.
        this.user = new PagerUser(this.user.id(), this.user.firstName(), this.user.lastName(), this.user.email(), consentOfCare, this.user.isGuest(), this.user.organization());
    }

    // endregion
}
