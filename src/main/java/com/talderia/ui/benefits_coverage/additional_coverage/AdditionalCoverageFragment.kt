/*
 * Lists a member's additional coverage entries and sends the user to the add, update or remove
 * coverage screens. When the view is created, it asks the view model for member events and for the
 * coverage list. The first event's date fills in a last-submission line. The coverage result shows
 * a loading dialog, fills the list, or redirects to the add screen when loading fails or the list
 * is empty. Every navigation first sets the static
 * MPMAdditionalCoverageViewModel.selectedCobDetail to the chosen entry, or to null.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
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
import com.talderia.databinding.FragmentAdditionalCoverageBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.CobDetail
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.LoadingDialog
import com.talderia.utils.fromHtml
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdditionalCoverageFragment :
    BaseMPMFragment<FragmentAdditionalCoverageBinding, IMPMAdditionalCoverageViewModel, MPMAdditionalCoverageViewModel>() {
    override val viewModel: IMPMAdditionalCoverageViewModel by viewModels<MPMAdditionalCoverageViewModel>()

    /**
     * Sets up the host toolbar: centred title, back arrow wired to navigateBack, and notification
     * and profile icons hidden. The activity is cast to HorizonBlueActivity, so hosting this
     * fragment in any other activity throws ClassCastException.
     */
    private fun setTitle() {
        requireActivity().updateActivityTitleAndBars(R.string.additional_coverage, activity as HorizonBlueActivity, false, false)
        (activity as HorizonBlueActivity).apply {
            hideShowItems(isBackVisible = true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
            findViewById<MaterialToolbar>(R.id.topAppBar).apply {
                setTitleCentered(true)
                setNavigationOnClickListener { navigateBack(this@AdditionalCoverageFragment, it) }
            }
        }
    }

    override fun getViewBinding(): FragmentAdditionalCoverageBinding {
        return FragmentAdditionalCoverageBinding.inflate(layoutInflater)
    }

    /**
     * True from the moment the loading dialog is shown for getCOB until its result is handled.
     */
    private var awaitingCobResult = false

    private fun observerData() {
        viewModel.responseData.observe(viewLifecycleOwner) {
            // Values are acted on only while the view is RESUMED: LiveData replays the last value
            // to a new view at STARTED, and an old result must not redirect or relist again. A
            // result for the load whose dialog is showing is handled once the view resumes.
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                // A finished result that arrives while the dialog is up but the view is paused is
                // not lost. A one-shot observer waits for ON_RESUME, then handles the newest value
                // rather than this one, so a later result replaces an earlier one.
                if (awaitingCobResult && it !is NetworkResult.Loading) {
                    val lifecycle = viewLifecycleOwner.lifecycle
                    lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_RESUME) {
                                // Removing the observer before handling keeps it from firing on
                                // later resumes.
                                lifecycle.removeObserver(this)
                                val latest = viewModel.responseData.value
                                // Several emissions while paused can each add an observer. Only
                                // the first to run acts, because handling the result clears
                                // awaitingCobResult.
                                if (awaitingCobResult && latest != null) onCobResult(latest)
                            }
                        }
                    })
                }
                return@observe
            }
            onCobResult(it)
        }
    }

    /**
     * Loading shows the dialog and sets the flag. Success and Error both clear the flag and hide
     * the dialog. Success with null data changes nothing else on screen.
     */
    private fun onCobResult(it: NetworkResult<List<CobDetail>>) {
        when (it) {
            is NetworkResult.Loading -> {
                LoadingDialog.show(requireContext())
                awaitingCobResult = true
            }
            is NetworkResult.Success -> {
                awaitingCobResult = false
                LoadingDialog.hide()
                it.data?.let { data -> setupList(data) }
            }

            is NetworkResult.Error -> {
                awaitingCobResult = false
                LoadingDialog.hide()
                // Error is treated like an empty list: the selection is cleared and the add screen
                // opens with the not-found action string.
                MPMAdditionalCoverageViewModel.selectedCobDetail = null
                findNavController().navigate(AdditionalCoverageFragmentDirections.actionAddCoverage("OpenAddCoverageIfNotFoundAdditionalCoverage")) // Navigate to add coverage directly
            }
        }
    }

    /**
     * The date is placed inside bold tags and parsed as HTML, so any markup in it is rendered. An
     * empty date gives an empty bold span after the sentence.
     */
    private fun setLastSubmissionDate(hikeDate: String) {
        binding.apply {
            tvLastSubmissionDate.visibility = View.VISIBLE
            tvLastSubmissionDate.text =
                fromHtml(getString(R.string.your_last_submission_was_when_you_signed_in_on).plus(" <b>$hikeDate</b>."))
        }
    }

    /**
     * An empty list redirects to add coverage, but the adapter below is still attached with the
     * empty list. clTop and the list keep their layout visibility in that case. Each call builds a
     * new adapter, which replaces the previous one.
     */
    private fun setupList(responseData: List<CobDetail>) {
        if (responseData.isEmpty()) {
            MPMAdditionalCoverageViewModel.selectedCobDetail = null
            findNavController().navigate(AdditionalCoverageFragmentDirections.actionAddCoverage("OpenAddCoverageIfNotFoundAdditionalCoverage")) // Navigate to add coverage directly
        } else {
            binding.clTop.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        }
        val adapter = COBDataAdapter()
        binding.recyclerView.apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(this.context)
        }
        adapter.submitList(responseData)
        // The tapped entry is stored in the static selectedCobDetail before navigating, so the
        // next screen can use the entry without it being passed as an argument.
        adapter.setOnItemUpdateClick {
            MPMAdditionalCoverageViewModel.selectedCobDetail = it
            findNavController().navigate(AdditionalCoverageFragmentDirections.actionAddCoverage("UpdateCoverage")) // Open the coverage form for the selected entry
        }

        adapter.setOnItemRemoveClick {
            MPMAdditionalCoverageViewModel.selectedCobDetail = it
            // Remove navigates by destination id with no arguments; the entry travels only through
            // selectedCobDetail.
            findNavController().navigate(R.id.navigation_remove_coverage, null, null)
        }
    }

    companion object {
        @JvmStatic
        fun openAddCoverage(fragment: AdditionalCoverageFragment, view: View) {
            MPMAdditionalCoverageViewModel.selectedCobDetail = null
            fragment.findNavController()
                .navigate(AdditionalCoverageFragmentDirections.actionAddCoverage("AddCoverage")) // Navigate to add coverage directly
        }

        @JvmStatic
        fun navigateBack(fragment: AdditionalCoverageFragment, view: View) {
            // findNavController throws IllegalStateException when the fragment is not in a
            // NavHost. The exception is only printed, so the back arrow does nothing in that case.
            try {
                fragment.findNavController().navigateUp()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Both requests use the same feature name string. Results reach the observers set up below
        // because LiveData hands its latest value to observers added later.
        viewModel.searchMemberEvents(getString(com.talderia.platform.R.string.mpmAdditionalCoverageFeatureName))

        viewModel.responseSearchMemberEventsPost.observe(viewLifecycleOwner) {
            // Only the first event is used. A null createdDateTime gives an empty date. A null or
            // empty list leaves tvLastSubmissionDate untouched.
            it.data?.takeIf { it.isNotEmpty() }?.let { events ->
                setLastSubmissionDate(events[0].createdDateTime?.let { date -> date.displayDate() } ?: "")
            }
        }
        setTitle()
        binding.addAdditionalCoverage.setOnClickListener { openAddCoverage(this, it) }
        viewModel.getCOB(getString(com.talderia.platform.R.string.mpmAdditionalCoverageFeatureName))
        observerData()
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ADDITIONAL_COVERAGE)
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // GlassBox screen tracking runs only when Constants.IN_BACKGROUND is true and member info
        // is present; the member info is passed in two positions.
        if (Constants.IN_BACKGROUND) GlassBoxConstants.glassBoxMemberInfo?.let {
            trackGlassBoxScreen(
                it, GlassBoxConstants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.ADDITIONAL_COVERAGE,
                it
            )
        }
    }
}
