/*
 * Looks up the PAGER_CONFIG_BASE_URL meta-data string in the app's own manifest, and turns any
 * failure during the lookup into null.
 */
@file:JvmName("ManifestUtils")

package com.pelsarix.sdk

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

internal fun Context.getCustomManifestBaseUrl(): String? {
	return try {
		metadataFromManifest(this, "PAGER_CONFIG_BASE_URL")
	} catch (e: Exception) {
		null
	}
}

@Throws(PackageManager.NameNotFoundException::class)
private fun metadataFromManifest(context: Context, key: String): String? {
	val packageName: String = context.packageName
	val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
		packageName,
		PackageManager.GET_META_DATA
	)
	// A null metaData bundle throws here, and the caller's catch turns that into null; getString
	// also yields null for a missing key.
	return applicationInfo.metaData.getString(key)
}
