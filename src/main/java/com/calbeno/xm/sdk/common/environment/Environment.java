package com.calbeno.xm.sdk.common.environment;

import android.content.Context;

import com.calbeno.xm.sdk.common.CoreContext;

/**
 * The SDK's servers. The survey configuration server (configurator, FCP) is the app's one
 * backend host (string resource mpm_backend_host of the host app), under /calbeno/configurator and
 * /calbeno/fcp; the environment type (PROD default, or the one a launch argument selects) adds
 * its name as a path step, except for PROD.
 */
public class Environment extends AbstractBaseEnvironment {
    public enum EnvTypes { PROD, STAGING, DEV, QA }

    public static final String SDK_VERSION = "7.0.0";
    private static final Environment instance = new Environment();
    private volatile EnvTypes envType = EnvTypes.PROD;

    public static Environment instance() {
        return instance;
    }

    public static String getAsString(EnvItemTypes item) {
        return instance.get(item);
    }

    public void setEnvironment(EnvTypes type) {
        if (type != null) envType = type;
    }

    public EnvTypes getEnvironment() {
        return envType;
    }

    @Override
    public String get(EnvItemTypes item) {
        switch (item) {
            case CALBENO_SDK_VERSION:
                return SDK_VERSION;
            case CALBENO_SDK_FCP_URL:
                return host() + "/calbeno/fcp" + envPath();
            default:
                return host() + "/calbeno/configurator" + envPath();
        }
    }

    @Override
    public String getRegion() {
        return "US";
    }

    @Override
    public String getPrefix() {
        return envType == EnvTypes.PROD ? "" : envType.name().toLowerCase();
    }

    private String envPath() {
        return envType == EnvTypes.PROD ? "" : "/" + getPrefix();
    }

    private static String host() {
        Context app = CoreContext.getInstance().getApplication();
        if (app == null) return "";
        int id = app.getResources().getIdentifier("mpm_backend_host", "string", app.getPackageName());
        String h = id == 0 ? "" : app.getString(id);
        return h.endsWith("/") ? h.substring(0, h.length() - 1) : h;
    }
}
