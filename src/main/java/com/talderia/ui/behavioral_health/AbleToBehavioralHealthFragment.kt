/*
 * Builds the behavioral-health screen: it shows care cards and a find-care and find-cost section
 * chosen from member data, feature visibility flags and fixed literal comparisons, then wires each
 * card to analytics plus one of three exits. An exit opens an external URL in a browser, navigates
 * to the in-app web view destination with a fixed URL, or asks the SSO view model for an address
 * whose reference number comes back through responseRefID and is appended to a web-view URL.
 * onMPMFragmentViewCreated sets things up in a fixed order: toolbar, SSO observer,
 * behavioral-health cards, the find-care section unless dummy login is on, and click handlers
 * last. subgroupName, showCard, isSingleItemVisibility and title are written by earlier setup
 * steps and read by later ones and by the SSO result handler, while awaitingSsoResult links the
 * loading dialog to a Success that arrives while the screen is paused.
 */
package com.talderia.ui.behavioral_health

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentBehavioralHealthAbleToBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.find_care.adapter.VisionDataAdapter
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.sso.ReferenceNoModel
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.FindCareAndCostUtil
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.MembersDataHelper
import com.talderia.utils.openDialPage
import android.content.res.ColorStateList
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

/**
 * Hilt injects this fragment. It acts as the View.OnClickListener only for the views that
 * initLayout registers with this; every other view gets its own lambda. A view holds one click
 * listener, so a later setOnClickListener call on the same view replaces an earlier one.
 */
@AndroidEntryPoint
class AbleToBehavioralHealthFragment :
    BaseMPMFragment<FragmentBehavioralHealthAbleToBinding, IAbleToBehavioralHealthViewModel, AbleToBehavioralHealthViewModel>(),
    View.OnClickListener {
    /**
     * Fragment-scoped, created as the concrete class but used through the interface; only
     * mindCareCTAClick reads from it, to get a mind-care URL.
     */
    override val viewModel: IAbleToBehavioralHealthViewModel by viewModels<AbleToBehavioralHealthViewModel>()
    override fun getViewBinding(): FragmentBehavioralHealthAbleToBinding = FragmentBehavioralHealthAbleToBinding.inflate(layoutInflater)


    /**
     * Second fragment-scoped view model, for SSO: getAddress starts a request, responseRefID
     * delivers Loading, Success and Error to observeSsoData, and resumeSsoResult writes a held
     * Success back into its _response.
     */
    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()
    /**
     * Web-view title for the next SSO Success. initLayout and getSubGroupName set it during setup;
     * the Success handler sets it itself in its first two branches, while its last branch uses
     * whatever value setup left, which stays empty if no setup step ran.
     */
    private var title = ""

    /**
     * True from the moment the loading dialog is shown for an address request until its Success
     * is handled.
     */
    private var awaitingSsoResult = false

    /**
     * Set to true when the find-care section should show only its detail panel;
     * findCareAndCostNavigation and viewsFindCareCostDHF write it before calling initLayout, which
     * reads it with == true.
     */
    private var isSingleItemVisibility: Boolean? = false
    /**
     * Only viewsFindCareCostDHF sets it, to true, for the three card markers; initLayout reads it
     * with !!, so it must never be set to null.
     */
    private var showCard: Boolean? = false
    /**
     * Assigned only in the last branch of viewsForBehavioralHealth. Every check on it is a
     * case-sensitive substring match, so a null name makes all of them false and falls to the
     * default branches.
     */
    private var subgroupName: String? = null

    /**
     * Sets the find-care card image from the first of three uppercase markers found in the
     * subgroup name, in the order listed; a name with none of them, or null, leaves the image
     * untouched. These three are the card markers that initLayout also uses to pick a fixed finder
     * URL.
     */
    private fun addCard(subGroupName: String?) {
        when {
            subGroupName?.contains("MERCK") == true -> setCardImage(R.drawable.find_care_card_merck)
            subGroupName?.contains("SANOFI") == true -> setCardImage(R.drawable.find_care_sanofi)
            subGroupName?.contains("ORGANON") == true -> setCardImage(R.drawable.find_care_card_organon)
        }
    }

    /**
     * Records the behavioral-health page view, resolves a URL string resource and opens it in an
     * external browser. The branch is chosen by comparing two literals ignoring case, and the two
     * in the first test are equal; within that branch a DSNP login picks the DSNP URL and any
     * other member gets the other one.
     */
    private fun behavioralHealthCTAClick() {
        trackBHStaticPageName()
        val uri = getString(
            if ("hnjh".equals("hnjh", ignoreCase = true)) {
                if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                    R.string.dsnp_beahvioral_health_url
                } else {
                    R.string.hnjh_beahvioral_health_url
                }
            } else if ("hnjh".equals("braven", ignoreCase = true)) {
                R.string.behavioral_health_braven_url
            } else {
                R.string.behavioral_health_url
            }
        )
        redirectToWebBrowser(uri)
    }

    /**
     * Opens the URI with an ACTION_VIEW intent, leaving the choice of app to the system. When the
     * fragment has no context, context?. skips the call and the click does nothing.
     */
    private fun redirectToWebBrowser(uri: String?) {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        context?.startActivity(i)
    }

    /**
     * Records the mind-care vendor link, then picks one URL from the view model by checks taken in
     * order, first match wins: a truncated main group number equal to any of three group-number
     * strings, then the employee check, then the SHBP feature flag or state membership, else the
     * default getter. For example, a state member who is also an employee gets the employee URL,
     * because that check comes first. The group number comes from the first member's first
     * coverage.
     */
    private fun mindCareCTAClick() {
        trackMindCareExternalVendor()
        val mainGroupNumber =
            Constants.memberData?.members?.firstOrNull()?.coverages?.get(0)?.subgroup?.mainGroupNumber

        val truncatedGroupNumber = Helper.getTruncatedString(mainGroupNumber)
        val uri = if (truncatedGroupNumber == getString(R.string.pfizer_group_no_first) ||
            truncatedGroupNumber == getString(R.string.pfizer_group_no_second) ||
            truncatedGroupNumber == getString(R.string.pfizer_group_no_third)
        ) {
            viewModel.getPFizerCredibleMindUrl()
        } else if (MembersDataHelper.isHorizonEmployee()==true) {
            viewModel.getHorizonMindCareUrl(true, requireContext())
        } else {
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.ableToSHBPFeatureId)) ||
                MembersDataHelper.isStateMember()
            ) {
                viewModel.getShbpCredibleMindUrl()
            } else {
                viewModel.getHorizonCredibleMindUrl()
            }
        }
        redirectToWebBrowser(uri)
    }

    /**
     * Configures the second find-care container: it hides the cost container, shows this one,
     * hides the vision cards, registers the fragment as click listener for the toggle, arrow and
     * phone views, then wires the find-care button by showCard and the subgroup markers. When
     * reached from viewsFindCareCostDHF after getSubGroupName, the first two lines reverse that
     * method's container choice, so the call order decides which container the user sees. showCard
     * and isSingleItemVisibility must be set before this runs.
     */
    private fun initLayout() {
        binding.fragmentLayoutFindCareCost.mainContainerFindCareCost.visibility = View.GONE
        binding.fragmentLayoutFndCareHzn.mainContainerFindCareHzn.visibility = View.VISIBLE
        binding.fragmentLayoutFndCareHzn.cvVisionCare.visibility = View.GONE
        binding.fragmentLayoutFndCareHzn.cvVisionCareDetail.visibility = View.GONE
        binding.fragmentLayoutFndCareHzn.title.setOnClickListener(this)
        binding.fragmentLayoutFndCareHzn.clFindCostTitle.setOnClickListener(this)
        binding.fragmentLayoutFndCareHzn.ivFindCostArrow.setOnClickListener(this)
        binding.fragmentLayoutFndCareHzn.icArrow.setOnClickListener(this)
        binding.fragmentLayoutFndCareHzn.tvFindCareTitle.setOnClickListener(this)
        binding.fragmentLayoutFndCareHzn.ivFindCareArrow.setOnClickListener(this)
        binding.fragmentLayoutFndCareHzn.tvPhoneNumber.setOnClickListener(this)
        binding.fragmentLayoutFndCareHzn.llDavisButton.setOnClickListener(this)
        binding.fragmentLayoutFndCareHzn.llMainLayout.viewFindCare.tvDescription.text =
            getString(R.string.find_cost_description)
        binding.fragmentLayoutFndCareHzn.tvDescription.text =
            getString(R.string.find_care_medical_tex_desc)
        // Card path: the matching card marker sets the image and sends both find-care buttons to a
        // fixed finder URL through memberCtaRedirection; a name matching no card marker falls to
        // the SSO request instead. title is set here for the SSO Success handler.
        if (showCard!!) {
            addCard(subgroupName)
            binding.fragmentLayoutFndCareHzn.ivFindCare.visibility = View.VISIBLE
            binding.fragmentLayoutFndCareHzn.tvFindCareButton.text = getString(R.string.national_doctor_hospital_finder)
            title = getString(R.string.national_doctor_hospital_finder)
            if (subgroupName?.contains("MERCK") == true) {
                memberCtaRedirection(R.string.find_care_merck_prod_url)
            } else if (subgroupName?.contains("SANOFI") == true) {
                memberCtaRedirection(R.string.find_care_sanofi_prod_url)
            } else if (subgroupName?.contains("ORGANON") == true) {
                memberCtaRedirection(R.string.find_care_organon_prod_url)
            } else {
                ssoFindCare()
            }
        } else {
            // No-card path: the two other markers open their fixed find-care URL in the web view
            // directly, with no SSO request and no analytics; any other subgroup gets the SSO
            // request. The card image is hidden in all three cases.
            if (subgroupName?.contains("INSPIRA") == true) {
                binding.fragmentLayoutFndCareHzn.tvDescription.text =
                    getString(R.string.find_care_desc)
                binding.fragmentLayoutFndCareHzn.tvFindCareButton.text =
                    getString(R.string.find_care)
                binding.fragmentLayoutFndCareHzn.llFindCareButton.setOnClickListener {
                    redirectToWebView(getString(R.string.find_care_url_inspira), getString(R.string.find_care))
                }
            } else if (subgroupName?.contains("COOPER") == true) {
                binding.fragmentLayoutFndCareHzn.tvDescription.text =
                    getString(R.string.find_care_desc)
                binding.fragmentLayoutFndCareHzn.tvFindCareButton.text =
                    getString(R.string.find_care)
                binding.fragmentLayoutFndCareHzn.llFindCareButton.setOnClickListener {
                    redirectToWebView(getString(R.string.find_care_url_cooper), getString(R.string.find_care))
                }
            } else {
                binding.fragmentLayoutFndCareHzn.tvDescription.text =
                    getString(R.string.find_care_desc)
                ssoFindCare()
                title = getString(R.string.national_doctor_hospital_finder)
            }
            binding.fragmentLayoutFndCareHzn.ivFindCare.visibility = View.GONE
        }
        // Both buttons here start an SSO address request whose result observeSsoData turns into a
        // web view; they pass different feature names from the one getAddressSSOClick uses.
        binding.fragmentLayoutFndCareHzn.findCost.llFindCostButton.setOnClickListener {
            viewModelSSO.getAddress(getString(R.string.find_care_cost), false, null)
        }
        binding.fragmentLayoutFndCareHzn.llMainLayout.viewFindCare.btnFindCare.setOnClickListener {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.BEHAVIOUR_HEALTH),
                "Sapphire"
            )
            viewModelSSO.getAddress(getString(R.string.national_doctor_hospital_finder), false, null)
        }
        // Single-item layout: the title row and cost card are hidden and the detail panel is shown
        // with padding from two dimension resources, one for left and right and one for top and
        // bottom. Otherwise the vision list is filled and the cost card is shown only when its
        // feature flag is on.
        if (isSingleItemVisibility == true) {
            binding.fragmentLayoutFndCareHzn.clFindCareTitle.visibility = View.GONE
            binding.fragmentLayoutFndCareHzn.cvFindCost.visibility = View.GONE
            binding.fragmentLayoutFndCareHzn.clFindCareDetail.visibility = View.VISIBLE
            val horizontal = resources.getDimensionPixelOffset(R.dimen.dimen_20)
            val vertical = resources.getDimensionPixelOffset(R.dimen.dimen_24)
            binding.fragmentLayoutFndCareHzn.clFindCareDetail.setPadding(
                horizontal,
                vertical,
                horizontal,
                vertical
            )
        } else {
            setData()
            if (isFindCostVisible()) {
                setFindCostData(true)
            } else {
                binding.fragmentLayoutFndCareHzn.clFindCost.visibility = View.GONE
            }
        }
        // These run last, so their settings win over the ones above: the detail panel is made
        // visible again after setData hid it, and for subgroups with none of the five markers
        // clFindCost is shown even where the cost feature flag hid it.
        setFindCareVisibility()
        setFindCostVisibility()
    }

    /**
     * Clicks from the title and arrow views reapply the fixed visibilities of the two panels, and
     * the phone view opens the dialer with a number string resource. Other views registered in
     * initLayout match no branch, so their clicks do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title, R.id.ic_arrow -> {
                setFindCareVisibility()
            }

            R.id.clFindCostTitle, R.id.ivFindCostArrow -> {
                setFindCostVisibility()
            }

            R.id.tvPhoneNumber -> {
                openDialPage(getString(R.string.vision_1_800_278_7753), requireContext())
            }

        }
    }

    /**
     * Called from initLayout with show = true. It shows the cost card and hides both of its inner
     * layouts, which setFindCostVisibility sets again later; then subgroups with none of the five
     * markers also hide the find-care card and use the combined find-care-cost title, while marker
     * subgroups get the plain find-cost title.
     */
    private fun setFindCostData(show: Boolean) {
        binding.fragmentLayoutFndCareHzn.clFindCost.visibility = View.VISIBLE
        binding.fragmentLayoutFndCareHzn.findCost.mainLayout.visibility = View.GONE
        binding.fragmentLayoutFndCareHzn.llMainLayout.clMainLayout.visibility = View.GONE
        if (show) {
            // The three card markers plus the two web-view markers.
            val isBWFCondition = subgroupName?.contains("MERCK") == true ||
                    subgroupName?.contains("ORGANON") == true ||
                    subgroupName?.contains("SANOFI") == true ||
                    subgroupName?.contains("INSPIRA") == true ||
                    subgroupName?.contains("COOPER") == true

            if (!isBWFCondition) {
                binding.fragmentLayoutFndCareHzn.cvFindCare.visibility = View.GONE

                binding.fragmentLayoutFndCareHzn.tvFindCostTitle.text =
                    getString(R.string.find_care_cost)
                binding.fragmentLayoutFndCareHzn.findCost.findCostTitle.text =
                    getString(R.string.find_care_cost)
            } else {
                binding.fragmentLayoutFndCareHzn.tvFindCostTitle.text = getString(R.string.find_cost)
            }

        }
    }

    /**
     * Marker subgroups show the common cost layout and hide the main one; all others show the cost
     * card with the combined title and the main layout. Either way the cost title row is hidden at
     * the end.
     */
    private fun setFindCostVisibility() {
        if (subgroupName?.contains("MERCK") == true ||
            subgroupName?.contains("ORGANON") == true ||
            subgroupName?.contains("SANOFI") == true ||
            subgroupName?.contains("INSPIRA") == true ||
            subgroupName?.contains("COOPER") == true

        ) {
                binding.fragmentLayoutFndCareHzn.llMainLayout.clMainLayout.visibility = View.GONE
                binding.fragmentLayoutFndCareHzn.findCost.mainLayout.visibility = View.VISIBLE
            } else {
                binding.fragmentLayoutFndCareHzn.clFindCost.visibility = View.VISIBLE
                binding.fragmentLayoutFndCareHzn.findCost.mainLayout.visibility = View.GONE
                binding.fragmentLayoutFndCareHzn.tvFindCostTitle.text = getString(R.string.find_care_cost)
                binding.fragmentLayoutFndCareHzn.findCost.mainLayout.visibility = View.GONE
                binding.fragmentLayoutFndCareHzn.llMainLayout.clMainLayout.visibility = View.VISIBLE
            }

        binding.fragmentLayoutFndCareHzn.clFindCostTitle.visibility = View.GONE
    }

    /**
     * Unconditional: always hides the find-care title row and shows the detail panel, whatever the
     * layout mode.
     */
    private fun setFindCareVisibility() {
            binding.fragmentLayoutFndCareHzn.clFindCareTitle.visibility = View.GONE
            binding.fragmentLayoutFndCareHzn.clFindCareDetail.visibility = View.VISIBLE
    }

    /**
     * Configures the cost container: it swaps which of the two containers is visible, chooses the
     * common or main inner layout by the five markers, sets description texts, recolors the common
     * layout with a grey tint and a white title and icon, and points both buttons at an SSO
     * address request with their own vendor label. It also sets title to the combined
     * find-care-cost string for the SSO Success handler.
     */
    private fun getSubGroupName() {
        binding.fragmentLayoutFndCareHzn.mainContainerFindCareHzn.visibility = View.GONE
        binding.fragmentLayoutFindCareCost.mainContainerFindCareCost.visibility = View.VISIBLE
        val isMerck = subgroupName?.contains("MERCK") == true
        val isOrganon = subgroupName?.contains("ORGANON") == true
        val isSanofi = subgroupName?.contains("SANOFI") == true
        val isInspira = subgroupName?.contains("INSPIRA") == true
        val isCooper = subgroupName?.contains("COOPER") == true

        if (isMerck || isOrganon || isSanofi || isInspira || isCooper) {
            binding.fragmentLayoutFindCareCost.llCommonLayout.mainLayout.visibility = View.VISIBLE
            binding.fragmentLayoutFindCareCost.llMainLayout.clMainLayout.visibility = View.GONE

        } else {
            binding.fragmentLayoutFindCareCost.llCommonLayout.mainLayout.visibility = View.GONE
            binding.fragmentLayoutFindCareCost.llMainLayout.clMainLayout.visibility = View.VISIBLE
        }
        binding.fragmentLayoutFindCareCost.llCommonLayout.tvFindCostTappingDesc.text =
            getString(R.string.find_cost_description)
        binding.fragmentLayoutFindCareCost.llMainLayout.viewFindCare.tvDescription.text =
            getString(R.string.find_cost_description)

        val clMainLayout = binding.fragmentLayoutFindCareCost.llCommonLayout.clMainLayout

        clMainLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_D8DADE))
        binding.fragmentLayoutFindCareCost.llCommonLayout.findCostTitle.setTextColor(
            resources.getColor(R.color.white)
        )
        binding.fragmentLayoutFindCareCost.llCommonLayout.ivFindCostTitle.setColorFilter(
            resources.getColor(
                R.color.white
            )
        )
        // If the fragment has no context, the background becomes null instead of the drawable.
        binding.fragmentLayoutFindCareCost.llCommonLayout.llFindCostButton.background =
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.bg_id_card_enlarge_flip
                )
            }
        binding.fragmentLayoutFindCareCost.llCommonLayout.llFindCostButton.setOnClickListener {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.BEHAVIOUR_HEALTH),
                "TreatmentCostEstimator"
            )
            // Both buttons issue the same request through getAddressSSOClick and differ only in
            // the vendor label sent to analytics.
            getAddressSSOClick()
        }
        binding.fragmentLayoutFindCareCost.llMainLayout.viewFindCare.btnFindCare.setOnClickListener {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.BEHAVIOUR_HEALTH),
                "Sapphire"
            )
            getAddressSSOClick()
        }
        title = getString(R.string.find_care_cost)
    }

    /**
     * Both flags are read through VisibilityManager with a feature id from string resources;
     * findCareAndCostNavigation combines them.
     */
    private fun isFindCostVisible(): Boolean {
        val featureName = getString(R.string.findCostFeature)
        return VisibilityManager.checkVisibilityForFeature(featureName)
    }
    private fun isFindCareVisible(): Boolean {
        val featureName = getString(R.string.findCareFeatureId)
        return VisibilityManager.checkVisibilityForFeature(featureName)
    }

    /**
     * Fills the vision list with five fixed strings in this order and hides the detail panel,
     * which setFindCareVisibility shows again at the end of initLayout. btnFindCare is made
     * INVISIBLE, so it keeps its space in the layout, while llFindCareButton stays visible.
     */
    private fun setData() {
        binding.fragmentLayoutFndCareHzn.clFindCareDetail.visibility = View.GONE
        binding.fragmentLayoutFndCareHzn.btnFindCare.visibility = View.INVISIBLE
        binding.fragmentLayoutFndCareHzn.llFindCareButton.visibility = View.VISIBLE
        binding.fragmentLayoutFndCareHzn.tvFindCareDesc.text = getString(R.string.find_care_tapping_desc)
        val dataList = ArrayList<String>()
        dataList.add(getString(R.string.vision_points))
        dataList.add(getString(R.string.order_duplicate_id_cards))
        dataList.add(getString(R.string.look_up_participating_providers))
        dataList.add(getString(R.string.access_the_virtual_frame_try_on_tool))
        dataList.add(getString(R.string.vision_get))

        with(binding.fragmentLayoutFndCareHzn.rvVisionData) {
            // A new adapter and a vertical LinearLayoutManager are set on each call, replacing any
            // earlier list.
            adapter = VisionDataAdapter(dataList)
            context
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * button is a string resource id holding the URL, not a view id. The analytics label depends
     * on the first card marker only; the web view opens with that URL and the finder title.
     */
    private fun ndhfClick(button: Int) {
        val isMerck = subgroupName?.contains("MERCK") == true
        AnalyticsManager.trackExternalVendorLinks(
            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.BEHAVIOUR_HEALTH),
            if (isMerck) "NationalDHF-BCBS" else "Sapphire"
        )
        redirectToWebView(getString(button), getString(R.string.national_doctor_hospital_finder))
    }


    /**
     * Passes url and title under the keys web_uri and title, which the web-view destination must
     * read by the same names. Each call pushes a new destination onto the back stack.
     */
    private fun redirectToWebView(url: String, title: String) {
        val arg = bundleOf(
            "web_uri" to url,
            "title" to title
        )
        findNavController().navigate(
            R.id.navigation_generic_webview,
            arg
        )
    }


    /**
     * Records the page view once per fragment creation; behavioralHealthCTAClick records it again
     * on each click.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        trackBHStaticPageName()
    }

    /**
     * Uses the toolbar inside this layout: sets the title, shows only the back arrow, and pops the
     * back stack when the arrow is tapped.
     */
    private fun setToolbar() {
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.home_item_behavioral_health_title)
        binding.toolbarLayout.ivArrow.visibility = View.VISIBLE

        //hiding all other toolbar icons
        binding.toolbarLayout.ivClose.visibility = View.GONE
        binding.toolbarLayout.toolbarSend.visibility = View.GONE
        binding.toolbarLayout.ivArrow.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * The host app bar is hidden and the bottom navigation turned off; the casts require the
     * fragment to be hosted by that activity class and throw ClassCastException otherwise.
     * observeSsoData is registered before any click listener exists, so no request can start
     * before its result is watched, and actionOnCTAs runs last so its listeners replace any set
     * earlier on the same views.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        setToolbar()
        observeSsoData()
        viewsForBehavioralHealth()
        // With dummy login on, the find-care section is not set up and keeps its layout defaults.
        if (!MPMPlatformConstants.DUMMY_LOGIN) {
            viewsFindCareCostDHF()
        }
        actionOnCTAs()
    }

    /**
     * Reports the screen to the tracking manager only when Constants.IN_BACKGROUND is true and
     * member info has been set; that member info is passed as both the first and the last
     * argument.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        //reporting screen view to GlassBox
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                trackGlassBoxScreen(
                    GlassBoxConstants.glassBoxMemberInfo, GlassBoxConstants, GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.BEHAVIOUR_HEALTH,
                    GlassBoxConstants.glassBoxMemberInfo
                )
            }
        }
    }

    /**
     * Turns the host app bar back on with the find-care title from FindCareAndCostUtil, hides the
     * notification and profile icons, keeps the bottom navigation off, centers the title and makes
     * the navigation icon pop the back stack. The host layout must hold a MaterialToolbar with the
     * topAppBar id.
     */
    private fun setTitle() {
        val horizonBlueActivity = activity as HorizonBlueActivity
        horizonBlueActivity.hideAppBar(false)
        horizonBlueActivity.showHideNotificationIcon(
            false,
            false
        )
        horizonBlueActivity.showHideProfileIcon(false)
        horizonBlueActivity.hideShowItems(true)
        horizonBlueActivity.updateTitle(FindCareAndCostUtil.getFindCareTitle(requireActivity()))
        horizonBlueActivity.showHideBottomNav(false)
        val toolbar = horizonBlueActivity.findViewById<MaterialToolbar>(R.id.topAppBar)
        toolbar.setTitleCentered(true)
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    /**
     * responseRefID is a SingleLiveEvent: the dropped Success has already been consumed, so a new
     * observer would not get it again. The held result is sent once more when the view resumes.
     */
    private fun resumeSsoResult(result: NetworkResult<ReferenceNoModel>) {
        // The observer removes itself on the first ON_RESUME, so each held result is sent again at
        // most once; that send is skipped if a later result already cleared awaitingSsoResult, and
        // if the view is destroyed first, ON_RESUME never arrives. Trace: the dialog is shown and
        // the flag set, the user leaves, the Success arrives while paused and is held, then on
        // return it is written to _response, the observer sees it while RESUMED and opens the web
        // view.
        val lifecycle = viewLifecycleOwner.lifecycle
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    lifecycle.removeObserver(this)
                    if (awaitingSsoResult) viewModelSSO._response.value = result
                }
            }
        })
    }

    private fun observeSsoData() {
        // Loading, Success and Error are each acted on only while the view is RESUMED. LiveData
        // sends the last value again when a new view's observer reaches STARTED, which comes
        // before RESUMED, so returning to this screen does not reopen the web view for an old
        // Success. A Success for a request whose loading dialog was shown is handled once the
        // view resumes; any other result that arrives while the screen is paused is dropped,
        // including its LoadingDialog.hide() call.
        viewModelSSO.responseRefID.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                        return@observe
                    }

                    LoadingDialog.show(context)
                    // Set only after the dialog is shown while resumed; a Loading dropped while
                    // paused leaves the flag false, so that request's Success is dropped too if it
                    // also arrives while paused.
                    awaitingSsoResult = true
                }

                is NetworkResult.Success -> {
                    if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                        if (awaitingSsoResult) {
                            resumeSsoResult(result)
                        }
                        return@observe
                    }
                    // Cleared before the dialog is hidden and navigation starts, so a held result
                    // still waiting for ON_RESUME is not sent again.
                    awaitingSsoResult = false
                    LoadingDialog.hide()
                    val url: String
                    val referenceNumber: String?
                    if ("hnjh".equals("hnjh", ignoreCase = true)) {
                        title = getString(R.string.find_care)
                        url = if (MPMPlatformConstants.DUMMY_LOGIN) {
                            resources.getString(R.string.dummy_ssoDrupalWebViewUrl)
                        } else {
                            resources.getString(R.string.ssoDrupalWebViewUrl)
                        }
                        // data is cast to a nullable ReferenceNoModel, so a missing model or REF
                        // leaves referenceNumber null, and the string template below then appends
                        // the text null.
                        referenceNumber = (result.data as ReferenceNoModel?)?.REF
                    } else if ("hnjh".equals("braven", ignoreCase = true)) {
                        title = getString(R.string.find_care)
                        url = if (MPMPlatformConstants.DUMMY_LOGIN) {
                            resources.getString(R.string.dummy_ssoWebViewUrl)
                        } else {
                            resources.getString(R.string.ssoWebViewUrl)
                        }
                        referenceNumber = (result.data as ReferenceNoModel?)?.REF
                    } else {
                        // This branch does not set title, so the web view gets whatever setup left
                        // in it.
                        url = if (MPMPlatformConstants.DUMMY_LOGIN) {
                            resources.getString(R.string.dummy_ssoWebViewUrl)
                        } else {
                            resources.getString(R.string.ssoWebViewUrl)
                        }
                        referenceNumber = (result.data as ReferenceNoModel?)?.REF
                    }
                    // REF is appended directly to the resource URL with no separator, so that
                    // resource must end exactly where the reference number begins.
                    redirectToWebView("$url$referenceNumber", title)

                }

                is NetworkResult.Error -> {
                    if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                        return@observe
                    }
                    // Error only hides the dialog; no message is shown from here.
                    LoadingDialog.hide()
                }
            }
        }
    }


    /******* for FindCare COST DHF start **********/


    private fun viewsForBehavioralHealth() {

        // First branch: shows this configuration's card, the pharmacy find-care text and button
        // label, and picks the description, phone label and helpline string. A DSNP login gets the
        // DSNP texts, phone string and calling-day view, and the button loses its icon; other
        // members get the MLTSS phone string if isMTLSSmember is true and the standard one
        // otherwise.
        if ("hnjh".equals("hnjh", ignoreCase = true)) {
            binding.cardViewHNJH.visibility = View.VISIBLE
            binding.headingFindCare.visibility = View.GONE
            binding.findCareDescription.visibility = View.VISIBLE
            binding.findCareDescription.text = getString(R.string.find_care_desc_pharmacies)
            binding.buttonFindCare.text = getString(R.string.find_care)
            binding.labelFindCareInstructionNew.visibility = View.GONE
            binding.hnjhDescBulletPoint.mainContainerBhDescriptionBp.visibility = View.GONE
            var khoros: String? = ""
            var helplineNumber: String? = ""
            if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                binding.hnjhBhDescription.text =
                    getString(R.string.description_dsnp_bh_find_care)
                binding.buttonHnjhBH.text =
                    getString(R.string.label_behavioral_health_go_to_behavioral_health)
                binding.buttonHnjhBH.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.dsnpBhCallingDay.visibility = View.VISIBLE
                khoros = getString(R.string.dsnp_beahvioral_health_phone)
                binding.labelPhoneNoTextViewForHnjh.text =
                    getString(R.string.member_services_dsnp)
                helplineNumber = khoros
            } else {
                // Preset to the MLTSS phone string and replaced below for members who are not
                // MLTSS members.
                khoros = getString(R.string.hnjh_beahvioral_health_phone_mltss)
                if (MembersDataHelper.isMTLSSmember()) {
                    binding.labelPhoneNoTextViewForHnjh.text =
                        getString(R.string.hnjh_behavioral_health_for_24_7_bh_access_for_mltss)
                } else {
                    binding.labelPhoneNoTextViewForHnjh.text =
                        getString(R.string.hnjh_behavioral_health_for_24_7_bh_access)
                    khoros = getString(R.string.hnjh_beahvioral_health_phone)
                }
                helplineNumber = khoros
            }
            // The phone string resource may hold HTML; fromHtml in compact mode turns it into
            // styled text, and SpannableString makes it writable so Linkify can add link spans.
            val text: Spannable = SpannableString(
                Html.fromHtml(
                    helplineNumber,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
            // Links a dash-separated number of one, three, three and four digits, such as
            // 1-234-567-8900, as a tel: URI built from the matched text.
            Linkify.addLinks(text, Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"), "tel:")
            // Also links a three-digit run that stands alone, such as 123, as tel:. The
            // lookarounds reject a dash directly before or after it, so the three-digit groups
            // inside the longer number above are not linked a second time.
            Linkify.addLinks(text, Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b"), "tel:")
            binding.labelPhoneHelplineTextViewForHnjh.text = text
            // Without LinkMovementMethod the tel: spans would show but not respond to taps.
            binding.labelPhoneHelplineTextViewForHnjh.movementMethod = LinkMovementMethod.getInstance()
        } else if ("hnjh".equals("braven", ignoreCase = true)) {
            // Same layout as the first branch, with a fixed helpline string, the bullet-point
            // description shown, and its own header, description and button text.
            binding.cardViewHNJH.visibility = View.VISIBLE
            binding.headingFindCare.visibility = View.GONE
            binding.findCareDescription.visibility = View.VISIBLE
            binding.findCareDescription.text = getString(R.string.find_care_desc_pharmacies)
            binding.buttonFindCare.text = getString(R.string.find_care)
            binding.labelFindCareInstructionNew.visibility = View.GONE
            binding.headingHnjhBh.text = getString(R.string.behavioralHealthHeaderText)
            binding.hnjhBhDescription.text =
                getString(R.string.behavioralHealthDescriptionTextBraven)
            binding.hnjhDescBulletPoint.mainContainerBhDescriptionBp.visibility = View.VISIBLE
            binding.buttonHnjhBH.text = getString(R.string.behavioralHealthBravenCTA)
            binding.labelPhoneNoTextViewForHnjh.text =
                getString(R.string.label_behavioral_health_helpline)
            val khoros = getString(R.string.braven_beahvioral_health_phone)
            val text: Spannable = SpannableString(
                Html.fromHtml(
                    khoros,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
            Linkify.addLinks(text, Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"), "tel:")
            Linkify.addLinks(text, Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b"), "tel:")
            binding.labelPhoneHelplineTextViewForHnjh.text = text
            binding.labelPhoneHelplineTextViewForHnjh.movementMethod =
                LinkMovementMethod.getInstance()
        } else {
            // The only place subgroupName is assigned, so the marker checks in the find-care
            // methods see null when this branch is not taken.
            subgroupName = Constants.MEMBER_SUB_GROUP_NAME
            var mainGroupNumber = ""
            // first throws when no member has the login member id; the empty catch then leaves
            // mainGroupNumber empty.
            try {
                val member = Constants.memberData?.members?.first { it.memberId == Constants.LOGIN_MEMBER_ID }
                val mainCoverage = MembersDataHelper.mainCoverage(member)
                mainGroupNumber = mainCoverage?.subgroup?.mainGroupNumber ?: ""
            } catch (ex: Exception) {
            }
            val truncatedGroupNumber = Helper.getTruncatedString(mainGroupNumber)
            // Card choice: with the behavioral-health feature on, members in the three groups or
            // employees get the mind-care card and everyone else gets the behavioral-health card;
            // with it off, a second feature flag alone shows the mind-care card. Cards are only
            // made visible here, so an unselected card keeps the visibility its layout gives it.
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.behavioralHealthFeatureId))) {
                if (truncatedGroupNumber == getString(R.string.pfizer_group_no_first) ||
                    truncatedGroupNumber == getString(R.string.pfizer_group_no_second) ||
                    truncatedGroupNumber == getString(R.string.pfizer_group_no_third) ||
                    (MembersDataHelper.isHorizonEmployee()==true)
                ) {
                    binding.cardViewMindCare.visibility = View.VISIBLE
                } else {
                    binding.cardViewBehavioralHealth.visibility = View.VISIBLE
                }
            } else if (VisibilityManager.checkVisibilityForFeature(getString(R.string.credibleMindFeatureId))) {
                binding.cardViewMindCare.visibility = View.VISIBLE
            }
            // Independent of the choice above: the SHBP flag adds the third card, and the same
            // flag or state membership swaps both helpline labels to the behavioral-health
            // helpline string.
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.ableToSHBPFeatureId))) {
                binding.cardViewAbleToNew.visibility = View.VISIBLE
            }
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.ableToSHBPFeatureId)) ||
                MembersDataHelper.isStateMember()
            ) {
                binding.labelAbleToHelpline.text = resources.getString(R.string.behavioral_health_helpline)
                binding.labelPhoneHelplineTextView.text = resources.getString(R.string.behavioral_health_helpline)
            }
        }
    }

    /**
     * Decides which find-care section appears. In the first branch both find-care containers are
     * hidden and, if any of three finder feature flags is on, a DSNP login gets the DSNP container
     * and others get the find-care card. The last branch sorts by the subgroup constant, not by
     * subgroupName: card markers set showCard and go through findCareAndCostNavigation, the two
     * other markers go there without a card, and any other subgroup gets the cost container from
     * getSubGroupName.
     */
    private fun viewsFindCareCostDHF() {

        //Conditional Visibility based on Build Env
        if ("hnjh".equals("hnjh", ignoreCase = true)) {
            binding.fragmentLayoutFindCareCost.mainContainerFindCareCost.visibility = View.GONE
            binding.fragmentLayoutFndCareHzn.mainContainerFindCareHzn.visibility = View.GONE
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.dhfFeatureId))
                || VisibilityManager.checkVisibilityForFeature(getString(R.string.doctorHospitalFinderFeatureId))
                || VisibilityManager.checkVisibilityForFeature(getString(R.string.customizedDhf))
            ) {
                if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                    binding.fragmentLayoutFindCareDsnp.mainContainerFindCareDsnp.visibility =
                        View.VISIBLE
                } else {
                    binding.cardViewFindCare.visibility = View.VISIBLE
                }
            }
        } else if ("hnjh".equals("braven", ignoreCase = true)) {
            binding.fragmentLayoutFindCareCost.mainContainerFindCareCost.visibility = View.GONE
            binding.fragmentLayoutFndCareHzn.mainContainerFindCareHzn.visibility = View.GONE
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.dhfFeatureId))
                || VisibilityManager.checkVisibilityForFeature(getString(R.string.doctorHospitalFinderFeatureId))
                || VisibilityManager.checkVisibilityForFeature(getString(R.string.customizedDhf))
            ) {
                binding.cardViewFindCare.visibility = View.VISIBLE
            }
        } else {
            if (Constants.MEMBER_SUB_GROUP_NAME.contains("MERCK") ||
                Constants.MEMBER_SUB_GROUP_NAME.contains("ORGANON") ||
                Constants.MEMBER_SUB_GROUP_NAME.contains("SANOFI")
            ) {
                showCard = true
                findCareAndCostNavigation()
            } else if (
                Constants.MEMBER_SUB_GROUP_NAME.contains("INSPIRA") ||
                Constants.MEMBER_SUB_GROUP_NAME.contains("COOPER")
            ) {
                findCareAndCostNavigation()
            } else {
                getSubGroupName()
                // With the cost feature off, the view falls back to the second container in
                // single-item mode, because initLayout hides the cost container that
                // getSubGroupName just showed; with it on, initLayout is not called and the cost
                // container stays.
                if (!isFindCostVisible()) {
                    isSingleItemVisibility = true
                    initLayout()
                }
            }
        }
    }

    /**
     * isSingleItemVisibility is true only when both the cost and care flags are off; every other
     * combination, including one flag on and the other off, gives false. initLayout then reads it.
     */
    private fun findCareAndCostNavigation() {
        isSingleItemVisibility = when {
            !isFindCostVisible() && !isFindCareVisible() -> true
            isFindCostVisible() && isFindCareVisible() -> false
            else -> false
        }

        initLayout()
    }

    /**
     * Points both find-care buttons at ndhfClick with the same URL resource, replacing their
     * earlier listeners.
     */
    private fun memberCtaRedirection(button: Int) {
        binding.fragmentLayoutFndCareHzn.llFindCareButton.setOnClickListener {
            ndhfClick(button)
        }
        binding.fragmentLayoutFndCareHzn.btnFindCare.setOnClickListener {
            ndhfClick(button)
        }
    }

    /**
     * Both find-care buttons start the same SSO request; only btnFindCare also records a vendor
     * link.
     */
    private fun ssoFindCare() {
        binding.fragmentLayoutFndCareHzn.llFindCareButton.setOnClickListener {
            getAddressSSOClick()
        }
        binding.fragmentLayoutFndCareHzn.btnFindCare.setOnClickListener {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.BEHAVIOUR_HEALTH),
                "Sapphire"
            )
            getAddressSSOClick()
        }
    }

    /**
     * Maps the find-care title from FindCareAndCostUtil to one of three screen types and records
     * it; a title matching none of the three strings records nothing.
     */
    private fun staticPageTracking() {
        val titleString = FindCareAndCostUtil.getFindCareTitle(requireActivity())
        titleString.let {
            if (it == requireActivity().getString(R.string.find_care_cost)) {
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.FIND_CARE_COST)
            } else if (titleString == requireActivity().getString(R.string.find_care)) {
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.FIND_CARE)
            } else if (titleString == requireActivity().getString(R.string.find_cost)) {
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.FIND_COST)
            }
        }
    }

    /**
     * Shared entry point for an SSO find-care request. Its feature name comes from the platform
     * module's resources, and observeSsoData handles the outcome.
     */
    private fun getAddressSSOClick() {
        viewModelSSO.getAddress(getString(com.talderia.platform.R.string.mpmFindCareFeatureName), false, null)
    }

    /**
     * Wires the card and button click handlers for the branch the literal comparison selects. Each
     * card's frame layout and its button get the same handler, so tapping anywhere on the card
     * acts like the button. In the first branch every find-care click records the vendor link and
     * then starts the SSO request; the last branch wires the three vendor cards to their external
     * URLs.
     */
    private fun actionOnCTAs() {
        if ("hnjh".equals("hnjh", ignoreCase = true)) {
            binding.fragmentLayoutFindCareDsnp.buttonFindCare.setOnClickListener {
                trackAnalyticsForHNJHOnClickOfFindCare()
                getAddressSSOClick()
            }
            binding.fragmentLayoutFindCareDsnp.btnFindCare.setOnClickListener {
                trackAnalyticsForHNJHOnClickOfFindCare()
                getAddressSSOClick()
            }
            binding.frameLayoutHnjhBH.setOnClickListener {
                behavioralHealthCTAClick()
            }
            binding.buttonHnjhBH.setOnClickListener {
                behavioralHealthCTAClick()
            }
            binding.frameLayoutFindCare.setOnClickListener {
                trackAnalyticsForHNJHOnClickOfFindCare()
                getAddressSSOClick()
            }
            binding.buttonFindCare.setOnClickListener {
                trackAnalyticsForHNJHOnClickOfFindCare()
                getAddressSSOClick()
            }
        } else if ("hnjh".equals("braven", ignoreCase = true)) {
            binding.frameLayoutHnjhBH.setOnClickListener {
                behavioralHealthCTAClick()
            }
            binding.buttonHnjhBH.setOnClickListener {
                behavioralHealthCTAClick()
            }
            binding.frameLayoutFindCare.setOnClickListener {
                trackAnalyticsForBravenOnClickOfFindCare()
                getAddressSSOClick()
            }
            binding.buttonFindCare.setOnClickListener {
                trackAnalyticsForBravenOnClickOfFindCare()
                getAddressSSOClick()
            }
            // Replaces any listener initLayout set on this button, keeping the SSO request and
            // adding this branch's vendor label.
            binding.fragmentLayoutFndCareHzn.btnFindCare.setOnClickListener {
                trackAnalyticsForBravenOnClickOfFindCare()
                getAddressSSOClick()
            }
        } else {
            binding.flBehavioralHealth.setOnClickListener {
                behavioralHealthCTAClick()
            }
            binding.buttonBehavioralHealth.setOnClickListener {
                behavioralHealthCTAClick()
            }
            binding.frameLayoutAbleTo.setOnClickListener {
                ableToCTAClick()
            }
            binding.buttonAbleTo.setOnClickListener {
                ableToCTAClick()
            }
            binding.frameLayoutmindCare.setOnClickListener {
                mindCareCTAClick()
            }
            binding.buttonMindCare.setOnClickListener {
                mindCareCTAClick()
            }
        }
    }

    /**
     * Records the same vendor label as the first-branch find-care tracker below, but only when the
     * literal comparison holds.
     */
    private fun trackForBehaviourHealthExternalVendor() {
        if ("hnjh".equals("hnjh", ignoreCase = true)) {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.BEHAVIOUR_HEALTH),
                "HB - HNJH DHF"
            )
        }
    }

    /**
     * Records the behavioral-health page name; the helpers below each send that same page name
     * with a different fixed vendor label.
     */
    private fun trackBHStaticPageName() {
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.BEHAVIOUR_HEALTH)
    }

    private fun trackAnalyticsForHNJHOnClickOfFindCare() {
        AnalyticsManager.trackExternalVendorLinks(
            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.BEHAVIOUR_HEALTH),
            "HB - HNJH DHF"
        )
    }

    private fun trackAnalyticsForBravenOnClickOfFindCare() {
        AnalyticsManager.trackExternalVendorLinks(
            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.BEHAVIOUR_HEALTH),
            "Sapphire"
        )
    }

    private fun trackAbleToExternalVendor() {
        AnalyticsManager.trackExternalVendorLinks(
            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.BEHAVIOUR_HEALTH),
            "AbleTo"
        )
    }

    private fun trackMindCareExternalVendor() {
        AnalyticsManager.trackExternalVendorLinks(
            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.BEHAVIOUR_HEALTH),
            "MindCare"
        )
    }

    /**
     * Records the vendor link, then opens the fixed redirection URL in an external browser.
     */
    private fun ableToCTAClick() {
        trackAbleToExternalVendor()
        val uri = getString(R.string.behavioral_health_able_to_redirection_url)
        redirectToWebBrowser(uri)
    }

    /**
     * With no context, the let yields null and the image is cleared; the drawable is loaded
     * without a theme.
     */
    private fun setCardImage(drawableResId: Int) {
        binding.fragmentLayoutFndCareHzn.ivFindCare.setImageDrawable(
            context?.resources?.let { ResourcesCompat.getDrawable(it, drawableResId, null) }
        )
    }
}
