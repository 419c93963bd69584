/*
 * Turns stored or raw configuration values into typed settings. It loads the JSON configuration
 * saved in preferences, parses it into a MapConfiguration, and resolves masking modes, mask
 * strategies, draw and input mode names, booleans, doubles and event sets, falling back to
 * defaults when a value is missing or unknown. Lookups go through the static tables in
 * MaskingConstants, and unknown keys are logged as warnings rather than thrown. One shared
 * instance is exposed through INSTANCE and getInstance, and parseConfiguration passes that
 * instance to each MapConfiguration it builds.
 */
package com.soltefen.mobile.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import com.soltefen.mobile.ContextHolder;
import com.soltefen.mobile.event.EventAction;
import com.soltefen.mobile.event.ViewFilter;
import com.soltefen.mobile.event.process.handlers.SwitchFunction;
import com.soltefen.mobile.exceptions.ConfigurationException;
import com.soltefen.mobile.lifecycle.MaskingConstants;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.service.configuration.Configuration2;
import com.soltefen.mobile.service.configuration.ConfigurationDefaults;
import com.soltefen.mobile.service.configuration.MapConfiguration;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.json.JSONException;

public class ConfigHelper {

    public static final String UNSUPPORTED_OS_KEY = "recordUnsupportedOSMajorVer";
    public static final Logger LOG = LogFactory.getLogger(ConfigHelper.class);
    /**
     * Singleton handed to every MapConfiguration built by parseConfiguration.
     */
    public static final ConfigHelper INSTANCE = new ConfigHelper();

    public static EventAction eventClassFor(final String eventClass) {
        return BuildFlags.enumValue(EventAction.class, eventClass);
    }

    /**
     * Only a boxed Double is accepted; an Integer 5 or the string "5" returns def.
     */
    public double doubleOrDefault(Object value, double def) {
        if (value instanceof Double) {
            return ((Double) value).doubleValue();
        } else {
            return def;
        }
    }

    /**
     * Returns 0 both for an empty name and for a name with no entry in
     * MaskingConstants.maskStrategies, logging a warning in each case.
     */
    public int maskStrategyId(String maskStrategy) {
        if (TextUtils.isEmpty(maskStrategy)) {
            LOG.log('w', "Failed to getMaskStrategy with empty value");
            return 0;
        }

        final Integer mode = MaskingConstants.maskStrategies.get(maskStrategy);

        if (mode == null) {
            LOG.log('w', "Failed to getMaskStrategy with %s value", maskStrategy);
            return 0;
        }
        return mode;
    }

    public int modeFromMap(Map<String, Collection<Map<String, Object>>> map, int defaultValue) {
        // String.valueOf turns a missing key into the text "null". That text is not empty, so it
        // goes on to the table lookup and ends at the default unless the table has a "null" entry.
        final String mode = String.valueOf(map.get("mode"));
        return maskingModeOf(mode, defaultValue);
    }

    public int maskStrategyFromMap(Map<String, Collection<Map<String, Object>>> map) {
        final String maskStrategy = String.valueOf(map.get("mask_strategy"));
        return maskStrategyId(maskStrategy);
    }

    /**
     * Prefers the application context when the holder's context has one. An empty or missing
     * stored string returns ConfigurationDefaults. Any exception inside the try, including a parse
     * failure, is rethrown as ConfigurationException with the same context message.
     */
    public Configuration2 loadConfiguration() {
        try {
            Context context = ContextHolder.getContext();
            if (null != context.getApplicationContext()) {
                context = context.getApplicationContext();
            }
            LOG.log('i', "Creating user configuration from storage");
            PreferenceStore backStore = new PreferenceStore(context);
            String config = backStore.getString("soltefen_configuration", null);
            if (!TextUtils.isEmpty(config)) {
                return parseConfiguration(config);
            } else {
                LOG.log('w', "No Configuration on preference storage");
            }
        } catch (Exception e) {
            LOG.log('w', "Context not found");
            throw new ConfigurationException("Load configuration from storage - Context not found");
        }

        return ConfigurationDefaults.get();
    }

    /**
     * Determines if the object is a non-empty collection whose first element is a string.
     */
    public boolean isStringCollection(Object object) {
        // Only the first element is checked, so a collection that starts with a String passes even
        // if later elements are not strings.
        final boolean isCollection = object instanceof Collection && !((Collection) object).isEmpty();
        if (isCollection) {
            final Collection<?> collection = (Collection<?>) object;
            return collection.iterator().next() instanceof String;
        }
        return false;
    }

    public Integer defaultMaskingMode(Configuration2 configuration, Integer defaultMode) {
        // The same "null" text rule as in modeFromMap applies when the configuration has no mode.
        final String mode = String.valueOf(configuration.getValue("mode"));
        LOG.log('d', "DefaultMaskingMode = %s", mode);
        return maskingModeOf(mode, defaultMode);
    }

    /**
     * An empty or unknown name returns defaultMode, which may itself be null since the result is
     * boxed.
     */
    public Integer maskingModeOf(String mode, Integer defaultMode) {
        if (TextUtils.isEmpty(mode)) {
            LOG.log('w', "Failed to getMaskingMode with empty value");
            return defaultMode;
        }

        final Integer resolve = MaskingConstants.maskingModes.get(mode);

        if (resolve == null) {
            LOG.log('w', "Failed to getMaskingMode with %s value", mode);
            return defaultMode;
        }
        return resolve;
    }

    /**
     * Ids missing from MaskingConstants.inputModeNames fall back to "input".
     */
    public String inputModeName(int inputMode) {
        if (MaskingConstants.inputModeNames.containsKey(inputMode)) {
            return MaskingConstants.inputModeNames.get(inputMode);
        } else {
            return "input";
        }
    }

    /**
     * The parsed map goes through SdkRepository.prepare before it is wrapped, so the configuration
     * is built on the prepared map.
     */
    public Configuration2 parseConfiguration(String configuration) throws JSONException {
        final Map<String, Object> jsonMap = SdkRepository.parseJson(configuration);
        SdkRepository.prepare(jsonMap);
        return new MapConfiguration(jsonMap, 1, ConfigHelper.getInstance());
    }

    public boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }

    public static ConfigHelper getInstance() {
        return INSTANCE;
    }

    /**
     * A null value returns def; any non-null value other than Boolean.TRUE, such as the string
     * "true", returns false.
     */
    public Boolean toBoolean(Object value, Boolean def) {
        return null == value ? def : isTrue(value);
    }


    /**
     * Ids missing from MaskingConstants.drawModeNames fall back to "draw".
     */
    public String drawModeName(int drawMode) {
        final String drawModeName = MaskingConstants.drawModeNames.get(drawMode);
        if (drawModeName != null) {
            return drawModeName;
        } else {
            return "draw";
        }
    }

    /**
     * Returns null, not an empty set, when the value is not a non-empty collection starting with a
     * String.
     */
    public Set<EventAction> toEventSet(Object value) {
        if (isStringCollection(value)) {
            final Collection<String> names = (Collection<String>) value;
            return toEventSetFromStrings(names);
        } else {
            return null;
        }
    }

    /**
     * Converts event names into EventAction values.
     *
     * @param names Names of events.
     * @return EventActions.
     */
    @TargetApi(24)
    public Set<EventAction> toEventSetFromStrings(Collection<String> names) {
        // Each name goes through SwitchFunction and then ViewFilter, and collecting into a set
        // collapses duplicates; a null input gives an immutable empty set.
        if (null != names) {
            return names.stream()
                    .map(new SwitchFunction(9))
                    .filter(new ViewFilter(10))
                    .collect(Collectors.toSet());
        }
        return Collections.emptySet();
    }
}
