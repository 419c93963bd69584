/*
 * Static entry point that forwards every public call to the matching static method on AbbiSdk and
 * keeps no state of its own, so the behaviour lives in AbbiSdk. The start overloads differ only in
 * how configuration reaches AbbiSdk, from a bare key and secret up to a full WMStartOptions
 * object. The nested interfaces are the callbacks a host app supplies: campaign lifecycle and
 * action listeners, the external UI hooks, and the element-tracking listener, whose queries answer
 * through WMExternalResponse.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.info.WMCampaignInfo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ABBI {

    /**
     * Synchronized so two concurrent callers cannot both see no application and both set a
     * context; whenever getOrFindApplication already returns an application, the given context is
     * ignored.
     */
    public static synchronized void setApp(Context context) {
        if (AbbiSdk.getOrFindApplication() == null) {
            AbbiSdk.setContext(context);
        }
    }

    @Nullable
    public static Application getApp() {
        // May return null, as annotated, when AbbiSdk has no application to give back.
        return AbbiSdk.getOrFindApplication();
    }

    public static void start(String appKey, String appSecret, Activity activity) {
        AbbiSdk.startWithActivity(appKey, appSecret, activity);
    }

    public static void start(String appKey, String appSecret, Application application) {
        AbbiSdk.startWithApplication(appKey, appSecret, application);
    }

    public static void start(String appKey, String appSecret, ABBIFlags flag, Application application) {
        // The flag's code is applied before startWithApplication, so the start call runs with it
        // already set; this is the same applyConfigCode path that setFlag uses.
        AbbiSdk.applyConfigCode(flag.getValue());
        AbbiSdk.startWithApplication(appKey, appSecret, application);
    }

    public static void start(String appKey, String appSecret, String selfHostedURL, Application application) {
        // The self-hosted URL is passed straight through, and unlike the overload above no flag
        // code is applied.
        AbbiSdk.startWithSelfHostedUrl(appKey, appSecret, selfHostedURL, application);
    }

    public static void start(WMStartOptions options) {
        // The options form is the only one that carries listeners, proxy gateway, session timeout,
        // user id or a starting campaign id in a single start call.
        AbbiSdk.start(options);
    }

    /**
     * This overload goes through triggerCampaign. The overload with a context string uses
     * triggerCampaignWithDeepLink instead.
     */
    public static void trigger(String campaignId) {
        AbbiSdk.triggerCampaign(campaignId);
    }

    public static void trigger(String campaignId, String context) {
        AbbiSdk.triggerCampaignWithDeepLink(campaignId, context);
    }

    public static void stop() {
        AbbiSdk.stopSdk();
    }

    public static void restart() {
        // Always passes true to AbbiSdk.restart; callers cannot choose the other value.
        AbbiSdk.restart(true);
    }

    public static void setWMAnalyticsListener(WMListeners.WMAnalyticsListener analyticsListener) {
        AbbiSdk.setAnalyticsListener(analyticsListener);
    }

    public static void setExternalListener(WMExternalListener externalListener) {
        AbbiSdk.setExternalListener(externalListener);
    }

    public static void setCampaignInfoListener(WMCampaignInfoListener wmCampaignInfoListener) {
        AbbiSdk.setCampaignInfoListener(wmCampaignInfoListener);
    }

    @Deprecated
    public static void sendGoal(String eventName, Map attributes) {
        // Identical to sendTrackedEvent: both forward to trackEvent tagged with the source string
        // "API".
        AbbiSdk.trackEvent(eventName, attributes, "API");
    }

    public static void sendTrackedEvent(String goalName, Map attributes) {
        AbbiSdk.trackEvent(goalName, attributes, "API");
    }

    public static void setEventsFilter(List<String> events) {
        AbbiSdk.setEventFilters(events);
    }

    public static void setFlag(int code) {
        // Raw form of the flag overload of start, taking the integer code instead of an ABBIFlags
        // value.
        AbbiSdk.applyConfigCode(code);
    }

    public static void setUserId(String userId) {
        AbbiSdk.setUserId(userId);
    }

    public static void setLanguage(String language) {
        AbbiSdk.setLanguage(language);
    }

    public static void setScreenID(String screenID) {
        AbbiSdk.setScreenId(screenID);
    }

    /**
     * value may be null per its annotation; the private-attribute setter below carries no such
     * annotation.
     */
    public static void setUserAttribute(String key, @Nullable Object value) {
        AbbiSdk.setUserAttribute(key, value);
    }

    public static void setUserAttributes(Map<String, Object> attributes) {
        AbbiSdk.setUserAttributes(attributes);
    }

    public static void setPrivateUserAttribute(String key, Object value) {
        AbbiSdk.putPrivateAttribute(key, value);
    }

    public static void setPrivateUserAttributes(Map<String, Object> attributes) {
        AbbiSdk.setPrivateUserAttributes(attributes);
    }

    public static void clearPrivateUserAttributes() {
        AbbiSdk.clearPrivateAttributes();
    }

    public static void dismissCampaign() {
        AbbiSdk.dismissCampaign();
    }

    // ================= Public Interfaces =================

    public interface WMCampaignInfoListener {
        void onCampaignPresented(WMCampaignInfo campaignInfo);

        void onCampaignDismissed(WMCampaignInfo campaignInfo);

        /**
         * The app reports the action's outcome by calling onActionCompleted on the handler passed
         * in, with whatever result object it produces.
         */
        void onCampaignAction(WMCampaignInfo campaignInfo, String key, String[] values,
                              WMCampaignActionListener completionHandler);
    }

    public interface WMCampaignActionListener {
        void onActionCompleted(Object result);
    }

    /**
     * Pairs with WMExternalUiDelegate: the listener is handed a delegate through which it signals
     * view changes back.
     */
    public interface WMExternalUiListener {
        void setExternalDelegate(WMExternalUiDelegate externalDelegate);
    }

    public interface WMExternalUiDelegate {
        void onExternalViewChanged();
    }

    public interface WMExternalDelegate {
        /**
         * Visibility arrives here as a boxed Integer, while the track-element variant below takes
         * a boolean.
         */
        void onScreenElementChangedVisibility(String elementId, Integer visibility);

        void onScreenElementClicked(String elementId);

        void onTrackElementClicked(String trackId, String elementId);

        void onTrackElementChangedVisibility(String trackId, boolean visible);

        void onTrackElementChangedFrame(String trackId, String frame);

        void onTrackElementFocusOut(String trackId);

        void onTrackElementRequestFocus(String trackId);

        void logToNative(String tag, String message);
    }

    public interface WMExternalResponse {
        void onResponse(@Nullable Object response);
    }

    /**
     * Queries that need an answer take a WMExternalResponse and reply through it, possibly with
     * null; the remaining methods return nothing to the caller.
     */
    public interface WMExternalListener {

        void trackElementForSegment(JSONObject element, WMExternalResponse callback);

        void trackElementForSWT(JSONObject element);

        void untrackElementForSWT(String uuid);

        void elementForDescription(JSONObject description, WMExternalResponse callback);

        void parentElementDescriptionForLastCapturedElement(JSONObject childDescription, WMExternalResponse callback);

        void elementForPosition(int x, int y, WMExternalResponse callback);

        void onTouch(int x, int y);

        void setExternalDelegate(WMExternalDelegate externalDelegate);

    }

}
