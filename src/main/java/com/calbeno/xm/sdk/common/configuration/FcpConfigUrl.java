/*
 * Builds the URL of one configuration file for a site. It joins the FCP base URL, read from
 * Environment, with a path made of the site id, a container segment from CoreContext and a
 * configuration id.
 */
package com.calbeno.xm.sdk.common.configuration;

import androidx.annotation.NonNull;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;

public class FcpConfigUrl implements ConfigUrlProvider
{
    private static final String sitesRootPath = "sites";
    private static final String configFileName = "config.json";

    private String siteId;
    private String configurationId;

    public FcpConfigUrl(String siteId, String configurationId)
    {
        this.siteId = siteId;
        this.configurationId = configurationId;
    }

    public String getConfigPath()
    {
        // Five segments joined by slashes: siteId "abc" with configurationId "42" gives
        // sites/abc/{container}/42/config.json. A null id is formatted as the text null.
        return String.format("%s/%s/%s/%s/%s",
                sitesRootPath,
                siteId,
                CoreContext.getFCPConfigurationContainer(),
                configurationId,
                configFileName);
    }

    @NonNull
    @Override
    public String getUrl()
    {
        // The container and base URL are read again on each call, so later changes to either show
        // up in the result. A base URL ending in "/" yields a double slash.
        return String.format("%s/%s",
                Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_FCP_URL),
                getConfigPath());
    }
}
