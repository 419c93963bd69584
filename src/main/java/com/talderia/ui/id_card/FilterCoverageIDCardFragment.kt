/*
 * Lets the user pick a coverage from labels built out of MemberIDCardsFragment.coverageDetails and
 * returns the pick to the ID card screen. On view creation it hides the host's navigation views,
 * sets up the toolbar and fills the dropdown once. Apply sends the field's text as the
 * coverage_detail argument, or navigates up when the field is empty.
 */
package com.talderia.ui.id_card

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentIdCardFilterCoverageBinding
import com.talderia.model.id_card.CoverageDetail
import com.talderia.ui.home.HorizonBlueActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterCoverageIDCardFragment :
    BaseMPMFragment<FragmentIdCardFilterCoverageBinding, IMPMIDCardViewModel, MPMIDCardViewModel>() {
    /**
     * viewModels() scopes this instance to this fragment, so it is not shared with other screens.
     */
    override val viewModel: IMPMIDCardViewModel by viewModels<MPMIDCardViewModel>()

    override fun getViewBinding(): FragmentIdCardFilterCoverageBinding =
        FragmentIdCardFilterCoverageBinding.inflate(layoutInflater)

    private fun setToolbar() {
        binding.toolbarLayout.toolbar.visibility = View.VISIBLE
        binding.toolbarLayout.toolbarTitle.text =
            getString(R.string.id_card_filter_coverage_title)
        binding.toolbarLayout.toolbarClose.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        (activity as HorizonBlueActivity).run {
            // The host must be a HorizonBlueActivity, or the cast above fails before any of these
            // calls run.
            showHideBottomNav(false)
            hideAppBar(true)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
        setToolbar()
        binding.toolbarLayout.toolbarApply.setOnClickListener {
            // The typed text is sent as is, so it need not match any dropdown entry.
            if (binding.coverageDetailAutoComplete.text.isNotEmpty())
                findNavController().navigate(
                    FilterCoverageIDCardFragmentDirections.actionToCoverageFilterToIdCard(
                        binding.coverageDetailAutoComplete.text.toString()
                    )
                )
            else
                findNavController().navigateUp()
        }

        // The shared list is read only here, so later changes to it appear only when the view is
        // created again.
        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.dropdown_item_group_filter,
            R.id.textView,
            getCoverageDetailList(MemberIDCardsFragment.coverageDetails)
        )

        binding.coverageDetailAutoComplete.setAdapter(adapter)
    }

    /**
     * A null list gives an empty one. For example, an active coverage with subGroupName Gold and
     * group numbers 100 and 2 yields the active label, then -Gold 100-2 ( mapped LOB text ) with a
     * trailing space, and apply passes that exact text on.
     */
    private fun getCoverageDetailList(coverageDetails: List<CoverageDetail>?): MutableList<String> {
        val filterList = mutableListOf<String>()
        coverageDetails?.forEach { coverageDetail ->
            val coverage =
                if (coverageDetail.isActive) getString(R.string.id_card_coverage_active) else getString(
                    R.string.id_card_coverage_inactive
                )
            filterList.add(
                "$coverage -${coverageDetail.subGroupName} ${coverageDetail.mainGroupNumber}-${coverageDetail.subGroupNumber} ( ${
                    viewModel.getCoverageLOB(coverageDetail.lineOfBusiness)
                } ) "
            )
        }
        return filterList
    }
}
