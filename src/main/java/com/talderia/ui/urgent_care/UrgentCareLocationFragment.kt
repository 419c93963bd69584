/*
 * Lets the user choose a location in one of two ways and hands it back to the urgent care screen.
 * Typing shows place predictions from the view model, and picking one resolves its coordinates
 * through the Places client. The current-location button gets device coordinates from the SSO view
 * model instead. Both paths store viewModel.latLong and request place details for a "lat,lng"
 * string. observerPlacesDetails then builds a PlaceDataResult with a postal code, writes it into
 * the previous back stack entry's saved state and pops back to urgent_care. addressType records
 * which path started the lookup, so the detail handler knows where the description comes from.
 */
package com.talderia.ui.urgent_care

import com.talderia.base.BaseMPMFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentUrgentCareLocationBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.tele_medicine.util.TelemedicineUtils
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dialog.popUpLocationEnable
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

/**
 * Registers itself as the PlaceSelectedListener, so a tap on a row in the adapter arrives in
 * onPlaceSelected.
 */
@AndroidEntryPoint
class UrgentCareLocationFragment :
    BaseMPMFragment<FragmentUrgentCareLocationBinding, IMPMUrgentCareViewModel, MPMUrgentCareViewModel>(),
    PlaceSelectedListener {
    override val viewModel: IMPMUrgentCareViewModel by viewModels<MPMUrgentCareViewModel>()
    /**
     * Supplies device coordinates through coordinateData for the current-location path.
     */
    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()

    private var placesAdapter: PlacesResultAdapter? = null
    var mGoogleMap: GoogleMap? = null
    /**
     * Request code checked in onRequestPermissionsResult; results carrying any other code are
     * ignored there.
     */
    private val FINE_PERMISSION_CODE = 101
    private lateinit var placesClient: PlacesClient
    /**
     * Stays empty until initializePlaces reads it from manifest metadata, and is sent with every
     * prediction and detail request.
     */
    private var apiKey: String = ""
    /**
     * Compared against the upper-cased response status, so "ok" in any letter case matches.
     */
    private var statusOK = "OK"
    /**
     * The address component type whose long name becomes the zip code of the returned place.
     */
    private var postalCode = "postal_code"
    private var mFusedLocationClient: FusedLocationProviderClient? = null

    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    private var currentLocation: Location? = null
    private var placeSelectedListener: PlaceSelectedListener? = null
    /**
     * getCurrentLocation sets this to CurrentAddress and onPlaceSelected sets it to SearchAddress;
     * the detail observer reads it to decide whether placeDescription is overwritten.
     */
    private var addressType: AddressType = AddressType.SearchAddress

    override fun getViewBinding() =
        FragmentUrgentCareLocationBinding.inflate(layoutInflater)

    private fun clickListeners() {
        binding.cvCurrentLocation.setOnClickListener {
            // Only the GPS provider counts here; if it is off, the prompt is wired to
            // resultLauncher, whose callback retries once location is on.
            if (!requireActivity().locationEnabled()) {
                popUpLocationEnable(requireActivity(), resultLauncher!!)
            } else {
                getCurrentLocation()
            }
        }
    }

    // Called when the user comes back from the location settings prompt
    private val resultLauncher =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (TelemedicineUtils.locationEnabled(requireActivity())) getCurrentLocation()
        }


    private fun getCurrentLocation() {
        addressType = AddressType.CurrentAddress
        // getCurrentLocationForAddress swaps in a new coordinateData, so the observer is taken off
        // the current one first.
        viewModelSSO.coordinateData.removeObservers(viewLifecycleOwner)
        viewModelSSO.getCurrentLocationForAddress(requireActivity(), this)
        // The observer is attached after the request, so it binds to the coordinateData that the
        // request just installed.
        observeAddress()
    }

    private fun initializePlaces() {
        val applicationInfo: ApplicationInfo = requireActivity().packageManager
            .getApplicationInfo(requireActivity().packageName, PackageManager.GET_META_DATA)
        // The !! throws if the manifest has no API key entry, so setup stops before any Places
        // call is made.
        apiKey = applicationInfo.metaData.getString("com.google.android.geo.API_KEY")!!
        Places.initialize(context, apiKey)
        placesClient = Places.createClient(requireContext())
        mFusedLocationClient = context?.let { LocationServices.getFusedLocationProviderClient(it) }
        // Balanced power priority with a 1000 ms interval, but updates come no more often than
        // every 3000 ms and are batched for at most 3000 ms.
        locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY, 1000
        )
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(3000)
            .setMaxUpdateDelayMillis(3000).build()

        // Keeps only the newest fix of each batch in currentLocation.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                currentLocation = locationResult.lastLocation
            }
        }
    }

    private fun observeAddress() {
        // Each coordinate emission stores latLong first, because the detail handler reads it, and
        // then requests details for a string such as "40.7,-74.0".
        viewModelSSO.coordinateData.observe(viewLifecycleOwner) { lng ->
            viewModel.latLong = LatLng(lng.latitude, lng.longitude)
            viewModel.getPlaceDetail("${lng.latitude},${lng.longitude}", apiKey)
        }
    }

    private fun observerPlacesDetails() {
        // The Loading state shows the dialog, and both Success and Error hide it, so the dialog
        // never outlives a finished request.
        viewModel.responsePlacesDetail.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { data ->
                        if (data.status?.uppercase() == statusOK && data.results.isNotEmpty()) {
                            data.results.firstOrNull { it.addressComponents.isNotEmpty() }?.let { results ->
                                if(results.addressComponents.isNotEmpty()) {
                                    // The zip code is the long name of the first component typed
                                    // postal_code, or "" when there is none.
                                    val localityAddressComponents =
                                        results.addressComponents.filter { addressComponents ->
                                            addressComponents.types.contains(postalCode)
                                        }
                                    val zipCode =
                                        if (localityAddressComponents.isNotEmpty()) {
                                            localityAddressComponents.first().longName
                                        } else ""
                                    // For the current location, the description is the plus code's
                                    // compound code when it is non-empty, else the first result's
                                    // formatted address. A search keeps the description set in
                                    // onPlaceSelected.
                                    if (addressType == AddressType.CurrentAddress) {
                                        viewModel.placeDescription =
                                            (if (!data.plusCode?.compoundCode.isNullOrEmpty()) {
                                                data.plusCode?.compoundCode
                                            } else data.results.first().formattedAddress)!!
                                    }
                                    // Relies on latLong having been set by observeAddress or
                                    // onPlaceSelected before this response arrives; the !! throws
                                    // otherwise.
                                    val placeDataResult =
                                        PlaceDataResult(
                                            address = viewModel.placeDescription,
                                            latLng = viewModel.latLong!!,
                                            postalCode = zipCode!!
                                        )
                                    // Hand the chosen place back to the urgent care screen
                                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                        resources.getString(R.string.place_auto_search), placeDataResult
                                    )
                                    // Non-inclusive pop leaves urgent_care on top, where it can
                                    // read the saved-state entry just written.
                                    findNavController().popBackStack(R.id.urgent_care, false)
                                }
                            }
                        }
                    }
                }
                is NetworkResult.Error -> {
                    // On an error the dialog is hidden and nothing else happens, so the user stays
                    // on this screen.
                    LoadingDialog.hide()
                }

            }
        }
    }

    private fun observerPlacesPredictions() {
        viewModel.responsePlacesPredictions.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A null or empty prediction list hides the results list instead of clearing
                    // the adapter.
                    if (!it.data.isNullOrEmpty()) {
                        binding.rvSearchPlaces.visibility = View.VISIBLE
                        placesAdapter?.updateListData(it.data)
                    } else
                        binding.rvSearchPlaces.visibility = View.GONE

                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }


    private fun searchPlacesTextWatcher() {
        binding.searchPlacesText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text hides the list without a request; otherwise the untrimmed
                // text is sent.
                if (s?.trim().isNullOrEmpty().not())
                    viewModel.getPlacesPredictions(s.toString(), apiKey)
                else binding.rvSearchPlaces.visibility = View.GONE


            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    private fun searchQuery() {
        binding.idSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                val location: String = binding.idSearchView.query.toString()
                // If the fragment is detached there is no context, so the submit is dropped.
                val appContext = context?.applicationContext ?: return false
                // Geocoder lookups block, so the search runs on a separate thread and asks for at
                // most one match. An IOException yields null, and then no marker is placed.
                Thread {
                    val address = try {
                        Geocoder(appContext).getFromLocationName(location, 1)?.firstOrNull()
                    } catch (e: IOException) {
                        null
                    }
                    if (address != null) {
                        // Map calls must run on the UI thread; if the activity is gone by then,
                        // the marker step is skipped.
                        activity?.runOnUiThread {
                            val latLng = LatLng(address.latitude, address.longitude)
                            mGoogleMap?.addMarker(MarkerOptions().position(latLng).title(location))
                            mGoogleMap?.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    latLng, 10f
                                )
                            )
                        }
                    }
                }.start()
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(query: String): Boolean {
                // Every change, even an empty query, sends a prediction request, unlike the text
                // watcher, which skips blank input.
                viewModel.getPlacesPredictions(query, apiKey)
                return false
            }
        })
    }

    private fun setPlacesAdapter() {
        // placeSelectedListener must already be set, which onMPMFragmentViewCreated does just
        // before this call; otherwise the adapter gets null.
        placesAdapter = PlacesResultAdapter(placeSelectedListener)
        binding.rvSearchPlaces.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSearchPlaces.adapter = placesAdapter
    }

    private fun Activity.locationEnabled(): Boolean {
        // Network-only location counts as disabled, because just GPS_PROVIDER is checked.
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun setTitle() {
        // Requires the host to be HorizonBlueActivity; the cast throws for any other activity.
        val activity = (activity as HorizonBlueActivity)
        activity.updateTitle(requireActivity().getString(R.string.location))
        activity.showHideBottomNav(false)
        activity.hideAppBar(false)
        activity.hideShowItems(true)
        activity.updateNotificationVisibility(View.GONE)
        activity.updateProfileVisibility(View.GONE)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        // Order matters: the listener must exist before setPlacesAdapter, and apiKey and
        // placesClient must be set by initializePlaces before any watcher can fire.
        placeSelectedListener = this
        initializePlaces()
        setPlacesAdapter()
        searchPlacesTextWatcher()
        searchQuery()
        clickListeners()
        observerPlacesPredictions()
        observerPlacesDetails()
    }

    override fun onPlaceSelected(placeId: String, description: String) {
        // The prediction's description is stored now; with addressType set to SearchAddress, the
        // detail handler keeps it rather than replacing it.
        addressType = AddressType.SearchAddress
        val placeFields: List<Place.Field> = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.ADDRESS,
            Place.Field.LAT_LNG
        )
        viewModel.placeDescription = description
        val request: FetchPlaceRequest =
            FetchPlaceRequest.newInstance(placeId, placeFields)
        // Only LAT_LNG is needed downstream. On success the same detail request as the
        // current-location path is made, and a failure is ignored, with no message shown.
        placesClient.fetchPlace(request).addOnSuccessListener { it ->
            val place = it.place
            // Throws if the fetched place has no coordinates.
            val latLong = place.latLng!!
            viewModel.latLong = LatLng(latLong.latitude, latLong.longitude)
            viewModel.getPlaceDetail("${latLong.latitude},${latLong.longitude}", apiKey)
        }.addOnFailureListener { exception: Exception ->
            if (exception is ApiException) {
            }
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == FINE_PERMISSION_CODE) {
            // Either the first or the second grant result being granted is enough; for example,
            // results [-1, 0] still start the location lookup.
            if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)
            ) {
                getCurrentLocation()
            } else {
                // When neither result is granted, only a toast is shown and no location is
                // requested.
                Toast.makeText(requireContext(), getString(R.string.permission_denied), Toast.LENGTH_LONG).show()
            }
        }
    }
}
