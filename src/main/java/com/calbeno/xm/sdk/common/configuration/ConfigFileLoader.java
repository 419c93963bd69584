package com.calbeno.xm.sdk.common.configuration;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * Base loader that turns a JSON configuration file into T. Subclasses supply the target type, the
 * default file name and an optional deserializer. Assets are tried before raw resources.
 */
public abstract class ConfigFileLoader<T>
{
    public static final String malformedFileMessage = "Configuration file, %s, was malformed";
    public static final String notFoundMessage = "Configuration file, %s, not found";
    public static final String notInAssetsMessage = "Configuration file, %s, not found in assets";
    public static final String notInResourcesMessage = "Configuration file, %s, not found in resources";
    public static final String findingInAssetsMessage = "Attempting to find configuration file, %s, in assets";
    public static final String findingInResourcesMessage = "Attempting to find configuration file, %s, in resources";
    public static final String readErrorMessage = "Error reading configuration file";
    public static final String separatorLine = "-------------------------------------------------------";
    /**
     * This is mixed into the SHA-256 hash of every parsed Configuration, so the same JSON loaded
     * from different sources hashes differently. It starts as NotSet and is fixed by the first
     * setConfigSource call that passes another value.
     */
    private IConfiguration.ConfigSource configSource = IConfiguration.ConfigSource.NotSet;

    /**
     * Attempt to load configuration from Assets, falling back to Resources
     *
     * @param config Application Context to be used to query Assets and Resources
     * @return configuration T
     */
    @Nullable
    public T loadFromConfigFile(Context config)
    {
        T configuration = null;

        // Never throws. A missing file or malformed JSON is logged at ERROR and null is returned,
        // so callers must treat null as "SDK will not start".
        try
        {
            // Load the default configuration file
            configuration = loadFromConfigFile
            (
                config,
                getConfigurationFileName()
            );
        }
        catch (IOException e)
        {
            // File isn't included in Assets/Raw
            Logging.alwaysLog
            (
                Logging.LogLevel.ERROR,
                LogTags.CONFIG,
                "Error loading Exp configuration; Calbeno SDK will not start"
            );
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, separatorLine);
            Logging.alwaysLog
            (
                Logging.LogLevel.ERROR,
                LogTags.CONFIG,
                "There was an error accessing the default Core"
            );
            Logging.alwaysLog
            (
                Logging.LogLevel.ERROR,
                LogTags.CONFIG,
                String.format
                (
                    "configuration file (%s.json)",
                    getConfigurationFileName()
                )
            );
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Please make sure you have included this file in your app.");
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "For detailed instructions on how to do this, please refer ");
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "to the Quick Start section of the documentation");
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, separatorLine);
        }
        catch (JsonSyntaxException e)
        {
            // Our configuration was malformed JSON
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Calbeno configuration is formatted incorrectly; Calbeno SDK will not start");
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, separatorLine);
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caused by: " + e.getCause().getLocalizedMessage());
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, separatorLine);
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Please make sure you run your configuration through a");
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "JSON syntax analysis tool before adding to your app");
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, separatorLine);
        }

        return configuration;
    }

    /**
     * Load Configuration from a Json string
     * @param configJson raw JSON body
     * @return configuration T
     * @throws JsonSyntaxException JSON exception
     */
    public T loadFromJSON(String configJson) throws JsonSyntaxException
    {
        // Null, empty or blank input fails with the same exception type as malformed JSON, so
        // callers can handle both in one catch.
        if(Util.isBlank(configJson))
        {
            throw new JsonSyntaxException("Empty JSON string cannot be parsed.");
        }
        // Register JsonDeserializer
        GsonBuilder gb = new GsonBuilder();
        // Without a deserializer, Gson maps fields by reflection onto getConfigurationType().
        if(getDeserializer() != null)
            gb.registerTypeAdapter(getConfigurationType(), getDeserializer());

        Gson g = gb.create();

        // Parse the config
        T configObj;
        try {
            configObj = g.fromJson(configJson, getConfigurationType());
        }
        catch(Exception e)
        {
            // Any exception from parsing or the deserializer is rethrown as a JsonSyntaxException
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Error processing config JSON:", e);
            // Wrapping every failure, including runtime errors from the deserializer, in
            // JsonSyntaxException makes callers treat it as a malformed file. The original
            // exception is logged but not chained as the cause.
            throw new JsonSyntaxException("Something went wrong while parsing config JSON. (JSON string malformed?)");
        }

        // Set hash code and attach raw JSON
        if(configObj instanceof Configuration)
        {
            Configuration configurationObj = (Configuration)configObj;
            // The hash covers the text plus the source name, so identical JSON from two sources
            // gives two different hashes. The raw text is stored unchanged alongside it.
            configurationObj.setSha256Hash(Util.sha256(configJson + configSource.getName()));
            configurationObj.setRawJSON(configJson);
        }

        return configObj;
    }

    /**
     * Wrapper for Resources/Assets loading of a config object
     *
     * @param context Application Context to be used to query Assets and Resources
     * @param filename Name of the configuration file without extension
     * @return configuration T
     * @raises IOException - for loading of file
     */
    public T loadFromConfigFile(Context context, String filename) throws IOException, JsonSyntaxException
    {
        T configuration = null;

        // Assets win. A resource with the same name is read only when the asset cannot be opened
        // or read. The asset name gets ".json"; the resource lookup uses the bare name, as raw
        // resource identifiers have no extension.
        try
        {
            // First, try to load config from assets
            configuration = loadFromConfigAsset(context, filename + ".json");
        }
        catch (IOException e)
        {   // Couldn't find file in assets

            // Next, attempt to load from resources
            try
            {
                configuration = loadFromConfigResource
                (
                    context,
                    filename
                );
            }
            catch (IOException e2)
            {   // Couldn't find in either location
                // Both lookup failures collapse into one "not found" IOException that names the
                // bare file name.
                throw new IOException(String.format(notFoundMessage, filename));
            }
            catch(JsonSyntaxException f)
            {
                // Parse errors from the resource are rewrapped with the file name, keeping the
                // original as the cause.
                throw new JsonSyntaxException(String.format(malformedFileMessage, filename), f);
            }
        }
        catch(JsonSyntaxException e)
        {
            // A malformed asset does not fall back to resources; the parse error propagates from
            // here.
            throw new JsonSyntaxException(String.format(malformedFileMessage, filename), e);
        }

        return configuration;
    }

    /**
     * Abstract function for providing a typed object that can be parsed from internal JSON
     *
     * @return configuration type
     */
    public abstract Type getConfigurationType();
    /**
     * Gets default configuration file to map to config class
     *
     * @return configuration filename
     */
    public abstract String getConfigurationFileName();
    /**
     * Gets the json deserializer for the configuration being loaded
     *
     * @return JsonDeserializer
     */
    public abstract JsonDeserializer<T> getDeserializer();
    /**
     * Gets the json serializer for the configuration being loaded
     *
     * @return Json Serializer
     */
    public abstract JsonSerializer<T> getSerializer();

    /**
     * Attempts to load local file with filename from android assets
     *
     * @param context  Application Context to be used to query Assets
     * @param filename Name of the file in Assets to be parsed as the requested class
     * @return configuration T
     * @throws IOException for loading
     */
    public T loadFromConfigAsset(Context context, String filename) throws IOException, JsonSyntaxException
    {
        final AssetManager assetMgr = context.getAssets();
        BufferedReader reader = null;
        T configuration = null;
        final StringBuilder sb = new StringBuilder();
        String line;

        // This flag separates "could not open" from "opened but failed to read"; both end as the
        // same not-found IOException.
        boolean foundAsset = false;

        try
        {
            Logging.log
            (
                Logging.LogLevel.INFO,
                LogTags.CONFIG,
                String.format
                (
                    findingInAssetsMessage,
                    filename
                )
            );

            reader = new BufferedReader
            (
                new InputStreamReader
                (
                    assetMgr.open
                    (
                        filename
                    )
                )
            );
            foundAsset = true;
        }
        catch (final IOException e)
        {   // Asset doesn't exist
            Logging.log
            (
                Logging.LogLevel.WARN,
                LogTags.CONFIG,
                String.format
                (
                    notInAssetsMessage,
                    filename
                )
            );
        }

        if (foundAsset)
        {
            try
            {
                try
                {
                    // Read the JSON file, line-by-line
                    while ((line = reader.readLine()) != null)
                    {
                        // readLine strips line terminators, so every line, including the last, is
                        // rejoined with "\r\n". The hash in loadFromJSON is taken over this
                        // rebuilt text, not the file's raw bytes.
                        sb.append(line).append("\r\n");
                    }
                }
                catch (final IOException e)
                {   // Couldn't finish reading
                    Logging.log
                    (
                        Logging.LogLevel.ERROR,
                        LogTags.CONFIG,
                        readErrorMessage,
                        e
                    );
                    throw new IOException(readErrorMessage);
                }
                finally
                {
                    // Close failures are only logged, so they never replace the outcome of the
                    // read.
                    try
                    {   // Close the stream reader
                        reader.close();
                    }
                    catch (final Exception e)
                    {
                        Logging.log
                        (
                            Logging.LogLevel.ERROR,
                            LogTags.CONFIG,
                            e.getMessage(),
                            e
                        );
                    }
                }
            }
            catch (final IOException e)
            {   // A read failure is reported like a missing asset
                // Because this is an IOException, loadFromConfigFile goes on to try resources even
                // though the asset exists.
                Logging.log
                (
                    Logging.LogLevel.WARN,
                    LogTags.CONFIG,
                    String.format
                    (
                        notInAssetsMessage,
                        filename
                    )
                );
                throw new IOException(String.format(notFoundMessage, filename));
            }

            // Parse the configuration itself
            configuration = loadFromJSON(sb.toString());
        }
        else
        {   // Couldn't find file
            throw new IOException(String.format(notFoundMessage, filename));
        }

        return configuration;
    }

    /**
     * Attempts to load local file with filename from android resources
     *
     * @param context  Application Context to be used to query Resources
     * @param filename Name of the file in Resources to be parsed as the requested class
     * @return configuration T
     * @throws IOException - for loading
     */
    public T loadFromConfigResource(Context context, String filename) throws IOException, JsonSyntaxException
    {
        String line;
        String errorMessage = String.format(notInResourcesMessage, filename);

        BufferedReader reader = null;
        T configuration = null;
        final StringBuilder sb = new StringBuilder();
        final Resources resources = context.getResources();
        int resourceId;

        try
        {
            Logging.log
            (
                Logging.LogLevel.INFO,
                LogTags.CONFIG,
                String.format
                (
                    findingInResourcesMessage,
                    filename
                )
            );

            // getIdentifier returns 0 when no raw resource has this name. openRawResource then
            // throws, and the catch below turns that into the "not in resources" IOException.
            resourceId = context.getResources().getIdentifier
            (
                filename, "raw",
                context.getPackageName()
            );

            reader = new BufferedReader
            (
                new InputStreamReader
                (
                    resources.openRawResource
                    (
                        resourceId
                    )
                )
            );

            try
            {
                // Read the JSON file, line-by-line
                while ((line = reader.readLine()) != null)
                {
                    sb.append(line).append("\r\n");
                }
            }
            catch (final IOException e)
            {
                // Couldn't finish reading
                Logging.log
                        (
                                Logging.LogLevel.ERROR,
                                LogTags.CONFIG,
                                readErrorMessage,
                                e
                        );
                throw new IOException(readErrorMessage);
            }
            finally
            {
                try
                {
                    // Close the stream reader
                    reader.close();
                }
                catch (final Exception e)
                {
                    Logging.log
                    (
                        Logging.LogLevel.ERROR,
                        LogTags.CONFIG,
                        e.getMessage(),
                        e
                    );
                }
            }
        }
        catch (final Exception e)
        {
            // resource doesn't exist or couldn't be read
            Logging.log
            (
                Logging.LogLevel.WARN,
                LogTags.CONFIG,
                errorMessage
            );

            // Every failure in this block, including read errors, becomes the same IOException.
            throw new IOException(errorMessage);
        }

        // Parsing sits outside the try, so a JsonSyntaxException reaches the caller rather than
        // being reported as a missing resource.
        configuration = loadFromJSON(sb.toString());

        return configuration;
    }

    /**
     * Write-once: after a source other than NotSet is stored, later calls are ignored. Returns
     * this for chaining.
     */
    public ConfigFileLoader<T> setConfigSource(IConfiguration.ConfigSource configSource)
    {
        // config source should not be changed once set
        if(this.configSource.equals(IConfiguration.ConfigSource.NotSet))
        {
            this.configSource = configSource;
        }
        return this;
    }
}
