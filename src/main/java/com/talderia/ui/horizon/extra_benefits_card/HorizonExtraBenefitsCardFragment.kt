/*
 * Shows the Horizon extra benefits card screen inside HorizonBlueActivity. Creation records the
 * analytics screen name. View creation first sets up the host activity's app bar, then links the
 * views: a phone link opens the dialer and a button opens an external benefits URL. Browser
 * redirection runs inside a Dynatrace action and reports launch failures to it. The ViewModel has
 * no screen logic of its own.
 */
package com.talderia.ui.horizon.extra_benefits_card

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentHorizonExtraBenefitsCardBinding
import com.talderia.dynatrace.DynatraceEnums
import com.talderia.dynatrace.DynatraceManager
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.TextViewLinkHandler
import com.talderia.utils.openDialPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HorizonExtraBenefitsCardFragment : BaseMPMFragment<FragmentHorizonExtraBenefitsCardBinding, IMPHorizonExtraBenefitsCardViewModel, MPMHorizonExtraBenefitsCardViewModel>() {

    /**
     * The ViewModel is scoped to this fragment and exposed through the interface type that
     * BaseMPMFragment expects.
     */
    private val mpmViewModel: MPMHorizonExtraBenefitsCardViewModel by viewModels()

    override val viewModel: IMPHorizonExtraBenefitsCardViewModel get() = mpmViewModel

    override fun getViewBinding(): FragmentHorizonExtraBenefitsCardBinding {
        return FragmentHorizonExtraBenefitsCardBinding.inflate(layoutInflater)
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.HORIZON_EXTRA_BENEFITS_CARD)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        setUpViews()
    }

    /**
     * The cast throws if the fragment is not attached to a HorizonBlueActivity, so this screen
     * works only in that host.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            hideAppBar(false)
            showHideNotificationIcon(false, false)
            showHideProfileIcon(false)
            hideShowItems(true)
            updateTitle(requireActivity().getString(R.string.title_horizon_benefits_card))
            showHideBottomNav(false)
            // The activity layout must contain topAppBar; its back arrow pops this fragment from
            // the navigation back stack instead of finishing the activity.
            val toolbar = findViewById<MaterialToolbar>(R.id.topAppBar)
            toolbar.isTitleCentered = true
            toolbar.setNavigationOnClickListener {
                // Handle back button press
                findNavController().popBackStack()
            }
        }
    }

    private fun setUpViews() {
        with(binding) {
            // Link taps in the phone text are routed here; a null or empty url is ignored, and the
            // method returns true in every case, even when nothing is dialed.
            tvAvailableAtPhoneNo.movementMethod = object : TextViewLinkHandler() {
                override fun onLinkClick(url: String?): Boolean {
                    url?.let { contactNumber ->
                        if (contactNumber.isNotEmpty()) {
                            openDialPage(contactNumber, requireContext())
                        }
                    }
                    return true
                }
            }

            // The vendor link click is logged under this screen's page name before the app is
            // left.
            btnExtraBenefitsCards.setOnClickListener {
                AnalyticsManager.trackExternalVendorLinks(
                    AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.HORIZON_EXTRA_BENEFITS_CARD),
                    "HorizonExtraBenefitsCard"
                )
                redirectToWebBrowser(getString(R.string.url_horizon_extra_benefits_card))
            }
        }
    }

    /**
     * Opens the URL in another app with ACTION_VIEW. The Dynatrace action is entered first so that
     * a failed launch can be reported against it: ActivityNotFoundException covers devices with no
     * app for the link, and any other exception is reported under the same action type.
     */
    private fun redirectToWebBrowser(url: String) {
        val enterWebViewActionName =
            DynatraceEnums.ActionType.DYNATRACE_ACTION_GENERAL_WEB_VIEW_REDIRECTION.toString()
        val webViewAction = DynatraceManager.dynatraceEnterAction(enterWebViewActionName)
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // If the fragment is detached, context is null and nothing is launched or reported.
            context?.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // A failure is reported, and the action left, only when the exception carries a
            // message.
            ex.message?.let {
                DynatraceManager.dynatraceEventReport(
                    action = webViewAction,
                    actionName = DynatraceEnums.ActionType.DYNATRACE_ACTION_ACTIVTY_NOT_FOUND_EXCEPTION.toString(),
                    message = DynatraceManager.getFormattedErrorMessage(
                        errorMessage = it.toString(),
                        methodName = ::redirectToWebBrowser.name,
                        className = this::class.simpleName.toString()
                    )
                )
                DynatraceManager.dynatraceLeaveAction(webViewAction)
            }
        } catch (ex: Exception) {
            ex.message?.let {
                DynatraceManager.dynatraceEventReport(
                    action = webViewAction,
                    actionName = DynatraceEnums.ActionType.DYNATRACE_ACTION_ACTIVTY_NOT_FOUND_EXCEPTION.toString(),
                    message = DynatraceManager.getFormattedErrorMessage(
                        errorMessage = it.toString(),
                        methodName = ::redirectToWebBrowser.name,
                        className = this::class.simpleName.toString()
                    )
                )
                DynatraceManager.dynatraceLeaveAction(webViewAction)
            }
        }
    }
}
