/*
 * Builds a new header map for each call from the optional media type, the variant's language and
 * feature client, the app version and the shared client session ID. Accept and Content-Type are
 * added only when a media type was given, the version only when PackageHelper returns one, and the
 * session ID only when it is non-blank. Every call draws a fresh root ID and feature instance
 * UUID, and returns a read-only copy of the map.
 */
package com.talderia.utils

import android.content.Context
import com.talderia.datastore.IMPMDataSource
import com.talderia.variant.IMPMVariant
import java.util.UUID
import kotlin.math.abs
import okhttp3.MediaType

class MPMRequestHeadersHelper(
    private val mpmDataSource: IMPMDataSource,
    private val type: MediaType?,
    private val mpmAppConfig: IMPMVariant,
    private val context: Context
) :
    IMPMRequestHeadersHelper {
    override suspend fun populateAllHeaders(): Map<String, Any?> {
        val headers = mutableMapOf<String, Any>()
        type?.let {
            headers[MPMPlatformConstants.HEADER_ACCEPT_KEY] = it.toString()
            headers[MPMPlatformConstants.HEADER_CONTENT_TYPE_HEADER] = it.toString()
        }
        val random = kotlin.random.Random
        // Draws a number from 1000000 to 9999999 inclusive, so it always has seven digits, and it
        // is stored as a Long, not a String.
        headers[MPMPlatformConstants.X_HZN_ROOT_ID] = abs((1000000L..9999999L).random(random))
        headers[MPMPlatformConstants.X_HZN_DEVICE_TYPE] = MPMPlatformConstants.HZN_DEVICE_TYPE_VALUE
        headers[MPMPlatformConstants.X_HZN_LANGUAGE] = mpmAppConfig.mpmAPILanguage
        headers[MPMPlatformConstants.X_CLIENT_FEATURE_CLIENT]=mpmAppConfig.mpmFeatureClient
        PackageHelper.getAppVersionInfo(context = context).first?.let {
            headers[MPMPlatformConstants.X_CLIENT_FEATURE_VERSION]=it
        }
        headers[MPMPlatformConstants.X_CLIENT_FEATURE_INSTANCE_ID]=UUID.randomUUID().toString()
        if(MPMPlatformConstants.VALUE_CLIENT_SESSION_ID.isNotBlank()){
            headers[MPMPlatformConstants.X_HZN_CLIENT_SESSION_ID]=MPMPlatformConstants.VALUE_CLIENT_SESSION_ID
        }

        return headers.toMap()
    }
}
