package com.calbeno.xm.sdk.common.configuration;

/** The empty configuration a product reports while the SDK has none. */
public class ConfigurationStub extends Configuration {
    public ConfigurationStub() {
        afterLoad();
    }
}
