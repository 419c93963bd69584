/*
 * Reads the host app's version from its own package and combines it with the settings of the
 * PagerConfig into a Configuration.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Builds the SDK Configuration from the host app's PagerConfig and package. */
final class ConfigurationFactory {

    private ConfigurationFactory() {
    }

    static Configuration obtainConfiguration(PagerConfig pagerConfig) {
        final Context context = pagerConfig.context();
        // The version stays "unknown" when the lookup fails or when the package has no
        // versionName.
        String appVersion = "unknown";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                appVersion = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // the running app's own package is always there
        }
        // The app id is the package name of the context that the PagerConfig holds.
        return new Configuration(
                pagerConfig.apiKey(),
                context.getPackageName(),
                appVersion,
                pagerConfig.pagerLanguage(),
                pagerConfig.disableCertificatePinning(),
                pagerConfig.secureBackground());
    }
}
