/*
 * Builds the profile and settings screen: when the view is created it decides which setting rows
 * show, using feature visibility checks, login flags and biometric support, and wires each row to
 * a navigation destination, a web view or a dialog. Two view models back it: one handles sign-out
 * and the stored biometric login flag, and the other fetches the current address. The address
 * result is observed once at setup and requested again on each change-address click. A result
 * bundle left on this fragment's back-stack entry lets a successful multi-factor web view chain
 * straight into the personal information web view, but only when this fragment launched that flow.
 * Sign-out observes its own result and restarts the root activity in a fresh task.
 */
package com.talderia.ui.profile_settings

import com.talderia.base.BaseMPMFragment
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.biometric.BiometricManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.analytics.AnalyticsConstants
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentProfileSettingBinding
import com.talderia.model.change_address_setting.response.Addresses
import com.talderia.root.activity.MpmRootNavigationActivity
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.HCCHelper
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BiometricUtils

@AndroidEntryPoint
class ProfileSettingFragment :
    BaseMPMFragment<FragmentProfileSettingBinding, IMPMProfileSettingViewModel, MPMProfileSettingViewModel>() {

    /**
     * Fragment-scoped view model, exposed through the viewModel override below so the base class
     * and this fragment use the same instance.
     */
    private val viewModelDelegate: MPMProfileSettingViewModel by viewModels()
    /**
     * Separate fragment-scoped view model used only for the address lookup; its
     * responseCurrentAddress is observed in observerCurrentAddressAPIResponse.
     */
    private val viewModelChangeAddressSettings: IMPMChangeAddressSettingsViewModel by viewModels<MPMChangeAddressSettingsViewModel>()

    /**
     * Compared with each address's addressType code when the lookup returns several addresses; the
     * description constant below is an alternative match.
     */
    private val HOME_ADDRESS_CODE = "M"
    private val HOME_ADDRESS_DESCRIPTION = "Home Address"
    /**
     * Set only by the MFA row click, then checked and cleared by the back-stack result observer,
     * so one MFA launch starts the personal information flow at most once. It is a plain field, so
     * a recreated fragment starts at false.
     */
    private var mfaFlowInitiated = false
    /**
     * Order matters here: the result observer is registered first, then the toolbar and host
     * chrome are set, then the address observer is registered before any click can request an
     * address, then row visibility and listeners are set, and the biometric state comes last.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        // A destination returning here can leave a result on this entry's saved state handle. The
        // observer below is registered only if that key already exists when the view is created.
        val navChatBackStackEntry: NavBackStackEntry? = findNavController().currentBackStackEntry
        if (navChatBackStackEntry != null) {
            val savedStateHandle: SavedStateHandle = navChatBackStackEntry.savedStateHandle
            if (savedStateHandle != null && savedStateHandle.contains(IntentVar.mResultOK.name)) {
                val data: LiveData<Bundle> =
                    savedStateHandle.getLiveData(IntentVar.mResultOK.name)
                // Bound to the view lifecycle, so the observer goes away with the view and is
                // added again on recreation.
                data.observe(viewLifecycleOwner) { bundle ->
                    val resultCode = bundle.getInt(
                        IntentVar.mResultOK.name,
                        Activity.RESULT_CANCELED
                    )
                    // A missing code defaults to RESULT_CANCELED, which does nothing. Example:
                    // with the code RESULT_OK, the bundle flag true and the field true, the field
                    // is reset to false and the personal information web view opens.
                    if (resultCode == Activity.RESULT_OK) {
                        // This local shadows the field; this.mfaFlowInitiated below refers to the
                        // field.
                        val mfaFlowInitiated = bundle.getBoolean(
                            IntentVar.mfaFlowInitiated.name,
                            false
                        )
                        if (mfaFlowInitiated && this.mfaFlowInitiated) {
                            this.mfaFlowInitiated = false
                            initiatePersonalInformationFlow()
                        }
                    }
                    // The key is removed whatever the outcome, so the same result is not handled
                    // again when the view is recreated.
                    savedStateHandle.remove<Any>(IntentVar.mResultOK.name)
                }
            }
        }
        binding.toolbar.toolbarTitle.setText(resources.getString(R.string.profile_amp_settings))
        binding.toolbar.ivArrow.setImageResource(R.drawable.arrow_back)
        binding.toolbar.ivArrow.setOnClickListener { findNavController().popBackStack() }
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).hideShowItems(true)

        // Registered during view creation so that the result of a change-address click always has
        // an observer. Tying it to viewLifecycleOwner keeps it to one observer per view.
        observerCurrentAddressAPIResponse()

        // Each layout's tag string is passed as its feature id to VisibilityManager. The MFA row
        // also needs DUMMY_LOGIN to be false.
        if (checkFeatureVisibility(binding.mfaLayout.tag.toString()) &&
            !MPMPlatformConstants.DUMMY_LOGIN
        ) {
            binding.mfaLayout.visibility = View.VISIBLE
        } else {
            binding.mfaLayout.visibility = View.GONE
        }
        if ("hnjh".equals("hnjh", ignoreCase = true)) {
            binding.communicationLayout.visibility = View.GONE
        } else {
            // In this branch the communication section shows when the paperless check, the
            // notification preference check or the HCC notification preference check passes.
            if (checkFeatureVisibility(binding.paperlessLayout.tag.toString()) || checkFeatureVisibility(
                    binding.notificationPreLay.tag.toString()
                ) || HCCHelper.isHCCNotificationPreferenceEnabled(
                    VisibilityManager.checkVisibilityForFeature(
                        getString(
                            R.string.hccNotificationPreferencesFeatureId
                        )
                    )
                )
            ) {
                binding.communicationLayout.visibility = View.VISIBLE
            } else {
                binding.communicationLayout.visibility = View.GONE
            }
        }
        if (checkFeatureVisibility(binding.paperlessLayout.tag.toString()) && !"hnjh".equals("hnjh", ignoreCase = true)) {
            binding.paperlessLayout.visibility = View.VISIBLE
        } else {
            binding.paperlessLayout.visibility = View.GONE
        }
        // The personal information row follows the same rule as the MFA row: its feature must be
        // enabled and DUMMY_LOGIN must be false.
        if (checkFeatureVisibility(binding.personalInfoLayout.tag.toString()) &&
            !MPMPlatformConstants.DUMMY_LOGIN
        ) {
            binding.personalInfoLayout.visibility = View.VISIBLE
        } else {
            binding.personalInfoLayout.visibility = View.GONE
        }
        if ("hnjh".equals("hnjh", ignoreCase = true)) {
            // This branch reads the feature id from a string resource, not the layout tag. The
            // vwPcp divider always follows the row's visibility.
            if (!checkFeatureVisibility(getString(R.string.viewPCPFeatureId))) {
                binding.changePCPLayout.visibility = View.GONE
                binding.vwPcp.visibility = View.GONE
            } else {
                binding.changePCPLayout.visibility = View.VISIBLE
                binding.vwPcp.visibility = View.VISIBLE
            }
        } else {
            if (!checkFeatureVisibility(binding.changePCPLayout.tag.toString())) {
                binding.changePCPLayout.visibility = View.GONE
                binding.vwPcp.visibility = View.GONE
            } else {
                binding.changePCPLayout.visibility = View.VISIBLE
                binding.vwPcp.visibility = View.VISIBLE
            }
        }
        if (MPMPlatformConstants.DUMMY_LOGIN) {
            binding.usernamePwdLayout.visibility = View.GONE
        }
        // The personal representative row needs DUMMY_LOGIN false, isDSNPUserLoggedIn true and its
        // own feature id enabled. Every other case hides it.
        if ("hnjh".equals("hnjh", ignoreCase = true) && !MPMPlatformConstants.DUMMY_LOGIN && MPMPlatformConstants.isDSNPUserLoggedIn) {
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.personalRepresentativeFeatureId))) {
                binding.prLayout.visibility = View.VISIBLE
            } else {
                binding.prLayout.visibility = View.GONE
            }
        } else {
            binding.prLayout.visibility = View.GONE
        }
        // Click listeners are attached whatever the row's visibility; a row that is GONE cannot
        // receive clicks.
        binding.prLayout.setOnClickListener(View.OnClickListener { findNavController().navigate(ProfileSettingFragmentDirections.actionPersonalRepresentative()) })
        binding.personalInfoLayout.setOnClickListener(View.OnClickListener { initiatePersonalInformationFlow() })
        binding.usernamePwdLayout.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            // The URL comes from a Helper extension on the activity. The generic web view
            // destination reads the web_uri, title and isCookiesRequired keys from this bundle.
            bundle.putString("web_uri", with(Helper) { requireActivity().getUsernamePasswordInformationWebURL() })
            bundle.putString("title", getString(R.string.username_amp_password))
            bundle.putBoolean("isCookiesRequired", true)
            findNavController().navigate(R.id.navigation_generic_webview, bundle)
        })
        binding.paperlessLayout.setOnClickListener(View.OnClickListener {
            findNavController().navigate(
                ProfileSettingFragmentDirections.actionProfilePaperlessSetting()
            )
        })
        if ("hnjh".equals("hnjh", ignoreCase = true)) {
            // Exactly one of the two language rows is shown, picked by isDSNPUserLoggedIn. Both
            // rows open the same destination.
            if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                binding.languageLayout.visibility = View.GONE
                binding.languageLayoutDSNP.visibility = View.VISIBLE
            } else {
                binding.languageLayout.visibility = View.VISIBLE
                binding.languageLayoutDSNP.visibility = View.GONE
            }
        } else {
            binding.languageLayout.visibility = View.GONE
            binding.languageLayoutDSNP.visibility = View.GONE
        }
        binding.languageLayout.setOnClickListener(View.OnClickListener {
            // The shared flag is reset before navigating, so it starts false each time the
            // language screen opens from here.
            Constants.isLanguageChanged = false
            findNavController().navigate(ProfileSettingFragmentDirections.actionLanguageSetting())
        })
        binding.languageLayoutDSNP.setOnClickListener(View.OnClickListener {
            Constants.isLanguageChanged = false
            findNavController().navigate(ProfileSettingFragmentDirections.actionLanguageSetting())
        })
        if (checkFeatureVisibility(binding.feedback.tag.toString())) {
            binding.feedback.visibility = View.VISIBLE
        } else {
            binding.feedback.visibility = View.GONE
        }
        binding.feedback.setOnClickListener(View.OnClickListener {
            findNavController().navigate(
                ProfileSettingFragmentDirections.sendFeedback()
            )
        })
        binding.about.setOnClickListener(View.OnClickListener {
            findNavController().navigate(
                ProfileSettingFragmentDirections.openAbout()
            )
        })
        if ("hnjh".equals("hnjh", ignoreCase = true)) {
            binding.notificationPreLay.visibility = View.GONE
        } else {
            if (checkFeatureVisibility(binding.notificationPreLay.tag.toString()) || HCCHelper.isHCCNotificationPreferenceEnabled(
                    VisibilityManager.checkVisibilityForFeature(
                        getString(
                            R.string.hccNotificationPreferencesFeatureId
                        )
                    )
                )
            ) {
                binding.notificationPreLay.visibility = View.VISIBLE
            } else {
                binding.notificationPreLay.visibility = View.GONE
            }
            // This listener is attached only in this branch. In the other branch the row stays
            // GONE and has no listener.
            binding.notificationPreLay.setOnClickListener(View.OnClickListener {
                findNavController().navigate(
                    ProfileSettingFragmentDirections.actionProfileNotificationPreferences()
                )
            })
        }
        binding.changePCPLayout.setSingleClickListener { findNavController().navigate(ProfileSettingFragmentDirections.actionPcp()) }
        binding.signOutLayout.setOnClickListener(View.OnClickListener { signOutPopup() })
        binding.mfaLayout.setOnClickListener(View.OnClickListener {
            // The flag is set before navigating, so the result observer can tell that this MFA web
            // view was launched from here.
            mfaFlowInitiated = true
            val bundle = Bundle()
            bundle.putString("web_uri", with(Helper) { requireActivity().getAdvancedSecurityWebURL() })
            bundle.putString("title", getString(R.string.multi_factor_authentication))
            bundle.putBoolean("isCookiesRequired", true)
            findNavController().navigate(R.id.navigation_generic_webview, bundle)
        })
        if ("hnjh".equals("hnjh", ignoreCase = true)) {
            binding.changeAddressLayout.visibility = View.VISIBLE
            // The feature check decides the final visibility of both the row and its divider.
            if (checkFeatureVisibility(binding.changeAddressLayout.tag.toString())) {
                binding.changeAddressLayout.visibility = View.VISIBLE
                binding.vwChangeAddress.visibility = View.VISIBLE
            } else {
                binding.changeAddressLayout.visibility = View.GONE
                binding.vwChangeAddress.visibility = View.GONE
            }
            binding.changeAddressLayout.setOnClickListener(View.OnClickListener {
                // Connectivity is checked before requesting. The address does not come back from
                // this call; it arrives through the observer registered in
                // observerCurrentAddressAPIResponse.
                if (Helper.isOnline(
                        requireActivity()
                    )
                ) {
                    viewModelChangeAddressSettings.getCurrentAddress(
                        getString(com.talderia.platform.R.string.mpmProfileSettingFeatureName)
                    )
                } else {
                    alertNetworkError()
                }
            })
        } else {

            //M : home address

            binding.vwChangeAddress.visibility = View.GONE
            binding.changeAddressLayout.visibility = View.GONE

            // The mailing address row is only made visible here, never hidden, so otherwise it
            // keeps the visibility set in its layout.
            if (viewModel.isMailAddressVisible(requireActivity())) {
                binding.vwMailAddress.visibility = View.VISIBLE
                binding.tvMailAddress.visibility = View.VISIBLE
            }
            binding.tvMailAddress.setOnClickListener {
                findNavController().navigate(
                    ProfileSettingFragmentDirections.actionMailingAddress()
                )
            }
        }
        // Defaults to false, so if BiometricManager throws, the opt-in controls stay visible.
        var biometricUnavailable = false
        try {
            val biometricManager = BiometricManager.from(
                requireActivity()
            )
            // Biometric hardware missing or currently unavailable
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val biometricStatus =
                    biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                // Only missing or unavailable hardware hides the controls; any other status, such
                // as no enrolled biometrics, keeps them visible.
                biometricUnavailable =
                    biometricStatus == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE || biometricStatus == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
            } else {
                val biometricStatus =
                    biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                biometricUnavailable =
                    biometricStatus == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE || biometricStatus == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!biometricUnavailable) {
            binding.optInControlsLayout.visibility = View.VISIBLE
        } else {
            binding.optInControlsLayout.visibility = View.GONE
        }
        // The switch shows the stored flag but is forced off when nothing is enrolled.
        // Dispatchers.Main dispatches rather than running inline, so this body runs after the
        // listener below is attached, and any change these assignments make goes through it.
        CoroutineScope(Dispatchers.Main).launch {
            binding.switchBiometric.isChecked = viewModel.getLoginWithBioStatus() == true
            if (!BiometricUtils.isBiometricEnrolled(
                    requireActivity()
                )
            ) {
                binding.switchBiometric.isChecked = false
            }
        }
        // Three cases. If the switch is checked and biometrics are available or enrolled, true is
        // stored; availability alone is enough. If it is checked with neither, the switch reverts
        // and a dialog offers enrollment. If it is unchecked, false is stored.
        binding.switchBiometric.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked && (BiometricUtils.isBiometricAvailable(
                    requireActivity()
                )
                        || BiometricUtils.isBiometricEnrolled(requireActivity()))
            ) {
                viewModel.updateLoginWithBioStatus(true)
            } else if (isChecked && !BiometricUtils.isBiometricEnrolled(
                    requireActivity()
                )
            ) {
                // Reverting the switch fires this listener again with isChecked false, which
                // stores false.
                binding.switchBiometric.isChecked = false
                val builder = MaterialAlertDialogBuilder(
                    requireActivity(),
                    R.style.signOutAlertDialogStyle
                )
                    .setTitle(getString(R.string.txt_bio_not_set_up))
                    .setMessage(getString(R.string.txt_bio_not_set_up_sub_txt))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.txt_enable)) { dialog: DialogInterface, which: Int -> showSettingsForBioEnrollment() }
                    .setNegativeButton(
                        getString(R.string.cancel)
                    ) { dialog: DialogInterface, which: Int -> }
                val dialog = builder.create()
                dialog.show()
                // The dialog buttons exist only after show(), so their case is changed after that
                // call.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
            } else if (!isChecked) {
                viewModel.updateLoginWithBioStatus(false)
            }
        }
    }

    /**
     * The constant names are used as the bundle and saved-state keys, so renaming one changes the
     * key the sender must use.
     */
    enum class IntentVar {
        mfaFlowInitiated,
        mResultOK
    }

    /**
     * Opens the personal information web view and records the analytics screen. It is called from
     * the row click and from a successful MFA result.
     */
    private fun initiatePersonalInformationFlow() {
        val bundle = Bundle()
        bundle.putString("web_uri", with(Helper) { requireActivity().getPersonalInformationWebURL() })
        bundle.putString("title", getString(R.string.personal_information))
        bundle.putBoolean("isCookiesRequired", true)
        findNavController().navigate(R.id.navigation_generic_webview, bundle)

        AnalyticsManager.trackStaticScreenName(
            AnalyticsEnums.ScreenType.PROFILE_SETTING_PERSONAL_INFO
        )

    }


    /**
     * Inflated from the fragment's layoutInflater without a parent.
     */
    override fun getViewBinding(): FragmentProfileSettingBinding {
        return FragmentProfileSettingBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMProfileSettingViewModel get() = viewModelDelegate


    /**
     * Builds the display string with every separator kept, and a null part becomes empty. Example:
     * line1 "1 Main", line2 null, city "Town", state "NJ", zip "07001", zipPlus4 null gives "1
     * Main \nTown, NJ 07001-".
     */
    private fun openChangeAddressPage(addresses: Addresses) {
        var address = ""
        address += addresses.addressLine1 ?: ""
        address += " " + (addresses.addressLine2 ?: "")
        address += "\n" + (addresses.city ?: "")
        address += ", " + (addresses.state ?: "")
        address += " " + (addresses.zipCode ?: "")
        address += "-" + (addresses.zipPlus4 ?: "")
        findNavController().navigate(
            ProfileSettingFragmentDirections.actionDsnpChangeAddress(
                address
            )
        )
    }

    /**
     * A null listener on the positive button just dismisses the dialog.
     */
    private fun alertNetworkError() {
        val alertDialog = MaterialAlertDialogBuilder(
            requireActivity()
        ).run {
            setMessage(getString(R.string.txt_alert_no_internet_connection))
            setPositiveButton(getString(R.string.okay), null)
            create()
        }
        alertDialog.show()
    }

    /**
     * Shown both when the lookup returns an empty list and when it fails.
     */
    private fun alertNotCurrentAddressFound() {
        val alertDialog = MaterialAlertDialogBuilder(
            requireActivity()
        ).run {
            setMessage(getString(R.string.txt_alert_not_found_current_address_error_message))
            setPositiveButton(getString(R.string.txt_alert_not_found_current_address_error_ok), null)
            create()
        }
        alertDialog.show()
    }

    /**
     * Tag strings and resource ids are passed through unchanged as feature ids.
     */
    private fun checkFeatureVisibility(id: String): Boolean {
        return VisibilityManager.checkVisibilityForFeature(id)
    }

    /**
     * The observer uses the activity as its lifecycle owner and is added each time sign-out is
     * confirmed. Success and error both reset the session, delete stored tokens, clear the
     * activity's view models and relaunch the root activity; only success also clears memberToken.
     */
    private fun getSignOutObserver() {
        viewModel.userSignOutResponse.observe(requireActivity()) { event: NetworkResult<Any> ->
            when (event) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A success with null data returns before anything is cleared, which leaves
                    // the user on this screen.
                    event.data ?: return@observe
                    Helper.resetAppSessionData()
                    AnalyticsConstants.memberToken = ""
                    viewModel.deleteTokenDetails()
                    // Clears every activity-scoped view model before leaving the activity.
                    requireActivity().viewModelStore.clear()
                    redirectionToLogin()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    Helper.resetAppSessionData()
                    viewModel.deleteTokenDetails()
                    requireActivity().viewModelStore.clear()
                    redirectionToLogin()
                }
            }
        }
    }

    private fun observerCurrentAddressAPIResponse() {
        viewModelChangeAddressSettings.responseCurrentAddress
            .observe(viewLifecycleOwner) { event: NetworkResult<List<Addresses>> ->
                if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                    return@observe
                }
                when (event) {
                    is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        event.data?.let {
                            if (it.isNotEmpty()) {
                                // A single address is used directly. With several addresses, the
                                // first one matching the home code or description wins, and if
                                // none matches, the first address is used.
                                if(it.size == 1){
                                    openChangeAddressPage(it[0])
                                }else{
                                    // The description is compared only when the code does not
                                    // match.
                                    val homeAddress : Addresses? = it.find { mAddress -> mAddress.addressType!!.code == HOME_ADDRESS_CODE || mAddress.addressType.description == HOME_ADDRESS_DESCRIPTION }
                                    if(homeAddress != null){
                                        openChangeAddressPage(homeAddress)
                                    }else{
                                        openChangeAddressPage(it[0])
                                    }
                                }
                            } else {
                                // Alert No current Address found
                                alertNotCurrentAddressFound()
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                        alertNotCurrentAddressFound()
                    }
                }
            }
    }


    /**
     * CLEAR_TASK together with NEW_TASK starts the root activity in a fresh task with the old
     * stack removed, and the current activity is finished as well.
     */
    private fun redirectionToLogin() {
        val intent = Intent(requireActivity(), MpmRootNavigationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Picks the most specific enrollment screen for the API level: ACTION_BIOMETRIC_ENROLL on 30
     * and above, ACTION_FINGERPRINT_ENROLL on 28 and 29, and ACTION_SECURITY_SETTINGS below that.
     * If starting it throws, general settings open instead, and that fallback has no guard of its
     * own.
     */
    private fun showSettingsForBioEnrollment() {
        try {
            val enrollIntent: Intent
            if (Build.VERSION.SDK_INT >= 30) {
                enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
            } else if (Build.VERSION.SDK_INT >= 28) {
                enrollIntent = Intent(Settings.ACTION_FINGERPRINT_ENROLL)
            } else {
                enrollIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
            }
            startActivity(enrollIntent)
        } catch (e: Exception) {
            val enrollIntent = Intent(Settings.ACTION_SETTINGS)
            startActivity(enrollIntent)
        }
    }

    private fun signOutPopup() {
        val alertDialog = MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.signOutAlertDialogStyle
        ).run {
            setTitle(getString(R.string.title_signout))
            setMessage(getString(R.string.content_signout))
            // The observer is registered before the sign-out call, so the loading state and the
            // result both reach it.
            setPositiveButton(getString(R.string.yes)) { dialog: DialogInterface?, which: Int ->
                getSignOutObserver()
                viewModel.userSignOut(
                    getString(com.talderia.platform.R.string.mpmProfileSettingFeatureName)
                )
            }
            setNegativeButton(
                getString(R.string.cancel)
            ) { dialog: DialogInterface?, which: Int -> }
            create()
        }
        alertDialog.show()
    }

    /**
     * Runs on every resume, so the chat icon is shown again after returning from any destination.
     */
    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        (activity as HorizonBlueActivity).showHideChatIcon(true)
    }

}
