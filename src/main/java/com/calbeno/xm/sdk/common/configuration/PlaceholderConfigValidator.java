/*
 * Flags configurations that still contain documentation placeholders inside cppParameters. It
 * checks for a placeholder key name and for a placeholder value under every key. The missing-field
 * and deprecation hooks do nothing.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class PlaceholderConfigValidator extends BaseConfigurationValidator
{
    /**
     * Always false, so this validator never reports missing fields.
     */
    @Override
    public boolean requiredFieldsMissing(JsonObject configJson)
    {
        // Nothing to implement; all fields are optional
        return false;
    }

    @Override
    public boolean containsInappropriateValues(JsonObject configJson)
    {
        boolean dataFound = false;

        // Gson returns null when cppParameters is absent, so such a configuration passes with
        // false.
        JsonElement cppParam = configJson.getAsJsonObject("cppParameters");

        if (null != cppParam)
        {
            JsonObject cppParamObj = (JsonObject) cppParam;

            // The |= operator evaluates every check without short-circuiting, so each placeholder
            // is still checked after an earlier hit. The result is true if any check returned
            // true.
            dataFound |= rejectIfKeyPresents
            (
                cppParamObj,
                "<YOUR CPP NAME>",
                "It looks like you are using a placeholder configuration key name [%s] (probably from our documentation). Please provide a valid key name."
            );

            // Every key is checked, including the placeholder key name itself if present.
            for (Map.Entry<String, JsonElement> entry : cppParamObj.entrySet())
            {
                dataFound |= rejectValueIfEquals
                (
                    cppParamObj,
                    entry.getKey(),
                    "<YOUR CPP VALUE. SOMETHING COMMON TO ALL USERS>",
                    "It looks like you are using a placeholder value for this configuration field [%s] (probably from our documentation). Please provide a valid value."
                );
            }
        }

        return dataFound;
    }

    @Override
    public void warnOnDeprecatedFields(JsonObject configJson)
    {
        // Nothing to implement
    }
}
