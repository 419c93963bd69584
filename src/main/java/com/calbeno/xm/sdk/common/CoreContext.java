/*
 * Holds the process-wide SDK state in one eager singleton. That state is the Application, the live
 * Configuration, the configuration container shared by the UCM and FCP getters, and a lazily made
 * WebSdkInterface. Changing the Application discards the interface, so the next getSdkEventHandler
 * builds one for the new Application.
 */
package com.calbeno.xm.sdk.common;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.WebSdkInterface;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.WebSdkInterfaceListener;

/**
 * What the started SDK holds: the application, the current configuration, the configuration
 * container ("live" unless the app sets another, e.g. "draft"), and the web-SDK event interface
 * that survey pages talk to.
 */
public final class CoreContext {
    public static final CoreContext instance = new CoreContext();
    private static volatile String configurationContainer = "live";

    private volatile Application application;
    private volatile com.calbeno.xm.sdk.common.configuration.Configuration configuration;
    private WebSdkInterface sdkEventHandler;

    private CoreContext() {
    }

    public static CoreContext getInstance() {
        return instance;
    }

    public static CoreContext getInstance(Context context) {
        // Fills the application only when none is set yet, from the context's application context;
        // later calls never replace it.
        if (instance.application == null && context != null) {
            instance.application = (Application) context.getApplicationContext();
        }
        return instance;
    }

    public static void setConfigurationContainer(String container) {
        configurationContainer = container;
    }

    public static String getUCMConfigurationContainer() {
        return configurationContainer;
    }

    public static String getFCPConfigurationContainer() {
        return configurationContainer;
    }

    public Application getApplication() {
        return application;
    }

    public synchronized void setApplication(Application application) {
        // Setting the same Application again keeps the existing handler and the listeners
        // registered on it.
        if (this.application != application) sdkEventHandler = null;
        this.application = application;
    }

    public com.calbeno.xm.sdk.common.configuration.Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(com.calbeno.xm.sdk.common.configuration.Configuration configuration) {
        this.configuration = configuration;
    }

    /** The web-SDK interface, made on first use. */
    public synchronized WebSdkInterface getSdkEventHandler() {
        if (sdkEventHandler == null) sdkEventHandler = new WebSdkInterface(application);
        return sdkEventHandler;
    }

    public void registerSdkEventListener(WebSdkInterfaceListener listener) {
        // With no application, registering and unregistering do nothing and create no handler.
        if (application != null) getSdkEventHandler().registerSdkEventListener(listener);
    }

    public void unregisterSdkEventListener(WebSdkInterfaceListener listener) {
        if (application != null) getSdkEventHandler().unregisterSdkEventListener(listener);
    }

    public boolean getIsTablet() {
        if (application == null) return false;
        // Masks out the size bits of screenLayout: LARGE (3) or XLARGE (4) counts as a tablet,
        // while NORMAL (2) or SMALL (1) does not.
        int size = application.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
