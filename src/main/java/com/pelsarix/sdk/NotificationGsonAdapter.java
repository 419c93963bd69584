/*
 * Gson deserializer that picks the concrete push payload class from the JSON fields. Only objects
 * whose "target" is "pager_sdk" are examined further. Their "type" then selects the appointment
 * reminder, encounter end or new message payload. Anything else, including an SDK notification
 * with an unknown or missing type, becomes an empty other payload.
 */
package com.pelsarix.sdk;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

final class NotificationGsonAdapter implements JsonDeserializer<PagerPushNotificationPayload> {

    public NotificationGsonAdapter() {

    }

    @Override
    public PagerPushNotificationPayload deserialize(JsonElement json,
                                                    Type typeOfT,
                                                    JsonDeserializationContext context) {
        // The target check runs first, so a matching type on a non-SDK notification still yields
        // the other payload.
        if (isPagerSDKNotification(json)) {
            if (isAppointmentReminderNotification(json)) {
                // Delegating back to the context lets Gson deserialize the chosen subclass with
                // its normal field mapping.
                return context.deserialize(json, PagerPushNotificationAppointmentReminderPayload.class);
            } else if (isEncounterEndNotification(json)) {
                return context.deserialize(json, PagerPushNotificationEncounterEndPayload.class);
            } else if (isNewMessageNotification(json)) {
                return context.deserialize(json, PagerPushNotificationNewMessagePayload.class);
            }
        }

        return new PagerPushNotificationOtherPayload();
    }

    private boolean isAppointmentReminderNotification(JsonElement json) {
        return json.getAsJsonObject().has("type")
                && json.getAsJsonObject().get("type").getAsString().equals("appointment_reminder");
    }

    private boolean isEncounterEndNotification(JsonElement json) {
        return json.getAsJsonObject().has("type")
                && json.getAsJsonObject().get("type").getAsString().equals("encounter_end");
    }

    private boolean isNewMessageNotification(JsonElement json) {
        return json.getAsJsonObject().has("type")
                && json.getAsJsonObject().get("type").getAsString().equals("new_message");
    }

    /**
     * getAsJsonObject throws if the element is not a JSON object. A non-object payload therefore
     * fails here rather than falling back to the other payload.
     */
    private boolean isPagerSDKNotification(JsonElement json) {
        return json.getAsJsonObject().has("target")
                && json.getAsJsonObject().get("target").getAsString().equals("pager_sdk");
    }
}
