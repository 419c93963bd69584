/*
 * Gets the device location from the fused location provider and publishes it through three
 * LiveData fields: a "postalCode,countryCode" string, a full Address, or raw coordinates. Callers
 * first use one of the permission checks, then call getLastLocation or getLastLocationForAddress.
 * Both getters need the GPS provider on, and both start location updates and read the cached last
 * location at the same time. Whichever arrives first sets currentLocation and calls a private
 * geocode or coordinate method. Those methods read currentLocation with !!, so they may only run
 * after it is set. On API 33 and above geocoding answers later through a listener; below that it
 * blocks and posts at once.
 */
package com.talderia.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.talderia.R
import com.talderia.ui.urgent_care.UrgentCareLocationFragment
import java.io.IOException
import java.util.Locale

class LocationHelper {

    /**
     * Written by both the update callback and the last-location task, and read by every geocode
     * method at the moment it runs.
     */
    private var currentLocation: Location? = null
    /**
     * Assigned again on each getLast* call; the update callbacks remove themselves through this
     * field, so it must be set before updates are requested.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Permission requests use this code (101), and the result comes back to the fragment's
     * onRequestPermissionsResult with the same code.
     */
    private val FINE_PERMISSION_CODE: Int = 101
    /**
     * Values are set with postValue, so observers get them on the main thread whatever thread did
     * the geocoding.
     */
    var postalCodeValue = MutableLiveData<String?>()
    var completeAddressData = MutableLiveData<Address?>()
    /**
     * Only set on the UrgentCareLocationFragment path, which skips geocoding.
     */
    var coordinatesData = MutableLiveData<LatLng?>()
    /**
     * Used as both the minimum update interval and the maximum update delay in getlocationRequest.
     */
    private val updateInterval = 3000L
    /**
     * The base interval given to the LocationRequest builder.
     */
    private val intervalMills = 1000L


    companion object {
        const val PLACES_SEARCH_API = "https://maps.googleapis.com/maps/api/place/autocomplete/json?"
        const val PLACES_DETAIL_API = "https://maps.googleapis.com/maps/api/geocode/json?"
        const val GOOGLE_BASE_URL = "https://maps.googleapis.com/maps/api/"

        /**
         * Geocoder results on API 33 and above (LocationHelperGeocodeListener kind 0): posts
         * "postalCode,countryCode" of the first address; an empty result posts nothing.
         */
        @JvmStatic
        fun postPostalCodeFromList(helper: LocationHelper, addresses: List<Address>) {
            if (addresses.isNotEmpty()) {
                val zipCode = addresses[0].postalCode
                val countryCode = addresses[0].countryCode
                // A string template writes a null postal code or country code as the text "null";
                // a postal code of 10115 with country DE gives "10115,DE".
                helper.postalCodeValue.postValue("${zipCode},${countryCode}")
            }
        }

        /**
         * Geocoder results on API 33 and above (LocationHelperGeocodeListener kind 1): posts the
         * first address; an empty result posts nothing.
         */
        @JvmStatic
        fun postAddressFromList(helper: LocationHelper, addresses: List<Address>) {
            if (addresses.isNotEmpty()) {
                helper.completeAddressData.postValue(addresses[0])
            }
        }
    }

    //after getting current location get zip code address related to that location
    private fun getAddressData(activity: Activity) {
        // Asks for at most one result (maxResults 1) for the current coordinates.
        val geoCoder = Geocoder(activity, Locale.getDefault())
        // Use the new API for latest SDK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geoCoder.getFromLocation(currentLocation!!.latitude, currentLocation!!.longitude, 1) { }
            // The result arrives later through the listener built with kind 0, so nothing has been
            // posted by the time this method returns.
            geoCoder.getFromLocation(currentLocation!!.latitude, currentLocation!!.longitude, 1, LocationHelperGeocodeListener(this, 0))
        } else {
            // We must use the compat API for older SDKs
            try {
                lateinit var addresses: MutableList<Address>
                // On older SDKs this call blocks the calling thread until the geocoder answers.
                addresses = geoCoder.getFromLocation(
                    currentLocation!!.latitude,
                    currentLocation!!.longitude,
                    1
                )
                // If there is no result, nothing is posted and observers keep their earlier value.
                if (!addresses.isNullOrEmpty()) postalCodeValue.postValue(
                    addresses[0].postalCode + "," + addresses[0].countryCode)

            } catch (e: IOException) {
                // An IOException from the geocoder service is only printed, and no value is
                // posted.
                e.printStackTrace()
            }
        }

    }

    /**
     * Unlike getAddressData, the pre-33 path posts both the postal code and the full address; the
     * API 33 path goes through the kind 1 listener.
     */
    private fun getAddressDataForAddress(activity: Activity) {

        val geoCoder = Geocoder(activity, Locale.getDefault())
        // Use the new API for latest SDK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geoCoder.getFromLocation(currentLocation!!.latitude, currentLocation!!.longitude, 1, LocationHelperGeocodeListener(this, 1))
        } else {
            // We must use the compat API for older SDKs
            try {
                lateinit var addresses: MutableList<Address>
                addresses = geoCoder.getFromLocation(
                    currentLocation!!.latitude,
                    currentLocation!!.longitude,
                    1
                )
                if (!addresses.isNullOrEmpty()) {
                    postalCodeValue.postValue(addresses[0].postalCode + "," + addresses[0].countryCode)
                    completeAddressData.postValue(addresses[0])
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    //after getting current location post its coordinates
    private fun getUrgentCareCurrentAddress() {
        // Posts the raw coordinates without any geocoding.
        coordinatesData.postValue(LatLng(currentLocation!!.latitude, currentLocation!!.longitude))
    }


    private fun getlocationRequest(): LocationRequest {
      // Balanced power priority with a 1000 ms interval, a minimum gap of 3000 ms between updates,
      // and batching of at most 3000 ms; it does not wait for an accurate first fix.
      return  LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, intervalMills).setWaitForAccurateLocation(false)
          .setMinUpdateIntervalMillis(updateInterval).setMaxUpdateDelayMillis(updateInterval).build()
    }


    private fun locationEnabled(activity: Activity): Boolean {
        // Only the GPS provider is checked, so a device with only network location on counts as
        // disabled.
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        )
    }

    /**
     * Returns true when fine or coarse location is already granted. Otherwise it asks the fragment
     * to request both and returns false; the user's answer arrives later, so the caller has to
     * retry after it.
     */
    fun checkPermissionLocation(context: Activity, requestedFragment: Fragment): Boolean {
        //if permission not granted request permission
        var stringPermissionStatus = false
        // The request happens only when both permissions are denied; coarse alone is enough to
        // skip it.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestedFragment.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), FINE_PERMISSION_CODE
            )
        } else stringPermissionStatus = true
        return stringPermissionStatus
    }

    /**
     * Same contract as checkPermissionLocation. The result starts as true and becomes false only
     * when a request is made.
     */
    fun checkPermissionLocationForFragment(context: Activity, ucFragment: Fragment): Boolean {
        //if permission not granted request permission
        var stringPermissionStatus = true
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ucFragment.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), FINE_PERMISSION_CODE
            )
            stringPermissionStatus = false
        }
        return stringPermissionStatus
    }

    @SuppressLint("MissingPermission")
    fun getLastLocation(activity: Activity) {
        //check if gps is enabled for getting current location or not
        if (!locationEnabled(activity)) {
            // When GPS is off, the user only sees this toast; no request is made and nothing is
            // posted.
            Toast.makeText(
                activity,
                activity.getString(R.string.please_enable_location_from_setting),
                Toast.LENGTH_LONG
            ).show()
        } else {
            // Makes the update callback handle only its first non-null fix, even if more results
            // arrive before the removal takes effect.
            var lock = false
            val mLocationCallback: LocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // Overwritten on every result, including results that arrive after the lock is
                    // set.
                    currentLocation = locationResult.lastLocation
                    if (!lock && currentLocation != null) {
                        // The success listener below calls getAddressData instead. If both paths
                        // fire, the postal code can be posted twice, and only this path also posts
                        // completeAddressData.
                        getAddressDataForAddress(activity)
                        lock = true
                        // Stops updates after the first usable fix.
                        mFusedLocationClient.removeLocationUpdates(this)
                    }
                }
            }
            val locationRequest: LocationRequest = getlocationRequest()
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
            // A null looper makes the callbacks run on the calling thread's Looper.
            mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, null)
            // The cached last location can be null when the device has no recent fix; then only
            // the update callback produces a result.
            val mLastLocation: Task<Location> = mFusedLocationClient.lastLocation
            mLastLocation.addOnSuccessListener(
                OnSuccessListener {
                    if (it != null) {
                        currentLocation = it
                        getAddressData(activity)
                    }
                }
            )
        }
    }

    /**
     * When GPS is off this does nothing at all and shows no toast.
     */
    @SuppressLint("MissingPermission")
    fun getLastLocationForAddress(activity: Activity, fragment: Fragment) {
        //check if gps is enabled for getting current location or not
        if (locationEnabled(activity)) {
            var lock = false
            val mLocationCallback: LocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    currentLocation = locationResult.lastLocation
                    if (!lock && currentLocation != null) {
                        // The urgent care screen gets coordinates only; every other fragment gets
                        // geocoded address data.
                        if (fragment is UrgentCareLocationFragment) {
                            getUrgentCareCurrentAddress()
                        } else {
                            getAddressDataForAddress(activity)
                        }
                        lock = true
                        mFusedLocationClient.removeLocationUpdates(this)
                    }
                }
            }
            val locationRequest: LocationRequest = getlocationRequest()
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
            mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, null)
            val mLastLocation: Task<Location> = mFusedLocationClient.lastLocation
            mLastLocation.addOnSuccessListener(
                OnSuccessListener {
                    // Same branching as the update callback, but without the lock, so this path
                    // and the callback can each post once.
                    if (it != null) {
                        currentLocation = it
                        if (fragment is UrgentCareLocationFragment) {
                            getUrgentCareCurrentAddress()
                        } else {
                            getAddressDataForAddress(activity)
                        }
                    }
                }
            )
        }
    }

}
