/*
 * Builds a find-care screen whose find-care, vision-care and find-cost cards are shown, hidden or
 * expanded according to the launch arguments, feature visibility flags, the logged-in member's
 * coverage and case-sensitive substrings of a subgroup name. initLayout wires every click and
 * picks a destination for each card. Some destinations open a fixed URL straight in the generic
 * web view. Others ask the SSO view model for a reference, and observeSsoData turns the successful
 * response into a web view URL. The title field is shared between the click handlers that start
 * SSO requests and that observer, so a handler must set it before it calls the view model.
 * Expanded or collapsed states are mirrored as flags on the SSO view model, and setFindCareData
 * reads two of them back when the layout is rebuilt.
 */
package com.talderia.ui.find_care

import com.talderia.base.BaseMPMFragment
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentFindCareHznBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.createKeyValueBundle
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.find_care.adapter.VisionDataAdapter
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.FindCareAndCostUtil
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.openDialPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FindCareFragment :
    BaseMPMFragment<FragmentFindCareHznBinding, IFindCareAndCostViewModel, FindCareAndCostViewModel>(),
    View.OnClickListener {
    /**
     * Screen-level view model exposed through the base class's interface type and backed by the
     * concrete implementation.
     */
    override val viewModel: IFindCareAndCostViewModel by viewModels<FindCareAndCostViewModel>()

    /**
     * Scoped to this fragment, not its view, so its expansion flags and LiveData outlive a
     * destroyed and recreated view.
     */
    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()

    /**
     * Stays null unless both expected argument keys are present. Every subgroup check below treats
     * null as matching no subgroup.
     */
    private var subgroupName: String? = null
    /**
     * Title handed to the web view when an SSO response arrives. initLayout and the click handlers
     * overwrite it, and the last value written wins.
     */
    private var title: String = ""
    /**
     * When true, the layout collapses to a single detail card (find care, or vision when that
     * feature applies) instead of the full list.
     */
    private var isSingleItemVisibility: Boolean? = false

    override fun getViewBinding(): FragmentFindCareHznBinding = FragmentFindCareHznBinding.inflate(layoutInflater)

    /**
     * Screen analytics are sent once per fragment instance here, before any view exists, so they
     * do not repeat when the view is recreated.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        staticPageTracking()
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // GlassBox screen tracking runs on start only when the app-wide background flag is set and
        // member info is available. Otherwise starting the screen records nothing.
        if (Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo != null) {
            // The shared value is copied into a local so the same non-null snapshot is passed to
            // the tracking call.
            val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
            trackGlassBoxScreen(
                glassBoxMemberInfo,
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.FIND_CARE,
                glassBoxMemberInfo
            )
        }
    }

    override fun onMPMFragmentViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?
    ) {
        // Order matters: the SSO observer is attached first, the activity chrome is set next, and
        // click wiring and visibility come last. The observer is tied to viewLifecycleOwner, so it
        // is removed with the view and attached again on every view creation.
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        observeSsoData()
        setTitle()
        initLayout()
    }


    private fun staticPageTracking() {
        val findCareTitle = FindCareAndCostUtil.getFindCareTitle(requireActivity())
        // The title from FindCareAndCostUtil is compared with three localized strings. For
        // example, if it equals the find-cost string, FIND_COST is tracked. Any other title
        // returns early and sends no analytics.
        val screenType = when (findCareTitle) {
            requireActivity().getString(R.string.find_care_cost) -> AnalyticsEnums.ScreenType.FIND_CARE_COST
            requireActivity().getString(R.string.find_care) -> AnalyticsEnums.ScreenType.FIND_CARE
            requireActivity().getString(R.string.find_cost) -> AnalyticsEnums.ScreenType.FIND_COST
            else -> return
        }
        AnalyticsManager.trackStaticScreenName(screenType)
    }

    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            hideAppBar(false)
            showHideNotificationIcon(false,false)
            showHideProfileIcon(false)
            hideShowItems(true)
            // Uses the same title source as staticPageTracking, so the toolbar text and the
            // tracked screen type stay consistent.
            updateTitle(FindCareAndCostUtil.getFindCareTitle(requireActivity()))
            showHideBottomNav(false)

            val toolbar = findViewById<MaterialToolbar>(R.id.topAppBar)
            toolbar.setTitleCentered(true)
            // The toolbar back arrow pops this fragment off the navigation back stack instead of
            // leaving through the activity.
            toolbar.setNavigationOnClickListener {
                onToolbarNavClick(this@FindCareFragment, it)
            }

        }
    }

    private fun initLayout() {
        binding.apply {

            // All eight views registered here are routed by onClick's when branches. A view added
            // here also needs a branch there, or its taps are ignored.
            title.setOnClickListener(this@FindCareFragment)
            clFindCostTitle.setOnClickListener(this@FindCareFragment)
            ivFindCostArrow.setOnClickListener(this@FindCareFragment)
            icArrow.setOnClickListener(this@FindCareFragment)
            tvFindCareTitle.setOnClickListener(this@FindCareFragment)
            ivFindCareArrow.setOnClickListener(this@FindCareFragment)
            tvPhoneNumber.setOnClickListener(this@FindCareFragment)
            llDavisButton.setOnClickListener(this@FindCareFragment)
            // Default text for the national finder card inside the find-cost layout. Later
            // branches do not change it.
            llMainLayout.viewFindCare.tvDescription.text =
                getString(R.string.find_cost_description)

            this@FindCareFragment.arguments?.let {

                // Subgroup-specific wiring runs only when both keys are present. If either key is
                // missing, the find-care buttons keep no listener from this block and the flags
                // keep their defaults.
                if (it.containsKey("SHOW_FIND_CARE_CARD") && it.containsKey("")) {

                    subgroupName = arguments?.getString("")

                    val showFindCareCard = it.getBoolean("SHOW_FIND_CARE_CARD")
                    // Bundle.getBoolean returns false when the key is absent, so single-item mode
                    // is off unless explicitly requested.
                    isSingleItemVisibility = it.getBoolean("single_visibility")

                    // Default description for the card branch. The non-card branches below replace
                    // it with the general find-care description.
                    binding.tvDescription.text = getString(R.string.find_care_medical_tex_desc)
                    // The card branch shows a subgroup image and routes to either a fixed
                    // per-subgroup URL or the SSO finder. The other branch hides the image.
                    if (showFindCareCard) {
                        addCard(subgroupName)

                        ivFindCare.visibility = android.view.View.VISIBLE
                        tvFindCareButton.text = getString(R.string.national_doctor_hospital_finder)
                        this@FindCareFragment.title = getString(R.string.national_doctor_hospital_finder)

                        // Matching is case-sensitive and checked in this order. A name such as
                        // "GROUP MERCK SANOFI" takes the MERCK URL, and "merck" in lower case
                        // falls through to the SSO finder.
                        if (subgroupName?.contains("MERCK", false) == true) {
                            memberCtaRedirection(R.string.find_care_merck_prod_url)
                        } else if (subgroupName?.contains("SANOFI", false) == true) {
                            memberCtaRedirection(R.string.find_care_sanofi_prod_url)
                        } else if (subgroupName?.contains("ORGANON", false) == true) {
                            memberCtaRedirection(R.string.find_care_organon_prod_url)
                        } else {
                            ssoFindCare()
                        }
                    } else {
                        // INSPIRA and COOPER open a fixed URL from the button only. btnFindCare
                        // gets no listener in these branches.
                        if (subgroupName?.contains("INSPIRA", false) == true) {
                            binding.tvDescription.text = getString(R.string.find_care_desc)
                            binding.tvFindCareButton.text = getString(R.string.find_care)
                            binding.llFindCareButton.setOnClickListener {
                                inspiraClick(this@FindCareFragment, it)
                            }
                        } else if (subgroupName?.contains("COOPER", false) == true) {
                            binding.tvDescription.text = getString(R.string.find_care_desc)
                            binding.tvFindCareButton.text = getString(R.string.find_care)
                            binding.llFindCareButton.setOnClickListener {
                                cooperClick(this@FindCareFragment, it)
                            }
                        } else {
                            // For any other subgroup, including null, both find-care buttons start
                            // an SSO address request, and the title is preset for the resulting
                            // web view.
                            binding.tvDescription.text = getString(R.string.find_care_desc)
                            ssoFindCare()
                            this@FindCareFragment.title = getString(R.string.national_doctor_hospital_finder)
                        }
                        ivFindCare.visibility = android.view.View.GONE
                    }
                }
            }

           // The find-cost button is always wired, whatever the arguments contained.
           findCost.llFindCostButton.setOnClickListener {
               onFindCostClick(this@FindCareFragment, it)
           }

            llMainLayout.viewFindCare.btnFindCare.setOnClickListener {
                onNationalFinderClick(this@FindCareFragment, it)
            }

            // Only an explicit true enables single-item mode. Both null and false take the full
            // layout.
            if (isSingleItemVisibility == true) {

                clFindCareTitle.visibility = android.view.View.GONE
                cvVisionCare.visibility = android.view.View.GONE
                cvFindCost.visibility = android.view.View.GONE
                clFindCareDetail.visibility = android.view.View.VISIBLE
                cvVisionCareDetail.visibility = android.view.View.GONE

                // Horizontal padding uses dimen_20 on both sides and vertical padding uses
                // dimen_24, so the lone detail card is inset on its own.
                resources.getDimensionPixelOffset(R.dimen.dimen_20).let {
                    val verticalPadding = resources.getDimensionPixelOffset(R.dimen.dimen_24)
                    binding.clFindCareDetail.setPadding(it, verticalPadding, it, verticalPadding)
                }
                // When the member has active vision coverage, the vision detail replaces the
                // find-care detail as the single card shown.
                if (isVisionVisible()) {
                    clFindCareTitle.visibility = android.view.View.GONE
                    clVisionCareTitle.visibility = android.view.View.GONE
                    cvFindCost.visibility = android.view.View.GONE
                    clFindCareDetail.visibility = android.view.View.GONE
                    cvVisionCareDetail.visibility = android.view.View.VISIBLE
                }

            } else {

                // setData must run before the expansion logic below, because it resets the
                // find-care detail to GONE that setFindCareData's toggles start from.
                setData()

                // The find-cost card is shown and reconfigured only when its feature flag is on.
                // Otherwise it is removed from the layout.
                if (isFindCostVisionVisible()) {
                    setFindCostData(true)
                } else {
                    binding.clFindCost.visibility = android.view.View.GONE
                }

                // Vision takes priority over pediatric vision. The pediatric branch reuses the
                // same card with a different description and title, and with neither feature the
                // card is removed.
                if (isVisionVisible()) {
                    setFindCareData()
                } else if (isPediatricVisionVisible()) {
                    setFindCareData()
                    tvVisionDescription.visibility = android.view.View.GONE
                    tvPediatricVisionDescription.visibility = android.view.View.VISIBLE
                    tvFindCareTitle.text = getString(R.string.pediatric_vision)
                } else {
                    cvVisionCare.visibility = android.view.View.GONE
                }
            }
        }
    }

    private fun isFindCareVisible(): Boolean {
        val featureId = getString(R.string.findCareFeatureId)
        return VisibilityManager.checkVisibilityForFeature(featureId)
    }

    private fun isFindCostVisionVisible(): Boolean {
        val featureId = getString(R.string.findCostFeature)
        return VisibilityManager.checkVisibilityForFeature(featureId)
    }

    private fun isPediatricVisionVisible(): Boolean {
        val featureId = getString(R.string.pediatricVisionFeatureId)
        return VisibilityManager.checkVisibilityForFeature(featureId)
    }

    /**
     * True only when the vision feature flag is on and the chosen member has at least one active
     * coverage with a subgroup and a line of business exactly equal to "Vision".
     */
    private fun isVisionVisible(): Boolean {
        val featureId = getString(R.string.visionDHFFeatureId)
        if (!VisibilityManager.checkVisibilityForFeature(featureId)) {
            return false
        }

        // Prefers the logged-in member's entries. For members [A, B] with login ID B, only B is
        // checked. If the ID matches no one, the filter is empty and the full list [A, B] is used,
        // so A is checked.
        val loginMembersMembersList = Constants.memberData?.members?.filter {
            it.memberId == Constants.LOGIN_MEMBER_ID
        }

        val targetList = loginMembersMembersList?.takeIf { it.isNotEmpty() }
            ?: Constants.memberData?.members

        // No member data, or an empty member list, means vision is not offered.
        if (targetList.isNullOrEmpty()) {
            return false
        }

        // Only the first member's active coverages are checked for a vision line of business
        return targetList.first().coverages
            .filter { it.subgroup != null && Helper.getActiveStatus(it.effectiveDate, it.terminationDate)  }
            .any { it.lineOfBusiness == "Vision" }
    }

    /**
     * Prepares the full layout: the find-care detail starts collapsed, and the vision benefits
     * list is bound to a vertical RecyclerView.
     */
    private fun setData() {

        binding.clFindCareDetail.visibility = android.view.View.GONE
        // INVISIBLE keeps the button's space in the layout, while GONE would let the surrounding
        // views shift.
        binding.btnFindCare.visibility = android.view.View.INVISIBLE
        binding.llFindCareButton.visibility = android.view.View.VISIBLE

        binding.tvFindCareDesc.text = getString(R.string.find_care_tapping_desc)

        // The five list rows come from string resources in this fixed order, which is the order
        // the adapter shows them.
        val dataList = ArrayList<String>().apply {
            add(getString(R.string.vision_points))
            add(getString(R.string.order_duplicate_id_cards))
            add(getString(R.string.look_up_participating_providers))
            add(getString(R.string.access_the_virtual_frame_try_on_tool))
            add(getString(R.string.vision_get))
        }

        binding.rvVisionData.apply {
            adapter = VisionDataAdapter(dataList)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun setFindCareData() {

        // Restores expanded sections after view recreation. The toggles flip based on current
        // visibility, so this relies on the detail views starting hidden, which setData ensures
        // for the find-care detail.
        if (viewModelSSO.isVisionExpanded) {
            setVisionVisibility()
        }
        if (viewModelSSO.isFindCareExpanded) {
            setFindCareVisibility()
        }

        // Restyles the find-care button with the vision-care background and a tinted label and
        // icon whenever the vision card is in use.
        binding.llFindCareButton.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_vision_care_button
        )
        binding.tvFindCareButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_00468C
            )
        )
        // MULTIPLY tinting darkens the icon toward the given color instead of replacing its pixels
        // outright.
        binding.ivFindCareButton.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.color_00468C),
            PorterDuff.Mode.MULTIPLY
        )

        val padding = resources.getDimensionPixelOffset(R.dimen.dimen_16)
        binding.clFindCareButtonLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        // Only vertical padding of dimen_16 is applied; the left and right padding are set to
        // zero.
        binding.clFindCareButtonLayout.setPadding(0, padding, 0, padding)
    }

    /**
     * Toggles the find-care detail by its current visibility, flips the arrow icon to match, and
     * records the new state in the SSO view model.
     */
    private fun setFindCareVisibility() {

        if (binding.clFindCareDetail.visibility == android.view.View.VISIBLE) {
            binding.clFindCareDetail.visibility = android.view.View.GONE
            binding.icArrow.setImageResource(R.drawable.arrow_down)
            viewModelSSO.isFindCareExpanded = false
        } else {
            viewModelSSO.isFindCareExpanded = true
            binding.icArrow.setImageResource(R.drawable.arrow_up)
            binding.clFindCareDetail.visibility = android.view.View.VISIBLE
        }
    }

    /**
     * Same toggle as setFindCareVisibility, applied to the vision detail and its arrow.
     */
    private fun setVisionVisibility() {

        if (binding.cvVisionCareDetail.visibility == android.view.View.VISIBLE) {
            binding.cvVisionCareDetail.visibility = android.view.View.GONE
            binding.ivFindCareArrow.setImageResource(R.drawable.arrow_down)
            viewModelSSO.isVisionExpanded = false
        } else {
            viewModelSSO.isVisionExpanded = true
            binding.ivFindCareArrow.setImageResource(R.drawable.arrow_up)
            binding.cvVisionCareDetail.visibility = android.view.View.VISIBLE
        }
    }

    /**
     * Always shows the find-cost card with both of its inner layouts collapsed. The titles are
     * changed only when visible is true.
     */
    private fun setFindCostData(visible: Boolean = false) {

        binding.clFindCost.visibility = android.view.View.VISIBLE
        binding.findCost.mainLayout.visibility = android.view.View.GONE
        binding.llMainLayout.clMainLayout.visibility = android.view.View.GONE

        if (visible) {
            // A null subgroupName passes every != true check, so a member with no subgroup hides
            // cvFindCare and gets the combined find-care-and-cost title. Any of the five named
            // subgroups keeps cvFindCare and gets the plain find-cost title.
            if (subgroupName?.contains("MERCK", false) != true &&
                subgroupName?.contains("ORGANON", false) != true &&
                subgroupName?.contains("SANOFI", false) != true &&
                subgroupName?.contains("INSPIRA", false) != true &&
                subgroupName?.contains("COOPER", false) != true
            ) {
                binding.cvFindCare.visibility = android.view.View.GONE
                binding.tvFindCostTitle.text = getString(R.string.find_care_cost)
                binding.findCost.findCostTitle.text = getString(R.string.find_care_cost)
            } else {
                binding.tvFindCostTitle.text = getString(R.string.find_cost)
            }
        }
    }

    override fun onClick(view: android.view.View?) {
        // The ids are those of the views registered in initLayout. A null view matches no branch
        // and does nothing.
        when (view?.id) {
            R.id.title,
            R.id.ic_arrow -> {
                setFindCareVisibility()
            }

            // These two views toggle the vision detail, not the find-care detail.
            R.id.tvFindCareTitle,
            R.id.ivFindCareArrow -> {
                setVisionVisibility()
            }

            R.id.clFindCostTitle,
            R.id.ivFindCostArrow -> {
                setFindCostVisibility()
            }

            R.id.llDavisButton -> {
                // The title is set before the request, because the observer reads it only when the
                // reference response arrives.
                title = getString(R.string.sign_in_to_davis_vision)
                viewModelSSO.getSsoVisionRefNo(
                    getString(com.talderia.platform.R.string.mpmFindCareFeatureName),
                    getString(R.string.sso_type_visionsso),
                    Constants.USER_ID,
                    getString(R.string.vision_sso_destination_url)
                )
                AnalyticsManager.trackExternalVendorLinks(
                    AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.PEDIATRIC_VISION),
                    "DavisVision"
                )
            }

            R.id.tvPhoneNumber -> {
                // The number comes from a string resource and is passed to the dialer helper,
                // which opens the dial page for it.
                val phoneNumber = getString(R.string.vision_1_800_278_7753)
                openDialPage(phoneNumber, requireContext())
            }
        }
    }

    /**
     * The five named subgroups expand the findCost layout. Every other subgroup, including null,
     * expands the national finder layout instead. Both paths keep the other layout collapsed and
     * record the state in the SSO view model.
     */
    private fun setFindCostVisibility() {

        if (subgroupName?.contains("MERCK", false) == true ||
            subgroupName?.contains("ORGANON", false) == true ||
            subgroupName?.contains("SANOFI", false) == true ||
            subgroupName?.contains("INSPIRA", false) == true ||
            subgroupName?.contains("COOPER", false) == true
        ) {

            if (binding.findCost.mainLayout.visibility == android.view.View.VISIBLE) {
                binding.findCost.mainLayout.visibility = android.view.View.GONE
                binding.ivFindCostArrow.setImageResource(R.drawable.arrow_down)
                viewModelSSO.isFindCostExpanded = false
            } else {
                viewModelSSO.isFindCostExpanded = true
                binding.ivFindCostArrow.setImageResource(R.drawable.arrow_up)
                binding.findCost.mainLayout.visibility = android.view.View.VISIBLE
            }
            binding.llMainLayout.clMainLayout.visibility = android.view.View.GONE

        } else {

            // Forces the card visible and its title to the combined text on every tap, then
            // toggles only the national finder layout.
            binding.clFindCost.visibility = android.view.View.VISIBLE
            binding.findCost.mainLayout.visibility = android.view.View.GONE
            binding.tvFindCostTitle.text = getString(R.string.find_care_cost)
            binding.findCost.mainLayout.visibility = android.view.View.GONE
            if (binding.llMainLayout.clMainLayout.visibility == android.view.View.VISIBLE) {
                binding.llMainLayout.clMainLayout.visibility = android.view.View.GONE
                binding.ivFindCostArrow.setImageResource(R.drawable.arrow_down)
                viewModelSSO.isFindCostExpanded = false
            } else {
                viewModelSSO.isFindCostExpanded = true
                binding.ivFindCostArrow.setImageResource(R.drawable.arrow_up)
                binding.llMainLayout.clMainLayout.visibility = android.view.View.VISIBLE
            }
        }
    }

    /**
     * Points both find-care buttons at SSO address requests. The navigation happens later in
     * observeSsoData, not here.
     */
    private fun ssoFindCare() {
        binding.llFindCareButton.setOnClickListener {
            onSsoFindCareLinkClick(this@FindCareFragment, it)
        }

        binding.btnFindCare.setOnClickListener {
            onSsoFindCareClick(this@FindCareFragment, it)
        }
    }

    /**
     * Opens the generic web view destination with the URL and title under the keys web_uri and
     * title. No navigation options are passed.
     */
    private fun redirectToWebView(url: String, title: String) {
        val bundle = createKeyValueBundle(
            "web_uri", url,
            "title", title
        )
        findNavController().navigate(
            R.id.navigation_generic_webview,
            bundle, null
        )
    }

    /**
     * resId is a string resource holding the subgroup's URL. Both buttons open it directly, with
     * no SSO round trip.
     */
    private fun memberCtaRedirection(resId: Int) {
        binding.llFindCareButton.setOnClickListener {
            onMemberCtaLinkClick(this@FindCareFragment, resId, it)
        }

        binding.btnFindCare.setOnClickListener {
            onMemberCtaClick(this@FindCareFragment, resId, it)
        }
    }

    private fun observeSsoData() {
        // Loading shows a dialog. Success and error both hide it, and only success navigates.
        viewModelSSO.responseRefID.observe(viewLifecycleOwner) { state ->
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observe
            when (state) {
                is NetworkResult.Loading -> LoadingDialog.show(context)
                is NetworkResult.Success -> {
                    LoadingDialog.hide()

                    // The base URL depends on the platform's dummy-login flag. The reference from
                    // the response is appended as-is to form the full URL.
                    val baseUrl = if (MPMPlatformConstants.DUMMY_LOGIN) {
                        resources.getString(R.string.dummy_ssoWebViewUrl)
                    } else {
                        resources.getString(R.string.ssoWebViewUrl)
                    }

                    val refParam = state.data?.REF
                    val fullUrl = "$baseUrl$refParam"
                    // The title is whatever was last stored in the field: the Davis sign-in text,
                    // the national finder button text, the find-care-and-cost text, or the value
                    // set during initLayout.
                    redirectToWebView(fullUrl, title)
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Only MERCK, SANOFI and ORGANON have card images, checked in the same order as initLayout.
     * Any other name leaves the image the layout provides.
     */
    private fun addCard(subGroupName: String?) {
        when {
            subGroupName?.contains("MERCK", false) == true -> setCardImage(R.drawable.find_care_card_merck)
            subGroupName?.contains("SANOFI", false) == true-> setCardImage(R.drawable.find_care_sanofi)
            subGroupName?.contains("ORGANON", false) == true -> setCardImage(R.drawable.find_care_card_organon)
        }
    }

    private fun setCardImage(resId: Int) {
        // If the fragment has no context, a null drawable is set, which clears the image.
        binding.ivFindCare.setImageDrawable(context?.resources?.let { ResourcesCompat.getDrawable(it, resId, null) })
    }

    companion object {

        /**
         * Companion helpers take the fragment explicitly. Being inside the class, they can reach
         * its private members such as viewModelSSO, title and redirectToWebView.
         */
        @JvmStatic
        fun onMemberCtaLinkClick(
            fragment: FindCareFragment,
            index: Int,
            view: View?
        ) {
            // Tracks the exit link, then opens the subgroup URL whose resource id arrives as
            // index, titled with the national finder text.
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.FIND_CARE),
                "NationalDHF-BCBS"
            )
            fragment.redirectToWebView(
                fragment.getString(index),
                fragment.getString(R.string.national_doctor_hospital_finder)
            )
        }

        @JvmStatic
        fun onMemberCtaClick(
            fragment: FindCareFragment,
            index: Int,
            view: View?
        ) {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.FIND_CARE),
                "NationalDHF-BCBS"
            )
            fragment.redirectToWebView(
                fragment.getString(index),
                fragment.getString(R.string.national_doctor_hospital_finder)
            )
        }

        @JvmStatic
        fun onSsoFindCareClick(fragment: FindCareFragment, view: View?) {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.FIND_CARE),
                "Sapphire"
            )
            // Requests an SSO address under the platform's find-care feature name. The title field
            // is not changed here, so the web view gets whatever title was last stored.
            fragment.viewModelSSO.getAddress(
                fragment.getString(com.talderia.platform.R.string.mpmFindCareFeatureName),
                false,
                null
            )
        }

        @JvmStatic
        fun onSsoFindCareLinkClick(fragment: FindCareFragment, view: View?) {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.FIND_CARE),
                "Sapphire"
            )
            fragment.viewModelSSO.getAddress(
                fragment.getString(com.talderia.platform.R.string.mpmFindCareFeatureName),
                false,
                null
            )
        }

        @JvmStatic
        fun onToolbarNavClick(fragment: FindCareFragment, view: View?) {
            fragment.findNavController().popBackStack()
        }

        @JvmStatic
        fun onFindCostClick(fragment: FindCareFragment, view: View?) {
            // The find-cost exit is tracked against the FIND_COST screen, unlike the other
            // handlers, which use FIND_CARE.
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.FIND_COST),
                "TreatmentCostEstimator"
            )
            val title = fragment.getString(R.string.find_care_cost)
            // The find-care-and-cost title is passed as the feature name and also becomes the web
            // view title.
            fragment.title = title
            fragment.viewModelSSO.getAddress(
                title,
                false,
                null
            )
        }

        @JvmStatic
        fun onNationalFinderClick(fragment: FindCareFragment, view: View?) {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.FIND_CARE),
                "Sapphire"
            )
            // The title comes from the button's current text, while the feature name sent is
            // always the national finder string.
            fragment.title = fragment.binding.llMainLayout.viewFindCare.btnFindCare.text.toString()

            fragment.viewModelSSO.getAddress(
                fragment.getString(R.string.national_doctor_hospital_finder), false, null
            )
        }

        /**
         * Opens the subgroup's fixed URL directly in the web view, titled with the find-care
         * string. No SSO request is made.
         */
        private fun inspiraClick(fragment: FindCareFragment, view: View?) {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.FIND_CARE),
                "Sapphire"
            )
            fragment.redirectToWebView(
                fragment.getString(R.string.find_care_url_inspira),
                fragment.getString(R.string.find_care)
            )
        }

        /**
         * Same flow as inspiraClick, using the COOPER URL resource.
         */
        private fun cooperClick(fragment: FindCareFragment, view: View?) {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.FIND_CARE),
                "Sapphire"
            )
            fragment.redirectToWebView(
                fragment.getString(R.string.find_care_url_cooper),
                fragment.getString(R.string.find_care)
            )
        }
    }
}
