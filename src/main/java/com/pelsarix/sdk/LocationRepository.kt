/*
 * Provides a permission check, a check of the device location switch and a suspending one-shot
 * location fetch. findLocation first asks the settings client whether a high-accuracy request at
 * the update interval can be served. Only if that check succeeds does it start fused updates on
 * the main looper, and the first callback that carries a location removes the updates and resumes
 * the caller. A failed settings check or a cancelled caller ends the wait. findLocation does not
 * consult hasLocationPermissions itself, and the lint suppression on it hides the
 * missing-permission warning.
 */
package com.pelsarix.sdk

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The requested update interval is 10 s, so the fastest interval below works out to 5000 ms.
 */
private const val UPDATE_INTERVAL_IN_MS = 10000L

/** The fastest rate for active location updates. */
private const val FASTEST_UPDATE_INTERVAL_IN_MS =
    UPDATE_INTERVAL_IN_MS / 2

/**
 * Finds the device location through the fused location provider: the location settings are
 * checked first, then updates are requested until the first location arrives.
 */
class LocationRepository(private val context: Context) {

    /**
     * The client is created on first use, and this one instance both requests and removes the
     * updates.
     */
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(context) }

    /**
     * Fine or coarse location is enough.
     */
    val hasLocationPermissions: Boolean
        get() = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * Reports only whether location is switched on for the device; permissions are not checked
     * here.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Fails with the settings check's exception when the location settings don't allow the
     * request. Cancelling the caller stops the updates.
     */
    @SuppressLint("MissingPermission")
    suspend fun findLocation(): Location = suspendCancellableCoroutine { continuation ->
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_IN_MS)
            .setMinUpdateIntervalMillis(FASTEST_UPDATE_INTERVAL_IN_MS)
            .build()
        // Only a result that carries a location ends the wait; results without one are skipped and
        // the updates keep running.
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                val location = result.lastLocation ?: return
                // The updates are removed before resuming so no further callbacks come in, and the
                // isActive check keeps a late result from resuming twice.
                fusedLocationClient.removeLocationUpdates(this)
                if (continuation.isActive) {
                    continuation.resume(location)
                }
            }
        }
        // The settings check is built from the same request, so it tests this exact priority and
        // interval.
        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        LocationServices.getSettingsClient(context)
            .checkLocationSettings(settingsRequest)
            .addOnCompleteListener { task ->
                if (!continuation.isActive) {
                    // If the caller was cancelled while the check ran, no updates are started.
                    return@addOnCompleteListener
                }
                if (task.isSuccessful) {
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                } else {
                    // The fallback exception covers a failed task that carries no exception of its
                    // own.
                    continuation.resumeWithException(
                        task.exception ?: IllegalStateException("Location settings not satisfied")
                    )
                }
            }
        // This also runs when cancellation comes before the settings check finishes, when no
        // updates have been requested yet.
        continuation.invokeOnCancellation { fusedLocationClient.removeLocationUpdates(locationCallback) }
    }
}
