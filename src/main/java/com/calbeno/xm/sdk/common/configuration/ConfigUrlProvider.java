package com.calbeno.xm.sdk.common.configuration;

/**
 * Provides a URL to fetch raw JSON configuration data from.
 */
public interface ConfigUrlProvider
{
    /**
     * Implementations may build the URL afresh on each call from current settings.
     */
    String getUrl();
}
