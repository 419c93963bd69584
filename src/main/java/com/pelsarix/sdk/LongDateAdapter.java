package com.pelsarix.sdk;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.text.ParseException;

/**
 * Reads a time the service sends either as epoch milliseconds (a number, or a string of digits)
 * or as an ISO 8601 UTC date, into epoch milliseconds. JSON null stays null.
 */
final class LongDateAdapter implements JsonDeserializer<Long> {

    public LongDateAdapter() {
    }

    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        return toMillis(json);
    }

    static long toMillis(JsonElement json) {
        if (!json.isJsonPrimitive()) {
            throw new JsonParseException("Not a time: " + json);
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            return primitive.getAsLong();
        }
        String text = primitive.getAsString();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException notMillis) {
            try {
                return DateUtils.formatWith(DateUtils.ISO_8601).parse(text).getTime();
            } catch (ParseException notMillisecondsIso) {
                try {
                    // The same form without the fraction of a second.
                    return DateUtils.formatWith("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(text).getTime();
                } catch (ParseException e) {
                    throw new JsonParseException("Not a time: " + text, e);
                }
            }
        }
    }
}
