/*
 * Picks the content URI for shared storage. It scans installed packages for a provider whose
 * authority ends with the SDK provider suffix and returns a URI for the first match, which may
 * belong to another app. Failing that, it enables this app's own WMContentProvider and returns its
 * default URI. Returns null without a current activity, or on any error.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.api.WMContentProvider;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.List;

public class SharedStorageHelper {

    @Nullable
    public static Uri getActiveContentUri(){
        try{

            Context context =  AppInspector.getInstance().getCurrentActivity();

            if(context!=null) {

                PackageManager packageManager = context.getPackageManager();

                // On newer Android versions, package visibility rules can limit which installed
                // packages this call returns.
                List<PackageInfo> installedPackages = packageManager.getInstalledPackages(PackageManager.GET_PROVIDERS);
                for (PackageInfo packageInfo : installedPackages) {
                    ProviderInfo[] providers = packageInfo.providers;
                    if(providers != null){
                        for(ProviderInfo provider : providers) {
                            // The first match, in the order the package manager returns packages,
                            // wins.
                            if (provider != null && provider.authority != null && provider.authority.endsWith(".abbi.io.abbisdk.api.WMContentProvider")) {
                                return WMContentProvider.createContentUri(provider.authority);
                            }
                        }
                    }

                }
                // DONT_KILL_APP enables the provider without the platform stopping the app's
                // process.
                packageManager.setComponentEnabledSetting(
                        new ComponentName(context, WMContentProvider.class),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);

                return WMContentProvider.CONTENT_URI;

            }
        } catch (Exception e) {
            Logger2.error("failed to get Active Shared Storage Content Uri "+e.getMessage());
        }
        return null;
    }

    public static boolean isStorageActive(){
        AppDefinition def = AppInspector.getInstance().getAppData();
        // False when no app definition is available.
        return def!=null && def.isSharedStorageEnabled();
    }

}
