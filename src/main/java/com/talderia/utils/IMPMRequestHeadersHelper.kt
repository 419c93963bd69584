package com.talderia.utils

/**
 * Builds the common request headers every backend call carries.
 */
interface IMPMRequestHeadersHelper {
    suspend fun populateAllHeaders(): Map<String, Any?>
}
