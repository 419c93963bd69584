/*
 * Reads the app's own version name and version code from the package manager and returns them as a
 * pair, choosing whichever call the running Android release supports. Any exception is printed and
 * gives a pair of two nulls.
 */
package com.talderia.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import kotlin.Pair

object PackageHelper {

    fun getAppVersionInfo(context: Context): Pair<String?, Int?> {
        return try {
            // Android 13 and later take the PackageInfoFlags overload. Older releases use the
            // int-flag form below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val packageInfo = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0L)
                )
                Pair(packageInfo.versionName, packageInfo.longVersionCode.toInt())
            } else {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                @Suppress("DEPRECATION")
                Pair(
                    packageInfo.versionName,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // From Android 9 the long code is read. Earlier releases only have the int
                        // versionCode.
                        packageInfo.longVersionCode.toInt()
                    } else {
                        packageInfo.versionCode
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Pair(null, null)
        }
    }

}
