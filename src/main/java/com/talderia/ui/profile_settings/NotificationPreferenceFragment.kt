/*
 * Shows and edits a member's notification preferences: which channels (SMS, email, and for the HCC
 * feature, phone) receive coverage, processed-request, health and wellness, and service
 * correspondence messages. When the view is created, the fragment requests contacts from the view
 * model and attaches observers for the contact, preference, update and save-state LiveData,
 * rendering each result as it arrives. Loading states show the shared LoadingDialog, and fetch
 * errors open a blocking dialog that leaves the screen. Checkbox taps pass a preference code and
 * channel to the view model. The Send menu item runs validation, which builds the update request
 * only when every category has at least one channel checked. The isHCCFeatureEnabled flag is set
 * once per view and decides whether the HCC card, its wording, its checkboxes and its validation
 * rule apply.
 */
package com.talderia.ui.profile_settings

import com.talderia.base.BaseMPMFragment
import android.graphics.Typeface
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentNotificationPreferenceBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.NotificationPreferenceContactResponse
import com.talderia.model.profile_settings.NotificationPrefPaperlessRequest
import com.talderia.model.profile_settings.PartyIdentification
import com.talderia.model.profile_settings.PartyPreferences
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.HCCHelper
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.findPrimaryPhoneNumber

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationPreferenceFragment :
    BaseMPMFragment<FragmentNotificationPreferenceBinding, IMPMNotificationPrefPaperlessViewModal, MPMNotificationPrefPaperlessViewModal>(),
    View.OnClickListener {

    /**
     * Stays false until onMPMFragmentViewCreated sets it, before any observer is attached, so
     * renderPreferenceInfo and validation always read the final value for the current view.
     */
    private var isHCCFeatureEnabled: Boolean = false

    override fun getViewBinding(): FragmentNotificationPreferenceBinding = FragmentNotificationPreferenceBinding.inflate(layoutInflater)
    /**
     * Callers see only the interface type, while the viewModels delegate creates the concrete
     * class scoped to this fragment.
     */
    override val viewModel: IMPMNotificationPrefPaperlessViewModal by viewModels<MPMNotificationPrefPaperlessViewModal>()

    /**
     * Logs the combined error title and message to analytics, then shows a dialog that can't be
     * cancelled and whose only button navigates up. The user therefore leaves the screen instead
     * of editing preferences that never loaded.
     */
    private fun alertForAPIError() {
        AnalyticsManager.trackErrorMessage(
            getString(R.string.call_us_api_error_title) + " " + getString(
                R.string.call_us_api_error_message
            ), AnalyticsEnums.ScreenType.PROFILE_SETTING_NOTIFICATION_PREFERENCES
        )
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(getString(R.string.call_us_api_error_title))
        builder.setMessage(getString(R.string.call_us_api_error_message))
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.call_us_api_error_ok)
        ) { _, _ ->
            findNavController().navigateUp()
        }
        val dialog = builder.create()
        dialog.show()
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.PROFILE_SETTING_NOTIFICATION_PREFERENCES)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        hideButtonsForDummyUser()
        // Turns the remote visibility result for the HCC notification feature id into one flag. It
        // has to be set here, before the card text below is chosen and before observers render
        // preferences.
        isHCCFeatureEnabled = HCCHelper.isHCCNotificationPreferenceEnabled(
            VisibilityManager.checkVisibilityForFeature(getString(R.string.hccNotificationPreferencesFeatureId))
        )

        binding.txtStandardText.text = getString(R.string.message_and_data_rates_may_apply)
        setTermsAndConditionText()
        if ("northplan".equals("southplan", true)) {
            binding.cardTxt1.text = getString(R.string.braven_not_sell_info)
            binding.cardTxt2.text = getString(R.string.braven_email_text_secure_info_detail)
            binding.npCoverageTxt.text = getString(R.string.braven_coverage_information_detail)
            binding.tvNotiProcessReq.text = getString(R.string.braven_process_request_detail)
        } else {
            binding.cardTxt1.text = getString(R.string.hbcbs_not_sell_info)
            // With the HCC feature on, the secure-info card uses the HCC wording instead of the
            // standard text.
            binding.cardTxt2.text =
                if (isHCCFeatureEnabled) getString(R.string.hcc_email_text_secure_info_detail)
                else getString(R.string.email_text_secure_info_detail)
            binding.npCoverageTxt.text = getString(R.string.coverage_information_detail)
            binding.tvNotiProcessReq.text = getString(R.string.process_request_detail)
        }
        binding.llNote.visibility = View.GONE
        binding.smsLayoutText.visibility = View.VISIBLE
        // The HCC card and its two checkboxes are shown only when the feature flag is on.
        binding.cardHCCNotificationView.isVisible = isHCCFeatureEnabled
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Contact details are edited on the personal information web page
        binding.editMobileText.setOnClickListener {
            // The four edit and add handlers each build the same bundle for the generic web view,
            // so a change to the URL, the title or the argument keys has to be made in all four.
            val bundle = Bundle()
            bundle.putString("web_uri", with(Helper) { requireActivity().getPersonalInformationWebURL() })
            bundle.putString("title", this.getString(R.string.personal_information))
            bundle.putBoolean("isCookiesRequired", true)
            findNavController().navigate(R.id.navigation_generic_webview, bundle)
        }
        binding.editEmailText.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("web_uri", with(Helper) { requireActivity().getPersonalInformationWebURL() })
            bundle.putString("title", this.getString(R.string.personal_information))
            bundle.putBoolean("isCookiesRequired", true)
            findNavController().navigate(R.id.navigation_generic_webview, bundle)
        }
        binding.addMobileNumber.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("web_uri", with(Helper) { requireActivity().getPersonalInformationWebURL() })
            bundle.putString("title", this.getString(R.string.personal_information))
            bundle.putBoolean("isCookiesRequired", true)
            findNavController().navigate(R.id.navigation_generic_webview, bundle)
        }
        binding.addEmail.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("web_uri", with(Helper) { requireActivity().getPersonalInformationWebURL() })
            bundle.putString("title", this.getString(R.string.personal_information))
            bundle.putBoolean("isCookiesRequired", true)
            findNavController().navigate(R.id.navigation_generic_webview, bundle)
        }
        // Only the send item triggers validation. Returning true marks every menu click as
        // handled, other items included.
        binding.topAppBar.setOnMenuItemClickListener {
            if (it.itemId == R.id.send) {
                validation()
            }
            true
        }

        // All eight checkboxes share onClick, which tells them apart by view id.
        binding.coverageTextCheck.setOnClickListener(this)
        binding.coverageEmailCheck.setOnClickListener(this)
        binding.processTextCheck.setOnClickListener(this)
        binding.processEmailCheck.setOnClickListener(this)
        binding.healthTextCheck.setOnClickListener(this)
        binding.healthEmailCheck.setOnClickListener(this)
        binding.hccPhoneCheck.setOnClickListener(this)
        binding.hccEmailCheck.setOnClickListener(this)

        // Start Data Fetching
        viewModel.getPreferenceContacts(getString(com.talderia.platform.R.string.mpmNotificationPrefFeatureName))
        observerContacts()
        observerPreferences()
        observerUpdatePreferences()
        observerSaveButtonState()
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // When Constants.IN_BACKGROUND is set and GlassBox member info exists, this screen is
        // reported to GlassBox on each start, with the member info passed as both the first and
        // the last argument.
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.PROFILE_SETTING_NOTIFICATION_PREFERENCES,
                    glassBoxMemberInfo
                )
            }
        }
    }


    /**
     * Hide buttons for login with dummy credentials
     */
    private fun hideButtonsForDummyUser() {
        // For a dummy login all four contact edit and add controls are removed, so contact details
        // can't be changed from here.
        if (MPMPlatformConstants.DUMMY_LOGIN) {
            binding.editEmailText.visibility = View.GONE
            binding.editMobileText.visibility = View.GONE
            binding.addMobileNumber.visibility = View.GONE
            binding.addEmail.visibility = View.GONE
        }
    }


    private fun observerContacts() {
        // A success with null data leaves the contact views as the layout defines them. An error
        // closes the loader and shows the blocking API dialog.
        viewModel.response.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    response.data?.let {
                        renderContactData(it)
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    alertForAPIError()
                }
            }
        }
    }

    private fun observerPreferences() {
        // An empty or null preference list leaves every checkbox untouched, so nothing is
        // prechecked.
        viewModel.responsePreference.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    response.data?.let {
                        if (it.isNotEmpty()) {
                            renderPreferenceInfo(it)
                        }
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    alertForAPIError()
                }
            }
        }
    }

    private fun observerSaveButtonState() {
        // The observer inverts the emitted value: true disables Send and greys its title, false
        // enables it and makes it white.
        viewModel.shouldUpdateSaveButtonState.observe(viewLifecycleOwner) {
            setSaveMenuItemState(!it)
        }
    }

    private fun observerUpdatePreferences() {
        // Unlike the two fetch observers, an error here only hides the loader and shows no dialog,
        // which leaves the user's checks in place. A non-empty success shows the success banner,
        // disables Send and renders the returned list.
        viewModel.updatePreference.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    binding.successLayout.visibility = View.GONE
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    response.data?.let {
                        if (it.isNotEmpty()) {
                            binding.successLayout.visibility = View.VISIBLE
                            setSaveMenuItemState(false)
                            renderPreferenceInfo(it)
                        }
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    private fun renderContactData(response: NotificationPreferenceContactResponse) {
        // Only the first entry of the response is read. With at least one email, the first address
        // is shown and addEmail stays visible but can't be clicked. With none, the email details
        // are hidden and adding is enabled.
        if (response[0].emails?.isNotEmpty() == true) {
            binding.emailDetailsLayout.visibility = View.VISIBLE
            binding.emailDetailsNoLayout.visibility = View.GONE
            binding.emailText.text =
                response[0].emails?.get(0)?.electronicAddressText ?: ""
            binding.addEmail.isClickable = false

        } else {
            binding.emailDetailsLayout.visibility = View.GONE
            binding.addEmail.isClickable = true

        }

        // Unlike the email branch, having a phone number hides both the SMS alert and the add
        // button outright.
        if (response[0].telephones?.isNotEmpty() == true) {
            binding.smsDetailsLay.visibility = View.VISIBLE
            binding.smsDetailsAlert.visibility = View.GONE
            binding.addMobileNumber.visibility = View.GONE
            val primaryPhoneNo = findPrimaryPhoneNumber(response[0].telephones)
            // Formats the primary number in US style. When that yields no result or an empty string,
            // the first listed number is shown raw instead, and it may not be the primary one.
            val mobileNo = primaryPhoneNo?.let { PhoneNumberUtils.formatNumber(it, "US") }
            if (!mobileNo.isNullOrEmpty()) {
                binding.txtNumber.text = mobileNo
            } else {
                binding.txtNumber.text = response[0].telephones?.get(0)?.telephoneNumber
            }
            binding.addMobileNumber.isClickable = false
        } else {
            binding.smsDetailsLay.visibility = View.GONE
            binding.addMobileNumber.isClickable = true
        }
    }

    /**
     *  Checks the boxes of the preferences that are already selected
     **/

    private fun renderPreferenceInfo(response: List<PartyPreferences>) {
        // Processed requests
        // Email
        val processRequestEmailList = response.filter {
            ((it.preferenceCode == "NOTIFICATIONS_PROCESSED_REQUESTS") && it.selectedPreferenceValue.contains(
                "EMAIL"
            ))
        }
        // Boxes are only ever set to checked here, never cleared, so a box checked earlier stays
        // checked if a later list leaves it out. A box is checked when any entry has the matching
        // code and its selected value contains the channel. For example, one
        // NOTIFICATIONS_PROCESSED_REQUESTS entry holding both EMAIL and SMS checks both process
        // boxes. The code and channel pairs match the ones onClick sends.
        if (processRequestEmailList.isNotEmpty()) binding.processEmailCheck.isChecked = true

        // Text
        val processRequestTextList = response.filter {
            ((it.preferenceCode == "NOTIFICATIONS_PROCESSED_REQUESTS") && it.selectedPreferenceValue.contains(
                "SMS"
            ))
        }
        if (processRequestTextList.isNotEmpty()) binding.processTextCheck.isChecked = true

        // Health & Wellness
        // Email
        val healthEmailList = response.filter {
            ((it.preferenceCode == "NOTIFICATIONS_HEALTH_WELLNESS") && it.selectedPreferenceValue.contains(
                "EMAIL"
            ))
        }
        if (healthEmailList.isNotEmpty()) binding.healthEmailCheck.isChecked = true

        // Text
        val healthTextList = response.filter {
            ((it.preferenceCode == "NOTIFICATIONS_HEALTH_WELLNESS") && it.selectedPreferenceValue.contains(
                "SMS"
            ))
        }
        if (healthTextList.isNotEmpty()) binding.healthTextCheck.isChecked = true

        // Coverage Information
        // Text
        val coverageTextList = response.filter {
            ((it.preferenceCode == "NOTIFICATIONS_COVERAGE_INFORMATION") && it.selectedPreferenceValue.contains(
                "SMS"
            ))
        }
        if (coverageTextList.isNotEmpty()) binding.coverageTextCheck.isChecked = true

        // Email
        val coverageEmailList = response.filter {
            ((it.preferenceCode == "NOTIFICATIONS_COVERAGE_INFORMATION") && it.selectedPreferenceValue.contains(
                "EMAIL"
            ))
        }
        if (coverageEmailList.isNotEmpty()) binding.coverageEmailCheck.isChecked = true

        // Service correspondence boxes are restored only with the HCC feature on; otherwise they
        // stay untouched while their card is hidden.
        if (isHCCFeatureEnabled) {
            // HCC Information
            // Phone
            val hccPhoneList = response.filter {
                ((it.preferenceCode == "SERVICE_CORRESPONDENCE") && it.selectedPreferenceValue.contains(
                    "CALL"
                ))
            }
            if (hccPhoneList.isNotEmpty()) binding.hccPhoneCheck.isChecked = true

            // Email
            val hccEmailList = response.filter {
                ((it.preferenceCode == "SERVICE_CORRESPONDENCE") && it.selectedPreferenceValue.contains(
                    "EMAIL"
                ))
            }
            if (hccEmailList.isNotEmpty()) binding.hccEmailCheck.isChecked = true
        }
    }

    private fun setTermsAndConditionText() {
        // All four phrases must occur inside txt_by_selecting, because indexOf returns -1 for a
        // missing phrase and setSpan would then get a negative start. The policy phrase gets
        // colour, underline and click spans over the same range; for example, a start of 20 and a
        // length of 15 cover indices 20 to 34. The other three phrases are only made bold.
        val ss = SpannableStringBuilder(getString(R.string.txt_by_selecting))
        val indexPolicyCoverage = ss.indexOf(getString(R.string.sms_terms_privacy_policy))
        val indexStartText = ss.indexOf(getString(R.string.text1))
        val indexStop = ss.indexOf(getString(R.string.stop))
        val indexHelp = ss.indexOf(getString(R.string.help))
        // Opens the SMS terms URL in the generic web view with the policy phrase as title. Unlike
        // the contact editing handlers, it sets no isCookiesRequired argument.
        val termsOfUse: ClickableSpan = object : ClickableSpan() {
            override fun onClick(tv: View) {
                val url = getString(R.string.sms_terms_and_service_url)
                val argument = Bundle()
                argument.putString("web_uri", url)
                argument.putString(
                    "title", getString(R.string.sms_terms_privacy_policy)
                )
                findNavController().navigate(R.id.navigation_generic_webview, argument)
            }
        }
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right at the end of the policy phrase take
        // on its colour, underline and click behaviour. The bold spans are exclusive at both ends.
        ss.setSpan(
            ForegroundColorSpan(
                requireActivity().resources.getColor(
                    R.color.img_color,
                    null
                )
            ), indexPolicyCoverage, indexPolicyCoverage + getString(R.string.sms_terms_privacy_policy).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            UnderlineSpan(),
            indexPolicyCoverage,
            indexPolicyCoverage + getString(R.string.sms_terms_privacy_policy).length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            termsOfUse,
            indexPolicyCoverage,
            indexPolicyCoverage + getString(R.string.sms_terms_privacy_policy).length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            indexStartText,
            indexStartText + getString(R.string.text1).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            indexStop,
            indexStop + getString(R.string.stop).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            indexHelp,
            indexHelp + getString(R.string.help).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.txtBySelecting.isClickable = true
        binding.txtBySelecting.setText(ss, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what passes taps on to the ClickableSpan. Without it the link
        // would be drawn but would not respond.
        binding.txtBySelecting.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setTitle() {
        // Assumes the host activity is HorizonBlueActivity, so the cast throws in any other host.
        // Hides the bottom navigation, the app bar, and the notification and profile icons, then
        // starts with Send disabled.
        val act = activity as HorizonBlueActivity
        act.showHideBottomNav(false)
        act.hideAppBar(true)
        act.hideShowItems(true)
        act.updateNotificationVisibility(View.GONE)
        act.updateProfileVisibility(View.GONE)
        setSaveMenuItemState(false)
    }

    private fun updatePreferenceApiCall() {
        // Pairs the subscriber, card and person ids from Constants with their type labels. The
        // preference list comes from the view model's updatedPrefDataList, not from the checkbox
        // states that validation reads.
        val requestBody = NotificationPrefPaperlessRequest(
            listOfNotNull(
                PartyIdentification(Constants.SUBSCRIBER_ID, "SUBSCRIBER_ID"),
                PartyIdentification(Constants.CARD_ID, "CARD_ID"),
                PartyIdentification(Constants.PERSON_ID, "PERSON_ID")
            ), viewModel.updatedPrefDataList
        )
        viewModel.updatePreferences(
            getString(com.talderia.platform.R.string.mpmNotificationPrefFeatureName),
            requestBody
        )
    }


    /**
     * Clears both banners, then requires at least one checked channel in every category: three
     * categories, or four with HCC. For example, coverage email and health text checked with no
     * process box checked fails, shows the error message and disables Send. Only a full pass sends
     * the update.
     */
    private fun validation() {
        binding.validationLayout.visibility = View.GONE
        binding.successLayout.visibility = View.GONE
        val boolCoverageToggle =
            binding.coverageEmailCheck.isChecked || binding.coverageTextCheck.isChecked
        val boolProcessToggle =
            binding.processEmailCheck.isChecked || binding.processTextCheck.isChecked
        val boolHealthToggle =
            binding.healthEmailCheck.isChecked || binding.healthTextCheck.isChecked
        val boolHCCToggle =
            binding.hccPhoneCheck.isChecked || binding.hccEmailCheck.isChecked
        if (isHCCFeatureEnabled) {
            if (boolCoverageToggle && boolProcessToggle && boolHealthToggle && boolHCCToggle) {
                binding.validationLayout.visibility = View.GONE
                updatePreferenceApiCall()
            } else {
                binding.validationLayout.visibility = View.VISIBLE
                // The HCC branch uses its own error text naming the fourth category; the other
                // branch uses the generic could-not-be-saved message.
                binding.errorMsgId.text = getString(R.string.error_hcc_notification_pref)
                setSaveMenuItemState(false)
            }
        } else {
            if (boolCoverageToggle && boolProcessToggle && boolHealthToggle) {
                binding.validationLayout.visibility = View.GONE
                updatePreferenceApiCall()
            } else {
                binding.errorMsgId.text = getString(R.string.your_changes_could_not_be_saved_msg)
                binding.validationLayout.visibility = View.VISIBLE
                setSaveMenuItemState(false)
            }
        }
    }

    override fun onClick(v: View?) {
        // Any checkbox change hides earlier validation and success banners so they never describe
        // a stale state.
        binding.validationLayout.visibility = View.GONE
        binding.successLayout.visibility = View.GONE
        // The cast holds because this listener is registered only on the eight checkboxes in
        // onMPMFragmentViewCreated.
        val view = v as CheckBox
        val checked = view.isChecked
        when (view.id) {
            // For example, checking the coverage text box sends
            // NOTIFICATIONS_COVERAGE_INFORMATION, SMS and true; unchecking it sends false. Each
            // case uses the same code and channel that renderPreferenceInfo matches.
            R.id.coverage_text_check -> {
                viewModel.updateSelectedItem(
                    "NOTIFICATIONS_COVERAGE_INFORMATION",
                    "SMS",
                    checked
                )
            }

            R.id.coverage_email_check -> {
                viewModel.updateSelectedItem(
                    "NOTIFICATIONS_COVERAGE_INFORMATION",
                    "EMAIL",
                    checked
                )
            }

            R.id.process_text_check -> {
                viewModel.updateSelectedItem(
                    "NOTIFICATIONS_PROCESSED_REQUESTS",
                    "SMS",
                    checked
                )
            }

            R.id.process_email_check -> {
                viewModel.updateSelectedItem(
                    "NOTIFICATIONS_PROCESSED_REQUESTS",
                    "EMAIL",
                    checked
                )
            }

            R.id.health_text_check -> {
                viewModel.updateSelectedItem(
                    "NOTIFICATIONS_HEALTH_WELLNESS",
                    "SMS",
                    checked
                )
            }

            R.id.health_email_check -> {
                viewModel.updateSelectedItem(
                    "NOTIFICATIONS_HEALTH_WELLNESS",
                    "EMAIL",
                    checked
                )
            }

            R.id.hcc_phone_check -> {
                viewModel.updateSelectedItem(
                    "SERVICE_CORRESPONDENCE",
                    "CALL",
                    checked
                )
            }

            R.id.hcc_email_check -> {
                viewModel.updateSelectedItem(
                    "SERVICE_CORRESPONDENCE",
                    "EMAIL",
                    checked
                )
            }
        }
    }

    /**
     * Called from setTitle, validation and both update observers. It disables or enables the item
     * and also recolours its title.
     */
    fun setSaveMenuItemState(enabled: Boolean) {
        val menu = binding.topAppBar.menu
        val sendMenuItem = menu.findItem(R.id.send)
        sendMenuItem.isEnabled = enabled
        val color = ContextCompat.getColor(
            requireContext(), if (enabled) R.color.white else R.color.color_6F7071
        )
        // Building the span from the plain title text drops any earlier span, so each call leaves
        // exactly one colour: white when enabled, grey when disabled.
        val spannableString = SpannableString(sendMenuItem.title.toString())
        spannableString.setSpan(
            ForegroundColorSpan(color), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sendMenuItem.title = spannableString
    }
}
