/*
 * Gives subclasses a fixed validation run and three helpers, each of which logs a formatted error
 * and returns true when a field fails. validate parses the JSON and lets deprecated fields only
 * warn. It then combines the missing-field and placeholder checks. A parse error or a root that is
 * not an object counts as invalid.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;

/**
 * Checks a configuration JSON: required fields, placeholder values, deprecated fields. Each
 * finding is logged with the field name in the given message format.
 */
public abstract class BaseConfigurationValidator {
    protected static final String missingValueError = "It looks like the configuration is missing a field [%s]. Please provide a valid value for that field.";
    protected static final String invalidValueError = "It looks like the configuration holds a placeholder value for the field [%s]. Please provide a valid value.";

    public abstract boolean requiredFieldsMissing(JsonObject configJson);

    public abstract boolean containsInappropriateValues(JsonObject configJson);

    public abstract void warnOnDeprecatedFields(JsonObject configJson);

    /** True when the JSON parses to an object with all required fields and no placeholders. */
    public boolean validate(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            // An array or primitive root fails without any log.
            if (!e.isJsonObject()) return false;
            JsonObject o = e.getAsJsonObject();
            warnOnDeprecatedFields(o);
            // Both checks run before they are combined, so every missing field and every
            // placeholder is logged in one pass, not just the first failure.
            boolean missing = requiredFieldsMissing(o);
            boolean inappropriate = containsInappropriateValues(o);
            return !missing && !inappropriate;
        } catch (Exception ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Configuration JSON could not be read", ex);
            return false;
        }
    }

    protected boolean rejectIfKeyPresents(JsonObject object, String key, String format) {
        if (object != null && object.has(key)) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, String.format(format, key));
            return true;
        }
        return false;
    }

    protected boolean rejectValueIfEquals(JsonObject object, String key, String value, String format) {
        // Only primitives are compared, as strings: a number 0 matches value "0", while an object
        // or array under the key never matches. value must not be null.
        if (object != null && object.has(key) && object.get(key).isJsonPrimitive()
                && value.equals(object.get(key).getAsString())) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, String.format(format, key));
            return true;
        }
        return false;
    }

    protected boolean rejectValueIfNull(JsonObject object, String key, String format) {
        // A null object, an absent key and an explicit JSON null all count as missing; with
        // missingValueError and key "customerId" the log reads "...missing a field
        // [customerId]...".
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, String.format(format, key));
            return true;
        }
        return false;
    }
}
