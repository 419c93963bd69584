/*
 * Shows the support phone screen for the call-us feature. When the view is created, the fragment
 * sets up the toolbar, starts observing two view models and asks the call-us view model for its
 * content. The returned list of Data items goes to renderDataOnUI, which picks one of four layouts
 * from each item's template string, or shows a blocking error dialog when no layout matches or the
 * request fails. Each renderer hides the sections it does not use and fills the rest from HTML
 * strings, binding contact and timeline lists through helpers that add one item decoration per
 * RecyclerView. The schedule-callback button starts a separate SSO request, and the reference it
 * returns is appended to a configured URL that opens in the generic web view.
 */
package com.talderia.ui.contact_us

import com.talderia.base.BaseMPMFragment
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.constant.MPMKeyStoreConstants
import com.talderia.databinding.FragmentCallUsBinding
import com.talderia.enums.call_us.CallUsLayoutTypeEnums
import com.talderia.enums.call_us.OperationalHours
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.contact_us.call_us.Data
import com.talderia.model.contact_us.call_us.FieldContactNumber
import com.talderia.model.contact_us.call_us.FieldTimeline
import com.talderia.model.createKeyValueBundle
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.CallUsOperationHoursUtil
import com.talderia.utils.Constants
import com.talderia.utils.HCCHelper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.MembersDataHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so the by-viewModels delegates below can get injected view models. The base
 * class supplies the binding, the view model contract and the lifecycle hooks overridden further
 * down.
 */
@AndroidEntryPoint
class CallUsFragment :
    BaseMPMFragment<FragmentCallUsBinding, IMPMCallUsViewModel, MPMCallUsViewModel>() {

    /**
     * Read from the navigation arguments by getBundle, which setupActionBar calls. When true, the
     * toolbar root is hidden. It stays false until the view is created.
     */
    private var isHealthAlert = false
    /**
     * Overrides the base contract: callers see the interface type, while the delegate builds the
     * concrete class, scoped to this fragment.
     */
    override val viewModel: IMPMCallUsViewModel by viewModels<MPMCallUsViewModel>()
    /**
     * Used only for the schedule-callback reference request. Its responseRefID LiveData is
     * observed in observeLiveData, and the button listener in onMPMFragmentViewCreated triggers
     * it.
     */
    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()

    /**
     * alert Api Error
     */
    private fun alertForAPIError() {
        // Logs the same title and message the user sees, joined with a space and tagged with the
        // call-us screen type, before the dialog is built.
        AnalyticsManager.trackErrorMessage(
            "${getString(R.string.call_us_api_error_title)} ${getString(R.string.call_us_api_error_message)}", AnalyticsEnums.ScreenType.CALL_US
        )
        val builderD = MaterialAlertDialogBuilder(requireContext())
        builderD.setTitle(getString(R.string.call_us_api_error_title))
        builderD.setMessage(getString(R.string.call_us_api_error_message))
        // Not cancelable, so the positive button is the way out, and it pops this fragment. The
        // user is never left on the screen without content.
        builderD.setCancelable(false)
        builderD.setPositiveButton(getString(R.string.call_us_api_error_ok)) { _, _ ->
            findNavController().popBackStack()
        }
        val dialogD: Dialog = builderD.create()
        dialogD.show()
    }

    private fun redirectToWebView(
        serviceUrl: String,
        sfTitle: String
    ) {
        // Puts the URL under web_uri and the title under title, then navigates to the generic web
        // view destination. The SSO observer passes the base URL with the reference appended.
        val bundle = createKeyValueBundle(
            "web_uri",
            serviceUrl,
            "title",
            sfTitle
        )
        findNavController().navigate(
            R.id.navigation_generic_webview,
            bundle
        )
    }

    /**
     * render Data On UI
     */
    private fun renderDataOnUI(callUsListData: List<Data>) {
        // Single-item lists are matched by template, ignoring case, in this order: alternate-days
        // operation, operation, then HCC. Any other list, for example one medical and one dental
        // state item, fails all three because its size is 2 and reaches the view model's
        // state-template check. A list that also fails that check ends in the error dialog.
        if (callUsListData.size == 1 && callUsListData[0].fieldCallUsTemplate.equals(CallUsLayoutTypeEnums.Operation_Alt_Call_Us.value, true)) {
            renderDataForOperationAltDaysCallUsUI(callUsListData[0])
        } else if (callUsListData.size == 1 && callUsListData[0].fieldCallUsTemplate.equals(CallUsLayoutTypeEnums.Operation_Call_Us.value, true)) {
            renderDataForOperationCallUsUI(callUsListData[0])
        } else if (callUsListData.size == 1 && callUsListData[0].fieldCallUsTemplate.equals(CallUsLayoutTypeEnums.HCC_Call_Us.value, true)) {
            renderDataOnUIForHCCCallUs(callUsListData[0])
        } else if (viewModel.isStateCallUsTemplateLayout(callUsListData)) {
            renderDataForStateCallUs(callUsListData)
        } else {
            alertForAPIError()
        }
    }

    private fun renderDataForStateCallUs(callUsListData: List<Data>) {
        // Takes the first item whose template matches the medical state value and the first that
        // matches the dental one. Either may be null, and later duplicates of the same template
        // are ignored.
        val callUsForStateMedical =
            callUsListData.find {
                it.fieldCallUsTemplate.equals(
                    CallUsLayoutTypeEnums.Shbp_Medical_Call_Us.value,
                    true
                )
            }
        val callUsForStateDental =
            callUsListData.find {
                it.fieldCallUsTemplate.equals(
                    CallUsLayoutTypeEnums.Shbp_Dental_Call_Us.value,
                    true
                )
            }

        // A keystore value of 1 selects the standalone state layout. Any other value reuses the
        // callback card layout through renderDataOnUIForSHBPMember.
        if (MPMKeyStoreConstants.commercialCallUsSHBP == 1){
            renderDataOnUIForStateCallUsWithoutSSO(callUsForStateMedical, callUsForStateDental)
        }else{
            renderDataOnUIForSHBPMember(callUsForStateMedical, callUsForStateDental)
        }
    }

    private fun renderDataOnUIForStateCallUsWithoutSSO(
        callUsForStateMedical: Data?,
        callUsForStateDental: Data?
    ) {
        // Hides the four generic cards and fills the nested state layout. The banner summary comes
        // from the medical item when it is present, otherwise from the dental item. For the hours
        // title the order is reversed: a non-null dental title replaces the medical one.
        binding.cvSupport.visibility = View.GONE
        binding.cvInstructionCallBack.visibility = View.GONE
        binding.cvAdditionalInfo.visibility = View.GONE
        binding.cvHoursOfOperation.visibility = View.GONE

        binding.llHeader.visibility = View.VISIBLE
        binding.imgHeader.setImageResource(R.drawable.exclamation)
        binding.llHeader.setBackgroundColor(requireActivity().getColor(R.color.color_E5ECF3))
        // Typeface and text appearance are set only in the state and HCC banners. The operation
        // and member renderers leave the header in whatever style it already has.
        binding.tvHeader.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
        binding.tvHeader.setTextAppearance(R.style.StateCallUsBannerMessage)

        // If both summaries are null, the text is set to null and the header stays visible with no
        // text.
        binding.tvHeader.text =
            (if (callUsForStateMedical != null) callUsForStateMedical.fieldSummary
            else callUsForStateDental?.fieldSummary)?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        // Collects rows from both items so that a single hours list shows the medical timeline
        // followed by the dental one. For example, 2 medical rows and 3 dental rows give a 5-row
        // list.
        val hoursOfOperationsSet: ArrayList<FieldTimeline> = arrayListOf()

        binding.layoutStateCallUs.clStateCallUsWithoutSSO.visibility = View.VISIBLE
        var hoursOfOperationTitle = ""
        if (callUsForStateMedical != null) {
            binding.layoutStateCallUs.cvNewStateMedicalCallUs.visibility = View.VISIBLE
            binding.layoutStateCallUs.tvStateMedicalCallUsSupportPhoneTitle.text =
                callUsForStateMedical.fieldTitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            setContacts(
                binding.layoutStateCallUs.rvStateMedicalCallUsContactList,
                callUsForStateMedical.fieldContactNumber,
                true
            )
            // An empty string here means no title, and the check below then hides the title view.
            hoursOfOperationTitle = callUsForStateMedical.fieldTimelineTitle ?: ""
            hoursOfOperationsSet.addAll(callUsForStateMedical.fieldTimeline)
        } else {
            binding.layoutStateCallUs.cvNewStateMedicalCallUs.visibility = View.GONE
        }
        if (callUsForStateDental != null) {
            // The divider between the two cards appears only when a medical card sits above the
            // dental one.
            binding.layoutStateCallUs.viewNewStateDentalCallUs.visibility =
                if (callUsForStateMedical != null) View.VISIBLE else View.GONE
            binding.layoutStateCallUs.cvNewStateDentalCallUs.visibility = View.VISIBLE
            binding.layoutStateCallUs.tvStateDentalCallUsSupportPhoneTitle.text =
                callUsForStateDental.fieldTitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            setContacts(
                binding.layoutStateCallUs.rvStateDentalCallUsContactList,
                callUsForStateDental.fieldContactNumber,
                true
            )
            // The Elvis keeps the medical title when the dental item has none, so a null dental
            // title does not clear it.
            hoursOfOperationTitle = callUsForStateDental.fieldTimelineTitle ?: hoursOfOperationTitle
            hoursOfOperationsSet.addAll(callUsForStateDental.fieldTimeline)
        } else {
            binding.layoutStateCallUs.cvNewStateDentalCallUs.visibility = View.GONE
            binding.layoutStateCallUs.viewNewStateDentalCallUs.visibility = View.GONE
        }
        // Hides the title only when it is empty. It never sets the title visible, so otherwise the
        // view keeps its layout visibility.
        if (hoursOfOperationTitle.isNotEmpty()) {
            binding.layoutStateCallUs.tvStateCallHoursOfOperationTitle.text =
                HtmlCompat.fromHtml(hoursOfOperationTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            binding.layoutStateCallUs.tvStateCallHoursOfOperationTitle.visibility = View.GONE
        }

        // The hours card is shown only here. In the empty case only the list is hidden, and the
        // card keeps its layout visibility.
        if (hoursOfOperationsSet.isNotEmpty()) {
            binding.layoutStateCallUs.cvStateCallUsHoursOfOperation.visibility = View.VISIBLE
            setHoursOfOperationForStateCallUs(
                binding.layoutStateCallUs.rvStateCallUsHoursOfOperation,
                hoursOfOperationsSet
            )
        } else {
            binding.layoutStateCallUs.rvStateCallUsHoursOfOperation.visibility = View.GONE
        }

}

private fun renderDataOnUIForHCCCallUs(data: Data) {
    // Single-item HCC layout. It hides the generic cards and the state layout, applies the HCC
    // banner style, then fills the HCC card with the title, contacts, hours and disclaimer. Each
    // optional section is shown only when its data is non-empty.
    binding.cvSupport.visibility = View.GONE
    binding.cvInstructionCallBack.visibility = View.GONE
    binding.cvAdditionalInfo.visibility = View.GONE
    binding.cvHoursOfOperation.visibility = View.GONE
    binding.layoutStateCallUs.clStateCallUsWithoutSSO.visibility = View.GONE

    binding.llHeader.visibility = View.VISIBLE
    binding.imgHeader.setImageResource(R.drawable.exclamation)
    binding.llHeader.setBackgroundColor(requireActivity().getColor(R.color.color_E5ECF3))
    binding.tvHeader.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
    binding.tvHeader.setTextAppearance(R.style.HCCCallUsBannerMessage)

    binding.tvHeader.text =
        data.fieldSummary?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

    binding.layoutHCCallUs.clRootHCCCallUs.visibility = View.VISIBLE
    binding.layoutHCCallUs.cvHCCCallUs.visibility = View.VISIBLE
    binding.layoutHCCallUs.tvHCCCallUsSupportPhoneTitle.text =
        data.fieldTitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }


    setContacts(
        binding.layoutHCCallUs.rvHCCCallUsContactList,
        data.fieldContactNumber,
        true)

    // Title and rows are checked separately. A title with an empty timeline first makes the hours
    // card visible, and the timeline check below then hides it again. In the end the card's
    // visibility depends only on whether rows exist.
    if (data.fieldTimelineTitle.isNullOrEmpty()) {
        binding.layoutHCCallUs.tvHCCCallUsHoursOfOperationTitle.visibility = View.GONE
    } else {
        binding.layoutHCCallUs.cvHCCCallUsHoursOfOperation.visibility = View.VISIBLE
        binding.layoutHCCallUs.tvHCCCallUsHoursOfOperationTitle.visibility = View.VISIBLE
        binding.layoutHCCallUs.tvHCCCallUsHoursOfOperationTitle.text =
            data.fieldTimelineTitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    if (data.fieldTimeline.isNotEmpty()) {
        binding.layoutHCCallUs.cvHCCCallUsHoursOfOperation.visibility = View.VISIBLE
        setHoursOfOperationForHCCCallUs(
            binding.layoutHCCallUs.rvHCCCallUsHoursOfOperation,
            data.fieldTimeline)
    } else {
        binding.layoutHCCallUs.cvHCCCallUsHoursOfOperation.visibility = View.GONE
    }

    // Null or empty disclaimer notes hide the instruction card. Otherwise the notes are parsed as
    // HTML into it.
    if (data.fieldDisclaimerNotes.isNullOrEmpty()) {
        binding.layoutHCCallUs.cvHCCCallUsInstruction.visibility = View.GONE
    } else {
        binding.layoutHCCallUs.cvHCCCallUsInstruction.visibility = View.VISIBLE
        binding.layoutHCCallUs.tvHCCCallUsInstruction.text =
            data.fieldDisclaimerNotes?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }


}

private fun renderDataOnUIForSHBPMember(
    callUsForStateMedical: Data?,
    callUsForStateDental: Data?
) {
    // Uses the generic callback card for the medical item and a separate dental card below it. The
    // schedule-callback button appears only when the medical item has a callback label and dummy
    // login is off.
    binding.cvSupport.visibility = View.GONE
    binding.cvInstructionCallBack.visibility = View.GONE
    binding.cvAdditionalInfo.visibility = View.GONE
    binding.cvHoursOfOperation.visibility = View.GONE

    binding.llHeader.visibility = View.VISIBLE
    binding.imgHeader.setImageResource(R.drawable.exclamation)
    binding.llHeader.setBackgroundColor(requireActivity().getColor(R.color.color_E5ECF3))

    binding.tvHeader.text =
        (if (callUsForStateMedical != null) callUsForStateMedical.fieldSummary
        else callUsForStateDental?.fieldSummary)?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

    if (callUsForStateMedical != null) {
        binding.cvCallBack.visibility = View.VISIBLE
        binding.tvSSOSupportPhoneTitle.text = callUsForStateMedical.fieldTitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        setContacts(
            binding.rvSSOContactList,
            callUsForStateMedical.fieldContactNumber,
            true
        )

        if (callUsForStateMedical.fieldDescription.isNullOrEmpty()) {
            binding.tvDidYouKnow.visibility = View.GONE
        } else {
            binding.tvDidYouKnow.visibility = View.VISIBLE
            binding.tvDidYouKnow.text = callUsForStateMedical.fieldDescription?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        }

        // This check runs after the description check and can override it. With no callback label,
        // or in dummy-login mode, the did-you-know text is hidden even when a description exists.
        if (callUsForStateMedical.fieldCallback.isNullOrEmpty() || MPMPlatformConstants.DUMMY_LOGIN) {
            binding.btnScheduleCallBack.visibility = View.GONE
            binding.tvDidYouKnow.visibility = View.GONE
        } else {
            binding.btnScheduleCallBack.visibility = View.VISIBLE
            binding.btnScheduleCallBack.text = callUsForStateMedical.fieldCallback?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        }

    }

    if (callUsForStateDental != null) {
        // The divider above the dental card appears only when the medical card is also shown.
        binding.viewSHBPDental.visibility = if (callUsForStateMedical != null) View.VISIBLE else View.GONE
        binding.cvSHBPDental.visibility = View.VISIBLE
        binding.tvSHBPDentalSupportPhoneTitle.text = callUsForStateDental.fieldTitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        setContacts(
            binding.rvSHBPDentalContactList,
            callUsForStateDental.fieldContactNumber,
            true
        )
        // The title is set even when there are no rows, and a null title clears it. Rows are bound
        // only when the dental timeline has entries.
        binding.tvHoursOfOperationTitleSHBPDental.text =
            callUsForStateDental.fieldTimelineTitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        if (callUsForStateDental.fieldTimeline.isNotEmpty()) {
            setOperationsHoursCallBack(
                binding.rvHoursOfOperationSHBPDental,
                callUsForStateDental.fieldTimeline
            )
        }
    }

}

    /**
     * render Data For OperationCallUsUI
     */
    private fun renderDataForOperationCallUsUI(data: Data) {
        // Single-item operation layout built on the callback card. Every other section is hidden
        // first, and each optional part is then shown only when its field has content. The header
        // banner appears only when the summary is non-empty.
        binding.cvSupport.visibility = View.GONE
        binding.clHoursOfOperationCallBack.visibility = View.GONE
        binding.cvInstructionCallBack.visibility = View.GONE
        binding.cvAdditionalInfo.visibility = View.GONE
        binding.cvHoursOfOperation.visibility = View.GONE

        if (data.fieldSummary.isNullOrEmpty()) {
            binding.llHeader.visibility = View.GONE
        } else {
            binding.llHeader.visibility = View.VISIBLE
            binding.imgHeader.setImageResource(R.drawable.exclamation)
            binding.llHeader.setBackgroundColor(requireActivity().getColor(R.color.color_E5ECF3))
            binding.tvHeader.text = data.fieldSummary?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        }

        binding.cvCallBack.visibility = View.VISIBLE
        binding.tvSSOSupportPhoneTitle.text = data.fieldTitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        setContacts(binding.rvSSOContactList, data.fieldContactNumber, true)

        if (data.fieldDescription.isNullOrEmpty()) {
            binding.tvDidYouKnow.visibility = View.GONE
        }else{
            binding.tvDidYouKnow.visibility = View.VISIBLE
            binding.tvDidYouKnow.text = data.fieldDescription?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        }
        // Same rule as the member card: with no callback label, or under dummy login, both the
        // button and the did-you-know text are hidden.
        if (data.fieldCallback.isNullOrEmpty() || MPMPlatformConstants.DUMMY_LOGIN) {
            binding.btnScheduleCallBack.visibility = View.GONE
            binding.tvDidYouKnow.visibility = View.GONE
        } else {
            binding.btnScheduleCallBack.visibility = View.VISIBLE
            binding.btnScheduleCallBack.text = data.fieldCallback?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        }

        // Whether the timeline is empty, not the title, decides if the hours block shows. If rows
        // exist and the title is null, the title text is cleared.
        if (data.fieldTimeline.isEmpty()) {
            binding.clHoursOfOperationCallBack.visibility = View.GONE
        } else {
            binding.clHoursOfOperationCallBack.visibility = View.VISIBLE
            binding.tvHoursOfOperationTitleCallBack.text = data.fieldTimelineTitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            setOperationsHoursCallBack(binding.rvHoursOfOperationCallBack, data.fieldTimeline)
        }

        if (data.fieldDisclaimerNotes.isNullOrEmpty()) {
            binding.cvInstructionCallBack.visibility = View.GONE
        } else {
            binding.cvInstructionCallBack.visibility = View.VISIBLE
            binding.tvInstructionCallBack.text = data.fieldDisclaimerNotes?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        }

    }

    /**
     * render Data For OperationAltDaysCallUsUI
     */
    private fun renderDataForOperationAltDaysCallUsUI(data: Data) {

        // Uses the support card rather than the callback card. Contacts are first bound as
        // clickable. The header icon, colour and message then depend on what
        // CallUsOperationHoursUtil reports for fieldSupportDaysTime. When that field is empty, the
        // banner and the hours card are both hidden.
        binding.cvCallBack.visibility = View.GONE
        binding.clHoursOfOperationCallBack.visibility = View.GONE
        binding.cvInstructionCallBack.visibility = View.GONE

        binding.cvSupport.visibility = View.VISIBLE
        binding.clSupportOptions.visibility = View.GONE
        binding.cvAdditionalInfo.visibility = View.VISIBLE
        binding.cvHoursOfOperation.visibility = View.VISIBLE

        binding.llHeader.visibility = View.VISIBLE
        binding.tvSupportPhoneTitle.text = data.fieldTitle
        setContacts(binding.rvContactList, data.fieldContactNumber, true)

        if (data.fieldTimeline.isNotEmpty()) {
            binding.tvHoursOfOperationTitle.text = data.fieldTimelineTitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            // Binds the fixed hours list, which is hidden below again if there is no support
            // schedule.
            setOperationsHours(data.fieldTimeline)
        } else {
            binding.cvHoursOfOperation.visibility = View.GONE
        }

        if (data.fieldSupportDaysTime.isNotEmpty()) {
            // setEstTimeZone and setDefaultTimeZone bracket the availability check and the message
            // lookups, which run between them.
            CallUsOperationHoursUtil.setEstTimeZone()
            when (CallUsOperationHoursUtil.isSupportTeamAvailable(
                    requireContext(),
                    data.fieldSupportDaysTime
                )) {
                // Online: shows the membership card text, hides the chat and email options, and
                // shows a tick icon on a green banner with the online message.
                OperationalHours.Online -> {
                    binding.tvMemberShipCard.visibility = View.VISIBLE
                    binding.clSupportOptions.visibility = View.GONE
                    val message: String = CallUsOperationHoursUtil.getSupportHoursAlertMessage(
                        requireContext(),
                        OperationalHours.Online
                    )
                    binding.imgHeader.setImageResource(R.drawable.right_tick)
                    binding.llHeader.setBackgroundColor(requireActivity().getColor(R.color.color_E7F2EC))
                    binding.tvHeader.text = message
                }

                // About to close: shows the support options, filtered by feature visibility, with
                // the about-to-close icon and banner. The contacts bound above stay clickable.
                OperationalHours.AboutToClose -> {
                    binding.tvMemberShipCard.visibility = View.GONE
                    binding.clSupportOptions.visibility = View.VISIBLE
                    setVisibilityForChatWithUsOrEmailUsFeature()
                    val message: String = CallUsOperationHoursUtil.getSupportHoursAlertMessage(
                        requireContext(),
                        OperationalHours.AboutToClose
                    )
                    binding.imgHeader.setImageResource(R.drawable.icon_call_us_about_close)
                    binding.llHeader.setBackgroundColor(requireActivity().getColor(R.color.color_fff5e5))
                    binding.tvHeader.text = message
                }

                // Offline: shows the same filtered options with the offline banner.
                OperationalHours.Offline -> {
                    binding.tvMemberShipCard.visibility = View.GONE
                    binding.clSupportOptions.visibility = View.VISIBLE
                    setVisibilityForChatWithUsOrEmailUsFeature()
                    val message: String = CallUsOperationHoursUtil.getSupportHoursAlertMessage(
                        requireContext(),
                        OperationalHours.Offline
                    )
                    binding.imgHeader.setImageResource(R.drawable.icon_call_us_offline)
                    binding.llHeader.setBackgroundColor(requireActivity().getColor(R.color.color_F3F5F9))
                    binding.tvHeader.text = message
                    // Rebinds the same list with the non-clickable flag, which replaces the
                    // clickable adapter set earlier. The decoration is not added again because of
                    // the guard in setContacts.
                    setContacts(binding.rvContactList, data.fieldContactNumber, false)
                }

                else -> {}
            }
            CallUsOperationHoursUtil.setDefaultTimeZone()
        } else {
            // Without a support schedule there is no availability banner, and the hours card is
            // hidden even if it was filled above.
            binding.llHeader.visibility = View.GONE
            binding.cvHoursOfOperation.visibility = View.GONE
        }

    }

    /**
     * setContacts List
     * @param contactList: support contact list
     * @param isPhoneNumberClickable: phone number type (Clickable)
     */
    private fun setContacts(
        recyclerView: RecyclerView,
        contactList: java.util.ArrayList<FieldContactNumber>,
        isPhoneNumberClickable: Boolean
    ) {
        // Makes the list visible and adds the contact decoration only when none is attached yet.
        // Without that guard, rebinding the same RecyclerView, as the offline branch does, would
        // add a second decoration. A new layout manager and adapter are set on every call and
        // replace the old ones.
        recyclerView.visibility = View.VISIBLE
        if (recyclerView.itemDecorationCount < 1) {
            recyclerView.addItemDecoration(ContactCallUsItemDecoration(requireContext()))
        }
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        recyclerView.adapter = ContactCallUsAdapter(
            requireContext(),
            contactList,
            isPhoneNumberClickable
        )
        // With nested scrolling off, the RecyclerView does not take part in nested scrolling with
        // an enclosing scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
    }

    private fun setHoursOfOperationForHCCCallUs(
        recyclerView: RecyclerView,
        timeLine: java.util.ArrayList<FieldTimeline>
    ) {
        // Same once-only decoration guard as setContacts, with the HCC decoration and adapter.
        // Unlike setContacts, it leaves the visibility alone; the caller controls it through the
        // enclosing card.
        if (recyclerView.itemDecorationCount < 1) {
            recyclerView.addItemDecoration(
                HoursOfOperationHCCCallUsItemDecoration(
                    requireContext()
                )
            )
        }
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        recyclerView.adapter = HoursOfOperationHCCCallUsAdapter(
            requireContext(),
            timeLine
        )
        recyclerView.isNestedScrollingEnabled = false
    }

    private fun setHoursOfOperationForStateCallUs(
        recyclerView: RecyclerView,
        timeLine: java.util.ArrayList<FieldTimeline>
    ) {
        // State variant of the hours binder. It receives the merged medical and dental timeline
        // list built in the state layout.
        if (recyclerView.itemDecorationCount < 1) {
            recyclerView.addItemDecoration(
                HoursOfOperationStateCallUsItemDecoration(
                    requireContext()
                )
            )
        }
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        recyclerView.adapter = HoursOfOperationStateCallUsAdapter(
            requireContext(),
            timeLine
        )
        recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * hours Of Operations
     * @param setOperationsHoursOcp: hours of operations
     */
    private fun setOperationsHours(setOperationsHoursOcp: java.util.ArrayList<FieldTimeline>) {
        // Works on the fixed rvHoursOfOperation view instead of a passed RecyclerView, since only
        // the alternate-days layout calls it. The list is made visible before binding.
        binding.rvHoursOfOperation.visibility = View.VISIBLE
        if (binding.rvHoursOfOperation.itemDecorationCount < 1) {
            binding.rvHoursOfOperation.addItemDecoration(
                HoursOfOperationCallUsItemDecoration(
                    requireContext()
                )
            )
        }
        binding.rvHoursOfOperation.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(context)
        val hoursOfOperationAdapter = HoursOfOperationCallUsAdapter(
            requireContext(),
            setOperationsHoursOcp
        )
        binding.rvHoursOfOperation.adapter = hoursOfOperationAdapter
        binding.rvHoursOfOperation.isNestedScrollingEnabled = false
    }

    /**
     * hours Of Operations
     * @param hoursOfOperations: hours of operations
     */
    private fun setOperationsHoursCallBack(
        recyclerView: RecyclerView,
        hoursOfOperations: java.util.ArrayList<FieldTimeline>
    ) {
        // Shared by the operation layout and the member dental card, each passing its own
        // RecyclerView. The decoration guard therefore works separately for each view.
        if (recyclerView.itemDecorationCount < 1) {
            recyclerView.addItemDecoration(
                HoursOfOperationCallUsCallBackItemDecoration(
                    requireContext()
                )
            )
        }
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        recyclerView.adapter = HoursOfOperationCallUsCallBackAdapter(
            requireContext(),
            hoursOfOperations
        )
        recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * setupActionBar
     */
    private fun setupActionBar() {
        // Arguments are read first because isHealthAlert decides whether the toolbar is hidden.
        // The title and back-arrow listener are set up in either case.
        getBundle()
        if (isHealthAlert) {
            binding.toolbar.root.visibility = View.GONE
        }
        binding.toolbar.toolbarTitle.text = getString(R.string.callus)
        binding.toolbar.ivArrow.setOnClickListener {
            try {
                // Pops first, then looks at the new current destination. If its label contains the
                // payments string, ignoring case, the host activity's bottom nav, app bar and item
                // flags are set as below. A failed cast or navigation error is caught and printed
                // instead of crashing.
                findNavController().popBackStack()
                if (findNavController().currentDestination?.label?.contains(
                        getString(com.talderia.paymentandbillings.R.string.txt_payments), true
                    ) == true
                ) {
                    (activity as HorizonBlueActivity).apply {
                        showHideBottomNav(false)
                        hideAppBar(false)
                        hideShowItems(true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * get Bundle
     */
    private fun getBundle() {
        // Uses the Safe Args class for this destination. requireArguments throws if the fragment
        // was opened without an arguments bundle.
        isHealthAlert = CallUsFragmentArgs.fromBundle(requireArguments()).isHealthAlert
    }

    /**
     * observe ViewModel LiveData
     */
    private fun observeLiveData() {
        // Loading shows the shared dialog. On success, the reference is appended to the dummy or
        // real web view base URL, chosen by DUMMY_LOGIN, and only the real path logs an external
        // vendor link event. On error the dialog is just hidden, with no message.
        viewModelSSO.responseRefID.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val sfUrl: String = if (MPMPlatformConstants.DUMMY_LOGIN) {
                        resources.getString(R.string.dummy_ssoWebViewUrl)
                    } else {
                        AnalyticsManager.trackExternalVendorLinks(
                            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.CALL_US),
                            "ScheduleCallBack"
                        )
                        resources.getString(R.string.ssoWebViewUrl)
                    }
                    redirectToWebView(
                        sfUrl + it.data?.REF,
                        getString(R.string.sf_schedule_call)
                    )
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }

        // A success with null data counts as a failure and shows the blocking dialog. Non-null
        // data, even an empty list, goes to renderDataOnUI for layout selection.
        viewModel.responseCallUs.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { response ->
                        renderDataOnUI(response)
                    } ?: alertForAPIError()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    alertForAPIError()
                }
            }
        }

    }

    /**
     * Inflates the layout from the fragment's layoutInflater, with no parent.
     */
    override fun getViewBinding(): FragmentCallUsBinding {
        return FragmentCallUsBinding.inflate(layoutInflater)
    }

    /**
     * Reports the screen to session tracking only when the background flag is set and member info
     * exists. The member info is passed in both argument positions.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo != null) {
            trackGlassBoxScreen(
                GlassBoxConstants.glassBoxMemberInfo,
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.CALL_US,
                GlassBoxConstants.glassBoxMemberInfo
            )
        }
    }

    /**
     * Runs on every resume, so the activity's app bar and bottom nav settings are applied again
     * after returning from the web view or another destination. It assumes the host is
     * HorizonBlueActivity.
     */
    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        (activity as HorizonBlueActivity).apply {
            hideAppBar(true)
            showHideBottomNav(false)
        }
    }

    /**
     * Order matters: setupActionBar reads the arguments, the observers are registered before
     * getCallUs starts the request, and then the click listeners and the screen-view event are set
     * up.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        setupActionBar()
        observeLiveData()
        viewModel.getCallUs(getString(com.talderia.platform.R.string.mpmCallUsFeatureName))
        binding.btnScheduleCallBack.setOnClickListener {
            // The dummy or real SSO target URL is chosen by DUMMY_LOGIN. A member whose type name
            // equals the fixed value, ignoring case, is sent through getSsoRefNoWithP1, and every
            // other member through getSsoRefNo, with the same four arguments. The result arrives
            // through responseRefID.
            val ssoUrl =
                if (MPMPlatformConstants.DUMMY_LOGIN) resources.getString(R.string.dummy_ssoTargetResourceUrl)
                else resources.getString(R.string.ssoTargetResourceUrl)
            if (MembersDataHelper.getMemberTypeName().equals("ORGANON", true)) {
                viewModelSSO.getSsoRefNoWithP1(
                    getString(com.talderia.platform.R.string.mpmCallUsFeatureName),
                    resources.getString(R.string.sso_type_nurse_call_us),
                    ssoUrl,
                    resources.getString(R.string.sso_start_id_nurse_call_us)
                )
            } else {
                viewModelSSO.getSsoRefNo(
                    getString(com.talderia.platform.R.string.mpmCallUsFeatureName),
                    resources.getString(R.string.sso_type_nurse_call_us),
                    ssoUrl,
                    resources.getString(R.string.sso_start_id_nurse_call_us)
                )
            }
        }

        // The email and chat entries are visible only in the about-to-close and offline states,
        // but their listeners are always attached. Navigation uses the generated directions.
        binding.tvSupportEmailUs.setOnClickListener {
            findNavController().navigate(CallUsFragmentDirections.emailUs())
        }
        binding.tvSupportChat.setOnClickListener {
            findNavController().navigate(CallUsFragmentDirections.chatUs())
        }

        // The screen view is logged once per view creation, after setup.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CALL_US)

    }

    private fun setVisibilityForChatWithUsOrEmailUsFeature() {
        // Chat is shown when either chat feature is visible, and the separator follows chat at
        // first.
        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.serviceChatFeatureId)) ||
            VisibilityManager.checkVisibilityForFeature(getString(R.string.healthGuideChatFeatureId))
        ) {
            binding.tvSupportOptionSeparator.visibility = View.VISIBLE
            binding.tvSupportChat.visibility = View.VISIBLE
        } else {
            binding.tvSupportOptionSeparator.visibility = View.GONE
            binding.tvSupportChat.visibility = View.GONE
        }

        // Email is hidden only when neither the general email feature nor the HCC email check
        // passes. In that case the separator is hidden as well, which overrides the chat result.
        // Example: chat visible and email not visible gives the chat text with no separator.
        if (!VisibilityManager.checkVisibilityForFeature(getString(R.string.emailUsFeatureId)) &&
            !HCCHelper.isHCCEmailUsEnabled(
                VisibilityManager.checkVisibilityForFeature(
                    getString(R.string.hccEmailUsFeatureId)
                )
            )
        ) {
            binding.tvSupportEmailUs.visibility = View.GONE
            binding.tvSupportOptionSeparator.visibility = View.GONE
        } else {
            binding.tvSupportEmailUs.visibility = View.VISIBLE
        }
    }
}
