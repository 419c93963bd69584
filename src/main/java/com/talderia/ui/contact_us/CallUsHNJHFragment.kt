/*
 * Shows a call-us screen that loads contact data through the view model and lists it in a recycler
 * view. When the view is created, the fragment sets up the toolbar, asks the view model to load
 * data for a feature-name string, and starts observing `responseCallUs`. A Loading result shows a
 * shared loading dialog. A Success with rows fills the list, and any other outcome hides the
 * loader and shows an alert that leaves the screen. Analytics records the screen name, and a
 * GlassBox screen event is sent on start only when a background flag is set and member info
 * exists.
 */
package com.talderia.ui.contact_us

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentCallUsHnzhBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CallUsHNJHFragment :
    BaseMPMFragment<FragmentCallUsHnzhBinding, IMPMCallUsHNJHViewModel, MPMCallUsHNJHViewModel>() {

    override val viewModel: MPMCallUsHNJHViewModel by viewModels()

    /**
     * The analytics text is the title and message joined by a space, so the logged error matches
     * what the dialog shows. This is reached both from an error result and from a success with no
     * rows.
     */
    private fun alertForAPIError() {
        AnalyticsManager.trackErrorMessage(
            "${getString(R.string.call_us_api_error_title)} ${getString(R.string.call_us_api_error_message)}",
            AnalyticsEnums.ScreenType.CALL_US
        )
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(getString(R.string.call_us_api_error_title))
        builder.setMessage(getString(R.string.call_us_api_error_message))
        // Confirming the dialog navigates up, the same call the close icon
        // makes.
        builder.setPositiveButton(getString(R.string.call_us_api_error_ok)) { _, _ ->
            findNavController().navigateUp()
        }
        val dialog = builder.create()
        dialog.show()
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // The null check on member info guards the `!!` read on the next line, so tracking is
        // skipped when no member info is stored.
        if (Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo != null) {
            val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo!!
            trackGlassBoxScreen(
                glassBoxMemberInfo,
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.CALL_US,
                glassBoxMemberInfo
            )
        }
    }

    override fun getViewBinding() = FragmentCallUsHnzhBinding.inflate(
        layoutInflater
    )

    

    /**
     * Every branch except Loading starts by hiding the loading dialog, so the dialog opened on
     * Loading closes however the request ends.
     */
    private fun observeFieldsData() {
        viewModel.responseCallUs.observe(viewLifecycleOwner) { networkResult ->
            when(networkResult) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val data = networkResult.data

                    // A null list and an empty list are both treated like a failed call, so the
                    // user gets the error alert rather than a blank list.
                    if (!data.isNullOrEmpty()) {
                        binding.recyclerViewCallUs.addItemDecoration(CallUsHnjhItemDecoration(requireContext()))
                        // The layout manager and adapter are attached only once rows arrive, so
                        // the list stays empty until a non-empty success.
                        binding.recyclerViewCallUs.layoutManager = LinearLayoutManager(requireContext())
                        val adapter = CallUsHNJHAdapter(requireContext(), networkResult.data)
                        binding.recyclerViewCallUs.adapter = adapter
                    } else {
                        alertForAPIError()
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    alertForAPIError()
                }
            }
        }
    }

    private fun setupActionBar() {
        binding.toolbar.toolbarTitle.text = getString(R.string.callus)
        // With the back arrow hidden, the close icon and the error dialog's button are the only
        // ways off this screen shown here.
        binding.toolbar.ivArrow.visibility = View.GONE
        binding.toolbar.ivClose.visibility = View.VISIBLE
        binding.toolbar.ivClose.setOnClickListener {
           findNavController().navigateUp()
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setupActionBar()
        // The feature name comes from the platform module's string resources rather than this
        // app's `R`, and the request is started before the observer is registered.
        viewModel.getCallUs(getString(com.talderia.platform.R.string.mpmCallUsFeatureName))
        observeFieldsData()
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CALL_US)
    }
}
