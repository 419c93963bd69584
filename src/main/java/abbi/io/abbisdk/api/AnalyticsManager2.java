/*
 * Collects screen-transition, lifecycle, goal and onboarding analytics and posts them with the
 * user's data to the stats endpoint, and fetches promotions, translations and app status from the
 * API endpoint. A lazily created singleton keeps the current screen path in a ScreenPathTracker,
 * plus the previous path, a per-path show count and a running transition count. Each screen entry
 * point saves the old path in pendingView, changes the tracker, then calls sendViewTransitionData,
 * which emits a view_transition event only when the path really changed. Typed events go through
 * sendEventToServer, which does nothing until setAnalyticsEnabled(true). Failed posts are kept in
 * the EventStore made by initOfflineQueue and re-uploaded when a data-fetched broadcast arrives.
 */
package abbi.io.abbisdk.api;

import abbi.io.abbisdk.ApiClient;
import abbi.io.abbisdk.AppInspector;
import abbi.io.abbisdk.ElementTracker;
import abbi.io.abbisdk.BroadcastManager;
import abbi.io.abbisdk.EventStore;
import abbi.io.abbisdk.FilterManager;
import abbi.io.abbisdk.HttpCallback;
import abbi.io.abbisdk.Logger2;
import abbi.io.abbisdk.PreferenceStore;
import abbi.io.abbisdk.ScreenPathTracker;
import abbi.io.abbisdk.SdkConfig;
import abbi.io.abbisdk.StateManager2;
import abbi.io.abbisdk.TaskExecutors;
import abbi.io.abbisdk.ButtonFactory;
import abbi.io.abbisdk.UserData;
import abbi.io.abbisdk.ViewUtils2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listens to the JS bridge so web page changes feed the same path tracker, and to the broadcasts
 * registered in initState to flush stored events and attach to the bridge once it has loaded.
 */
public class AnalyticsManager2 implements ElementTracker.JsBridgeListener, BroadcastManager.BroadcastListener {

  /**
   * Builds the stats and API URLs and runs every request; it is replaced on each initState.
   */
  private ApiClient eventManager;

  /**
   * Each constant carries the string sent as the payload "type". That string is also matched
   * against AppInspector's extra activity names to suppress the event.
   */
  public enum AnalyticsEvent {

    SESSION_STARTED("session_started"), SESSION_STOPPED(
        "session_stopped"), APP_ENTERED_FG("app_entered_fg"), APP_ENTERED_BG(
        "app_entered_bg"), PROMO_IMP("promo_imp"), PROMO_CLK("promo_clk"), STEP_IMP(
        "step_imp"), STEP_CLK("step_clk"), GOAL("goal"), VIEW_TRANSITION(
        "view_transition"), USERS("users"), OB_ITM_COMPLETED("ob_itm_completed");

    private final String value;

    AnalyticsEvent(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }

  /**
   * Path reported as from_view; it takes pendingView when a real transition happens, and
   * clearCurrentView also sets it.
   */
  private String previousView;
  /**
   * Path captured just before the tracker is changed, so sendViewTransitionData can tell whether
   * anything moved.
   */
  private String pendingView;
  /**
   * Number of times each path became current, read by hasViewBeenShown.
   */
  private HashMap<String, Integer> viewCounts;
  private ScreenPathTracker viewTracker;

  /**
   * Transitions since the last session start or initState, sent as views_cnt.
   */
  private int viewsCount;


  private static final Object instanceLock = new Object();
  @Nullable
  private static volatile AnalyticsManager2 instance;

  /**
   * Time in the current view is the session duration minus the counter stored by updateTimeInView
   * at the last transition; for example, session 120 and counter 90 give 30. Only the session
   * duration is cast to int before the subtraction.
   */
  public int getViewDuration() {
    return (int) UserData.getInstance().getSessionDuration() - UserData.getInstance()
        .getCounter();
  }

  private EventStore offlineQueue;
  /**
   * Consecutive failed re-uploads of a stored batch; uploadStoredEvents stops retrying at 5 and
   * resets it to 0 on success.
   */
  private int eventFailures;
  /**
   * Atomic so setScreenChanged can detect a real flip with compareAndSet and broadcast only once
   * per false-to-true change.
   */
  private final AtomicBoolean screenChanged = new AtomicBoolean(false);
  /**
   * Gate checked first in sendEventToServer; while false, no typed event and no chained users
   * event is sent.
   */
  private boolean analyticsEnabled = false;


  /**
   * Double-checked locking: the volatile field makes the fully built instance visible to other
   * threads, and the local copy avoids a second volatile read on the fast path.
   */
  @NonNull
  public static AnalyticsManager2 getInstance() {
    AnalyticsManager2 instance = AnalyticsManager2.instance;
    if (instance == null) {
      synchronized (instanceLock) {
        instance = AnalyticsManager2.instance;
        if (instance == null) {
          instance = new AnalyticsManager2();
          AnalyticsManager2.instance = instance;
        }
      }
    }

    return instance;
  }

  /**
   * Shared by the constructor and reload: it replaces the client, the counts and the tracker,
   * counts the tracker's starting path once, and registers for the two broadcasts handled in
   * onBroadcastEvent.
   */
  private void initState() {
    eventManager = new ApiClient();
    viewCounts = new HashMap<>();

    viewTracker = new ScreenPathTracker();
    incrementViewCount(viewTracker.getPath());

    previousView = "";
    viewsCount = 0;
    eventFailures = 0;
    BroadcastManager.getInstance()
             .register(this, "walkme.sdk.DATA_FETCHED",
                     "walkme.sdk.BUS_KEY_JS_BRIDGE_LOADED");
  }

  /**
   * Until this runs, offlineQueue is null, so failed payloads are dropped and nothing is flushed
   * or re-uploaded. The queue's limits come from AppInspector settings.
   */
  public void initOfflineQueue() {
    int powerTaps = AppInspector.getInstance().getPowerTaps();
    int requestTimeout = AppInspector.getInstance().getRequestTimeout();
    int defaultRefresh = AppInspector.getInstance().getDefaultRefresh();
    offlineQueue = new EventStore(powerTaps, requestTimeout, defaultRefresh);
  }

  public AnalyticsManager2() {
    initState();
  }

  /**
   * Drops the singleton and builds a new one; callers still holding the old reference keep its
   * state.
   */
  public static void reset() {
    instance = null;
    getInstance();
  }

  public void reload() {
    initState();
  }

  /**
   * Starts a fresh tracker and counts its initial path without emitting a transition or touching
   * previousView.
   */
  public void resetViewTracker() {
    viewTracker = new ScreenPathTracker();

    incrementViewCount(viewTracker.getPath());
  }

  /**
   * The old path is read before refreshCurrentPath so the comparison in sendViewTransitionData
   * sees the change. Filters are applied for the new path before the event goes out.
   */
  public void sendViewTransition() {
    try {
      pendingView = viewTracker.getPath();
      viewTracker.refreshCurrentPath();
      FilterManager.getInstance().applyFilter(viewTracker.getPath());
      sendViewTransitionData();
    } catch (Exception e) {
      Logger2.error("===ERR sendViewTransition" + e.getMessage());
    }
  }

  public void onAppEnteredBackground() {
    sendEventToServer(AnalyticsEvent.APP_ENTERED_BG, null);
  }

  public void onAppEnteredForeground() {
    sendEventToServer(AnalyticsEvent.APP_ENTERED_FG, null);
  }


  /**
   * Stores the current session duration as the counter, so the next getViewDuration measures from
   * this transition.
   */
  private void updateTimeInView() {
    try {
      int timeInView = (int) UserData.getInstance().getSessionDuration();
      UserData.getInstance().setCounter(timeInView);
    } catch (Exception e) {
      Logger2.error("===ERR updateTimeInView " + e.getLocalizedMessage());

    }
  }

  /**
   * Runs on the serial executor. After a successful upload, uploadStoredEvents calls back here, so
   * batches keep draining until getStoredEvents returns null or an upload fails.
   */
  private void sendStoredEvents() {
    TaskExecutors.executeSerial(new Runnable() {
      @Override
      public void run() {
        try {
          if (offlineQueue != null) {
            JSONArray events = offlineQueue.getStoredEvents();
            if (events != null) {
              uploadStoredEvents(events);
            }
          }
        } catch (Exception e) {
          Logger2.error("failed to sendEventsStored " + e.getMessage());

        }
      }
    });
  }

  public String getCurrentView() {
    return viewTracker.getPath();
  }

  public ApiClient getEventManager() {
    return eventManager;
  }

  /**
   * A null currentView clears the override. Traces: override "A" set to "B" first flags the screen
   * as changed (this broadcasts if the flag was false), then, because the value differs, resets
   * the flag to false. Override null set to "A" only sets the flag to false. Any override set to
   * null sets it to true. Every call ends with sendViewTransitionData, which skips the event if
   * the resulting path did not change.
   */
  public void setCurrentView(@Nullable String currentView) {
    try {
      boolean viewChanged =
          (currentView == null || !currentView.equals(viewTracker.getOverridePath()));
      if (currentView != null && viewTracker.getOverridePath() != null) {
        setScreenChanged(true);
      }
      pendingView = viewTracker.getPath();
      viewTracker.setOverridePath(currentView);
      FilterManager.getInstance().applyFilter(viewTracker.getPath());
      if (viewChanged) {
        setScreenChanged(currentView == null);
      }
      sendViewTransitionData();
    } catch (Exception e) {
      Logger2.error(e.getMessage());
    }
  }

  /**
   * A missing or non-positive count restarts at 1, so each path's entry is at least 1 once seen.
   */
  private void incrementViewCount(String path) {
    Integer count = viewCounts.get(path);
    if (count != null && count >= 1) {
      viewCounts.put(path, count + 1);
    } else {
      viewCounts.put(path, 1);
    }
  }

  /**
   * The current path has already been counted for its present showing, so it needs a count above
   * 1. For example, current "Home" with count 1 gives false and count 2 gives true, while any
   * other path with count 1 gives true. Empty or null names are false.
   */
  public boolean hasViewBeenShown(String currentView) {
    if (TextUtils.isEmpty(currentView)) {
      return false;
    }

    boolean isCurrent = currentView.equals(viewTracker.getPath());

    if (viewCounts.get(currentView) != null) {
      Integer count = viewCounts.get(currentView);
      if (count != null) {
        if (isCurrent) {
          return count > 1;
        } else {
          return count >= 1;
        }
      }
    }
    return false;
  }


  @Override
  public void onCountsUpdated(HashMap<String, Integer> counts) {
  }

  /**
   * Saves the current path as previousView before clearing the source name, so it survives as
   * from_view until a later transition replaces it.
   */
  @Override
  public void clearCurrentView() {
    previousView = viewTracker.getPath();
    viewTracker.setSourceName(null);
  }


  /**
   * The tab index and the current activity form the new path; the event is sent only if that path
   * differs from the old one.
   */
  public void sendTabbedViewTransition(int tabIndex) {
    try {
      Activity activity = AppInspector.getInstance().getCurrentActivity();
      pendingView = viewTracker.getPath();
      viewTracker.setTabPath(tabIndex, activity);
      sendViewTransitionData();
    } catch (Exception e) {
      Logger2.error("===ERR sendTabbedViewTransition" + e.getMessage());
    }
  }

  public void sendAnalyticsEvent(AnalyticsEvent event, JSONObject data) {
    sendEventToServer(event, data);
  }

  /**
   * True only if the stored seen timestamp is strictly before the current session start, meaning
   * the promo was seen in an earlier session.
   */
  public boolean isPromoSeen(String promoId) {
    long sessionStart = UserData.getInstance().getSessionStart();
    Long timeStamp = (Long) PreferenceStore.getInstance().getObject(
        "ABBI_SDK_PROMOS_SEEN_TIMESTAMP", promoId);
    return timeStamp != null && timeStamp < sessionStart;
  }

  /**
   * Same flow as the tabbed variant, with the item position building the list path.
   */
  public void sendListOrRecyclerViewTransition(int position) {
    try {
      Activity activity = AppInspector.getInstance().getCurrentActivity();
      pendingView = viewTracker.getPath();
      viewTracker.setListPath(position, activity);
      sendViewTransitionData();
    } catch (Exception e) {
      Logger2.error( "===ERR sendListOrRecyclerViewTransition" + e.getMessage());
    }
  }

  /**
   * Merges pending user attributes into the user JSON; a null merge result means nothing to send,
   * and the method returns without calling the callback. The callback is also skipped when "users"
   * is in the extra activity names. On failure the payload is queued offline (when the queue
   * exists), and the callback gets a null response with the error.
   */
  public void sendUsersEvent(@Nullable final HttpCallback callback) {
    JSONObject data = UserData.getInstance().toJson();
    try {
      final JSONObject payload =
              UserData.getInstance().getUserCache().withPendingAttributes(data);

      if (payload == null) {
        return;
      }

      List<String> extraActivityNames =
              AppInspector.getInstance().getExtraActivityNames();
      if (!extraActivityNames.contains(AnalyticsEvent.USERS.getValue())) {
        if (SdkConfig.getAnalyticsListener() != null) {
          SdkConfig.getAnalyticsListener()
                   .onSendAnalyticsEvent(AnalyticsEvent.USERS.getValue(), payload);
        }

        String requestUrl =
            this.eventManager.getStatsUrl() + AnalyticsEvent.USERS.getValue();

        this.eventManager.postRequest(payload, requestUrl, new HttpCallback() {
          @Override
          public void onSuccess(JSONObject response,
                                Map<String, List<String>> headers) {
            Logger2.debug("\"users\" event was sent to server (atts: %s)",
                           UserData.getInstance().getUserCache().getAttributes());
            if (callback != null) {
              callback.onSuccess(response, headers);
            }
          }

          @Override
          public void onFailure(@Nullable JSONObject response,
                                @Nullable Error error) {
            Logger2.error("send \"users\" FAILED");

            if (AnalyticsManager2.this.offlineQueue != null) {
              AnalyticsManager2.this.offlineQueue.store(payload);
            }

            if (callback != null) {
              callback.onFailure(null, error);
            }
          }
        });
      }
    } catch (Exception e) {
      Logger2.error("" +e.toString());
    }

  }

  /**
   * The bridge's page name is mapped to a screen name and tracking is re-enabled before the
   * transition is checked; null names are ignored.
   */
  @Override
  public void onPageChanged(String currentView) {
    if (currentView != null) {
      String sourceName = ButtonFactory.getScreenName(currentView);
      pendingView = viewTracker.getPath();
      viewTracker.setSourceName(sourceName);
      viewTracker.setTrackingEnabled(true);
      FilterManager.getInstance().applyFilter(viewTracker.getPath());
      sendViewTransitionData();
    }
  }

  /**
   * Exact, case-sensitive match against the current tracker path; empty or null names are false.
   */
  public boolean isInView(String viewClassName) {
    if (TextUtils.isEmpty(viewClassName)) {
      return false;
    }
    boolean isInCurrentView = viewClassName.equals(viewTracker.getPath());

    Logger2.info(
        " Eval : isInView() mCurrentView [ " + viewTracker.getPath() + "] viewClassName [" + viewClassName
            + "] ==> isInCurrentView [" + isInCurrentView + "]");

    return isInCurrentView;
  }

  /**
   * Returns early when analytics is disabled or the event type is listed in the extra activity
   * names. Otherwise it builds the payload from the user JSON, notifies the optional analytics
   * listener, posts to the stats "events" URL, and always follows with a users post.
   */
  private void sendEventToServer(AnalyticsEvent eventType, @Nullable JSONObject attributes) {
    if (!this.analyticsEnabled) {
      return;
    }

    List<String> extraActivityNames = AppInspector.getInstance().getExtraActivityNames();
    if (extraActivityNames.contains(eventType.getValue())) {
      return;
    }
    final JSONObject payload = UserData.getInstance().toJson();

    try {
      // Priority order: interactive state gives pm_preview, then video gives pm_simulate, then
      // ready gives pm; anything else stays player.
      String mode = "player";
      if (StateManager2.getInstance().isInteractiveState()) {
        mode = "pm_preview";
      } else if (StateManager2.getInstance().isVideoState()) {
        mode = "pm_simulate";
      } else if (StateManager2.getInstance().isReady()) {
        mode = "pm";
      }
      payload.put("mode", mode);
      payload.put("type", eventType.getValue());
      // Both view paths are truncated to 128 characters before sending.
      payload.put("to_view", ViewUtils2.truncate(viewTracker.getPath(), 128));
      payload.put("from_view", ViewUtils2.truncate(previousView, 128));
      payload.put("views_cnt", viewsCount);
      payload.put("view_duration", getViewDuration());
      payload.put("offline", "0");
      payload.put("multi_lang", UserData.getInstance().getLanguage());
      // Caller attributes are copied last, so a key such as "type" or "to_view" in attributes
      // replaces the standard value. An exception while filling the payload is logged, and the
      // partly filled payload is still sent.
      if (attributes != null) {
        Iterator<String> keys = attributes.keys();
        String key;
        while (keys.hasNext()) {
          key = keys.next();
          payload.put(key, attributes.opt(key));
        }
      }

    } catch (Exception e) {
      Logger2.error( "" + e.toString());
    }

    // The listener sees the same payload object that is then posted.
    if (SdkConfig.getAnalyticsListener() != null) {
      SdkConfig.getAnalyticsListener()
          .onSendAnalyticsEvent(eventType.getValue(), payload);
    }

    String requestUrl = this.eventManager.getStatsUrl() + "events";
    this.eventManager.postRequest(payload, requestUrl, new HttpCallback() {
      @Override
      public void onSuccess(JSONObject response, Map<String, List<String>> headers) {
        Logger2.debug("\"%s\" event was sent to server", eventType.getValue());

        //try to upload event stored once app background event received
        if (eventType == AnalyticsEvent.APP_ENTERED_BG) {
          if (offlineQueue != null) {
            offlineQueue.flush();
          }
        }
      }

      @Override
      public void onFailure(@Nullable JSONObject response, @Nullable Error error) {
        Logger2.error( "Couldn't send \"%s\" event to server", eventType.getValue());
        // Failed events are queued for the next stored-events upload.
        if (offlineQueue != null) {
          offlineQueue.store(payload);
          //try to upload event stored once app background event received
          if (eventType == AnalyticsEvent.APP_ENTERED_BG) {
            offlineQueue.flush();
          }
        }
      }
    });

    // Every typed event that passes the early checks also pushes the user's data.
    sendUsersEvent(null);
  }

  public void emitAnalyticsEvent(AnalyticsEvent eventType, JSONObject attributes) {
    sendEventToServer(eventType, attributes);
  }

  /**
   * The callback is used directly, so it must not be null; the self-hosted variant only changes
   * the URL path.
   */
  public void getPromotions(final HttpCallback callback) {
    JSONObject payload = UserData.getInstance().toJson();
    try {
      payload.put("x-abbi-pmode", UserData.getInstance().getSimulatePayload());
    } catch (Exception e) {
      Logger2.error("failed to set x-abbi-pmode " + e.getMessage());
    }

    String promosUrl = this.eventManager.getApiUrl() + "promotions";
    if (eventManager.isSelfHosted()) {
      String selfHostedUrl = this.eventManager.getApiUrl() + "promotionsSelfHosted";
      promosUrl = selfHostedUrl;
    }

    Logger2.info("getPromotions Event-manager");

    this.eventManager.getRequest(payload, promosUrl, false, new HttpCallback() {
      @Override
      public void onSuccess(JSONObject response, Map<String, List<String>> headers) {
        Logger2.debug("getPromotions Success Event-manager");

        callback.onSuccess(response, headers);
      }

      @Override
      public void onFailure(@Nullable JSONObject response, @Nullable Error error) {
        Logger2.error("getPromotions FAILED Event-manager");

        callback.onFailure(response, error);
      }
    });
  }

  /**
   * On success, "content" is decoded from Base64 and parsed as JSON, then revision_id and
   * context_id (defaulting to "-1") and the optional steps_filter, start_point and elements maps
   * are added. A missing content field yields an empty string, which fails to parse, so the
   * callback gets onFailure with the raw response and a null error.
   */
  public void getPromotionRevision(String promoId, String revisionId,
                                   final HttpCallback callback) {
    JSONObject payload = UserData.getInstance().toJson();
    try {
      payload.put("revision_id", revisionId);
    } catch (Exception e) {
      Logger2.error( e.getMessage());
    }
    String promotionsUrl = this.eventManager.getApiUrl() + "promotions/" + promoId;

    this.eventManager.getRequest(payload, promotionsUrl, false, new HttpCallback() {
      @Override
      public void onSuccess(JSONObject response, Map<String, List<String>> headers) {
        Logger2.info("getPromotions Success");

        try {
          String contentAsBase64 = response.optString("content");
          if (contentAsBase64 != null) {
            byte[] contentAsBytes =
                Base64.decode(contentAsBase64.getBytes(Charset.defaultCharset()),
                    Base64.DEFAULT);
            String contentAsString =
                new String(contentAsBytes, "UTF-8");
            JSONObject promoJson = new JSONObject(contentAsString);
            promoJson.put("revision_id", response.optString("revision_id", "-1"));
            promoJson.put("context_id", response.optString("context_id", "-1"));

            JSONObject stepsMap = response.optJSONObject("steps_filter");
            if (stepsMap != null) {
              promoJson.put("steps_filter", stepsMap);
            }
            JSONObject startPointMap = response.optJSONObject("start_point");
            if (startPointMap != null) {
              promoJson.put("start_point", startPointMap);
            }
            JSONObject elementsMap = response.optJSONObject("elements");
            if (elementsMap != null) {
              promoJson.put("elements", elementsMap);
            }

            callback.onSuccess(promoJson, headers);
          }
        } catch (Exception e) {
          Logger2.error(e.getMessage());
          callback.onFailure(response, null);
        }
      }

      @Override
      public void onFailure(@Nullable JSONObject response, @Nullable Error error) {
        Logger2.error("getPromotions FAILED");
        callback.onFailure(response, error);
      }
    });
  }


  /**
   * Uncached GET of the translations for one language, sent through getAppLanguages.
   */
  public void getTranslations(@NonNull String language, final HttpCallback callback) {
    JSONObject payload = UserData.getInstance().toJson();
    String translationsUrl = this.eventManager.getApiUrl() + "translations/" + language;
    getAppLanguages(payload, translationsUrl, false, callback);
  }

  /**
   * Generic GET wrapper that passes isCachable to the client and forwards both outcomes to the
   * callback, which must not be null.
   */
  public void getAppLanguages(@Nullable JSONObject params, String url, boolean isCachable,
                              final HttpCallback callback) {
    eventManager.getRequest(params, url, isCachable, new HttpCallback() {
      @Override
      public void onSuccess(JSONObject response, Map<String, List<String>> headers) {
        Logger2.debug("getAppLanguages Success Event-manager");

        callback.onSuccess(response, headers);
      }

      @Override
      public void onFailure(@Nullable JSONObject response, @Nullable Error error) {
        Logger2.error("getAppLanguages FAILED Event-manager");

        callback.onFailure(response, error);
      }
    });
  }

  // used to check the SDK is enable and if the environment configuration exists
  public void checkSdkEnabled(final HttpCallback callback) {
    // The saved location config, if any, is applied before the "apps" URL is built, so the request
    // goes to the stored servers.
    JSONObject payload = UserData.getInstance().toJson();
    try {
      payload.put("x-abbi-pmode", UserData.getInstance().getSimulatePayload());
    } catch (Exception e) {
      Logger2.error("failed to set x-abbi-pmode " + e.getMessage());
    }
    try {
      String envMetaDataUrls =
              PreferenceStore.getInstance().getString(
                                                             "APP_URL_REDIRECT_GDPR",
                                                             "env");

      if (!TextUtils.isEmpty(envMetaDataUrls)) {
        JSONObject envJson = new JSONObject(envMetaDataUrls);
        ApiClient.applyServerConfig(envJson);
      }
    } catch (Exception e) {
      Logger2.error( e.getLocalizedMessage());
    }
    String apiUrl = this.eventManager.getApiUrl() + "apps";

    this.eventManager.getRequest(payload, apiUrl, false, new HttpCallback() {
      @Override
      public void onSuccess(JSONObject response, Map<String, List<String>> headers) {
        Logger2.info("getIsSDKEnabled Success");
        String errorCode = response.optString("err");
        // These two error codes are only logged; the callback still receives onSuccess with the
        // response.
        if(errorCode.equals("200814")){
          Logger2.error(
                              "ABBI_SDK | Error | Wrong platform - Pleas make sure you have created an iOS app on console");
        }if(errorCode.equals("090218")){
          Logger2.error(
                              "ABBI_SDK | Error | Application key not found");
        }
        callback.onSuccess(response, headers);
      }

      @Override
      public void onFailure(@Nullable JSONObject response, @Nullable Error error) {
        Logger2.error("getIsSDKEnabled FAILED");
        // A failure body with "locations" is saved, applied, and the check is retried with the
        // same callback. Each new such response starts another retry. Other failures go straight
        // to the callback. An exception here is logged and the callback is not called.
        try {
          if (response == null) {
            callback.onFailure(response, error);
          } else {
            if (response.optJSONObject("locations") != null) {
              JSONObject locMap = response.optJSONObject("locations");
              if (locMap != null) {
                PreferenceStore.getInstance().putString(
                                                               "APP_URL_REDIRECT_GDPR",
                                                               "env", locMap.toString());
                ApiClient.applyServerConfig(locMap);
              }
              checkSdkEnabled(callback);
            } else {
              callback.onFailure(response, error);
            }
          }
        } catch (Exception e) {
          Logger2.error( "getIsSDKEnabled FAILED " + e.getLocalizedMessage());
        }
      }
    });
  }

  /**
   * Not gated by analyticsEnabled and never queued offline. The message content joins at most the
   * first 20 stack frames with "-->".
   */
  public void sendErrorLog(Thread thread, Throwable throwable) {
    JSONObject payload = UserData.getInstance().toJson();
    try {
      payload.put("thread", thread);
      payload.put("log_type", "Error");
      payload.put("msg_type", throwable.getClass().getName());
      payload.put("msg_name", throwable.getMessage());
      payload.put("view_duration", getViewDuration());
      StringBuilder stringBuilder = new StringBuilder();
      for (int i = 0; i < 20
          && i < throwable.getStackTrace().length; i++) {
        stringBuilder.append(throwable.getStackTrace()[i]).append("-->");
      }
      payload.put("msg_content", stringBuilder.toString());
      payload.put("cur_view", ViewUtils2.truncate(viewTracker.getPath(), 128));
      payload.put("prev_view",
          ViewUtils2.truncate(previousView, 128));
    } catch (Exception e) {
      Logger2.info( e);

      Logger2.error("==ERR Failed to send error log "+ throwable.getLocalizedMessage());
    }
    String requestUrl = eventManager.getStatsUrl() + "logs";
    eventManager.postRequest(payload, requestUrl, new HttpCallback() {
      @Override
      public void onSuccess(JSONObject response, Map<String, List<String>> headers) {
        Logger2.debug("sendErrorLog Success");
      }

      @Override
      public void onFailure(@Nullable JSONObject response, @Nullable Error error) {
        Logger2.error("sendErrorLog FAILED");
      }
    });
  }

  /**
   * Success clears the sent events and resets the failure count, then asks sendStoredEvents for
   * the next batch. Failure resends the same batch only when the server returned a body, up to 5
   * times in a row; a null response ends the chain.
   */
  private void uploadStoredEvents(final JSONArray events) {
    this.eventManager.postRequest(events, this.eventManager.getStatsUrl() + "events",
        new HttpCallback() {
          @Override
          public void onSuccess(JSONObject response, Map<String, List<String>> headers) {
            if (offlineQueue != null) {
              offlineQueue.clearSent();
            }
            eventFailures = 0;
            sendStoredEvents();
          }

          @Override
          public void onFailure(@Nullable JSONObject response, @Nullable Error error) {
            if (response != null && eventFailures < 5) {
              eventFailures++;
              uploadStoredEvents(events);
            }
          }
        });
  }

  /**
   * compareAndSet(!value, value) succeeds only when the flag actually flips, and only a flip to
   * true broadcasts; repeated true calls send nothing.
   */
  public void setScreenChanged(boolean screenChanged) {
    if (this.screenChanged.compareAndSet(!screenChanged, screenChanged)) {
      if (screenChanged) {
        BroadcastManager eventBus = BroadcastManager.getInstance();
        eventBus.send("walkme.sdk.SCREEN_CHANGED", null);
      }
    }
  }

  /**
   * Null or empty names return false.
   */
  public boolean isCurrentViewName(@Nullable String screenName) {
    try {
      if (!TextUtils.isEmpty(screenName)) {
        return screenName.equals(getCurrentView());
      }
    } catch (Exception e) {
      Logger2.error("failed to check screen " + e.getMessage());
    }

    return false;
  }

  /**
   * Turns the tracker's path tracking on or off; onPageChanged turns it back on.
   */
  public void setViewFlag(Boolean enable) {
    viewTracker.setTrackingEnabled(enable);
  }

  /**
   * Adds the promotion, goal, trigger and the user cache's attributes to the event; any failure is
   * logged and no event is sent.
   */
  public void sendOnboardingItemCompleted(String nodeId, String onboardingId, String status) {
    try {
      JSONObject params = new JSONObject();
      params.put("promotion_id", onboardingId);
      params.put("goal_id", nodeId);
      params.put("trigger", status);

      Map<String, Object> attributes = UserData.getInstance().getUserCache().getAttributes();
      params.put("__attributes__", new JSONObject(attributes));

      sendEventToServer(AnalyticsEvent.OB_ITM_COMPLETED, params);
    } catch (Exception e) {
      Logger2.error("failed to send OB event " + e.getMessage());
    }
  }

  /**
   * In video state, the goal name is broadcast for simulation first. Non-attribute fields are
   * copied as strings via optString, and the attributes object is copied as is. Because finalData
   * already holds the user JSON, sendEventToServer's merge overlays it on its own user fields.
   */
  public void sendGoalReached(String goalName, @Nullable JSONObject data, String trigger) {
    try {
      if (StateManager2.getInstance().isVideoState()) {
        Bundle bundle = new Bundle();
        bundle.putString("goalName", goalName);
        BroadcastManager.getInstance().send("walkme.sdk.BUS_KEY_SIMULATE_GOAL_REACHED_MESSAGE", bundle);
      }

      if (data == null) {
        data = new JSONObject();
      }

      JSONObject payload = new JSONObject();
      payload.put("__attributes__", data);
      payload.put("goal_id", goalName);
      if (trigger != null) {
        payload.put("trigger", trigger);
      }

      JSONObject finalData = UserData.getInstance().toJson();
      Iterator<String> keys = payload.keys();
      String key;
      while (keys.hasNext()) {
        key = keys.next();
        if (key.equals("__attributes__")) {
          finalData.put("__attributes__", payload.optJSONObject("__attributes__"));
        } else {
          // Put the key and value from payload to finalData
          finalData.put(key, payload.optString(key, "-1"));
        }
      }
      sendEventToServer(AnalyticsEvent.GOAL, finalData);
    } catch (Exception e) {
      Logger2.error( "" + e.toString());
    }
  }

  /**
   * Unlike isPromoSeen, true only when the timestamp is strictly after the session start, meaning
   * the promo was seen during this session.
   */
  public boolean isPromoSeenAfter(long promoId) {
    long sessionStart = UserData.getInstance().getSessionStart();
    Long timeStamp = (Long) PreferenceStore.getInstance().getObject(
                                                                        "ABBI_SDK_PROMOS_SEEN_TIMESTAMP", String.valueOf(promoId));
    return timeStamp != null && timeStamp > sessionStart;
  }

  /**
   * The count is reset before the event so session_started reports views_cnt 0.
   */
  public void onSessionStarted() {
    viewsCount = 0;
    sendEventToServer(AnalyticsEvent.SESSION_STARTED, null);
  }

  public void onSessionStopped() {
    sendEventToServer(AnalyticsEvent.SESSION_STOPPED, null);
  }

  public void setAnalyticsEnabled(boolean enabled) {
    this.analyticsEnabled = enabled;
  }

  /**
   * Synchronized so concurrent entry points update the counts in order. If pendingView equals the
   * current path, nothing happens. A null pendingView still sends but leaves previousView alone.
   * The event goes out before updateTimeInView, so view_duration covers the view being left. For
   * example, session 50 and counter 20 send 20 and 30, then the counter becomes 50.
   */
  private synchronized void sendViewTransitionData() {
    try {
      if (pendingView != null) {
        if (!pendingView.equals(viewTracker.getPath())) {
          previousView = pendingView;
        } else {
          return;
        }
      }
      incrementViewCount(viewTracker.getPath());
      viewsCount++;
      sendEventToServer(AnalyticsEvent.VIEW_TRANSITION, null);
      updateTimeInView();
    } catch (Exception e) {
      Logger2.error("===ERR sendViewTransitionDataToServer " + e.getMessage());
    }
  }

  /**
   * The data-fetched broadcast uploads stored events; the bridge-loaded broadcast attaches this
   * object as a bridge listener.
   */
  @Override
  public void onBroadcastEvent(String eventName, Bundle extras) {
    switch (eventName) {
      case "walkme.sdk.DATA_FETCHED":
        sendStoredEvents();
        break;
      case "walkme.sdk.BUS_KEY_JS_BRIDGE_LOADED":
        ElementTracker.getInstance().addListener(this);
        break;
      default:
        break;
    }
  }
}
