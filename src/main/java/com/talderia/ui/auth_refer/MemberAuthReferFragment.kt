/*
 * Shows the members held in Constants.memberData in a list so the user can pick one, then
 * navigates to the authorization and referral screen with a dental flag and that member's name. On
 * view creation it sets up the host activity's toolbar, builds the adapter, fills it from the
 * shared member data and then starts observing the view model's responseData. A fetch starts only
 * when no finished result is held and none is loading. Loading shows a blocking dialog, and
 * Success or Error hides it. Tapping a row stores the member in
 * MPMAuthReferViewModel.selectedMember, a companion field shared across instances, before
 * navigating.
 */
package com.talderia.ui.auth_refer

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentMemberAuthReferBinding
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberAuthReferFragment : BaseMPMFragment<FragmentMemberAuthReferBinding, IMPMAuthReferViewModel, MPMAuthReferViewModel>() {

    /**
     * Recomputed before each navigation: reset to false, then set true when a coverage's
     * lineOfBusiness contains "Dental", ignoring case.
     */
    private var isDentalCoverage = false
    /**
     * Stays null until setupList runs, so any submitList before that is skipped silently by the
     * safe call.
     */
    private var mAdapter: MemberListAdapter? = null
    override val viewModel: IMPMAuthReferViewModel by viewModels<MPMAuthReferViewModel>()

    override fun getViewBinding(): FragmentMemberAuthReferBinding
            = FragmentMemberAuthReferBinding.inflate(layoutInflater)
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        // The fragment must be hosted by HorizonBlueActivity; these casts throw ClassCastException
        // under any other activity.
        requireActivity().updateActivityTitleAndBars(R.string.authorizations_referrals, activity as HorizonBlueActivity, false, false)

        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .also {
                it.setTitleCentered(true)
                // The toolbar's navigation icon pops this screen's back stack entry through
                // navigateBack.
                it.setNavigationOnClickListener { view ->
                    navigateBack(view)
                }
            }

        // Must run before the list is filled below, because mAdapter is created here.
        setupList()

        if(!"hnjh".equals("braven", true)){
            // The run block returns Unit even when members is null, so the elvis fallback runs
            // only when memberData itself is null; it then submits null.
            Constants.memberData?.run {
                if (members != null) {
                    mAdapter?.submitList(members)
                }
            } ?: mAdapter?.submitList(Constants.memberData?.members)
        }

        observeAuthReferData()
    }

    private fun observeAuthReferData() {
        // If an earlier finished response is already held, this returns without fetching again or adding an
        // observer. A re-created view therefore does not send a second request.
        if (viewModel.responseData.value != null && viewModel.responseData.value !is NetworkResult.Loading){
            if("hnjh".equals("braven", true)){
                try {
                    findNavController().popBackStack()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return
        }
        // Skips a second request while one is in flight. The observer below is still attached, so
        // a re-created view picks up the pending result.
        if (viewModel.responseData.value !is NetworkResult.Loading) {
            // The feature name comes from the platform module's string resources, not this
            // module's R.
            viewModel.getAuthRefer(getString(com.talderia.platform.R.string.mpmAuthorizationReferralFeatureName))
        }
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // LiveData delivers the current value on attach, so a held Loading value shows the dialog
        // at once.
        viewModel.responseData.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()

                    if("hnjh".equals("braven", true)){

                        isDentalCoverage = false
                        try {
                            var lineOfBusiness = ""
                            Constants.memberData
                                ?.members?.firstOrNull()
                                ?.coverages?.firstOrNull()
                                ?.lineOfBusiness?.let {
                                    lineOfBusiness = it
                                }

                            if (lineOfBusiness.contains("Dental", true)) {
                                isDentalCoverage = true
                            }
                        } catch (_: Exception) { }

                        val memberName = "${Helper.toTitleCase(Constants.LOGIN_FIRST_NAME)} ${Helper.toTitleCase(Constants.LOGIN_LAST_NAME)}"
                        findNavController().navigate(
                            MemberAuthReferFragmentDirections.actionView(isDentalCoverage, memberName))


                    }

                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    if("hnjh".equals("braven", true)){
                        binding.recyclerView.visibility = View.GONE
                        binding.noDataLayout.visibility = View.VISIBLE
                        var message = getString(R.string.no_data_available)
                        AnalyticsManager.trackErrorMessage(
                            message,
                            AnalyticsEnums.ScreenType.AUTHORIZATION
                        )
                    }
                }
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }
            }
        }
    }

    /**
     * findNavController throws IllegalStateException when no NavController is found; the catch
     * prints it instead of crashing.
     */
    private fun navigateBack(view: View) {
        try {
            findNavController().popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupList() {
        mAdapter = MemberListAdapter()
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Each tap recomputes the dental flag from the tapped member's coverages and navigates
        // with it.
        mAdapter?.setOnItemClick {
            MPMAuthReferViewModel.selectedMember = it

            isDentalCoverage = false
            // Any single match is enough. For example, coverages "Medical" and "dental PPO" give
            // true, because the case-insensitive check matches the second.
            MPMAuthReferViewModel.selectedMember?.coverages?.forEach { coverage ->
                if (coverage.lineOfBusiness.contains("Dental", true)) {
                    isDentalCoverage = true
                }
            }
            // The name passed on comes from the member's own memberName(), not from the login name
            // constants.
            val memberName = MPMAuthReferViewModel.selectedMember!!.memberName()
            findNavController().navigate(MemberAuthReferFragmentDirections.actionView(isDentalCoverage, memberName))
        }
    }
}
