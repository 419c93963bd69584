/*
 * Shows the prescriptions screen: a set of expandable benefit cards chosen from member coverage
 * data and feature flags, a horizontally paged banner strip with dot indicators, and buttons that
 * open vendor pages or SSO web views. On view creation it requests the member's savings amount,
 * sets up the title bar, picks which cards show, wires the listeners and starts observing the
 * result streams. A positive savings amount triggers the banner request, whose result feeds the
 * adapter and the dots. The expanded state of the three standard cards lives in the view model.
 * The last toggled section is kept so screen tracking can be sent again on a later start. SSO
 * results arrive through LiveData and, while the view is resumed, navigate to a generic web-view
 * destination with the returned reference appended to a base URL.
 */
package com.talderia.ui.prescriptions

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentPrescriptionsBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.banner.Banner
import com.talderia.model.createKeyValueBundle
import com.talderia.model.isResourceFeatureVisible
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.platform.R as PlatformR
import com.talderia.ui.feature_specific_banner.BannerAdapter
import com.talderia.ui.feature_specific_banner.BannerHelper
import com.talderia.ui.feature_specific_banner.IMPMBannerViewModel
import com.talderia.ui.feature_specific_banner.MPMBannerViewModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.openDialPage
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

/**
 * Hilt supplies the view models obtained through viewModels() below; the base class is given the
 * binding type and both the interface and concrete prescriptions view model types.
 */
@AndroidEntryPoint
class PrescriptionsFragment :
    BaseMPMFragment<FragmentPrescriptionsBinding, IMPMPrescriptionsViewModel, MPMPrescriptionsViewModel>() {

    /**
     * Both delegates are scoped to this fragment through viewModels(), so they outlive view
     * recreation but not the fragment; the getters below expose them only through their
     * interfaces.
     */
    private val viewModelDelegate: MPMPrescriptionsViewModel by viewModels()
    private val viewModelSsoDelegate: MPMSsoViewModel by viewModels()


    /**
     * Inflates with the fragment's own layoutInflater and no parent container.
     */
    override fun getViewBinding(): FragmentPrescriptionsBinding = FragmentPrescriptionsBinding.inflate(layoutInflater)

    override val viewModel: IMPMPrescriptionsViewModel
        get() = viewModelDelegate

    private val viewModelSSO: IMPMSsoViewModel
        get() = viewModelSsoDelegate

    /**
     * Set only in the standard-card branch of initLayout when the group name matches; it switches
     * the home delivery card's texts and which view model action the delivery button runs.
     */
    private var isCooperMember = false
    /**
     * Both hold the text "null" when the member or coverage chain is missing, and keep their
     * initial value when Constants.memberData is null; every check in initLayout tests for "null"
     * before calling contains.
     */
    private var displayGroupName = ""
    private var marketSegment = ""

    /**
     * Chooses card visibility in two modes. When the customized feature is on, at most one of the
     * three vendor cards is shown, by group or segment match, and the method returns. Otherwise
     * each standard card shows according to its own feature flag.
     */
    private fun initLayout() {
        // hide every card until the feature checks below decide
        binding.pharmacyBenifitsCardview.visibility = View.GONE
        binding.homeDeliveryCardview.visibility = View.GONE
        binding.saveOnMedicineCardview.visibility = View.GONE
        binding.expressScriptCardview.visibility = View.GONE
        binding.optumRxCardview.visibility = View.GONE
        binding.cvsCaremarkCardview.visibility = View.GONE

        if (Constants.memberData != null) {
            // toString() on a null chain gives the text "null", not an empty string, so every
            // later check compares against "null" before calling contains. firstOrNull() gives
            // null for an empty members or coverages list, so the chain yields "null" as well.
            displayGroupName = Constants.memberData?.members?.firstOrNull()?.coverages?.firstOrNull()?.displayGroupName.toString()
            marketSegment = Constants.memberData?.members?.firstOrNull()?.coverages?.firstOrNull()?.marketSegment.toString()
        }

        // In customized mode the standard cards stay hidden whatever their own feature flags say.
        if (resources.isResourceFeatureVisible(R.string.customizedPrescriptionsFeatureId, VisibilityManager)
        ) {
            // The first matching branch wins, so group-name checks take priority over
            // market-segment checks. For example, a group name matching none of the names but a
            // segment containing the state text still shows the card in the last branch. Only the
            // member value is lowercased, so a match needs the resource text to be stored in
            // lowercase.
            when {

                displayGroupName != "null" && displayGroupName.lowercase()
                    .contains(resources.getString(R.string.group_name_organon)) -> {
                    binding.expressScriptCardview.visibility = View.VISIBLE
                }

                displayGroupName != "null" && displayGroupName.lowercase()
                    .contains(resources.getString(R.string.group_name_sanofi)) -> {
                    binding.expressScriptCardview.visibility = View.VISIBLE
                }

                (displayGroupName != "null" && displayGroupName.lowercase()
                    .contains(resources.getString(R.string.group_name_shbp))) ||
                        (displayGroupName != "null" && displayGroupName.lowercase()
                            .contains(resources.getString(R.string.group_name_state))) -> {
                    binding.optumRxCardview.visibility = View.VISIBLE
                }

                (displayGroupName != "null" && displayGroupName.lowercase()
                    .contains(resources.getString(R.string.group_name_merck))) -> {
                    binding.cvsCaremarkCardview.visibility = View.VISIBLE
                }

                // && binds tighter than ||, so this reads as two grouped checks, like the
                // group-name branch above; a segment of "null" fails both.
                marketSegment != "null" && marketSegment.lowercase()
                    .contains(resources.getString(R.string.group_name_shbp)) ||
                        (marketSegment != "null" && marketSegment.lowercase()
                            .contains(resources.getString(R.string.group_name_state))) -> {
                    binding.optumRxCardview.visibility = View.VISIBLE
                }
                else -> return
            }
            return
        } else {
            // In standard mode the three cards are independent, so any combination, including
            // none, can show.
            if (resources.isResourceFeatureVisible(R.string.prescriptionsFeatureId, VisibilityManager)
            ) {
                binding.pharmacyBenifitsCardview.visibility = View.VISIBLE
            }

            // The details section starts collapsed here without touching the view model's
            // homeDeliveryVisible flag.
            if (resources.isResourceFeatureVisible(R.string.homeDeliveryFeatureId, VisibilityManager)
            ) {
                binding.homeDeliveryCardview.visibility = View.VISIBLE
                binding.homeDeliveryDetails.visibility = View.GONE

                // The flag is never cleared in this file, so once a matching group sets it, it
                // stays true for the fragment instance.
                if (displayGroupName != "null" && displayGroupName.lowercase()
                        .contains(resources.getString(R.string.group_name_cooper))
                ) {
                    isCooperMember = true
                }
                if (isCooperMember) {
                    binding.amazonPharmacyTextview.visibility = View.GONE
                    binding.homeDeliveryDetailsTextView.setText(R.string.cooper_home_delivery_description)
                    binding.btnHomeDelivery.setText(R.string.go_to_cooper_home_delivery)
                    binding.homeDeliveryDetailsButtonInfo.setText(R.string.cooper_home_delivery_disclaimer)
                    // Replaces the text view's layout params outright with wrap-content in both
                    // directions plus the top margin set below.
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(0, -20, 0, 0)
                    binding.homeDeliveryDetailsTextView.layoutParams = params
                } else {
                    binding.amazonPharmacyTextview.visibility = View.VISIBLE
                    binding.homeDeliveryDetailsTextView.setText(R.string.home_delivery_details)
                    binding.btnHomeDelivery.setText(R.string.go_to_amazon_pharmacy)
                    binding.homeDeliveryDetailsButtonInfo.setText(R.string.text_disclaimer_info)
                }
            }

            if (resources.isResourceFeatureVisible(R.string.RxSavingsFeatureId, VisibilityManager)
            ) {
                binding.saveOnMedicineCardview.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Opens navigation_generic_webview with no NavOptions, passing the URL under the key web_uri
     * and the title under the key title.
     */
    private fun redirectToWebView(url: String, title: String) {
        val bundle = createKeyValueBundle(
            "web_uri", url,
            "title", title,
        )

        findNavController().navigate(
            R.id.navigation_generic_webview,
            bundle,
            null
        )
    }

    private fun onMedicareClick(view: View) {
        setMedicareVisibility()
    }

    private fun onMedicareArrowClick(view: View) {
        setMedicareVisibility()
    }

    /**
     * Shared by both Medicare handlers. It reads the detail view's own visibility rather than a
     * view model flag, and the arrow points up while the detail is open.
     */
    private fun setMedicareVisibility() {
        if (binding.llMedicareDetail.isVisible) {
            binding.llMedicareDetail.visibility = View.GONE
            binding.ivMedicare.setImageResource(R.drawable.arrow_down)
        } else {
            binding.ivMedicare.setImageResource(R.drawable.arrow_up)
            binding.llMedicareDetail.visibility = View.VISIBLE
        }
    }

    private fun navigateBackClick(view: View) {
        try {
            // Navigates up in this fragment's navigation graph. Failures are only
            // printed.
            findNavController().navigateUp()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * contact is the number captured once in setClickEvents, not read again from the view.
     */
    private fun contactNoClick(contact:String, view:View) {
        openDialPage(contact, requireContext())
    }

    private fun pharmacyLayoutClick(view: View) {
        setViewVisibility(ClickType.Pharmacy)
    }

    private fun homeDeliveryLayoutClick(view: View) {
        setViewVisibility(ClickType.HomeDelivery)
    }

    private fun saveOnMedicinesLayoutClick(view: View) {
        setViewVisibility(ClickType.SaveOnMedicines)
    }

    /**
     * LoadingDialog.hide runs in this file only inside the observers, so the dialog shown after
     * the request stays up until a result reaches them while the view is resumed.
     */
    private fun pharmacySsoClick(view: View) {
        AnalyticsManager.trackExternalVendorLinks(AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.RX_PHARMACY_BENEFITS), "RX-GoToPrimeTherapeutics")
        viewModelSSO.getSsoRefNoForPrimeAndRx(getString(PlatformR.string.mpmPrescriptionsFeatureName),
            resources.getString(R.string.sso_type_prime))
        LoadingDialog.show(requireContext())
    }

    private fun pharmacyArrowClick(view: View) {
        setViewVisibility(ClickType.Pharmacy)
    }

    private fun homeDeliveryArrowClick(view: View) {
        setViewVisibility(ClickType.HomeDelivery)
    }

    private fun saveOnMedicinesArrowClick(view: View) {
        setViewVisibility(ClickType.SaveOnMedicines)
    }

    /**
     * Which view model action runs depends on the flag set in initLayout; the same analytics label
     * is sent either way.
     */
    private fun homeDeliveryAmazonClick(view: View) {
        if (isCooperMember){
            viewModel.gotToExpressScript(requireContext())
        }else{
            viewModel.gotToAmazonPharmacy(requireContext())
        }
        AnalyticsManager.trackExternalVendorLinks(AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.RX_HOME_DELIVERY), "RX-HomeDeliveryAmazonPharmacy")
    }

    /**
     * Same flow as pharmacySsoClick, but with the rxsavings SSO type and its own analytics label.
     */
    private fun saveOnMedicinesLearnMoreClick(view: View) {
        AnalyticsManager.trackExternalVendorLinks(AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.RX_SAVE_ON_MEDICINES), "RX-SaveOnMedicinesLearnMore")
        viewModelSSO.getSsoRefNoForPrimeAndRx(getString(PlatformR.string.mpmPrescriptionsFeatureName),
            resources.getString(R.string.sso_type_rxsavings))
        LoadingDialog.show(requireContext())
    }

    /**
     * Flips one section's flag and updates that section's views. Opening a section clears the
     * other two flags and collapses their views, so the next tap on either of them shows its
     * details.
     */
    private fun setViewVisibility(type: ClickType) {
        // Kept for onMPMFragmentStart, which sends screen tracking again for the last toggled
        // section by matching this enum name.
        clickTypeGlassBox = "${type.name}"
        val newState: Int
        val screenType: AnalyticsEnums.ScreenType
        // Any type other than HomeDelivery and Pharmacy falls into the else branch.
        when(type){
            ClickType.HomeDelivery -> {
                // Example: pharmacy open, the user taps home delivery. homeDeliveryVisible flips
                // from false to true, its details show with the arrow up, and the pharmacy and
                // save flags are cleared with their views collapsed. A second tap flips it back to
                // false and leaves the others closed.
                viewModel.homeDeliveryVisible = viewModel.homeDeliveryVisible.not()
                newState = if (viewModel.homeDeliveryVisible) View.VISIBLE else View.GONE
                binding.homeDeliveryDetails.visibility = newState
                binding.homeDeliveryArrow.setImageResource(if (viewModel.homeDeliveryVisible) R.drawable.arrow_up else R.drawable.arrow_down)
                if(viewModel.homeDeliveryVisible){
                    viewModel.pharmacyBenefitsVisible = false
                    viewModel.saveOnMedicinesVisible = false
                    binding.pharmacyBenifitsDetails.visibility = View.GONE
                    binding.pharmacyBenifitsArrow.setImageResource(R.drawable.arrow_down)
                    binding.saveOnMedicineDetails.visibility = View.GONE
                    binding.saveOnMedicineArrow.setImageResource(R.drawable.arrow_down)
                }
                screenType = AnalyticsEnums.ScreenType.RX_HOME_DELIVERY
            }
            ClickType.Pharmacy -> {
                viewModel.pharmacyBenefitsVisible = viewModel.pharmacyBenefitsVisible.not()
                newState =
                    if (viewModel.pharmacyBenefitsVisible) View.VISIBLE else View.GONE
                binding.pharmacyBenifitsDetails.visibility = newState
                binding.pharmacyBenifitsArrow.setImageResource(
                    if (viewModel.pharmacyBenefitsVisible) R.drawable.arrow_up else R.drawable.arrow_down
                )
                if (viewModel.pharmacyBenefitsVisible) {
                    viewModel.homeDeliveryVisible = false
                    viewModel.saveOnMedicinesVisible = false
                    binding.homeDeliveryDetails.visibility = View.GONE
                    binding.homeDeliveryArrow.setImageResource(R.drawable.arrow_down)
                    binding.saveOnMedicineDetails.visibility = View.GONE
                    binding.saveOnMedicineArrow.setImageResource(R.drawable.arrow_down)
                }
                screenType = AnalyticsEnums.ScreenType.RX_PHARMACY_BENEFITS
            }
            else -> {
                viewModel.saveOnMedicinesVisible = viewModel.saveOnMedicinesVisible.not()
                newState = if (viewModel.saveOnMedicinesVisible) View.VISIBLE else View.GONE
                binding.saveOnMedicineDetails.visibility = newState
                binding.saveOnMedicineArrow.setImageResource(if (viewModel.saveOnMedicinesVisible) R.drawable.arrow_up else R.drawable.arrow_down)
                if (viewModel.saveOnMedicinesVisible) {
                    viewModel.homeDeliveryVisible = false
                    viewModel.pharmacyBenefitsVisible = false
                    binding.homeDeliveryDetails.visibility = View.GONE
                    binding.homeDeliveryArrow.setImageResource(R.drawable.arrow_down)
                    binding.pharmacyBenifitsDetails.visibility = View.GONE
                    binding.pharmacyBenifitsArrow.setImageResource(R.drawable.arrow_down)
                }
                screenType = AnalyticsEnums.ScreenType.RX_SAVE_ON_MEDICINES
            }
        }
        // Page tracking fires on every toggle, whether it opens or closes a section.
        AnalyticsManager.trackStaticScreenName(screenType)
    }

    private fun setClickEvents() {
        // The number is read once from the view's current text. removePrefix is case-sensitive and
        // leaves the text unchanged unless it starts exactly with the call label; for example,
        // "Call 123" with the label "Call" gives "123" after trim.
        val contactPhone = binding.contactNo.text.toString().removePrefix(getString(R.string.call)).trim()
        binding.contactNo.let {
            it.setOnClickListener { view -> contactNoClick(contactPhone, view) }
        }
        // Header rows and arrows route to the same toggle, so tapping either has the same effect.
        binding.layoutPharmacyBenefits.let {
            it.setOnClickListener(::pharmacyLayoutClick)
        }
        binding.layoutHomeDelivery.let {
            it.setOnClickListener(::homeDeliveryLayoutClick)
        }
        binding.layoutSaveOnMedicine.let {
            it.setOnClickListener(::saveOnMedicinesLayoutClick)
        }
        binding.btnHomeDelivery.let {
            it.setOnClickListener(::homeDeliveryAmazonClick)
        }
        binding.btnPharmacyBenifits.let {
            it.setOnClickListener(::pharmacySsoClick)
        }
        binding.btnSaveOnMedicine.let {
            it.setOnClickListener(::saveOnMedicinesLearnMoreClick)
        }
        binding.pharmacyBenifitsArrow.let {
            it.setOnClickListener(::pharmacyArrowClick)
        }
        binding.homeDeliveryArrow.let {
            it.setOnClickListener(::homeDeliveryArrowClick)
        }
        binding.saveOnMedicineArrow.let {
            it.setOnClickListener(::saveOnMedicinesArrowClick)
        }

        binding.btnOptumRx.let {
            it.setOnClickListener(::optumRxClick)
        }
        binding.btnExpressScript.let {
            it.setOnClickListener(::expressScriptsClick)
        }
        binding.btnCvsCaremark.let {
            it.setOnClickListener(::caremarkClick)
        }
    }

    /**
     * Toggles one detail view by its current visibility rather than by the view model flags, so it
     * leaves the other sections as they are; any view other than the three detail views is
     * ignored.
     */
    private fun showHide(view: View) {
        val arrow: ImageView
        val isVisible: Boolean
        if (view == binding.pharmacyBenifitsDetails) {
            isVisible = view.visibility != View.VISIBLE
            arrow = binding.pharmacyBenifitsArrow
        } else if (view == binding.homeDeliveryDetails) {
            isVisible = view.visibility != View.VISIBLE
            arrow = binding.homeDeliveryArrow
        } else if (view == binding.saveOnMedicineDetails) {
            isVisible = view.visibility != View.VISIBLE
            arrow = binding.saveOnMedicineArrow
        } else {
            return
        }
        val newState = if (isVisible) View.VISIBLE else View.GONE
        view.visibility = newState
        arrow.setImageResource(if (isVisible) R.drawable.arrow_up else R.drawable.arrow_down)

    }

    /**
     * Builds one text with a BulletSpan per entry, so every line draws its own bullet; an empty
     * list yields empty text and no spans.
     */
    private fun toBulletedList(list: List<String>): CharSequence {
        val spannable = SpannableString(list.joinToString("\n"))
        var start = 0
        list.forEachIndexed { index, line ->
            // every span but the last also covers its line break
            val end = start + line.length + if (index == list.size - 1) 0 else 1
            spannable.setSpan(BulletSpan(16), start, end, 0)
            start = end
        }
        return spannable
    }

    private fun setTitle() {
        // Requires the host activity to be HorizonBlueActivity, because the as cast throws
        // otherwise; the toolbar's back icon is bound to navigateBackClick each time the view is
        // created.
        val hostActivity = activity as HorizonBlueActivity
        requireActivity().updateActivityTitleAndBars(R.string.prescriptions, hostActivity, false, false)
        hostActivity.hideShowItems(true)
        hostActivity.updateNotificationVisibility(View.GONE)
        hostActivity.updateProfileVisibility(View.GONE)
        ((activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar)
            .setNavigationOnClickListener(::navigateBackClick)
    }

    /**
     * Tracking is sent again only when Constants.IN_BACKGROUND is set and a section has been
     * toggled since this fragment instance was created.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (Constants.IN_BACKGROUND) {
            if (clickTypeGlassBox.isNotEmpty()) {
                setGlassBoxAnalytics("$clickTypeGlassBox")
            }
        }
    }

    /**
     * Maps the stored enum name to a tracking screen; any name other than Pharmacy and
     * HomeDelivery goes to the save-on-medicines screen. Each branch returns without tracking when
     * the member info is null.
     */
    private fun setGlassBoxAnalytics(clickType: String) {
        when(clickType){
            ClickType.Pharmacy.name -> {
                if (GlassBoxConstants.glassBoxMemberInfo == null) return
                    trackGlassBoxScreen(GlassBoxConstants.glassBoxMemberInfo?:return, GlassBoxConstants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.RX_PHARMACY_BENEFITS, GlassBoxConstants.glassBoxMemberInfo?:return)
            }
            ClickType.HomeDelivery.name -> {
                if (GlassBoxConstants.glassBoxMemberInfo == null) return
                    trackGlassBoxScreen(GlassBoxConstants.glassBoxMemberInfo?:return, GlassBoxConstants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.RX_HOME_DELIVERY, GlassBoxConstants.glassBoxMemberInfo?:return)
            }
            else -> {
                if (GlassBoxConstants.glassBoxMemberInfo == null) return
                    trackGlassBoxScreen(GlassBoxConstants.glassBoxMemberInfo?:return, GlassBoxConstants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.RX_SAVE_ON_MEDICINES, GlassBoxConstants.glassBoxMemberInfo?:return)
            }
        }
    }

    private fun requestPrescriptionRefNo(view: View) {
        if (!"hnjh".equals("hnjh", true)) {
            viewModelSSO.getSsoPrescriptionRefNo(getString(PlatformR.string.mpmPrescriptionsFeatureName))
        }
    }

    private fun observeSsoData() {
        viewModelSSO.responseRefID.observe(viewLifecycleOwner) {
            // Results that arrive while the view is short of RESUMED are dropped entirely, so the
            // dialog is neither shown nor hidden and no navigation happens for them.
            if(viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // The reference is appended directly to the base URL; a null data or REF
                    // appends the text "null".
                    val url = if (MPMPlatformConstants.DUMMY_LOGIN)
                        resources.getString(R.string.dummy_ssoWebViewUrl) + it.data?.REF
                    else
                        resources.getString(R.string.ssoWebViewUrl) + it.data?.REF
                    redirectToWebView(
                        url,
                        resources.getString(R.string.prescriptions)
                    )
                }

                else -> {}
            }
        }

        // Same handling as the observer above, but it builds the URL from the prescription base
        // URLs.
        viewModelSSO.responsePrescriptionRefID.observe(viewLifecycleOwner) {
            if(viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val url = if (MPMPlatformConstants.DUMMY_LOGIN)
                        resources.getString(R.string.dummy_ssoWebViewPrescriptionUrl) + it.data?.REF
                    else
                        resources.getString(R.string.ssoWebViewPrescriptionUrl) + it.data?.REF
                    redirectToWebView(
                        url,
                        resources.getString(R.string.prescriptions)
                    )
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the external-link event, runs the view model action, then the screen event; the
     * session-tracking call is skipped when the member info is null.
     */
    private fun expressScriptsClick(view: View) {
        AnalyticsManager.trackExternalVendorLinks(AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.RX_EXPRESS_SCRIPTS), "RX-GoToRxBenefits")
        viewModel.actionExpressScript(requireContext())
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.RX_EXPRESS_SCRIPTS)
        if (GlassBoxConstants.glassBoxMemberInfo == null) return
        trackGlassBoxScreen(
            GlassBoxConstants.glassBoxMemberInfo ?: return,
            GlassBoxConstants,
            GlassBoxManager,
            GlassBoxEnums.GlassBoxScreens.RX_EXPRESS_SCRIPTS,
            GlassBoxConstants.glassBoxMemberInfo ?: return,
        )

    }

    /**
     * Opens the URL from resources in whatever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app does.
     */
    private fun caremarkClick(view: View) {
        AnalyticsManager.trackExternalVendorLinks(AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.RX_OPTUMRX), "RX-Caremark")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.cvs_url)))
        startActivity(intent)
    }

    private fun optumRxClick(view: View){
        AnalyticsManager.trackExternalVendorLinks(AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.RX_OPTUMRX), "RX-SHBP-OptumRxBenefits")
        viewModel.actionOptumRx(requireContext())
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.RX_OPTUMRX)

    }

    /**
     * Rebuilds the dots from scratch on each call, and adds none for zero or one banner. Each
     * dot's tag is its index, which updateDot and bannerDotClick read back as the page position.
     */
    private fun displayDotForBannerPager() {
        binding.bannerLayout.dotLayout.removeAllViews()
        if (displayBanner.size > 1) {
            displayBanner.forEachIndexed { index, _ ->
                ImageView(context).apply {
                    tag = index
                    layoutParams = LinearLayout.LayoutParams(26, 26)
                    setImageResource(
                        if (index == 0) R.drawable.selected_dot else R.drawable.default_dot
                    )
                    setOnClickListener(this@PrescriptionsFragment::bannerDotClick)
                }.also { binding.bannerLayout.dotLayout.addView(it) }
            }
        }
    }

    /**
     * Selects the dot whose tag equals position. If findFirstCompletelyVisibleItemPosition returns
     * RecyclerView.NO_POSITION (-1) because no item is fully visible, every dot is left
     * unselected.
     */
    private fun updateDot(position: Int) {
        val dotLayout = binding.bannerLayout.dotLayout
        for (i in 0 until dotLayout.childCount) {
            val dot = dotLayout.getChildAt(i)
            (dot as ImageView).setImageResource(
                if (dot.tag == position) R.drawable.selected_dot else R.drawable.default_dot
            )
        }
    }

    /**
     * Replaced each time the view is created, so a recreated view does not reuse the previous
     * view's adapter.
     */
    private var bannerAdapter = BannerAdapter()

    /**
     * Like the other view models, the banner view model is scoped to this fragment and exposed
     * only through its interface.
     */
    private val bannerViewModel: IMPMBannerViewModel get() = bannerViewModelDelegate
    private val bannerViewModelDelegate: MPMBannerViewModel by viewModels()

    /**
     * Grows across banner responses for the fragment instance, because showBanner only appends
     * entries that are not already present.
     */
    private var displayBanner = ArrayList<Banner>()

    /**
     * The numeric amount decides whether banners are requested; the text form goes to the adapter
     * unchanged.
     */
    private var rxSavingAmount: Float = 0.0F
    private var rxSavingAmountStr: String = ""

    private fun observeBanners() {
        bannerViewModel.responseBanner.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(context)

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A success with null data only hides the dialog.
                    it.data?.let { showBanner(it) }
                }

                is NetworkResult.Error -> LoadingDialog.hide()
            }
        }
    }

    /**
     * Name of the last toggled section; it stays empty until the first toggle and is not cleared
     * when the view is destroyed.
     */
    private var clickTypeGlassBox = ""

    private fun observeRxSaving() {
        viewModel.responseRxSavings.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(context)
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val response = it.data
                    // totalMemberSavings is text, and toFloat throws NumberFormatException if it
                    // is not numeric. A null total keeps the earlier values. Example: "12.50"
                    // gives 12.5 and requests banners, while "0" requests nothing.
                    response?.totalMemberSavings?.let { amount ->
                        rxSavingAmount = amount.toFloat()
                        rxSavingAmountStr = response.totalMemberSavings
                    }
                    if (rxSavingAmount > 0.0f) {
                        bannerViewModel.getFeatureSpecificBanner("prescription")
                    }
                }

                is NetworkResult.Error -> LoadingDialog.hide()
            }
        }
    }

    private fun showBanner(bannerList: List<Banner>) {
        // New banners are ordered by weight and appended only when displayBanner lacks an equal
        // Banner, so banners already shown keep their place ahead of new ones.
        val sortedList = bannerList.sortedBy { it.weight }

        val status = mutableListOf<Banner>()
        for (banner in sortedList) {
            if (displayBanner.contains(banner).not()) {
                status.add(banner)
            }
        }
        displayBanner.addAll(status)
        // The adapter receives the whole accumulated list together with the savings text, after
        // which the dots are rebuilt to match its size.
        bannerAdapter.submitList(displayBanner, rxSavingAmountStr)
        displayDotForBannerPager()
        binding.bannerLayout.featureSpecificBannerRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Whenever the scroll state changes, the first fully visible page decides which
                // dot is selected.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    updateDot(position)
                }
            })
    }

    /**
     * The tag set in displayDotForBannerPager is the target page. The dot is marked before the
     * smooth scroll, and the scroll listener marks it again when the state changes.
     */
    private fun bannerDotClick(view: View) {
        val position = view.tag as Int
        updateDot(position)
        binding.bannerLayout.featureSpecificBannerRecyclerView.smoothScrollToPosition(position)
    }

    /**
     * The savings request can go out before observeRxSaving attaches, because LiveData hands its
     * latest value to a new observer. The adapter is replaced before anything uses it, so the icon
     * base URL and CTA handler attach to the new instance.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        bannerAdapter = BannerAdapter()
        val coverageId = BannerHelper.getCoverageIdForRxSaving()
        viewModel.getRxSavingsAmount(coverageId,getString(PlatformR.string.mpmPrescriptionsFeatureName))
        setTitle()
        if ("hnjh".equals("braven", true)) {
            binding.optumRxCardview.visibility = View.GONE
        }
        initLayout()
        setClickEvents()
        observeSsoData()
        observeRxSaving()
        observeBanners()
        bannerAdapter.setIconBaseUrl(bannerViewModel.bannerIconBaseUrl)
        // This dialog is hidden by whichever observer next reports a Success or an Error.
        LoadingDialog.show(context)
        binding.bannerLayout.featureSpecificBannerRecyclerView.let {
            // The fling listener is cleared first because SnapHelper.attachToRecyclerView throws
            // IllegalStateException when one is already set; the PagerSnapHelper then snaps to one
            // banner per page.
            it.onFlingListener = null
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = bannerAdapter
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(it)
        }

        bannerAdapter.setOnItemCTAClick {
            // Only a banner whose action title and URL both equal the learn-more resources starts
            // the SSO request; any other CTA does nothing here.
            when{
                it.action_title == resources.getString(R.string.learn_more) && it.action_url == resources.getString(R.string.learn_more_sso_url)-> {
                    viewModelSSO.getSsoRefNoForPrimeAndRx(getString(PlatformR.string.mpmPrescriptionsFeatureName),
                        resources.getString(R.string.sso_type_rxsavings))
                }
            }
        }

        if (arguments != null) {
            // A true showM3p argument fires llTitle's click listener as if the user had tapped it,
            // once per view creation.
            if (arguments?.getBoolean("showM3p",false) == true){
                binding.llTitle.performClick()
            }
        }

    }

    /**
     * Each forwarder takes the fragment explicitly and calls the private handler of the same name
     * with the given view, which lets code outside the class reach handlers that are otherwise
     * private.
     */
    companion object {
        /** Static form of the handler, called by the PrescriptionsClickListener dispatcher. */
        @JvmStatic
        fun optumRxClick(fragment: PrescriptionsFragment, view: View) {
            fragment.optumRxClick(view)
        }

        /** Static form of the handler, called by the PrescriptionsClickListener dispatcher. */
        @JvmStatic
        fun expressScriptsClick(fragment: PrescriptionsFragment, view: View) {
            fragment.expressScriptsClick(view)
        }

        /** Static form of the handler, called by the PrescriptionsClickListener dispatcher. */
        @JvmStatic
        fun caremarkClick(fragment: PrescriptionsFragment, view: View) {
            fragment.caremarkClick(view)
        }

        /** Static form of the handler, called by the PrescriptionsClickListener dispatcher. */
        @JvmStatic
        fun pharmacyLayoutClick(fragment: PrescriptionsFragment, view: View) {
            fragment.pharmacyLayoutClick(view)
        }

        /** Static form of the handler, called by the PrescriptionsClickListener dispatcher. */
        @JvmStatic
        fun homeDeliveryLayoutClick(fragment: PrescriptionsFragment, view: View) {
            fragment.homeDeliveryLayoutClick(view)
        }

        /** Static form of the handler, called by the PrescriptionsClickListener dispatcher. */
        @JvmStatic
        fun saveOnMedicinesArrowClick(fragment: PrescriptionsFragment, view: View) {
            fragment.saveOnMedicinesArrowClick(view)
        }

        /** Static form of the handler, called by the PrescriptionsClickListener dispatcher. */
        @JvmStatic
        fun homeDeliveryAmazonClick(fragment: PrescriptionsFragment, view: View) {
            fragment.homeDeliveryAmazonClick(view)
        }

        /** Static form of the handler, called by the PrescriptionsClickListener dispatcher. */
        @JvmStatic
        fun pharmacySsoClick(fragment: PrescriptionsFragment, view: View) {
            fragment.pharmacySsoClick(view)
        }

        /** Static form of the handler, called by the PrescriptionsClickListener dispatcher. */
        @JvmStatic
        fun saveOnMedicinesLearnMoreClick(fragment: PrescriptionsFragment, view: View) {
            fragment.saveOnMedicinesLearnMoreClick(view)
        }

        /** Static form of the handler, called by the PrescriptionsClickListener dispatcher. */
        @JvmStatic
        fun pharmacyArrowClick(fragment: PrescriptionsFragment, view: View) {
            fragment.pharmacyArrowClick(view)
        }

        /** Static form of the handler, called by the PrescriptionsClickListener dispatcher. */
        @JvmStatic
        fun homeDeliveryArrowClick(fragment: PrescriptionsFragment, view: View) {
            fragment.homeDeliveryArrowClick(view)
        }

        /** Static form of the handler, called by the PrescriptionsClickListener dispatcher. */
        @JvmStatic
        fun saveOnMedicinesLayoutClick(fragment: PrescriptionsFragment, view: View) {
            fragment.saveOnMedicinesLayoutClick(view)
        }

        /** Static form of the handler, called by the PrescriptionsClickListener dispatcher. */
        @JvmStatic
        fun navigateBackClick(fragment: PrescriptionsFragment, view: View) {
            fragment.navigateBackClick(view)
        }

        /** Static form of the handler, called by the PrescriptionsClickListener dispatcher. */
        @JvmStatic
        fun bannerDotClick(fragment: PrescriptionsFragment, view: View) {
            fragment.bannerDotClick(view)
        }

    }
}
