/*
 * Lets the user choose the state for a telemedicine visit, either from the device's current
 * location or from a list of states taken from the first country the location view model returns.
 * When the view is created, the fragment starts the country and language fetches, builds the list,
 * reads the navigation argument, sets up the app bar and then asks for the current location. The
 * reverse-geocoded address fills stateCode and the zip code, which triggers another country fetch
 * that preselects the state whose name matches. Each choice is written to the shared
 * TelemedicineConstant.STATE and CURRENT_LOCATION_ZIP_CODE and sets isLocationSelected, which
 * enables the Next button; Next goes to the call or schedule screen depending on isScheduleNow.
 */
package com.talderia.ui.tele_medicine

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.PermissionChecker
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.Language
import com.taldavo.sdk.entity.State
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentTelemedicineBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.tele_medicine.adapters.LocationAdapter
import com.talderia.ui.tele_medicine.model.LocationItems
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.util.TelemedicineUtils
import com.talderia.ui.tele_medicine.viewmodel.IMPMLocationViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMLocationViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dialog.popUpLocationEnable
import com.talderia.utils.dialog.showSessionExpiredDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The base class inflates the view through getViewBinding and reaches the location view model
 * through the viewModel interface property.
 */
@AndroidEntryPoint
class LocationFragment : BaseMPMFragment<FragmentTelemedicineBinding, IMPMLocationViewModel, MPMLocationViewModel>() {

    @Inject
    lateinit var awsdk: AWSDK

    private val locationViewModel: MPMLocationViewModel by viewModels()
    override val viewModel: IMPMLocationViewModel get() = locationViewModel
    override fun getViewBinding(): FragmentTelemedicineBinding = FragmentTelemedicineBinding.inflate(layoutInflater)
    /**
     * In this class, the SSO view model is used only to resolve the device's current location into
     * an address.
     */
    private val ssoViewmodel: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()

    private lateinit var locationAdapter: LocationAdapter
    /**
     * Cleared and refilled on every successful country fetch; the adapter receives this same
     * instance.
     */
    private var locationList: ArrayList<LocationItems> = ArrayList()
    private var stateList: List<State>? = ArrayList()
    private var languageList: List<Language>? = ArrayList()
    /**
     * Read from the navigation arguments; chooses which screen Next navigates to.
     */
    private var isScheduleNow = false
    /**
     * Stays false until a state is chosen, so the Next click does nothing before then.
     */
    private var isLocationSelected = false
    /**
     * Set when a fetched state's name equals stateCode; if it is still false after a successful
     * fetch, the current-location UI is hidden.
     */
    private var isLocationMatched = false
    /**
     * Compared against requestCode in onRequestPermissionsResult.
     */
    private val FINE_PERMISSION_CODE = 101
    /**
     * Holds the address's adminArea, compared by exact string equality with State.name, for
     * example "Texas" matches a State named "Texas".
     */
    private var stateCode = ""

    // on Location setting result
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (TelemedicineUtils.locationEnabled(requireActivity()))
                // Runs after the user returns from location settings; it refetches only if
                // location was turned on, otherwise nothing changes.
                getCurrentLocationData()
        }

    //region Overridden Functions
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Flags are reset because the fragment instance, and its fields, can outlive a destroyed
        // view when it sits on the back stack.
        isLocationSelected = false
        isLocationMatched = false
        getLocation()
        getLanguage()
        // LiveData delivers values only once the view lifecycle is started, after this method, so
        // the adapter exists before the countries observer runs; the isInitialized check in
        // getLocation still guards it.
        initRecyclerView()
        getArgumentsValue()
        setAppBar()
        // The disabled UI is shown first; getCurrentLocationData then either fetches the location
        // or shows the enable-location popup.
        checkLocationEnabled()
        getCurrentLocationData()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == FINE_PERMISSION_CODE) {
            // Only the first result is checked; an empty array, as on a cancelled request, counts
            // as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                locationEnabledUi()
                getCurrentLocationData()
            } else {
                Toast.makeText(
                    requireContext(), getString(R.string.permission_denied),
                    Toast.LENGTH_LONG
                ).show()
                locationDisabledUi()
            }
        }
    }

    //endregion

    //region Private Functions
    private fun glassBoxTrackingMethod() {
        // Tracking runs only while Constants.IN_BACKGROUND is true, and it stops quietly when no
        // member info is stored.
        if (Constants.IN_BACKGROUND) {
            val glassBoxMemberInfo =
                GlassBoxConstants.glassBoxMemberInfo ?: return
            val glassBoxSDK = GlassBoxManager
            val objGlassBoxEnums = GlassBoxEnums.GlassBoxScreens.LOCATION
            trackGlassBoxScreen(
                glassBoxMemberInfo,
                GlassBoxConstants,
                glassBoxSDK,
                objGlassBoxEnums,
                glassBoxMemberInfo
            )

        }
    }

    // Handling location disabled UI
    private fun locationDisabledUi() {
        binding.rbCurrentLocation.visibility = View.GONE
        binding.clCurrentLocation.visibility = View.GONE
        binding.tvChooseLocation.visibility = View.GONE
        // An empty zip marks that the current location is not in use.
        TelemedicineConstant.CURRENT_LOCATION_ZIP_CODE = ""
        binding.tvChooseAnotherLocation.text = getString(R.string.choose_location)
        // The title depends on whether the selected practice's name contains the medical-service
        // string.
        binding.tvTitle.text =
            if ((TelemedicineConstant.PRACTICE?.name?.contains(getString(R.string.medical_service_telemdicine)) == true))
                getString(R.string.tele_medicine_location_desc)
            else getString(R.string.therapy_location_desc_off)
    }

    // Handling location enabled UI
    private fun locationEnabledUi() {
        binding.rbCurrentLocation.visibility = View.VISIBLE
        binding.clCurrentLocation.visibility = View.VISIBLE
        binding.tvChooseLocation.visibility = View.VISIBLE
        binding.tvChooseLocation.text = getString(R.string.choose_current_location)
        binding.tvChooseAnotherLocation.text = getString(R.string.tele_medicine_choose_location)
        binding.tvTitle.text =
            if ((TelemedicineConstant.PRACTICE?.name?.contains(getString(R.string.medical_service_telemdicine)) == true))
                getString(R.string.location_incorrect_msg)
            else getString(R.string.therepy_location_desc_on)
    }

    private fun checkLocationEnabled() {
        if (!TelemedicineUtils.locationEnabled(requireActivity())) {
            locationDisabledUi()
        }
    }

    /**
     * The radio is checked before its listener is attached, so this first check does not fire it
     * or set isLocationSelected; observeAddress sets that flag when a zip exists.
     */
    private fun currentLocationListener(state: State) {
        binding.rbCurrentLocation.text = state.name
        TelemedicineConstant.STATE = state
        binding.rbCurrentLocation.isChecked = true
        // Updating the state code
        binding.rbCurrentLocation.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                TelemedicineConstant.STATE = state
                // Checking the radio again later refetches the countries, which rebuilds every
                // list item unchecked.
                getLocation()
                isLocationSelected = true
            }
        }
    }

    // Reading the arguments when passed
    private fun getArgumentsValue() {
        arguments
        // requireArguments throws if the fragment was opened without arguments.
        isScheduleNow = LocationFragmentArgs.fromBundle(requireArguments()).isScheduleNow
    }

    //Get the current location data
    private fun getCurrentLocationData() {
        if (TelemedicineUtils.locationEnabled(requireActivity())) {
            // The address result arrives through addressDataForAddress, which observeAddress
            // watches.
            ssoViewmodel.getCurrentLocationForAddress(requireActivity(), this)
            observeAddress()
        } else popUpLocationEnable(requireActivity(), resultLauncher)
    }

    // Calling get Language API
    private fun getLanguage() {
        viewModel.fetchLanguage()
        viewModel.language.observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse) {
                is NetworkResult.Loading -> {
                }

                is NetworkResult.Success -> {
                    // A successful response stores the languages; an error only hides the loading
                    // dialog.
                    languageList = apiResponse.data
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    // Calling get location API
    private fun getLocation() {
        viewModel.fetchCountries()
        viewModel.countries.observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse) {
                is NetworkResult.Loading -> {
                }

                is NetworkResult.Success -> {
                    // Only the first country's states are used; null data leaves stateList null
                    // and the list empty.
                    stateList = apiResponse.data?.get(0)?.states
                    locationList.clear()
                    stateList?.let {
                        // Every state is added unchecked, including one matched to the current
                        // location, which is shown on the separate radio instead.
                        it.forEach { state ->
                            if (state.name == stateCode) {
                                isLocationMatched = true
                                currentLocationListener(state)
                            }
                            locationList.add(LocationItems(state, state.name, false))
                        }
                    }
                    if (::locationAdapter.isInitialized) {
                        locationAdapter.submitList(locationList)
                    }
                    if (!isLocationMatched) {
                        locationDisabledUi()
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // The session-expired dialog appears only when the error message contains the
                    // telemedicine expiry code; other errors are only hidden.
                    if (apiResponse.message?.contains(TelemedicineConstant.TELEMEDICINE_EXPIRE_CODE) == true) showSessionExpiredDialog(
                        getString(R.string.telemedicine_session_expired), requireActivity()
                    )
                }
            }
        }
    }

    // Click listeners
    private fun initClickListeners() {
        // The handler acts only on an item reported as checked; it unchecks the current-location
        // radio and clears the zip so the list choice replaces it.
        locationAdapter.setOnItemClick { location ->
            if (location.isChecked) {
                binding.rbCurrentLocation.isChecked = false
                val index = locationList.indexOf(location)
                TelemedicineConstant.CURRENT_LOCATION_ZIP_CODE = ""
                TelemedicineConstant.STATE = locationList[index].locationState
                isLocationSelected = true
                // The query is "name,countryCode", for example "Texas,US".
                TelemedicineUtils.getLocationFromAddress(
                    requireContext(),
                    "${locationList[index].locationState.name},${locationList[index].locationState.country?.code}"
                )
            }
        }
    }

    // Initiate recycler view adaptr
    private fun initRecyclerView() {
        binding.rvLocation.apply {
            locationAdapter = LocationAdapter()
            adapter = locationAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Must run after locationAdapter is assigned, because it reads the lateinit field.
            initClickListeners()
        }
    }

    // Observing the address data of current location
    private fun observeAddress() {
        ssoViewmodel.addressDataForAddress.observe(viewLifecycleOwner) {
            if (it != null) {
                // The address's adminArea becomes stateCode; a non-empty value triggers a refetch
                // so getLocation can match it to a State.
                stateCode = it.adminArea
                TelemedicineConstant.CURRENT_LOCATION_ZIP_CODE = it.postalCode
                if (stateCode.isNotEmpty()) getLocation()
            }
            // A non-empty zip, whether from this address or an earlier one, counts as a valid
            // selection and shows the current-location UI.
            if (TelemedicineConstant.CURRENT_LOCATION_ZIP_CODE?.isNotEmpty() == true) {
                isLocationSelected = true
                locationEnabledUi()
            }
        }
    }

    private fun setAppBar() {
        (activity as HorizonBlueActivity).apply {
            hideShowItems(false)
            updateAppBarBlueBackground(true)
            updateTitleAndLogo(requireActivity().getString(R.string.next), requireActivity().getString(R.string.tele_medicine))
            // Handling click of the next button
            getIvProfile().setOnClickListener {
                if (isLocationSelected) {
                    val action =
                        if (isScheduleNow) LocationFragmentDirections.locationToCallDoctor()
                        else LocationFragmentDirections.telemedicineToSchedule()
                    findNavController().navigate(action)
                }
            }
            // Handling click of back button
            findViewById<MaterialToolbar>(R.id.topAppBar).setNavigationOnClickListener {
                // A failing navigateUp is caught and its stack trace printed, so the back click
                // cannot crash the app.
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
//endregion
}
