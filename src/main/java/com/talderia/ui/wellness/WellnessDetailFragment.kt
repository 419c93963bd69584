/*
 * Shows one wellness category as a list of program cards and turns taps into outbound actions.
 * When the view is created, the category position and title are read from the navigation
 * arguments, WellnessHelper builds the items, and the list goes to a fresh WellnessDetailAdapter
 * whose click callback picks an action by item title. Some titles open the in-app web view, the
 * browser or the SMS app directly. SSO titles store their title in optionTitle and ask the SSO
 * view model for a reference number; the responseRefID observer later appends that number to a
 * base URL and opens the web view under the stored title. Screen analytics are sent each time the
 * view is created, and GlassBox screens are sent again on start when Constants.IN_BACKGROUND is
 * set.
 */
package com.talderia.ui.wellness

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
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
import com.talderia.databinding.FragmentWellnessListBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.wellness.WellnessItemDetail
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.ui.wellness.adapter.WellnessDetailAdapter
import com.talderia.ui.wellness.health_assessement.IMPMHealthAssessmentViewModel
import com.talderia.ui.wellness.health_assessement.MPMHealthAssessmentViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import dagger.hilt.android.AndroidEntryPoint

/**
 * Needs a HorizonBlueActivity host, because both the toolbar lookup and setTitle cast the activity
 * to it. The viewModel property is the health-assessment model, but the SSO requests made here go
 * through the separate SSO view model.
 */
@AndroidEntryPoint
class WellnessDetailFragment : BaseMPMFragment<FragmentWellnessListBinding, IMPMHealthAssessmentViewModel, MPMHealthAssessmentViewModel>() {
    /**
     * Set by initLayout and read by initRecyclerViewAdapter, so initLayout must run first; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var itemList: ArrayList<WellnessItemDetail>
    override val viewModel: MPMHealthAssessmentViewModel by viewModels()
    /**
     * Replaced in initLayout each time the view is created; mActivity, the submitted list and the
     * click callback are attached to whichever instance is current at that moment.
     */
    private var wellnessDetailAdapter = WellnessDetailAdapter()
    /**
     * Scoped to this fragment. The getSsoRefNo calls in the click handler produce the results that
     * arrive on its responseRefID, which observeSsoData consumes.
     */
    private val viewModelSsoView: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()
    /**
     * Title of the last SSO item tapped. The Success branch of the observer reads it when the
     * response arrives and uses it as the web view title.
     */
    private var optionTitle = ""
    /**
     * Source of the page name for trackStaticAnalyticsAction; while the map is empty, those action
     * events are not sent.
     */
    private var cData = mutableMapOf<String, String>()
    /**
     * Recorded by staticAnalytics so that onMPMFragmentStart can send the GlassBox screen again;
     * it stays empty until initLayout has run.
     */
    private var titleGlassBox = ""

    /**
     * Inflates with the fragment's own layoutInflater and no parent view.
     */
    override fun getViewBinding(): FragmentWellnessListBinding {
        return FragmentWellnessListBinding.inflate(layoutInflater)
    }

    
    /**
     * On start, resends the GlassBox screen only when the app-wide IN_BACKGROUND flag is set and a
     * category title has already been recorded. The flag is read here and never cleared.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (Constants.IN_BACKGROUND && titleGlassBox.isNotEmpty()) {
            staticAnalyticsGlassBox(titleGlassBox)
        }
    }

    /**
     * Order matters: initLayout fills itemList and creates the adapter before
     * initRecyclerViewAdapter attaches and fills it. The SSO observer is tied to this view's
     * lifecycle, so it is removed along with the view.
     */
    override fun onMPMFragmentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initLayout()
        initRecyclerViewAdapter()
        observeSsoData()
        // The toolbar belongs to the host activity, not to this layout, so its navigation listener
        // is replaced each time this view is created.
        val toolbar = (activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar
        toolbar.setNavigationOnClickListener {
            // findNavController throws IllegalStateException when the fragment is not inside a
            // NavHost; the catch prints the error instead of letting a back tap crash.
            try{
                val navController = findNavController()
                navController.navigateUp()
            }catch (ex: Exception){
                ex.printStackTrace()
            }
        }
    }

    /**
     * Reads the navigation arguments, sets the activity title, builds the item list, picks the
     * background and starts screen analytics. requireArguments throws if the fragment has no
     * arguments.
     */
    private fun initLayout() {
        val args = WellnessDetailFragmentArgs.fromBundle(requireArguments())
        val title = args.title
        setTitle(title)

        // The medicare indicator comes from the first coverage of the first cached member. If
        // member data, members or coverages are missing or empty, null is passed instead.
        itemList =
            WellnessHelper.getItemDetail(
                requireActivity(),
                WellnessDetailFragmentArgs.fromBundle(requireArguments()).position,
                Constants.memberData?.members?.firstOrNull()?.coverages?.firstOrNull()?.medicareIndicator
            )
        // Worked example: one item gives a white background, and two or more items give
        // color_F3F5F9.
        binding.mainLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),if (itemList.size > 1) R.color.color_F3F5F9 else R.color.white))
        // A new adapter for each view, so the old RecyclerView is not kept registered on it.
        wellnessDetailAdapter = WellnessDetailAdapter()
        // Gives the adapter the hosting activity. requireActivity throws if the fragment is not
        // attached.
        wellnessDetailAdapter.mActivity = requireActivity()

        // Reports the screen named by the category title and stores that title for GlassBox.
        staticAnalytics(WellnessDetailFragmentArgs.fromBundle(requireArguments()).title)
    }

    /**
     * Attaches the adapter created in initLayout, lays the items out vertically and installs the
     * tap handler.
     */
    private fun initRecyclerViewAdapter() {
        val recyclerView: RecyclerView = binding.rvWellnessList
        recyclerView.adapter = wellnessDetailAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        wellnessDetailAdapter.submitList(itemList)

        // Routes a tapped item to an SSO session, an in-app web view, the browser or an SMS
        wellnessDetailAdapter.onItemClick = onItemClick@{
            if (it.title == getString(R.string.my_health_manager)) {
                trackStaticAnalyticsAction("WebMD-MyHealthManager")
                // This branch shows the dialog before the request; the observer's Loading branch
                // also shows it, and Success or Error hides it.
                LoadingDialog.show(context)
                optionTitle = getString(R.string.my_health_manager)
                // DUMMY_LOGIN switches each SSO branch to the dummy target resource URL. The same
                // flag picks the dummy web view base URL when the reference number arrives.
                val ssoTargetUrl = if (MPMPlatformConstants.DUMMY_LOGIN) {
                    resources.getString(R.string.dummy_ssoTargetResourceUrl)
                } else {
                    resources.getString(R.string.ssoTargetResourceUrl)
                }
                // The arguments are the feature name, the SSO type, the target URL and a start id
                // for the destination. The result arrives later through responseRefID, not as a
                // return value.
                viewModelSsoView.getSsoRefNo(
                    getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                    resources.getString(R.string.sso_type_webmd),
                    ssoTargetUrl,
                    resources.getString(R.string.sso_start_id_my_health_manager)
                )
            } else if (it.title == getString(R.string.health_assessment_title)) {
                // Unlike My Health Manager, this branch does not show the loading dialog itself
                // and relies on the observer's Loading state.
                trackStaticAnalyticsAction("WebMD-HealthAssessment")
                optionTitle = getString(R.string.health_assessment_title)
                val ssoTargetUrl =
                    if (MPMPlatformConstants.DUMMY_LOGIN) {
                        resources.getString(R.string.dummy_ssoTargetResourceUrl)
                    } else {
                        resources.getString(R.string.ssoTargetResourceUrl)
                    }
                viewModelSsoView.getSsoRefNo(
                    getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                    resources.getString(R.string.sso_type_webmd),
                    ssoTargetUrl,
                    resources.getString(R.string.sso_start_id_health_assessement)
                )
            } else if (it.title == getString(R.string.blue_365_title)) {
                trackStaticAnalyticsAction("BCAssociation")
                // Web view branches pass a fixed URL and title straight to the generic web view,
                // with no SSO round trip.
                redirectToWebView(getString(R.string.blue_365_url), getString(R.string.blue_365_title))
            } else if (it.title == getString(R.string.employee_assistance_program)) {
                trackStaticAnalyticsAction("HB.com-EmployeeAssistanceProgram")
                redirectToWebView(getString(R.string.horizon_balance_living_url), getString(R.string.horizon_balance_living_title))
            } else if (it.title == getString(R.string.precious_additions_title)) {
                trackStaticAnalyticsAction("HB.com-EnrollInPreciousAdditions")
                redirectToWebView(getString(R.string.precious_additions_url), getString(R.string.precious_additions_title))
            } else if (it.title == getString(R.string.my_pregnancy_assistant_title)) {
                trackStaticAnalyticsAction("WebMD-MyPregnancyAssistant")
                LoadingDialog.show(context)
                optionTitle = getString(R.string.my_pregnancy_assistant_title)
                val ssoTargetUrl = if (MPMPlatformConstants.DUMMY_LOGIN) {
                    resources.getString(R.string.dummy_ssoTargetResourceUrl)
                } else {
                    resources.getString(R.string.ssoTargetResourceUrl)
                }
                viewModelSsoView.getSsoRefNo(
                    getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                    resources.getString(R.string.sso_type_webmd),
                    ssoTargetUrl,
                    resources.getString(R.string.sso_start_id_my_pregnancy_assistant)
                )
            } else  if (it.title == getString(R.string.text_for_baby_title)) {
                // onSecondItemClick is a string held by the adapter. When it equals the sign-up
                // marker, the sign-up page opens; otherwise the prefilled SMS is sent.
                if(wellnessDetailAdapter.onSecondItemClick == getString(R.string.text_for_baby_signup_clicked)){
                    redirectToWebView(getString(R.string.text_for_baby_sign_up_link), getString(R.string.text_for_baby_title))
                }else{
                    sendMessage(getString(R.string.text_for_baby_number), getString(R.string.text_only_baby))
                }
            } else  if (it.title == getString(R.string.pregnancy_guide_title)) {
                // Browser branches leave the app through an ACTION_VIEW intent. The pregnancy
                // guide is the one browser branch that records no action event.
                redirectToWebBrowser(getString(R.string.pregnancy_guide_url))
            } else  if (it.title == getString(R.string.livongo_title)) {
                trackStaticAnalyticsAction("LivongoHealth")
                redirectToWebBrowser(getString(R.string.livongo_url))
            } else  if (it.title == getString(R.string.win_fertility_title)) {
                trackStaticAnalyticsAction("WINFertility")
                redirectToWebBrowser(getString(R.string.win_fertility_url))
            } else if (it.title == getString(R.string.md_title)) {
                trackStaticAnalyticsAction("2nd.MD")
                redirectToWebBrowser(getString(R.string.md_url))
            } else if (it.title == getString(R.string.solera_title)) {
                // Solera uses its own SSO type and no start id, and it records no action event
                // before the request.
                LoadingDialog.show(context)
                optionTitle = getString(R.string.solera)
                val ssoTargetUrl =
                    if (MPMPlatformConstants.DUMMY_LOGIN) {
                        resources.getString(R.string.dummy_ssoTargetResourceUrl)
                    } else {
                        resources.getString(R.string.ssoTargetResourceUrl)
                    }
                viewModelSsoView.getSsoRefNo(
                    getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                    resources.getString(R.string.sso_type_solera),
                    ssoTargetUrl,
                    ""
                )
            } else if (it.title == getString(R.string.horizon_b_fit_title)) {
                trackStaticAnalyticsAction("HB.com-HorizonbFit")
                redirectToWebView(resources.getString(R.string.horizon_b_url), getString(R.string.horizon_b_fit_title))
            } else if (it.title == getString(R.string.hnjh_my_health_manager_title) || (it.title == getString(R.string.dsnp_my_health_manager_title))) {
                // DSNP and non-DSNP users both reach the same WebMD SSO type and start id. The
                // branches differ in how the tap is reported and in the extra care manager path.
                if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                // When the adapter reports a care manager tap and the view-care-manager feature is
                // visible, the screen navigates to a care manager fragment and returns, so no SSO
                // request is made. Otherwise the tap falls through to the SSO request below.
                if(wellnessDetailAdapter.onSecondItemClick == getString(R.string.care_manager_text_clicked)){
                    if(VisibilityManager.checkVisibilityForFeature(getString(R.string.viewCareManagerFeatureId))){
                        if(MPMPlatformConstants.isDSNPUserLoggedIn) {
                            findNavController().navigate(WellnessDetailFragmentDirections.actionWellnessDetailFragmentToDsnpCareManagerFragment())
                        }else{
                            findNavController().navigate(WellnessDetailFragmentDirections.actionWellnessDetailFragmentToCareManagerFragment())
                        }
                        return@onItemClick
                    }
                }
                    // No loading dialog is shown and trackStaticAnalyticsAction is not called
                    // here; only the DSNP vendor event is sent, and only outside dummy login.
                    optionTitle = getString(R.string.hnjh_my_health_manager)
                    var ssoTargetUrl: String
                    if (MPMPlatformConstants.DUMMY_LOGIN) {
                        ssoTargetUrl = resources.getString(R.string.dummy_ssoTargetResourceUrlHnjhWebmd)
                    } else {
                        trackDSNPExternalVendorForWellness("WebMD-MyHealthManager")
                        ssoTargetUrl = resources.getString(R.string.ssoTargetResourceUrlHnjhWebmd)
                    }

                    viewModelSsoView.getSsoRefNo(getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                        resources.getString(R.string.sso_type_webmd_hnjh),
                        ssoTargetUrl,
                        resources.getString(R.string.sso_start_id_my_health_manager)
                    )
                } else {
                    // Non-DSNP users get the same SSO request, with the tap recorded through
                    // trackStaticAnalyticsAction instead of the DSNP vendor event.
                    trackStaticAnalyticsAction("WebMD-MyHealthManager")
                    optionTitle = getString(R.string.hnjh_my_health_manager)
                    val ssoTargetUrl = if (MPMPlatformConstants.DUMMY_LOGIN) {
                        resources.getString(R.string.dummy_ssoTargetResourceUrlHnjhWebmd)
                    } else {
                        resources.getString(R.string.ssoTargetResourceUrlHnjhWebmd)
                    }
                    viewModelSsoView.getSsoRefNo(
                        getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                        resources.getString(R.string.sso_type_webmd_hnjh),
                        ssoTargetUrl,
                        resources.getString(R.string.sso_start_id_my_health_manager)
                    )
                }
            } else if (it.title == getString(R.string.hnjh_enjoy_exercise_program)) {
                // The WebMD program branches from here down share one pattern: record the action,
                // store the title for the web view, send a DSNP vendor event outside dummy login,
                // then request a reference number with the program's own start id.
                trackStaticAnalyticsAction("WebMD-EnjoyExercise")
                optionTitle = getString(R.string.hnjh_enjoy_exercise_program)
                val ssoTargetUrl =
                    if (MPMPlatformConstants.DUMMY_LOGIN) {
                        resources.getString(R.string.dummy_ssoTargetResourceUrlHnjhWebmd)
                    } else {
                        trackDSNPExternalVendorForWellness("WebMD-EnjoyExercise")
                        resources.getString(R.string.ssoTargetResourceUrlHnjhWebmd)
                    }
                viewModelSsoView.getSsoRefNo(
                    getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                    resources.getString(R.string.sso_type_webmd_hnjh),
                    ssoTargetUrl,
                    resources.getString(R.string.sso_start_id_enjoy_exercise_program)
                )
            } else if (it.title == getString(R.string.hnjh_eat_better_program)) {
                trackStaticAnalyticsAction("WebMD-EatBetter")
                optionTitle = getString(R.string.hnjh_eat_better_program)
                val ssoTargetUrl = if (MPMPlatformConstants.DUMMY_LOGIN) {
                    resources.getString(R.string.dummy_ssoTargetResourceUrlHnjhWebmd)
                } else {
                    trackDSNPExternalVendorForWellness("WebMD-EatBetter")
                    resources.getString(R.string.ssoTargetResourceUrlHnjhWebmd)
                }

                viewModelSsoView.getSsoRefNo(
                    getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                    resources.getString(R.string.sso_type_webmd_hnjh),
                    ssoTargetUrl,
                    resources.getString(R.string.sso_start_id_eat_better_program)
                )
            } else if (it.title == getString(R.string.hnjh_feel_happier_program)) {
                trackStaticAnalyticsAction("WebMD-FeelHappier")
                optionTitle = getString(R.string.hnjh_feel_happier_program)
                val ssoTargetUrl =
                    if (MPMPlatformConstants.DUMMY_LOGIN) {
                        resources.getString(R.string.dummy_ssoTargetResourceUrlHnjhWebmd)
                    } else {
                        trackDSNPExternalVendorForWellness("WebMD-FeelHappier")
                        resources.getString(R.string.ssoTargetResourceUrlHnjhWebmd)
                    }
                viewModelSsoView.getSsoRefNo(
                    getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                    resources.getString(R.string.sso_type_webmd_hnjh),
                    ssoTargetUrl,
                    resources.getString(R.string.sso_start_id_feel_happier_program)
                )
            } else if (it.title == getString(R.string.hnjh_conquer_stress_program)) {
                trackStaticAnalyticsAction("WebMD-ConquerStress")
                optionTitle = getString(R.string.hnjh_conquer_stress_program)
                val ssoTargetUrl =
                    if (MPMPlatformConstants.DUMMY_LOGIN) {
                        resources.getString(R.string.dummy_ssoTargetResourceUrlHnjhWebmd)
                    } else {
                        trackDSNPExternalVendorForWellness("WebMD-ConquerStress")
                        resources.getString(R.string.ssoTargetResourceUrlHnjhWebmd)
                    }
                viewModelSsoView.getSsoRefNo(
                    getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                    resources.getString(R.string.sso_type_webmd_hnjh),
                    ssoTargetUrl,
                    resources.getString(R.string.sso_start_id_conquer_stress_program)
                )
            } else if (it.title == getString(R.string.hnjh_quit_tobacco_program)) {
                trackStaticAnalyticsAction("WebMD-QuitTobacco")
                optionTitle = getString(R.string.hnjh_quit_tobacco_program)
                val ssoTargetUrl = if (MPMPlatformConstants.DUMMY_LOGIN) {
                    resources.getString(R.string.dummy_ssoTargetResourceUrlHnjhWebmd)
                } else {
                    trackDSNPExternalVendorForWellness("WebMD-QuitTobacco")
                    resources.getString(R.string.ssoTargetResourceUrlHnjhWebmd)
                }
                viewModelSsoView.getSsoRefNo(
                    getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                    resources.getString(R.string.sso_type_webmd_hnjh),
                    ssoTargetUrl,
                    resources.getString(R.string.sso_start_id_quit_tobacco_program)
                )
            } else if (it.title == getString(R.string.hnjh_loose_weight_program)) {
                trackStaticAnalyticsAction("WebMD-LoseWeight")
                optionTitle = getString(R.string.hnjh_loose_weight_program)
                val ssoTargetUrl = if (MPMPlatformConstants.DUMMY_LOGIN) {
                    resources.getString(R.string.dummy_ssoTargetResourceUrlHnjhWebmd)
                } else {
                    trackDSNPExternalVendorForWellness("WebMD-LoseWeight")
                    resources.getString(R.string.ssoTargetResourceUrlHnjhWebmd)
                }

                viewModelSsoView.getSsoRefNo(
                    getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                    resources.getString(R.string.sso_type_webmd_hnjh),
                    ssoTargetUrl,
                    resources.getString(R.string.sso_start_id_lose_weight_program)
                )
            } else if (it.title == getString(R.string.hnjh_drug_interaction)) {
                // Unlike the other program branches, drug interaction sends no DSNP vendor event.
                trackStaticAnalyticsAction("WebMD-DrugInteraction")
                optionTitle = getString(R.string.hnjh_drug_interaction)
                val ssoTargetUrl = if (MPMPlatformConstants.DUMMY_LOGIN) {
                    resources.getString(R.string.dummy_ssoTargetResourceUrlHnjhWebmd)
                } else {
                    resources.getString(R.string.ssoTargetResourceUrlHnjhWebmd)
                }
                viewModelSsoView.getSsoRefNo(
                    getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                    resources.getString(R.string.sso_type_webmd_hnjh),
                    ssoTargetUrl,
                    resources.getString(R.string.sso_start_id_drug_interaction_program)
                )
            }
        }
    }

    /**
     * Turns SSO reference results into loading-dialog updates and, on success, navigation to the
     * web view.
     */
    private fun observeSsoData() {
        viewModelSsoView.responseRefID.observe(viewLifecycleOwner) {
                // Updates are handled while the view is started, also when paused. responseRefID
                // delivers each result only once, so returning from the web view does not replay
                // the old Success and open it again.
                if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observe
                // The when covers Loading, Error and Success.
                when (it) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(context)
                    }
                    is NetworkResult.Error -> {
                        // An error only dismisses the dialog; no message is shown and no
                        // navigation happens.
                        LoadingDialog.hide()
                    }
                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        // Worked example: with a REF of R1, the web view opens the ssoWebViewUrl
                        // string followed by R1, or the dummy base URL followed by R1 under dummy
                        // login.
                        val ssoUrl = if (MPMPlatformConstants.DUMMY_LOGIN) {
                            resources.getString(R.string.dummy_ssoWebViewUrl) + it.data?.REF
                        } else {
                            println("Wellness optionTitle $optionTitle")
                            resources.getString(R.string.ssoWebViewUrl) + it.data?.REF
                        }
                        // Uses the title stored by the most recent SSO tap, not the title of the
                        // item that started this particular request.
                        redirectToWebView(ssoUrl, optionTitle)
                    }
                }
            }
    }

    /**
     * Navigates to the generic web view destination by id. The URL and title are passed under the
     * keys web_uri and title, and that destination must read them under the same names.
     */
    private fun redirectToWebView(webUri: String, title: String) {
        val bundle = bundleOf("web_uri" to webUri, "title" to title)
        findNavController().navigate(R.id.navigation_generic_webview, bundle)
    }

    /**
     * Uses the nullable context, so a tap after the fragment has detached starts nothing.
     */
    private fun redirectToWebBrowser(url : String){
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens a messaging app through an sms: URI with the text prefilled by the sms_body extra.
     * Unlike redirectToWebBrowser, it calls the fragment's startActivity directly.
     */
    private fun sendMessage(phoneNumber: String, msg: String){
        val sendIntent = Intent(Intent.ACTION_VIEW)
        sendIntent.data = Uri.parse("sms:$phoneNumber")
        sendIntent.putExtra("sms_body", msg)
        startActivity(sendIntent)
    }

    /**
     * Casts the host to HorizonBlueActivity, so any other host throws ClassCastException.
     */
    private fun setTitle(title: String) {
        (this.activity as HorizonBlueActivity).updateTitle(title)
    }

    /**
     * Stores the title for GlassBox before matching, so titleGlassBox is set even when no case
     * matches. Worked example: the maternity programs title sends WELLNESS_MATERNITY_PROGRAM,
     * while an unlisted title sends nothing.
     */
    private fun staticAnalytics(title: String) {
        titleGlassBox = title
        when (title) {
            getString(R.string.my_health_manager) -> {
                trackStaticAnalytics(AnalyticsEnums.ScreenType.WELLNESS_MY_HEALTH_MANGER)
            }
            getString(R.string.savings_ampercent_balance_living) -> {
                trackStaticAnalytics(AnalyticsEnums.ScreenType.WELLNESS_SAVINGS_AND_BALANCE_LIVING)
            }
            getString(R.string.maternity_programs) -> {
                trackStaticAnalytics(AnalyticsEnums.ScreenType.WELLNESS_MATERNITY_PROGRAM)
            }
            getString(R.string.livongo) -> {
                trackStaticAnalytics(AnalyticsEnums.ScreenType.WELLNESS_LIVONGO)
            }
            getString(R.string.win_fertility) -> {
                trackStaticAnalytics(AnalyticsEnums.ScreenType.WELLNESS_WINFERTILITY)
            }
            getString(R.string.second_md) -> {
                trackStaticAnalytics(AnalyticsEnums.ScreenType.WELLNESS2_ND_MD)
            }
            getString(R.string.solera) -> {
                trackStaticAnalytics(AnalyticsEnums.ScreenType.WELLNESS_SOLERA)
            }
        }
    }

    /**
     * Matches the same seven titles as staticAnalytics and maps each one to the GlassBox screen
     * with the matching name.
     */
    private fun staticAnalyticsGlassBox(title: String) {
        when (title) {
            getString(R.string.my_health_manager) -> {
                // When no member info is available, the method returns without tracking; the same
                // value is passed twice in the call below.
                if (GlassBoxConstants.glassBoxMemberInfo == null) return
                trackGlassBoxScreen(
                    GlassBoxConstants.glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.WELLNESS_MY_HEALTH_MANGER,
                    GlassBoxConstants.glassBoxMemberInfo
                )
            }
            getString(R.string.savings_ampercent_balance_living) -> {
                if (GlassBoxConstants.glassBoxMemberInfo == null) return
                trackGlassBoxScreen(
                    GlassBoxConstants.glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.WELLNESS_SAVINGS_AND_BALANCE_LIVING,
                    GlassBoxConstants.glassBoxMemberInfo
                )
            }
            getString(R.string.maternity_programs) -> {
                if (GlassBoxConstants.glassBoxMemberInfo == null) return
                trackGlassBoxScreen(
                    GlassBoxConstants.glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.WELLNESS_MATERNITY_PROGRAM,
                    GlassBoxConstants.glassBoxMemberInfo
                )
            }
            getString(R.string.livongo) -> {
                if (GlassBoxConstants.glassBoxMemberInfo == null) return
                trackGlassBoxScreen(
                    GlassBoxConstants.glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.WELLNESS_LIVONGO,
                    GlassBoxConstants.glassBoxMemberInfo
                )
            }
            getString(R.string.win_fertility) -> {
                if (GlassBoxConstants.glassBoxMemberInfo == null) return
                trackGlassBoxScreen(
                    GlassBoxConstants.glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.WELLNESS_WINFERTILITY,
                    GlassBoxConstants.glassBoxMemberInfo
                )
            }
            getString(R.string.second_md) -> {
                if (GlassBoxConstants.glassBoxMemberInfo == null) return
                trackGlassBoxScreen(
                    GlassBoxConstants.glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.WELLNESS2_ND_MD,
                    GlassBoxConstants.glassBoxMemberInfo
                )
            }
            getString(R.string.solera) -> {
                if (GlassBoxConstants.glassBoxMemberInfo == null) return
                trackGlassBoxScreen(
                    GlassBoxConstants.glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.WELLNESS_SOLERA,
                    GlassBoxConstants.glassBoxMemberInfo
                )
            }
        }
    }

    /**
     * Always reports under the My Health Manager page name, whatever the action, and does nothing
     * under dummy login. Its callers also call it only outside dummy login.
     */
    private fun trackDSNPExternalVendorForWellness(action: String) {
        if(!MPMPlatformConstants.DUMMY_LOGIN){
            AnalyticsManager.trackExternalVendorLinks(AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.WELLNESS_MY_HEALTH_MANGER), action)
        }
    }

    /**
     * Reports a screen view for the given screen type.
     */
    private fun trackStaticAnalytics(screenType: AnalyticsEnums.ScreenType) {
        AnalyticsManager.trackStaticScreenName(screenType)
    }

    /**
     * Sends the action under the page.pageName entry of cData, or under an empty page name if that
     * key is absent, and only when cData has entries.
     */
    private fun trackStaticAnalyticsAction(action: String) {
        if (cData.isNotEmpty()) {
            AnalyticsManager.trackExternalVendorLinks(
                cData["page.pageName"] ?: "",
                action
            )
        }
    }
}
