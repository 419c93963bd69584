/*
 * A singleton loader for the SDK Configuration, built on ConfigFileLoader. Its deserializer reads
 * a Configuration with a Gson that knows the measure and step types, then runs afterLoad on the
 * result.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.BaseStep;
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.StepDeserializer;

import java.lang.reflect.Type;

/**
 * Loads the SDK {@link Configuration}: measures through {@link MeasureConfigurationAdapter},
 * rules-engine steps by their "step" name.
 */
public class ConfigurationLoader extends ConfigFileLoader<Configuration> {
    private static final ConfigurationLoader instance = new ConfigurationLoader();
    /**
     * Shared by every load. It has no Configuration adapter, so the fromJson call below maps
     * fields reflectively instead of calling back into this deserializer.
     */
    private static final Gson parser = new GsonBuilder()
            .registerTypeAdapter(MeasureConfigurationInternal.class, new MeasureConfigurationAdapter())
            .registerTypeAdapter(BaseStep.class, new StepDeserializer())
            .create();

    public static ConfigurationLoader getInstance() {
        return instance;
    }

    @Override
    public Type getConfigurationType() {
        return Configuration.class;
    }

    /** The local fallback file: assets/calbeno_config.json or res/raw/calbeno_config. */
    @Override
    public String getConfigurationFileName() {
        return "calbeno_config";
    }

    @Override
    public JsonDeserializer<Configuration> getDeserializer() {
        return (json, typeOfT, context) -> {
            Configuration c = parser.fromJson(json, Configuration.class);
            // A JSON null gives null; any parsed object passes through afterLoad before it is
            // returned.
            return c == null ? null : c.afterLoad();
        };
    }

    @Override
    public JsonSerializer<Configuration> getSerializer() {
        return null;
    }
}
