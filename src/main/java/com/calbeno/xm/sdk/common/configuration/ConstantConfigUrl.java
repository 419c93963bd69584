/*
 * Supplies a fixed configuration URL, given at construction and returned unchanged on every call.
 */
package com.calbeno.xm.sdk.common.configuration;

public class ConstantConfigUrl implements ConfigUrlProvider
{
    private final String url;

    public ConstantConfigUrl(String url)
    {
        this.url = url;
    }

    @Override
    public String getUrl()
    {
        return url;
    }
}
