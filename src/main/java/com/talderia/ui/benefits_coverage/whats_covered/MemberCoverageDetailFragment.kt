/*
 * Shows whether one benefit is covered for a member's plan, covered with restrictions, or not
 * covered. initToolbar fills the ids from the navigation arguments. onMPMFragmentViewCreated then
 * shows the not-covered state at once when planId is empty, or asks the view model for coverage
 * detail and observes the result. A successful result reaches renderData, which checks three
 * outcomes in order: a benefit detail with restriction messages, a benefit detail that passes the
 * covered check, and otherwise not covered. Each outcome sets the header text, icon and colour,
 * and which lists are visible.
 */
package com.talderia.ui.benefits_coverage.whats_covered

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentWhatsCoveredCoverageDetailBinding
import com.talderia.model.benefit_overview.BenefitDetails
import com.talderia.model.benefit_overview.Benefits
import com.talderia.model.benefit_overview.Location
import com.talderia.ui.benefits_coverage.whats_covered.adapter.CoverageDetailItemListAdapter
import com.talderia.ui.benefits_coverage.whats_covered.adapter.ViewType
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberCoverageDetailFragment :
    BaseMPMFragment<FragmentWhatsCoveredCoverageDetailBinding, IMPMWhatsCoveredViewModel, MPMWhatsCoveredViewModel>() {

    /**
     * The view model is scoped to this fragment and handed to BaseMPMFragment through the
     * viewModel override.
     */
    private val viewModelDelegate = viewModels<MPMWhatsCoveredViewModel>()

    override fun getViewBinding(): FragmentWhatsCoveredCoverageDetailBinding = FragmentWhatsCoveredCoverageDetailBinding.inflate(layoutInflater)

    override val viewModel: IMPMWhatsCoveredViewModel
        get() = viewModelDelegate.value

    /**
     * These four are filled from the navigation arguments in initToolbar. Reading any of them
     * before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var memberId: String
    private lateinit var coverageId: String
    private lateinit var planId: String
    private lateinit var serviceTypeCode: String
    /**
     * checkCoveredBenefit compares benefitType against this exact, case-sensitive text.
     */
    private val nonCovered = "Non-Covered"

    /**
     * A loading dialog is shown while the request is loading, and both success and error hide it
     * again.
     */
    private fun onCoverageDetailResult(result: NetworkResult<List<Benefits>>) {

        when (result) {
            is NetworkResult.Loading -> {
                LoadingDialog.show(requireContext())
            }
            is NetworkResult.Success -> {
                LoadingDialog.hide()
                val response = result.data
                // A success with null data hides the dialog but leaves the screen unchanged.
                if (response != null)
                    renderData(response)
            }
            is NetworkResult.Error -> {
                LoadingDialog.hide()
                println("Error ${result.message}")
            }
        }
    }

    /**
     * Only the first Benefits entry is read, and any later entries are ignored.
     */
    private fun renderData(list: List<Benefits>) {
        binding.llHeader.visibility = View.VISIBLE
        val messageList = arrayListOf<String>()

        binding.tvMessage.text = getString(R.string.benefit_covered_detail_heading)
        // An empty list leaves only the heading shown.
        list.firstOrNull()?.let {
            if (it.benefitFound) {
                // Both searches run before either result is used. The restriction search also sets
                // serviceLocation, which the restriction branch reads for tvLocationType.
                val restrictionDetails = checkForCoveredBenefitRestrictions(it.locations)
                val coveredDetails = checkForCoveredBenefit(it.locations)
                restrictionDetails?.let { details ->

                    coverageItems()
                    messageList.apply {
                        clear()
                        // messages is non-null here, because the restriction search only returns
                        // an item from inside its messages?.let block.
                        addAll(details.messages!!)
                    }
                    setRestrictionList(messageList)
                    // For example, benefitType "Covered" with coverageLevel "Individual" gives
                    // "Covered (Individual)". An empty level gives "Covered " with a trailing
                    // space.
                    binding.tvPlanProvision.text = if (details.coverageLevel.isNotEmpty()) "${details.benefitType} (${details.coverageLevel})" else "${details.benefitType} "
                    binding.tvLocationType.text = serviceLocation

                } ?: coveredDetails?.let {
                    setBenefitList()
                } ?: run {
                    setNotCovered()
                }

            } else {
                setNotCovered()
            }


        }
    }

    /**
     * For example, networkIndicator "combined" with benefitType "Covered" passes, because the
     * prefix check ignores case. "No" fails. "Yes" with benefitType "Non-Covered" also fails.
     */
    private fun checkCoveredBenefit(it: BenefitDetails): Boolean {
        return (it.networkIndicator.startsWith("Yes", true) || it.networkIndicator.startsWith("Combined", true)) && it.benefitType != nonCovered
    }

    /**
     * Scans every item in every location and overwrites the result on each pass, so the last
     * passing item wins, not the first. Null or empty locations return null.
     */
    private fun checkForCoveredBenefit(it: List<Location>?): BenefitDetails? {
        var searchedBenefitDetail: BenefitDetails? = null
        if (!it.isNullOrEmpty()) {
            it.forEach { location ->
                location.benefitDetails?.let { benefitDetails ->
                    if (benefitDetails.isNotEmpty()) {
                        benefitDetails.forEach { item ->
                            if (checkCoveredBenefit(item)) {
                                searchedBenefitDetail = item
                            }

                        }
                    }
                }
            }
        }

        return searchedBenefitDetail
    }

    /**
     * Set only when a restriction match is found. Otherwise it keeps its earlier value, which
     * starts empty.
     */
    private var serviceLocation: String = ""
    private val covered = "Covered"
    private val limitations = "Limitations"
    /**
     * Returns the first item, in location order, with at least one restriction message, and stores
     * that location's serviceLocation. It returns null when nothing matches.
     */
    private fun checkForCoveredBenefitRestrictions(it: List<Location>?): BenefitDetails? {
        var searchedBenefitDetail: BenefitDetails? = null
        if (!it.isNullOrEmpty()) {
            it.forEach { location ->
                location.benefitDetails?.let { benefitDetails ->
                    if (benefitDetails.isNotEmpty()) {
                        benefitDetails.forEach { item ->
                            item.messages?.let {
                                // messages that mark the benefit as covered with restrictions
                                val restrictionMessageList = it.filter {
                                    // A message counts when it ends with the not-covered phrase or
                                    // starts with any of the four highest or lowest benefit
                                    // phrases. Matching is case-sensitive.
                                    it.endsWith(getString(R.string.not_covered_small)) ||
                                            it.startsWith(getString(R.string.highest_benefit_is_available)) ||
                                            it.startsWith(getString(R.string.lowest_benefit_is_available)) ||
                                            it.startsWith(getString(R.string.the_highest_benefit_is_available)) ||
                                            it.startsWith(getString(R.string.the_lowest_benefit_is_available))
                                }

                                if (!restrictionMessageList.isNullOrEmpty()) {
                                    searchedBenefitDetail = item
                                    serviceLocation = location.serviceLocation
                                    // Returning from inside forEach leaves the whole function, so
                                    // no later item or location is scanned.
                                    return searchedBenefitDetail

                                }
                            }


                        }
                    }
                }

            }
        }

        return searchedBenefitDetail
    }


    /**
     * Shows the covered section with a fixed list of five topic headings. Both the restriction
     * outcome and the covered outcome use it, and each call sets a new adapter and layout manager.
     */
    private fun coverageItems() {

        binding.llCovered.visibility = View.VISIBLE
        val coverageRestrictionListAdapter = CoverageDetailItemListAdapter(ViewType.Benefit, requireActivity())
        val coverageRestrictionList = arrayListOf<String>().apply {
            add(getString(R.string.deductibles))
            add(getString(R.string.co_insurance))
            add(getString(R.string.co_payments))
            add(getString(R.string.coverage_types))
            add(getString(R.string.prior_authorizations))
        }
        coverageRestrictionListAdapter.submitList(coverageRestrictionList)
        binding.rvMember.run {
            adapter = coverageRestrictionListAdapter
            layoutManager = LinearLayoutManager(context)
        }

    }

    private fun getBenefitsWhatsCoveredServiceTypes(
        memberId: String,
        coverageID: String,
        planId: String,
        code: String,
    ) {
        // The feature name comes from the platform module's resources, not from this app's R.
        viewModel.getCoverageDetail(
            getString(com.talderia.platform.R.string.mpmWhatsCoveredFeatureName),
            memberId, coverageID, planId, code
        )
        // The observer is bound to the fragment view's lifecycle.
        viewModel.responseWhatsCoveredCoverage.observe(viewLifecycleOwner, ::onCoverageDetailResult)

    }

    private fun initToolbar() {

        (activity as HorizonBlueActivity).apply {
            showHideBottomNav(false)
            hideAppBar(true)
        }

        arguments.let {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // navigation must supply them.
            val memberCoverageArgs = MemberCoverageDetailFragmentArgs.fromBundle(requireArguments())
            memberId = memberCoverageArgs.memberId
            coverageId = memberCoverageArgs.coverageId
            planId = memberCoverageArgs.planId
            serviceTypeCode = memberCoverageArgs.serviceTypeCode
            binding.toolbar?.toolbarTitle?.text = memberCoverageArgs.title
        }

        binding.toolbar?.ivBackArrow?.setOnClickListener {
            onBackArrowClick()

        }
    }

    private fun onBackArrowClick() {

        // If popBackStack fails, for example when findNavController finds no controller, the
        // exception is printed and ignored so that a back tap does not crash the screen.
        try {
            findNavController().popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        // The three contact rows each navigate to their own destination through the generated
        // directions.
        binding.llChat.setOnClickListener {
            onChatClick()
        }
        binding.llEmail.setOnClickListener {
            onEmailClick()
        }
        binding.llCallUs.setOnClickListener {
            onCallClick()
        }
        setActionItemVisibility()

    }

    private fun onChatClick() {

        findNavController().navigate(MemberCoverageDetailFragmentDirections.chatWithUs())
    }

    private fun onEmailClick() {
        findNavController().navigate(MemberCoverageDetailFragmentDirections.emailUs())
    }

    private fun onCallClick() {
        if ("hnjh".startsWith("braven", true)) {
            findNavController().navigate(MemberCoverageDetailFragmentDirections.callUsBraven())
        } else {
            findNavController().navigate(MemberCoverageDetailFragmentDirections.callUs())
        }
    }


    private fun setActionItemVisibility() {

    }


    private fun setBenefitList() {

        setCustomText(getString(R.string.this_benefit_covered))

        coverageItems()
    }

    /**
     * Bolds the text from offset 16 to its end and puts it in tvType. The string must have at
     * least 16 characters, or setSpan throws IndexOutOfBoundsException.
     */
    private fun setCustomText(text: String) {
        val str = SpannableStringBuilder(text)
        str.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            16,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvType.movementMethod = LinkMovementMethod.getInstance()
        binding.tvType.setText(str, TextView.BufferType.SPANNABLE)
    }

    /**
     * Switches the header to the error colour and icon and hides both the covered and restriction
     * sections. It runs for an empty planId, for benefitFound false, and when neither search finds
     * a detail.
     */
    private fun setNotCovered() {

        setCustomText(getString(R.string.this_benefit_not_covered))
        // This replaces the heading that renderData set first.
        binding.tvMessage.text = getString(R.string.covered_detail_message)
        binding.llHeader.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_error_bg))
        binding.ivType.setImageResource(R.drawable.ic_error)
        binding.llCovered.visibility = View.GONE
        binding.llRestriction.visibility = View.GONE
    }

    /**
     * Shows the restriction section with the matched messages, the warning icon and its colour.
     * Unlike setNotCovered, it leaves llCovered as coverageItems set it.
     */
    private fun setRestrictionList(restrictionList: ArrayList<String>) {

        setCustomText(getString(R.string.benefit_with_restrictions))

        binding.ivType.setImageResource(R.drawable.ic_warning_yellow)
        binding.llHeader.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_fbf3e5))
        binding.llRestriction.visibility = View.VISIBLE

        val coverageRestrictionListAdapter = CoverageDetailItemListAdapter(ViewType.Restriction, requireActivity())
        coverageRestrictionListAdapter.submitList(restrictionList)

        // rvRestrictions is nullable in the binding, so when it is absent the messages are simply
        // not listed.
        binding.rvRestrictions?.run {
            adapter = coverageRestrictionListAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // initToolbar must run first, because it fills planId and the other ids read below.
        initToolbar()
        initView()

        // An empty planId skips the network call and shows the not-covered state directly.
        if (TextUtils.isEmpty(planId))
        {
            binding.llHeader.visibility = View.VISIBLE
            setNotCovered()
        } else
            getBenefitsWhatsCoveredServiceTypes(
                memberId, coverageId, planId, serviceTypeCode
            )

    }


}
