/*
 * Shows the DSNP medical policies screen, with three paragraphs whose links open web pages. When
 * the view is created, the fragment sets up the toolbar, hides both the content and error panels,
 * starts observing the view model's result, and only then asks for the policies by layout name. A
 * Loading result shows a dialog. Success reveals the content and gives each paragraph a link
 * handler with its own url taken from the response. Error shows an error panel whose links open
 * the phone dialer.
 */
package com.talderia.ui.medical_policies

import com.talderia.base.BaseMPMFragment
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
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentDsnpMedicalPoliciesBinding
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.LoadingDialog
import com.talderia.utils.TextViewLinkHandler
import com.talderia.utils.openDialPage
import dagger.hilt.android.AndroidEntryPoint

/**
 * The viewModel override below returns the fragment-scoped medicalPoliciesViewModel, so the base
 * class and this fragment work on the same instance.
 */
@AndroidEntryPoint
class DSNPMedicalPoliciesFragment : BaseMPMFragment<FragmentDsnpMedicalPoliciesBinding, IMPMMedicalPoliciesViewModel, MPMMedicalPoliciesViewModel>() {
    private val medicalPoliciesViewModel: MPMMedicalPoliciesViewModel by viewModels()

    /**
     * The panels are hidden and the observer is attached before the request is made. The panels
     * stay hidden until a Success or Error result arrives.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        setViewOnUI()
        observeData()
        // The feature name comes from the platform module's string resources and is sent as the
        // layout name of the request.
        val layoutName = getString(com.talderia.platform.R.string.mpmMedicalPoliciesFeatureName)
        viewModel.getMedicalPolicies(layoutName)
    }

    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            // Inside apply, this is the activity, so it is passed as the second argument.
            requireActivity().updateActivityTitleAndBars(R.string.dsnp_medical_policies_toolbar_title, this, false, false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)

            val toolbar = findViewById<MaterialToolbar>(R.id.topAppBar)
            toolbar.setTitleCentered(true)
            // Back navigation first pops this fragment's own child back stack. Only when that
            // stack is empty does it navigate up in the nav graph.
            toolbar.setNavigationOnClickListener {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun getViewBinding() =
        FragmentDsnpMedicalPoliciesBinding.inflate(layoutInflater)

    override val viewModel: IMPMMedicalPoliciesViewModel get() = medicalPoliciesViewModel

    private fun observeData() {
        viewModel.responseMedicalPoliciesResponse.observe(
            viewLifecycleOwner,
        ) {
            when (it) {
                is NetworkResult.Success -> {
                    // The dialog is hidden on both Success and Error, which closes the one shown
                    // for Loading.
                    LoadingDialog.hide()
                    binding.clMedicalPolicies.visibility = View.VISIBLE
                    binding.includeMedicalPoliciesError.llError.visibility = View.GONE
                    // Links are matched by position: index 0 is the policy manual, 1 the surgical
                    // implantable policies and 2 the "find more" page. A missing entry, a null list
                    // or a null url gives an empty string, and that link then opens nothing.
                    val medicalPolicyManual = it.data?.medicalPoliciesDSNP?.getOrNull(0)?.url ?: ""
                    setMovementMethodForMedicalPolicyManualView(medicalPolicyManual)
                    val surgicalImplantablePolicy = it.data?.medicalPoliciesDSNP?.getOrNull(1)?.url ?: ""
                    setMovementMethodForSurgicalImplantablePoliciesView(surgicalImplantablePolicy)
                    val findMorePolicies = it.data?.medicalPoliciesDSNP?.getOrNull(2)?.url ?: ""
                    setMovementMethodForFindMorePoliciesView(findMorePolicies)
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    showError()
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
            }
        }
    }

    /**
     * If the fragment is no longer attached, context is null and the click does nothing.
     */
    private fun redirectToWebBrowser(url: String) {
        // An empty url opens nothing; any other value is parsed as is.
        if (url.isEmpty()) return
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context?.startActivity(browserIntent)
    }

    private fun setMovementMethodForFindMorePoliciesView(findMorePolicies: String) {
        // The clicked url is ignored. Any link in this paragraph opens the url captured here,
        // which is the third response entry.
        binding.tvContentThirdParagraph.movementMethod =
            object : TextViewLinkHandler() {
                override fun onLinkClick(url: String?): Boolean {
                    redirectToWebBrowser(findMorePolicies)
                    return true
                }
            }
    }

    private fun setMovementMethodForMedicalPolicyManualView(medicalPolicyManual: String) {
        // Links in the first paragraph open the first response entry, whatever href was clicked.
        binding.tvContent.movementMethod =
            object : TextViewLinkHandler() {
                override fun onLinkClick(url: String?): Boolean {
                    redirectToWebBrowser(medicalPolicyManual)
                    return true
                }
            }
    }

    private fun setMovementMethodForSurgicalImplantablePoliciesView(surgicalImplantablePolicies: String) {
        // Links in the second paragraph open the second response entry.
        binding.tvContentSecondParagraph.movementMethod =
            object : TextViewLinkHandler() {
                override fun onLinkClick(url: String?): Boolean {
                    redirectToWebBrowser(surgicalImplantablePolicies)
                    return true
                }
            }
    }

    /**
     * This is the starting state: nothing is visible until the observer receives a result.
     */
    private fun setViewOnUI() {
        binding.clMedicalPolicies.visibility = View.GONE
        binding.includeMedicalPoliciesError.llError.visibility = View.GONE
    }

    private fun showError() {
        binding.clMedicalPolicies.visibility = View.GONE
        binding.includeMedicalPoliciesError.llError.visibility = View.VISIBLE

        // Links in the error body are treated as phone numbers. A null link is passed to the
        // dialer as an empty string.
        binding.includeMedicalPoliciesError.tvErrorBody.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(phone: String?): Boolean {
                openDialPage(phone ?: "", requireActivity())
                return true
            }
        }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // The screen view is recorded when the fragment is created, separately from building the
        // view.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.MEDICAL_POLICIES)
    }
}
