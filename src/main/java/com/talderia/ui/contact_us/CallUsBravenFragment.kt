/*
 * Shows the call-us screen: it asks the view model for content by a feature name, observes the
 * network result, and fills a header, a contact list, a disclaimer and an hours-of-operation list
 * from the first returned entry. Loading shows a blocking dialog. An error, an empty list or
 * missing data logs an analytics error and opens an alert whose OK button leaves the screen. The
 * toolbar's close button also pops the back stack, and screen views are tracked for analytics on
 * view creation and for GlassBox on start.
 */
package com.talderia.ui.contact_us

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentBravenCallUsBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.contact_us.call_us.FieldContactNumber
import com.talderia.model.contact_us.call_us.FieldTimeline
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CallUsBravenFragment :
    BaseMPMFragment<FragmentBravenCallUsBinding, IMPMCallUsBravenViewModel, MPMCallUsBravenViewModel>() {
    /**
     * Created through Hilt by viewModels, scoped to this fragment and exposed below through the
     * interface type the base class expects.
     */
    private val callUsViewModel: MPMCallUsBravenViewModel by viewModels()

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // GlassBox screen tracking runs only when Constants.IN_BACKGROUND is true and member info
        // has been set.
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.CALL_US,
                    glassBoxMemberInfo
                )
            }
        }
    }

    override fun getViewBinding(): FragmentBravenCallUsBinding {
        return FragmentBravenCallUsBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMCallUsBravenViewModel get() = callUsViewModel

    private fun observeFieldsData() {
        // Bound to viewLifecycleOwner so the observer stops with the view instead of outliving it.
        viewModel.responseCallUs.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Null data falls to the elvis branch and an empty list to the else branch, so
                    // both end in the same error alert; entries past the first are ignored.
                    it.data?.let { resList ->
                        if (resList.isNotEmpty()) {
                            val callUsData = resList.first()
                            // Each HTML field is parsed in legacy mode; a null field sets the text
                            // to null, clearing it.
                            binding.header.text =
                                callUsData.fieldSummary?.let { summary -> HtmlCompat.fromHtml(summary, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                            setContacts(callUsData.fieldContactNumber)
                            binding.tvDisclaimerNote.text =
                                callUsData.fieldDisclaimerNotes?.let { notes -> HtmlCompat.fromHtml(notes, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                            binding.tvHoursOfOperationTitle.text =
                                callUsData.fieldTimelineTitle?.let { title -> HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                            setOperationsHours(callUsData.fieldTimeline)
                        } else {
                            alertForAPIError()
                        }
                    } ?: alertForAPIError()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    alertForAPIError()

                }
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
            }
        }
    }

    private fun setContacts(contactNumber: ArrayList<FieldContactNumber>) {
        binding.rvContactList.isVisible = true
        // Adding the decoration only when none exists keeps spacing from stacking when another
        // Success result redraws the list.
        if (binding.rvContactList.itemDecorationCount < 1) {
            binding.rvContactList.addItemDecoration(
                ContactCallUsItemDecoration(
                    requireContext()
                )
            )
        }
        // A new layout manager and adapter replace the old ones on each call, so the list shows
        // only the latest data.
        binding.rvContactList.layoutManager = LinearLayoutManager(context)
        binding.rvContactList.adapter =
            ContactCallUsAdapter(
                requireContext(),
                contactNumber
            )
        binding.rvContactList.isNestedScrollingEnabled = false
    }

    /**
     * Mirrors setContacts for the timeline list, with its own decoration and adapter.
     */
    private fun setOperationsHours(contactNumber: ArrayList<FieldTimeline>) {
        binding.rvHoursOfOperation.isVisible = true
        if (binding.rvHoursOfOperation.itemDecorationCount < 1) {
            binding.rvHoursOfOperation.addItemDecoration(
                HoursOfOperationCallUsItemDecoration(
                    requireContext()
                )
            )
        }
        binding.rvHoursOfOperation.layoutManager = LinearLayoutManager(context)
        binding.rvHoursOfOperation.adapter =
            HoursOfOperationCallUsAdapter(
                requireContext(),
                contactNumber
            )
        binding.rvHoursOfOperation.isNestedScrollingEnabled = false
    }

    private fun setupActionBar() {
        binding.toolbar.toolbarTitle.text = getString(R.string.callus)
        // The back arrow is hidden and close is shown, so closing pops this screen off the
        // navigation stack.
        binding.toolbar.ivArrow.isVisible = false
        binding.toolbar.ivClose.isVisible = true
        binding.toolbar.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun  alertForAPIError(){
        // The tracked error text is the title and message joined by one space.
        AnalyticsManager.trackErrorMessage("${getString(R.string.call_us_api_error_title)} ${getString(R.string.call_us_api_error_message)}", AnalyticsEnums.ScreenType.CALL_US)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(getString(R.string.call_us_api_error_title))
        builder.setMessage(getString(R.string.call_us_api_error_message))
        // OK leaves the screen rather than retrying, so every failed load ends the visit.
        builder.setPositiveButton(getString(R.string.call_us_api_error_ok),
            { dialog, p1 ->
                findNavController().popBackStack()
            })
        val dialog = builder.create()
        dialog.show()
    }


    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setupActionBar()
        // The feature name comes from the platform module's string resources, not this app's R.
        viewModel.getCallUs(getString(com.talderia.platform.R.string.mpmCallUsFeatureName))
        observeFieldsData()
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CALL_US)
    }


}
