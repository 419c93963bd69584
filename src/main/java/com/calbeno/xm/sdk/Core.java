/*
 * Starts the survey products once per Application and keeps the custom parameters (CPPs) that go
 * with them. start and startWithConfigurationJSON both run prepare first, which disables the
 * products on a ConfigurationStub. start then reads the configuration on a background thread, from
 * the remote URL first and the local file second, and posts startWithConfiguration to the main
 * thread. startWithConfiguration publishes the configuration to CoreContext and
 * BaseProduct.config, merges the stored CPPs into it and completes each product, or switches the
 * products to stubs when there is no configuration.
 */
package com.calbeno.xm.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.ConfigUrlProvider;
import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.ConfigurationLoader;
import com.calbeno.xm.sdk.common.configuration.ConfigurationStub;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.UcmConfigUrl;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration;
import com.calbeno.xm.sdk.common.stateTracking.StateManager;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.internal.BaseProduct;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.rulesEngine.runloop.RulesEngineBackgroundWorker;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The survey SDK's entry. startWithSiteKey fetches the site's configuration
 * ({@code <configurator>/files/sites/<siteKey>/<container>/msdk-config.json}, see UcmConfigUrl),
 * falling back to a local calbeno_config file, then starts the products (survey management) with
 * it and counts the launch. The products are prepared at once (disabled, with no configuration)
 * and complete their start when the configuration is there. Custom parameters (CPPs) added before or after the start go with the
 * surveys the SDK shows.
 */
public final class Core {
    private static final List<BaseProduct> products = Collections.singletonList(new SurveyManagement());
    /**
     * CPPs set through addCPPValue, kept in insertion order and across configuration changes;
     * applyCpps copies them into each new configuration.
     */
    private static final Map<String, String> cpps = Collections.synchronizedMap(new LinkedHashMap<>());
    private static volatile boolean starting;
    private static volatile Application startedWith;
    private static RulesEngineBackgroundWorker rulesEngineWorker;

    private Core() {
    }

    public static void setConfigurationContainer(String container) {
        CoreContext.setConfigurationContainer(container);
    }

    public static void startWithSiteKey(Application application, String siteKey) {
        start(application, new UcmConfigUrl(siteKey));
    }

    /** Starts with the given configuration JSON instead of fetching one. */
    public static void startWithConfigurationJSON(Application application, String json) {
        prepare(application);
        startWithConfiguration(application, parse(json, IConfiguration.ConfigSource.Json));
    }

    /** Replaces the running configuration with the given JSON. */
    public static void updateConfig(Application application, String json) {
        Configuration newConfig = parse(json, IConfiguration.ConfigSource.Json);
        Configuration oldConfig = CoreContext.getInstance().getConfiguration();
        // Four cases. A JSON that fails to parse while a configuration is running is dropped and
        // the old configuration stays. With none running, a failed parse makes stub products and a
        // good parse does a full start. Only when both exist does the code below swap
        // configurations in place.
        if (newConfig == null && oldConfig != null) return;
        if (newConfig == null || oldConfig == null) {
            startWithConfiguration(application, newConfig);
            return;
        }
        // Unlike startWithConfiguration, this swap skips validateConfig, logFeatures and the
        // launch count; each product receives both the old and the new configuration.
        applyCpps(newConfig);
        CoreContext.getInstance().setConfiguration(newConfig);
        BaseProduct.config = newConfig;
        for (BaseProduct p : products) p.completeInitialization(application, oldConfig, newConfig);
    }

    public static void addCPPValue(String name, String value) {
        if (name == null) return;
        cpps.put(name, value);
        Configuration c = CoreContext.getInstance().getConfiguration();
        // Also written into the live configuration so getCPPValue sees it at once; with no
        // configuration yet, applyCpps copies it in at start. A null value is stored as given.
        if (c != null) c.getCpps().put(name, value);
    }

    public static String getCPPValue(String name) {
        Configuration c = CoreContext.getInstance().getConfiguration();
        // The live configuration answers first, since it holds the JSON's cppParameters plus every
        // stored CPP; before any configuration exists, the stored map answers.
        if (c != null && c.getCpps().containsKey(name)) return c.getCpps().get(name);
        return cpps.get(name);
    }

    public static boolean isStarted() {
        return BaseProduct.isCoreStarted;
    }

    private static void start(final Application application, final ConfigUrlProvider urlProvider) {
        // Once per application (a new Application object, as in a new process, starts again).
        if (startedWith == application && (starting || BaseProduct.isCoreStarted)) return;
        // Reached for a new Application, or for the same one when no start is running and
        // isCoreStarted is false, as after a start that found no configuration, since that path
        // never calls onCoreStarted.
        prepare(application);
        Thread t = new Thread(() -> {
            Configuration config = fetch(application, urlProvider.getUrl());
            // Null here covers a non-200 reply, a network error or timeout, and a body that fails
            // to parse; each falls back to the bundled calbeno_config file, which may also give
            // null.
            if (config == null) {
                config = ConfigurationLoader.getInstance().setConfigSource(IConfiguration.ConfigSource.Local).loadFromConfigFile(application);
            }
            final Configuration loaded = config;
            // Completion is posted to the main looper so products finish initialising on the main
            // thread; the worker thread is a daemon, so it never keeps the process alive.
            new Handler(Looper.getMainLooper()).post(() -> startWithConfiguration(application, loaded));
        }, "calbeno-config");
        t.setDaemon(true);
        t.start();
    }

    /** Prepares the products before any configuration is there (they start disabled). */
    private static void prepare(Application application) {
        startedWith = application;
        starting = true;
        BaseProduct.isCoreStarted = false;
        BaseProduct.config = new ConfigurationStub();
        CoreContext.getInstance().setApplication(application);
        StateManager.getInstance().register(application);
        for (BaseProduct p : products) p.prepareProduct(application, BaseProduct.config);
    }

    private static Configuration fetch(Application application, String url) {
        HttpURLConnection c = null;
        try {
            Logging.log(Logging.LogLevel.INFO, LogTags.CONFIG, "Fetching configuration " + url);
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(15000);
            c.setRequestProperty("User-Agent", Util.getUserAgent(application));
            if (c.getResponseCode() != 200) {
                Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.CONFIG, "Configuration fetch returned HTTP " + c.getResponseCode());
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            return parse(out.toString(StandardCharsets.UTF_8.name()), IConfiguration.ConfigSource.Remote);
        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.CONFIG, "Configuration fetch failed: " + e);
            return null;
        } finally {
            if (c != null) c.disconnect();
        }
    }

    private static Configuration parse(String json, IConfiguration.ConfigSource source) {
        try {
            // The shared loader's source is set just before this load, so the configuration is
            // tagged with the source of this JSON; any exception, such as malformed JSON, gives
            // null after an error log.
            return ConfigurationLoader.getInstance().setConfigSource(source).loadFromJSON(json);
        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Calbeno configuration is formatted incorrectly; Calbeno SDK will not start", e);
            return null;
        }
    }

    private static void applyCpps(Configuration config) {
        // putAll iterates cpps, and iterating a synchronized map needs its lock to keep a
        // concurrent addCPPValue out. Stored CPPs overwrite same-named JSON parameters:
        // cppParameters {"plan":"basic"} plus addCPPValue("plan","pro") gives "pro".
        synchronized (cpps) {
            config.getCpps().putAll(cpps);
        }
    }

    private static void startWithConfiguration(Application application, Configuration config) {
        starting = false;
        if (config == null) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB, "No configuration; the survey SDK runs as a stub");
            for (BaseProduct p : products) p.initStubInstance();
            return;
        }
        CoreContext.getInstance().setConfiguration(config);
        applyCpps(config);
        // Captured before the swap; on a first start this is the ConfigurationStub from prepare,
        // which completeInitialization receives as the old configuration.
        IConfiguration oldConfig = BaseProduct.config;
        BaseProduct.config = config;
        for (BaseProduct p : products) {
            p.validateConfig(config.getRawJSON());
            p.completeInitialization(application, oldConfig, config);
            p.logFeatures(application, config);
        }
        TrackingContext.getInstance().onAppLaunched();
        // The rules-engine worker is made at most once per process, on the first configuration
        // that enables it; later configurations never remove it.
        if (RulesEngineConfiguration.isRulesEngine(config) && rulesEngineWorker == null) {
            rulesEngineWorker = new RulesEngineBackgroundWorker();
        }
        BaseProduct.onCoreStarted();
        Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.SDK_LIB, "Survey SDK started");
    }
}
