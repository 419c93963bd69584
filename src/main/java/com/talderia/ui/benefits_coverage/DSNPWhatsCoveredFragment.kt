/*
 * Shows a searchable list of covered benefits for the plan returned by
 * MembersDataHelper.getCoverageMedicaidOrDSNP and opens a detail screen when a row is tapped. When
 * the view is created outside search mode, it asks the view model for the plan's benefits, and
 * responseBenefits then drives a loading dialog, the list or an error panel. Each edit to the
 * search field saves the trimmed query and requests matches; these arrive through searchBenefits
 * and either replace the list or show a no-results panel. The search flag and query are held in
 * the view model, so a rebuilt view can restore them; onMPMFragmentDestroy clears both.
 */
package com.talderia.ui.benefits_coverage

import com.talderia.base.BaseMPMFragment
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentDsnpWhatsCoveredBinding
import com.talderia.model.benifits_search.Benefits
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Helper
import com.talderia.utils.Helper.isFragmentInBackStack
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MembersDataHelper
import com.talderia.utils.TextViewLinkHandler
import com.talderia.utils.openDialPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DSNPWhatsCoveredFragment : BaseMPMFragment<FragmentDsnpWhatsCoveredBinding, IMPMDSNPBenefitsCoverageViewModel, MPMDSNPBenefitsCoverageViewModel>() {

    /**
     * Built in initBenefitsListView, which runs after the observers are registered; renderDataOnUI
     * skips updates while this is still null.
     */
    private var adapterBenefitsSearch: DSNPBenefitsSearchDataAdapter? = null

    private val benefitsViewModel: MPMDSNPBenefitsCoverageViewModel by viewModels()

    /**
     * Query that was restored from the view model; afterTextChanged skips analytics when the text
     * equals it, so restoring the field is not tracked as a new search. Clicking the field or
     * cancel clears it.
     */
    private var storeQueryData: String = ""

    override fun getViewBinding(): FragmentDsnpWhatsCoveredBinding {
        return FragmentDsnpWhatsCoveredBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMDSNPBenefitsCoverageViewModel get() = benefitsViewModel

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WHATS_COVERED_DSNP_MEDICAL)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        setTitle()
        initView()

        // If user is not in search flow, then make API call and initially show whole list of benefits
        if (viewModel.isSearchFlow.value != true) {
            // With no stored plan, showError replaces the search bar and list with the error
            // panel, and no request is made.
            val selectedPlanFromLocal = MembersDataHelper.getCoverageMedicaidOrDSNP()
            selectedPlanFromLocal?.let {
                viewModel.getBenefitsSearchPlan(
                    getString(com.talderia.platform.R.string.mpmWhatsCoveredFeatureName),
                    it.planId)
            } ?: run {
                showError()
            }
        }
    }

    override fun onMPMFragmentDestroy() {
        super.onMPMFragmentDestroy()

        // Reset so the next visit starts with the full list and an empty query.
        viewModel.setSearchFlowFlag(false)
        viewModel.saveSearchQuery("")
        storeQueryData = ""
    }

    @Suppress("DEPRECATION", "KotlinConstantConditions")
    private fun initView() {
        observeLiveData()

        searchBenefitsTextWatcher()

        initBenefitsListView()

        // Restoring a search: storeQueryData must be set before setText, because the watcher is
        // already attached. If the saved query is "dental", setText fires onTextChanged, which
        // re-runs the search. afterTextChanged then sees "dental" equal to storeQueryData and
        // skips tracking.
        if(viewModel.isSearchFlow.value == true) {
            binding.clSearchBarDefault.visibility = View.GONE
            binding.clSearchBar.visibility = View.VISIBLE

            // while user searches for benefits, in background add outline
            binding.viewSearchOutline.visibility = View.VISIBLE

            storeQueryData = viewModel.searchQuery.value.toString()
            binding.etSearchBenefits.setText(viewModel.searchQuery.value)
            binding.etSearchBenefits.requestFocus()
        }

        binding.searchTextView.setOnClickListener { view ->
            binding.clSearchBarDefault.visibility = View.GONE
            binding.clSearchBar.visibility = View.VISIBLE

            // while user searches for benefits, in background add outline
            binding.viewSearchOutline.visibility = View.VISIBLE

            viewModel.setSearchFlowFlag(true)
            // Focus on the EditText to trigger the keyboard
            binding.etSearchBenefits.apply {
                requestFocus()
                // Posting defers the keyboard request until after the focus change has been
                // handled on the view's message queue.
                post {
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.etSearchBenefits, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }

        // Clearing this lets a restored query be tracked if the user edits back to the same text.
        binding.etSearchBenefits.setOnClickListener {
            storeQueryData = ""
        }

        binding.ibCancel.setOnClickListener {
            binding.etSearchBenefits.text.clear()
            binding.etSearchBenefits.requestFocus()
            storeQueryData = ""
        }
    }

    private fun initBenefitsListView() {
        // Row taps pass the benefit's title and detail text straight to navigation.
        adapterBenefitsSearch = DSNPBenefitsSearchDataAdapter(requireContext()) { benefitType, benefitDetail ->
            navigationToBenefitDetailPage(benefitType, benefitDetail)
        }

        // The outline starts hidden. The restore branch in initView and the searchBenefits
        // observer make it visible again.
        binding.viewSearchOutline.visibility = View.GONE
        binding.rvBenefitsList.visibility = View.VISIBLE
        binding.rvBenefitsList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBenefitsList.adapter = adapterBenefitsSearch
    }

    private fun observeLiveData() {

        viewModel.run {
            // Loading shows a dialog. A success with null data, or an error, hides it and shows
            // the error panel. Any other state is ignored.
            responseBenefits.observe(viewLifecycleOwner) {
                when (it) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(requireActivity())
                    }

                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        it.data?.let { benefitsDetail ->
                            renderDataOnUI(benefitsDetail)
                        } ?: run {
                            showError()
                        }
                    }

                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                        showError()
                    }

                    else -> {}
                }
            }

            // Null or empty results hide the list and show the no-results panel. The outline stays
            // visible in both branches.
            searchBenefits.observe(viewLifecycleOwner) { benefits ->
                if (!benefits.isNullOrEmpty()) {
                    binding.rvBenefitsList.visibility = View.VISIBLE
                    binding.viewSearchOutline.visibility = View.VISIBLE
                    binding.includeNoResultFound.llNoResultFound.visibility = View.GONE

                    renderDataOnUI(benefits) // Update the UI
                } else {
                    binding.rvBenefitsList.visibility = View.GONE
                    binding.viewSearchOutline.visibility = View.VISIBLE
                    binding.includeNoResultFound.llNoResultFound.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun renderDataOnUI(searchList: List<Benefits>) {
        // An empty list is never submitted, so the adapter keeps its last contents. The empty case
        // is shown by the searchBenefits observer instead.
        if(adapterBenefitsSearch != null && searchList.isNotEmpty()) {
            adapterBenefitsSearch?.submitList(searchList)
        }
    }

    private fun navigationToBenefitDetailPage(benefitTitle: String, benefitDetail: String) {
        // Strips anything between angle brackets, so "<b>Dental</b> care" becomes "Dental care".
        // Entities such as &amp; are left as they are.
        val htmlRegex = "<[^>]*>".toRegex()
        val title = benefitTitle.replace(htmlRegex, "")  // Remove all HTML tags

        // Tracking
        AnalyticsManager.trackWhatsCovered(getString(R.string.medical), title, AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.WHATS_COVERED_DSNP_MEDICAL))

        // The argument keys are plain strings, so renaming one here must be matched wherever the
        // detail screen reads its arguments.
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("benefitDetail", benefitDetail)
        findNavController().navigate(R.id.navigation_whats_covered_benefit_detail_dsnp, bundle)
    }

    private fun searchBenefitsTextWatcher() {
        binding.etSearchBenefits.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs on every keystroke with no minimum length. Trimming makes " dental " and
            // "dental" save and search the same text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.saveSearchQuery(s.toString().trim())
                viewModel.getSearchBenefits(s.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {
                val searchText = s.toString().trim()
                // Tracks only trimmed text longer than two characters that differs from
                // storeQueryData. For example, "de" is not tracked but "den" is. Each further
                // keystroke is tracked again, so typing "dent" after "den" sends a second event.
                if(searchText.isNotBlank() && searchText.length > 2 && storeQueryData != searchText) {
                    // Tracking
                    AnalyticsManager.trackWhatsCoveredSearchQuery(getString(R.string.medical), searchText, AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.WHATS_COVERED_DSNP_MEDICAL))
                }
            }
        })
    }

    private fun setTitle() {
        // The cast throws ClassCastException if the host activity is not a HorizonBlueActivity.
        val appActivity = (activity as HorizonBlueActivity)
        appActivity.showHideBottomNav(false)
        appActivity.hideAppBar(true)
        appActivity.hideShowItems(true)
        appActivity.updateNotificationVisibility(View.GONE)
        appActivity.updateProfileVisibility(View.GONE)
        binding.topAppBar.setTitle(R.string.what_s_covered)
        binding.topAppBar.setNavigationOnClickListener {
            // Check if the current fragment is still in the back stack
            val isFragmentInBackStack = findNavController().isFragmentInBackStack(R.id.navigation_whats_covered_dsnp)

            if (isFragmentInBackStack) {
                // If the fragment is still in the back stack, pop it
                findNavController().popBackStack(R.id.navigation_whats_covered_dsnp, true)
            }
        }
    }

    private fun showError() {
        binding.run {
            // Both search bars and the list are hidden so that only the error panel remains.
            clSearchBarDefault.visibility = View.GONE
            clSearchBar.visibility = View.GONE
            rvBenefitsList.visibility = View.GONE
            viewSearchOutline.visibility = View.GONE

            includeAPIError.llError.visibility = View.VISIBLE
            // Links in the error text open the dialer with the link's phone number. A null number
            // becomes an empty string, and returning true marks the click as handled.
            includeAPIError.tvErrorBody.movementMethod = object : TextViewLinkHandler() {
                override fun onLinkClick(phoneNumber: String?): Boolean {
                    openDialPage(phoneNumber.orEmpty(), requireActivity())
                    return true
                }
            }
        }
    }
}
