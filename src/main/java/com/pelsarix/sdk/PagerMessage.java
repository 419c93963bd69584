/*
 * Turns a push notification into a PagerNotification. The Intent overload pulls a JSON string from
 * the "json" extra and passes it to the String overload. That overload deserializes it with Gson
 * into a PagerPushNotificationPayload and asks the payload for its notification. Every failure is
 * reported as a PagerException with INVALID_PUSH_NOTIFICATION.
 */
package com.pelsarix.sdk;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class PagerMessage {
  private static final String PAGER_NOTIFICATION_JSON_KEY = "json";

  private static final String ERROR_ON_ACTIVITY = "Activity does not contains a JSON message";
  private static final String ERROR_ON_EXTRAS = "Extras on Activity is null";
  private static final String ERROR_ON_PARSING = "JSON message can not be parsed";

  private PagerMessage() {
    throw new AssertionError("No instances");
  }

  @NonNull
  public static PagerNotification from(
    @NonNull final Intent intent
  ) throws PagerException {
    final BaseBundle extras = intent.getExtras();

    if (extras == null) {
      throw new PagerException(
        PagerError.INVALID_PUSH_NOTIFICATION,
        new NullPointerException(ERROR_ON_EXTRAS),
        ERROR_ON_EXTRAS
      );
    }

    if (!extras.containsKey(PAGER_NOTIFICATION_JSON_KEY)) {
      throw new PagerException(
        PagerError.INVALID_PUSH_NOTIFICATION,
        new NullPointerException(ERROR_ON_ACTIVITY),
        ERROR_ON_ACTIVITY
      );
    }

    // getString with a default yields "" when the key maps to null or to a non-String value, so
    // those cases fail below with the same error as a missing key.
    final String json = extras.getString(PAGER_NOTIFICATION_JSON_KEY, "");

    if ("".equals(json)) {
      throw new PagerException(
        PagerError.INVALID_PUSH_NOTIFICATION,
        new NullPointerException(ERROR_ON_ACTIVITY),
        ERROR_ON_ACTIVITY
      );
    }

    return from(json);
  }

  public static PagerNotification from(final String json) throws PagerException {
    try {
      // A new Gson is built on each call, and deserializing the payload interface goes through the
      // registered NotificationGsonAdapter.
      final GsonBuilder gsonBuilder = new GsonBuilder();
      gsonBuilder.registerTypeAdapter(PagerPushNotificationPayload.class, new NotificationGsonAdapter());
      final Gson gson = gsonBuilder.create();
      return gson.fromJson(json, PagerPushNotificationPayload.class).notification();
    } catch (Exception exception) {
      throw new PagerException(
        PagerError.INVALID_PUSH_NOTIFICATION,
        exception,
        ERROR_ON_PARSING
      );
    }
  }
}
