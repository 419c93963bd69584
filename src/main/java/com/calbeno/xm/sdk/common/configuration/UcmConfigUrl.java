/*
 * Builds the URL of a site's configuration file. It joins the configurator base URL, read from
 * Environment, with a path made of the site id and a container segment from CoreContext.
 */
package com.calbeno.xm.sdk.common.configuration;

import androidx.annotation.NonNull;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;

public class UcmConfigUrl implements ConfigUrlProvider
{
    private static final String sitesRootPath = "files/sites";
    private static final String configFileName = "msdk-config.json";

    private String siteId;

    public UcmConfigUrl(String siteId)
    {
        this.siteId = siteId;
    }

    public String getConfigPath()
    {
        // siteId "abc" gives files/sites/abc/{container}/msdk-config.json; a null siteId is
        // formatted as the text null.
        return String.format("%s/%s/%s/%s",
                sitesRootPath,
                siteId,
                CoreContext.getUCMConfigurationContainer(),
                configFileName);
    }

    @NonNull
    @Override
    public String getUrl()
    {
        // Base URL and path are joined with one slash, so a base URL already ending in "/" gives a
        // double slash.
        return String.format("%s/%s",
                Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_CONFIGURATOR_URL),
                getConfigPath());
    }
}
