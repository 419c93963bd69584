/*
 * Turns a device location into an AddressResponse by reverse geocoding on the IO dispatcher with a
 * US-locale Geocoder, keeping only the first match. Any geocoder exception is tracked and then
 * handled like an empty result, so callers always get a response. In that case the response holds
 * only the coordinates as strings.
 */
package com.pelsarix.sdk

import android.content.Context
import android.location.Geocoder
import android.location.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class AddressRepository(context: Context) {
    private val geocoder = Geocoder(context, Locale.US)

    suspend fun find(location: Location): AddressResponse {
        return withContext(Dispatchers.IO) {
            val addresses = try {
                 geocoder.getFromLocation(location.latitude, location.longitude, 1)
            } catch (e: Exception) {
                Tracker.event(TrackEvent.SDK_LOCATION_GEOCODER_ERROR).withThrowable(e).track()
                null
            }

            // Empty or null results fall back to longitude then latitude, the same order the full
            // mapping uses for its last two arguments.
            if (addresses.isNullOrEmpty()) {
                AddressResponse.create(location.longitude.toString(), location.latitude.toString())
            } else {
                from(addresses[0], location)
            }
        }
    }

    private fun from(address: android.location.Address, location: Location): AddressResponse {
        return AddressResponse.create(
            address.featureName,
            address.thoroughfare,
            address.countryName,
            address.thoroughfare,
            address.subLocality,
            address.locality,
            address.postalCode,
            address.adminArea,
            address.thoroughfare,
            location.longitude.toString(),
            location.latitude.toString()
        )
    }
}
