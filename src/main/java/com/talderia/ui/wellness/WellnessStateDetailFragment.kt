/*
 * Shows one wellness category as a list of program rows, picked by the title and position passed
 * in the navigation arguments, and sends each tap to the right destination. Once the view exists,
 * initLayout builds the row list and a new adapter, and initRecyclerViewAdapter then binds them,
 * so that order must hold. Rows are told apart only by their title text, checked against string
 * resources. Some taps open an in-app web view straight away, some open an external app, and some
 * first ask the SSO view model for a reference number whose result observeSsoData turns into a web
 * view URL. The health assessment row also gets the member's score from the other view model, and
 * the row object is updated in place.
 */
package com.talderia.ui.wellness

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.analytics.AnalyticsEnums.ScreenType
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentWellnessListBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.createKeyValueBundle
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.wellness.ItemDetailHeading
import com.talderia.model.wellness.WellnessItemDetail
import com.talderia.R
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.wellness.adapter.WellnessDetailAdapter
import com.talderia.ui.wellness.health_assessement.IMPMHealthAssessmentViewModel
import com.talderia.ui.wellness.health_assessement.MPMHealthAssessmentViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WellnessStateDetailFragment: BaseMPMFragment<FragmentWellnessListBinding, IMPMHealthAssessmentViewModel, MPMHealthAssessmentViewModel>() {
    /**
     * Provides the health assessment score LiveData that observeHealthAssessmentData watches and
     * that initRecyclerViewAdapter requests.
     */
    override val viewModel: IMPMHealthAssessmentViewModel by viewModels<MPMHealthAssessmentViewModel>()
    /**
     * Assigned in initLayout; initRecyclerViewAdapter reads it, so running it first would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemList: ArrayList<WellnessItemDetail>
    /**
     * The adapter is created again in initLayout each time the view is created, and its
     * activity is set there too.
     */
    private var wellnessDetailAdapter = WellnessDetailAdapter()
    /**
     * All SSO rows share its single responseRefID LiveData, which is why observeSsoData swaps the
     * observer on each tap.
     */
    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()
    /**
     * trackStaticAnalyticsAction sends nothing while this map is empty, and it reads only the
     * "page.pageName" key, using an empty string if that key is missing.
     */
    private val cData: MutableMap<String, String> = LinkedHashMap()
    /**
     * Set by staticAnalytics to the screen title; onMPMFragmentStart compares it with the health
     * resources title to decide whether to report the screen again.
     */
    private var glassBoxTitle:String = ""

    /**
     * Inflated with no parent; the base class is assumed to call this when it builds the view.
     */
    override fun getViewBinding(): FragmentWellnessListBinding {
        return FragmentWellnessListBinding.inflate(layoutInflater)
    }
    /**
     * Puts the URL and title under the keys "web_uri" and "title" for the generic web view
     * destination, so the page stays inside the app, unlike redirectToWebBrowser.
     */
    private fun redirectToWebView(uri: String,title: String) {
        val bundle = createKeyValueBundle("web_uri", uri, "title", title)
        findNavController().navigate(
           R.id.navigation_generic_webview,
            bundle
        )
    }

    private fun initLayout() {
        // requireArguments throws IllegalStateException if the fragment was opened without
        // arguments.
        val arguments = requireArguments()
        val title = WellnessDetailFragmentArgs.fromBundle(
            arguments
        ).title
        setTitle(title)
        // The position picks which category's heading and rows the property object returns.
        val wellnessPosition = WellnessDetailFragmentArgs.fromBundle(requireArguments()).position
        val property = WellnessHelper.getProperty(requireContext())
        val itemHeadingDetail: ItemDetailHeading? = property.getItemHeadingDetail(wellnessPosition)
        // The heading views are only made visible here; with no heading they keep whatever
        // visibility the layout gives them.
        if (itemHeadingDetail != null) {
            binding.tvHeading.visibility = View.VISIBLE
            binding.tvSubHeading.visibility = View.VISIBLE
            binding.tvHeading.text = itemHeadingDetail.heading
            binding.tvSubHeading.text = itemHeadingDetail.subHeading
        }
        // The medicare indicator comes from the first member's first coverage, and any missing
        // link in that chain passes null to getItemDetail.
        itemList = property.getItemDetail(requireActivity(), wellnessPosition, Constants.memberData?.members?.firstOrNull()?.coverages?.firstOrNull()?.medicareIndicator)
        // More than one row gives the grey F3F5F9 background; one or zero rows give white. For
        // example, three rows select color_F3F5F9.
        binding.mainLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (itemList.size > 1) R.color.color_F3F5F9 else R.color.white
            )
        )
        wellnessDetailAdapter = WellnessDetailAdapter()
        wellnessDetailAdapter.mActivity = requireActivity()
        // Called last so that glassBoxTitle is set before the fragment's start callback can read
        // it.
        staticAnalytics(title)
    }

    private fun initRecyclerViewAdapter() {
        binding.rvWellnessList.apply {
            adapter = wellnessDetailAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // The adapter gets this same ArrayList instance, so later changes to its row objects show
        // up only after an explicit refresh.
        wellnessDetailAdapter.submitList(itemList)
        // The health assessment row shows the member's score once it arrives.
        itemList.find { it.title == getString(R.string.health_assessment_title) }?.let {
            // Runs only when a row with the health assessment title exists; the observer is
            // attached before the score request is sent.
            observeHealthAssessmentData(it)
            viewModel.getHealthAssessmentScore(getString(com.talderia.platform.R.string.mpmWellnessFeatureName))
        }
        // Branch conditions are checked in order against the tapped row's title, and the first
        // equal one runs; a title that matches no branch does nothing.
        wellnessDetailAdapter.onItemClick = {
            when (it.title) {
                getString(R.string.health_assessment_title) -> {
                    trackStaticAnalyticsAction("WebMD-HealthAssessment")
                    // Asks for an SSO reference using the feature name, an SSO type, a target URL
                    // (the dummy one when DUMMY_LOGIN is set) and a start id that names the
                    // program.
                    viewModelSSO.getSsoRefNo(
                        getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                        resources.getString(R.string.sso_type_webmd),
                        resources.getString(if (MPMPlatformConstants.DUMMY_LOGIN) R.string.dummy_ssoTargetResourceUrl else R.string.ssoTargetResourceUrl),
                        resources.getString(R.string.sso_start_id_health_assessement)
                    )
                    // Attached after the request; the title given here becomes the web view's
                    // title when the reference arrives.
                    observeSsoData(getString(R.string.health_assessment_title))
                }

                getString(R.string.my_health_manager) -> {
                    trackStaticAnalyticsAction("WebMD-MyHealthManager")
                    // The dialog shown here is hidden by observeSsoData on Success or Error.
                    LoadingDialog.show(context)
                    viewModelSSO.getSsoRefNo(
                        getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                        resources.getString(R.string.sso_type_webmd),
                        resources.getString(if (MPMPlatformConstants.DUMMY_LOGIN) R.string.dummy_ssoTargetResourceUrl else R.string.ssoTargetResourceUrl),
                        resources.getString(R.string.sso_start_id_my_health_manager)
                    )
                    observeSsoData(getString(R.string.my_health_manager))
                }
                getString(R.string.text_for_baby_title) -> {
                        // onSecondItemClick holds a marker string naming which control in the row
                        // was tapped: the sign-up marker opens the sign-up page in the web view,
                        // and anything else opens the SMS app with a preset message.
                        if (wellnessDetailAdapter.onSecondItemClick == getString(R.string.text_for_baby_signup_clicked)) {

                                redirectToWebView(getString(R.string.text_for_baby_sign_up_link),getString(R.string.text_for_baby_title))
                        } else {
                            sendMessage(
                                getString(R.string.text_for_baby_number),
                                getString(R.string.text_only_baby)
                            )
                        }
                }

                getString(R.string.blue_365_deals_hr) -> {
                    trackStaticAnalyticsAction("Blue365")
                    redirectToWebView(getString(R.string.blue_365_url),getString(R.string.blue_365_title))
                  }

                getString(R.string.horizon_balance_living_title) -> {
                    trackStaticAnalyticsAction("HB.com-HorizonBalanceLiving")
                    redirectToWebView(
                        getString(R.string.horizon_balance_living_url),getString(R.string.horizon_balance_living_title)
                    )
               }

                getString(R.string.precious_additions_title) -> {
                    trackStaticAnalyticsAction("HB.com-EnrollInPreciousAdditions")
                    redirectToWebView(
                        getString(R.string.precious_additions_url),getString(R.string.precious_additions_title)
                    )

                }

                getString(R.string.retiree_wellness_title) -> {
                    trackStaticAnalyticsAction("HB.com-SHBPRetireeWellness")
                    redirectToWebView(
                        getString(R.string.retiree_wellness_url),getString(R.string.retiree_wellness_title)
                    )
                }

                getString(R.string.njwell) -> {
                    trackStaticAnalyticsAction("WebMD-NJWell")
                    // Unlike the other rows, this one also reports a screen name as well as the
                    // vendor action.
                    AnalyticsManager.trackStaticScreenName(ScreenType.WELLNESS_NJWELL)
                    LoadingDialog.show(context)
                    viewModelSSO.getSsoRefNo(
                        getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                        resources.getString(R.string.sso_type_webmd),
                        resources.getString(if (MPMPlatformConstants.DUMMY_LOGIN) R.string.dummy_ssoTargetResourceUrl else R.string.ssoTargetResourceUrl),
                        resources.getString(R.string.sso_start_id_njwell)
                    )
                    observeSsoData(getString(R.string.njwell))
                }

                getString(R.string.pregnancy_guide_title) -> {

                        redirectToWebBrowser(getString(R.string.pregnancy_guide_url))

                }

                getString(R.string.hinge_health_title) -> {
                    trackStaticAnalyticsAction("HingeHealth")
                    // A tap on the row's text opens an external browser; any other tap opens the
                    // in-app web view.
                    if (wellnessDetailAdapter.onSecondItemClick == getString(R.string.hinge_health_text_clicked)) {
                        redirectToWebBrowser(getString(R.string.hinge_health_text_url))
                    } else {
                        redirectToWebView(getString(R.string.hinge_health_btn_url),getString(R.string.hinge_health_title))
                    }
                }



                getString(R.string.solera_title) -> {


                        LoadingDialog.show(context)
                        // Uses its own SSO type and passes an empty start id, where the other SSO
                        // rows pass a start id resource.
                        viewModelSSO.getSsoRefNo(
                            getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                            resources.getString(R.string.sso_type_solera),
                            resources.getString(if (MPMPlatformConstants.DUMMY_LOGIN) R.string.dummy_ssoTargetResourceUrl else R.string.ssoTargetResourceUrl),
                            ""
                        )
                        observeSsoData(getString(R.string.solera))

                }


                getString(R.string.win_fertility_title) -> {
                    trackStaticAnalyticsAction("WINFertility")
                   redirectToWebBrowser(getString(R.string.win_fertility_url))                 }

                getString(R.string.livongo_title) -> {
                    trackStaticAnalyticsAction("LivongoHealth")
                    redirectToWebBrowser(getString(R.string.livongo_url))
                 }
                getString(R.string.wondr_title) -> {
                    trackStaticAnalyticsAction("Wondr")
                    redirectToWebBrowser(getString(R.string.wondr_url))                   }

                getString(R.string.my_pregnancy_assistant_title) -> {
                    trackStaticAnalyticsAction("WebMD-MyPregnancyAssistant")
                    LoadingDialog.show(context)
                    viewModelSSO.getSsoRefNo(
                        getString(com.talderia.platform.R.string.mpmWellnessFeatureName),
                        resources.getString(R.string.sso_type_webmd),
                        resources.getString(if (MPMPlatformConstants.DUMMY_LOGIN) R.string.dummy_ssoTargetResourceUrl else R.string.ssoTargetResourceUrl),
                        resources.getString(R.string.sso_start_id_my_pregnancy_assistant)
                    )
                    observeSsoData(getString(R.string.my_pregnancy_assistant_title))
                }

                getString(R.string.md_title) -> {
                    trackStaticAnalyticsAction("2nd.MD")
                    redirectToWebBrowser(getString(R.string.md_url))
                 }
            }
        }
    }

    /**
     * Changes the given row object directly, so the adapter must be refreshed after each change.
     */
    private fun observeHealthAssessmentData(healthDetail : WellnessItemDetail) {
        /**Health Assessment**/
        viewModel.responseHealthAssessmentScore.observe(
            viewLifecycleOwner
        ) {
            when (val response = it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Only a non-null score changes the row; a null score leaves it as it was. A
                    // score of 72 becomes scoreValue "72" and the button text changes to the
                    // go-to-assessment label.
                    if (response.data?.healthAssessmentScore != null) {
                        healthDetail.isScoreVisible = true
                        healthDetail.scoreValue = response.data?.healthAssessmentScore.toString()
                        healthDetail.buttonText = getString(R.string.go_to_health_assessment)
                        // The list instance and its elements are the same objects as before, so a
                        // full refresh is requested for the changed fields to be redrawn.
                        wellnessDetailAdapter.notifyDataSetChanged()
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
                is NetworkResult.Loading -> {
                    // Loading shows the dialog, and Success and Error both hide it, whether or not
                    // a score is present.
                    LoadingDialog.show(context)
                }
            }
        }
    }

    private fun observeSsoData(title: String) {
        // Clearing the earlier observer first means only the most recently tapped row's title
        // handles the result; without it, each earlier tap would also navigate.
        viewModelSSO.responseRefID.removeObservers(viewLifecycleOwner)
        viewModelSSO.responseRefID.observe(viewLifecycleOwner) { it ->
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return@observe
            }
            when (val response = it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // The URL is the SSO web view base (the dummy one when DUMMY_LOGIN is set)
                    // followed by REF; String plus turns a null REF into the text "null".
                    val url = resources.getString(if (MPMPlatformConstants.DUMMY_LOGIN) R.string.dummy_ssoWebViewUrl else R.string.ssoWebViewUrl) +
                        response.data?.REF
                    redirectToWebView(url, title)
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }
            }
        }
    }

    private fun redirectToWebBrowser(url: String) {
        // ACTION_VIEW hands the URL to whichever external app handles it; the safe call does
        // nothing when the fragment has no context.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context?.startActivity(intent)
    }

    private fun sendMessage(number: String, message: String) {
        // An sms: URI with the number opens a messaging app, and the "sms_body" extra fills in the
        // message text.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("sms:$number")
            putExtra("sms_body", message)
        }
        startActivity(intent)

    }

    /**
     * Assumes the host activity is a HorizonBlueActivity, because the cast throws otherwise; a
     * null title shows as an empty string.
     */
    private fun setTitle(title: String?) {
        (activity as HorizonBlueActivity).updateTitle(
            (title.orEmpty())
        )
    }

    private fun staticAnalytics(title: String) {
        glassBoxTitle = title
        // Only these three titles report a screen name; any other title reports nothing but is
        // still stored in glassBoxTitle.
        when (title) {
            getString(R.string.health_resources) -> {
                trackStaticAnalytics(ScreenType.WELLNESS_HEALTH_RESOURCES)
            }

            getString(R.string.njwell_and_retiree_wellness) -> {
                trackStaticAnalytics(ScreenType.WELLNESS_RETIREE_WELLNESS)
            }

            getString(R.string.maternity_programs) -> {
                trackStaticAnalytics(ScreenType.WELLNESS_MATERNITY_PROGRAM)
            }
        }
    }

    private fun trackStaticAnalytics(screenType: ScreenType) {
        AnalyticsManager.trackStaticScreenName(screenType)
    }

    private fun trackStaticAnalyticsAction(actionName: String) {
        if (cData.isNotEmpty()) {
            AnalyticsManager.trackExternalVendorLinks(
                cData["page.pageName"] ?: "",
                actionName
            )
        }
    }

    /**
     * When Constants.IN_BACKGROUND is set, the screen is the health resources list and member info
     * exists, the screen is reported again through trackGlassBoxScreen.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (Constants.IN_BACKGROUND) {
            if (glassBoxTitle.isNotEmpty() && glassBoxTitle == getString(R.string.health_resources)) {
                if (GlassBoxConstants.glassBoxMemberInfo != null) {
                    val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
                    trackGlassBoxScreen(
                        glassBoxMemberInfo,
                        GlassBoxConstants,
                        GlassBoxManager,
                        GlassBoxEnums.GlassBoxScreens.WELLNESS_HEALTH_RESOURCES,
                        glassBoxMemberInfo
                    )
                }
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // initLayout must run before initRecyclerViewAdapter, since it assigns itemList and the
        // adapter that the second call binds.
        initLayout()
        initRecyclerViewAdapter()
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener {
                // The toolbar's back arrow goes up one destination; an exception, such as a
                // missing NavController, is only printed.
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

    }


}
