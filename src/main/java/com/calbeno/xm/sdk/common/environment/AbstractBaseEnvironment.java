package com.calbeno.xm.sdk.common.environment;

/** The SDK's environment values (version, server URLs, region). */
public abstract class AbstractBaseEnvironment {
    public enum EnvItemTypes {
        CALBENO_SDK_VERSION, CALBENO_SDK_FCP_URL, CALBENO_SDK_CONFIGURATOR_URL
    }

    public abstract String get(EnvItemTypes item);

    public abstract String getRegion();

    public abstract String getPrefix();
}
