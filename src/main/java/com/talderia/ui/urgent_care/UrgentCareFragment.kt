/*
 * Runs the urgent care screen, which shows the member's plan and location and opens a web view for
 * finding a care centre. On view creation it sets up the toolbar, banner and observers, then reads
 * location results that other screens post to the current back stack entry's saved state. Each
 * place result starts a background geocoder lookup that fills postalCode and countryCode, and the
 * find button sends those fields with an SSO request. The SSO response reference is appended to a
 * URL and opened in the generic web view. When fine location permission (code 101) is granted,
 * location comes from the SSO view model instead, with a round trip through settings if location
 * services are off.
 */
package com.talderia.ui.urgent_care

import com.talderia.base.BaseMPMFragment
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentUrgentCareBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.createKeyValueBundle
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.tele_medicine.util.TelemedicineUtils
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.MembersDataHelper
import com.talderia.utils.dialog.popUpLocationEnable
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale

/**
 * Hilt entry point, so both fragment-scoped view models can be provided by the viewModels
 * delegates below.
 */
@AndroidEntryPoint
class UrgentCareFragment :
    BaseMPMFragment<FragmentUrgentCareBinding, IMPMUrgentCareViewModel, MPMUrgentCareViewModel>() {

    /**
     * Fragment-scoped plan view model; its responseBenefitsPlan results are observed in
     * onMPMFragmentViewCreated.
     */
    override val viewModel: IMPMUrgentCareViewModel by viewModels<MPMUrgentCareViewModel>()

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()

        // Screen tracking runs only when Constants.IN_BACKGROUND is true and cached member info
        // exists; otherwise the start is not tracked.
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                trackGlassBoxScreen(GlassBoxConstants.glassBoxMemberInfo, GlassBoxConstants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.URGENT_CARE, GlassBoxConstants.glassBoxMemberInfo!!)

            }
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult; results carrying any other code are
     * ignored there.
     */
    private val FINE_PERMISSION_CODE = 101

    override fun getViewBinding(): FragmentUrgentCareBinding {
        return FragmentUrgentCareBinding.inflate(layoutInflater)
    }

    /**
     * Picks the longest coverage of the first member in the cached member data and requests its
     * plan detail; a missing member, coverage or coverageId means no request. The reply arrives
     * through responseBenefitsPlan.
     */
    private fun checkForLongestCoverage() {
        val longestCoverage = MembersDataHelper.longestCoverage(Constants.memberData?.members?.firstOrNull())

        longestCoverage?.let {
            it.coverageId?.let {

                viewModel.getPlanDetail(
                    getString(com.talderia.platform.R.string.mpmUrgentCareFeatureName),
                    Constants.MEMBER_ID,
                    it
                )
            }
        }
    }

    /**
     * Second fragment-scoped view model that supplies the SSO reference and the current-location
     * address.
     */
    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()

    /**
     * Start empty and are set only on the UI thread by the geocoder callback; the find button
     * sends whatever values they hold, so empty strings are sent before any place is resolved.
     */
    private var postalCode: String = ""
    private var countryCode: String = ""

    private fun observeAddress() {
        // Shows the address as locality then country name, for example a locality "Newark" and
        // country "United States" become "Newark, United States".
        viewModelSSO.addressDataForAddress.observe(viewLifecycleOwner) { address: Address -> // Pass the result
            binding.textYourLocationDescription.text =
                address.locality + ", " + address.countryName
        }
    }

    private fun observeSsoData() {
        viewModelSSO.responseRefID.observe(viewLifecycleOwner) { result ->
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return@observe
            }
            when (result) {
                is NetworkResult.Loading -> {
                    // The dialog shown here is hidden again on both success and error.
                    LoadingDialog.show(context)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // DUMMY_LOGIN picks the dummy_ URL resources over the regular ones; in each
                    // branch the URL is the chosen resource string with the response REF appended
                    // directly.
                    if (MPMPlatformConstants.DUMMY_LOGIN) {
                        when {
                            "hnjh".equals(
                                "hnjh",
                                ignoreCase = true
                            ) -> {
                                startWebActivity(
                                    (resources.getString(R.string.dummy_ssoDrupalWebViewUrl) + result.data?.REF),
                                    getString(R.string.title_urgent_care)
                                )
                            }

                            "hnjh".equals(
                                "braven",
                                ignoreCase = true
                            ) -> {
                                startWebActivity(
                                    (resources.getString(R.string.dummy_ssoWebViewFindUrl) + result.data?.REF),
                                    getString(R.string.title_urgent_care)
                                )
                            }

                            else -> {
                                startWebActivity(
                                    (resources.getString(R.string.dummy_ssoWebViewUrl) + result.data?.REF),
                                    getString(R.string.title_urgent_care)
                                )
                            }
                        }
                    } else {
                        when {
                            "hnjh".equals(
                                "hnjh",
                                ignoreCase = true
                            ) -> {
                                startWebActivity(
                                    (resources.getString(R.string.ssoDrupalWebViewUrl) + result.data?.REF),
                                    getString(R.string.title_urgent_care)
                                )
                            }

                            "hnjh".equals(
                                "braven",
                                ignoreCase = true
                            ) -> {
                                startWebActivity(
                                    (resources.getString(R.string.ssoWebViewFindUrl) + result.data?.REF),
                                    getString(R.string.title_urgent_care)
                                )
                            }

                            else -> {
                                startWebActivity(
                                    (resources.getString(R.string.ssoWebViewUrl) + result.data?.REF),
                                    getString(R.string.title_urgent_care)
                                )
                            }
                        }
                    }

                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Navigates to the generic web view destination, passing the URL under "web_uri" and the title
     * under "title".
     */
    private fun startWebActivity(url: String, title: String) {
        findNavController().navigate(
            R.id.navigation_generic_webview,
            createKeyValueBundle(
                "web_uri", url,
                "title", title
            )
        )
    }

    /**
     * Shows the static CONTACTS_ADDRESS until a location result replaces it.
     */
    private fun setInitialData() {
        binding.apply {
            textYourLocationDescription.text = MPMSsoViewModel.CONTACTS_ADDRESS
        }
    }

    /**
     * Casts the host to HorizonBlueActivity on every call, so hosting this fragment in another
     * activity throws ClassCastException.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).hideShowItems(false)
        (activity as HorizonBlueActivity).hideAppBar(false)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).updateTitle(title = requireActivity().getString(R.string.title_urgent_care))
        (activity as HorizonBlueActivity).showHideBottomNav(true)
        (activity as HorizonBlueActivity).hideShowItems(false)
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        if (!"hnjh".equals("hnjh", ignoreCase = true)) {
            checkForLongestCoverage()
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Observe the SSO response reference number
        observeSsoData()

        setTitle()
        setInitialData()

        ((activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar)
            .apply {
                // The toolbar back arrow pops this fragment; any navigation exception is printed
                // rather than rethrown.
                setNavigationOnClickListener {
                    try {
                        findNavController().popBackStack()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        // Observe the live data callback for Auto complete search fragment
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PlaceDataResult>(
            resources.getString(R.string.place_auto_search)

        )?.observe(viewLifecycleOwner) { result ->
            // Pass the result
            binding.textYourLocationDescription.text =
                result.address + if (result.postalCode.count() > 0) " " + result.postalCode else ""

            // Update The PostalCode and Country Location
            val latLong = result.latLng

            // Without coordinates only the text is updated and the stored postal and country codes
            // keep their earlier values.
            latLong?.let {
                val lattitude = it.latitude
                val longitude = it.longitude
                // The activity and view lifecycle owner are captured here on the main thread,
                // because viewLifecycleOwner throws once the view is gone and must not be read
                // from the worker.
                val geocoder: Geocoder= Geocoder(requireActivity(), Locale.getDefault())
                val hostActivity = requireActivity()
                val owner = viewLifecycleOwner
                // getFromLocation blocks, so it runs on a plain thread and asks for at most one
                // address.
                Thread {
                try {
                    var addresses: MutableList<Address>? = null
                    @Suppress("DEPRECATION")
                    addresses = geocoder.getFromLocation(
                        lattitude,
                        longitude, 1
                    )
                    hostActivity.runOnUiThread {
                    // The view may be destroyed before geocoding returns; in that case nothing is
                    // written.
                    if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        return@runOnUiThread
                    }
                    if(!addresses.isNullOrEmpty()) {
                        // Both codes must be present, so a partial address leaves the previous
                        // postal and country codes untouched.
                        if (addresses[0].postalCode != null && addresses[0].countryCode != null) {
                            postalCode = addresses[0].postalCode
                            countryCode = addresses[0].countryCode
                            // Appends the geocoded code only when the place had none, e.g. "Main
                            // St" with an empty place code and geocoded "07102" shows "Main St
                            // 07102".
                            if(result.postalCode.isEmpty()) {
                                binding.textYourLocationDescription.text =
                                    result.address + " " + postalCode
                            }
                        }
                    }
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here; the location text keeps whatever was set
                    // before the lookup.
                    e.printStackTrace()
                }
                }.start()
            }
        }

        // Observe the live data callback for Geo current location/My current location
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            resources.getString(R.string.current_address)
        )?.observe(viewLifecycleOwner) { result ->
            // Pass the result
            if(result != null) {
                // A non-null current-address string replaces the location text as it stands.
                binding.textYourLocationDescription.text = result
            }
        }

        binding.apply {
            cvYourLocation.setOnClickListener {
                // The location screen sends its result back through the saved-state live data
                // observed above.
                findNavController().navigate(UrgentCareFragmentDirections.actionUrgentCareFragmentToLocationFragment())
            }
            /* To show the orange banner */
            bannerOrange.visibility= View.VISIBLE
            // Hiding lasts only for this view, since the banner is set visible again each time the
            // view is created.
            ucCloseBanner.setOnClickListener {
                bannerOrange.visibility=View.GONE
            }

            // Shows the plan name cached in Constants until the plan response arrives.
            textYourPlanDescription.text = Constants.PLAN_NAME

            findUcButton.setOnClickListener {

                // Find an Urgent care Center Analytics
                AnalyticsManager.trackExternalVendorLinks(
                    AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.URGENT_CARE),
                    "Sapphire"
                )
                // Sends the feature name with the current postal and country codes; the reply
                // comes through responseRefID, which observeSsoData turns into web view
                // navigation.
                viewModelSSO.ssoSapphireUrgentCare(
                    getString(com.talderia.platform.R.string.mpmUrgentCareFeatureName),
                    postalCode,
                    countryCode
                )
            }
            viewModel.responseBenefitsPlan.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(requireContext())
                    }

                    is NetworkResult.Success -> {
                        LoadingDialog.hide()

                        // The first plan's product name is written back to the shared
                        // Constants.PLAN_NAME, so later views show it before any new response.
                        val listPlans = result.data
                        Constants.PLAN_NAME = listPlans?.firstOrNull()?.productName.toString()
                        binding.textYourPlanDescription.text = Constants.PLAN_NAME
                    }

                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                        // Errors are only printed to standard output; the label keeps its current
                        // text.
                        println("Error ${result.message}")
                    }
                }
            }

            // This comparison of equal literals holds, so the label is set to the
            // text_horizon_nj_health string, replacing the cached name until a plan response
            // updates it.
            if ("hnjh".equals(
                    "hnjh",
                    ignoreCase = true
                )
            ) {
                textYourPlanDescription.text = getString(R.string.text_horizon_nj_health)
            }
            // Counted once per view creation, so returning from the location screen records the
            // screen again.
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.URGENT_CARE)
        }
    }

    // Setup for fetch current location
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs on return from the location settings screen; if location is still off, nothing
            // happens.
            if (TelemedicineUtils.locationEnabled(requireActivity())) {
                viewModelSSO.getCurrentLocationForAddress(requireActivity(), this)
                observeAddress()
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == FINE_PERMISSION_CODE) {
            // Proceeds if either of the first two results is granted, e.g. [DENIED, GRANTED]
            // passes while [DENIED] alone does not.
            if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)
            ) {

                if (TelemedicineUtils.locationEnabled(requireActivity())) {
                    viewModelSSO.getCurrentLocationForAddress(requireActivity(), this)
                    observeAddress()
                } else {
                    // With location services off, the user is prompted through resultLauncher,
                    // whose callback repeats the lookup on return.
                    popUpLocationEnable(requireActivity(), resultLauncher)
                }
            } else {
                // Denial only shows a toast, and the location text stays as it was.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.permission_denied),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

}
