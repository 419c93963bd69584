/*
 * Shows the result screen after a wellness program enrollment is submitted. The "Type" argument,
 * compared with string resources, picks either GEMS maternity or disease management. When the view
 * is created, the fragment starts the matching view-model request only if no result is held yet,
 * then observes that result. Success shows the confirmation layout and hides the activity's top
 * toolbar. Error shows the error layout and keeps the toolbar visible. The back and close buttons
 * make the toolbar visible again before popping to the wellness screen, so it is never left
 * hidden.
 */
package com.talderia.ui.wellness

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentWellnessSubmitDetailBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.glassbox.GlassBoxMemberInfo
import com.talderia.model.trackGlassBoxScreen
import com.talderia.platform.R as RPlatform
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.wellness.wellness_submit_details.IMPMWellnessViewModel
import com.talderia.ui.wellness.wellness_submit_details.MPMWellnessViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.openDialPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WellnessSubmitDetailFragment :
    BaseMPMFragment<FragmentWellnessSubmitDetailBinding, IMPMWellnessViewModel, MPMWellnessViewModel>() {
    /**
     * Scoped to this fragment, so the held enrollment result survives view recreation and the
     * request is not repeated.
     */
    private val mpmViewModel: MPMWellnessViewModel by viewModels()

    override fun getViewBinding(): FragmentWellnessSubmitDetailBinding {
        return FragmentWellnessSubmitDetailBinding.inflate(layoutInflater)
    }

    /**
     * Hands the base class the interface view of the same instance.
     */
    override val viewModel: IMPMWellnessViewModel get() = mpmViewModel

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // A "Type" that matches neither resource string is not tracked.
        arguments?.let { args ->
            if (args.getString("Type") == getString(R.string.gems_maternity)) {
                trackGlassBoxSession(GlassBoxEnums.GlassBoxScreens.WELLNESS_GEMS_MATERNITY_CONFIRMATION)
            }
            if (args.getString("Type") == getString(R.string.disease_management)) {
                trackGlassBoxSession(GlassBoxEnums.GlassBoxScreens.WELLNESS_DISEASE_MGMT_PGM_CONFIRMATION)
            }
        }

    }
    /**
     * Tracks the screen only when Constants.IN_BACKGROUND is true and member info is present;
     * otherwise the call is silently skipped.
     */
    private fun trackGlassBoxSession(screens: GlassBoxEnums.GlassBoxScreens) {
        if (Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo != null) {
            val glassBoxMemberInfo: GlassBoxMemberInfo? = GlassBoxConstants.glassBoxMemberInfo
            trackGlassBoxScreen(
                glassBoxMemberInfo,
                GlassBoxConstants,
                GlassBoxManager, screens, glassBoxMemberInfo)
        }
    }
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Shown before any request starts; only the observers below hide it, on Success or Error.
        LoadingDialog.show(context)

        arguments?.let { args ->
            if (args.getString("Type") == getString(R.string.gems_maternity)) {
                // Callers must pass gemsMaternityDate with this type; if it is missing, the !!
                // throws NullPointerException.
                val gemsMaternityDate = args.getString("gemsMaternityDate")!!
                // The user id comes from a platform string resource, not from the fragment
                // arguments.
                val userId = getString(RPlatform.string.mpmWellnessFeatureName)
                if (viewModel.responseGemsEnrollment.value == null) {
                    // Set at once so that a view recreated while the request is in flight does
                    // not send it again.
                    viewModel._responseGemsMaternity.value = NetworkResult.Loading()
                    viewModel.getGemsMaternityData(userId, gemsMaternityDate)
                }
                observeGemsMaternityResponse()
            }

            if (args.getString("Type") == getString(R.string.disease_management)) {
                val userId = getString(RPlatform.string.mpmWellnessFeatureName)
                // Callers must pass programs with this type, or the !! throws.
                val programs = args.getString("programs")!!
                // Same once-only guard as the maternity branch: the Loading value is set before
                // the call, so a recreated view finds a non-null value and skips the request.
                if (viewModel.responseDiseaseManagementEnrollment.value == null) {
                    viewModel._responseDiseaseManagement.value = NetworkResult.Loading()
                    viewModel.getDiseaseManagementData(userId, programs)
                }
                observeDiseaseManagementResponse()
            }
        }

        // The toolbar is made visible first because a successful result hid it. popBackStack with
        // inclusive false returns to wellnessFragment and keeps it on the stack.
        binding.backToWellnessButton.setOnClickListener {
            (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar).visibility =
                View.VISIBLE
            findNavController().popBackStack(R.id.wellnessFragment, false)
        }
        binding.hnjhWellnessCloseIcon.setOnClickListener {
            (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar).visibility =
                View.VISIBLE
            findNavController().popBackStack(R.id.wellnessFragment, false)
        }
        // Offered on the error screen; it opens the dialer with the toll-free number filled in,
        // and places no call.
        binding.hnjhWelnessErrorNearPhoneText.setOnClickListener {
            val tollFreeNumber = resources.getString(R.string.toll_free_number_two)
            openDialPage(tollFreeNumber, requireActivity())
        }
    }

    private fun observeGemsMaternityResponse() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed. On a
        // new view, LiveData redelivers the latest value, which rebuilds the confirmation or error
        // state without sending a new request.
        viewModel.responseGemsEnrollment.observe(
            viewLifecycleOwner
        ) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    binding.hnjhWellnessMainCL.visibility = View.VISIBLE
                    (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar).visibility =
                        View.GONE
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    binding.errorCL.visibility = View.VISIBLE
                    (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    private fun observeDiseaseManagementResponse() {
        viewModel.responseDiseaseManagementEnrollment.observe(
            viewLifecycleOwner
        ) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    binding.hnjhWellnessMainCL.visibility = View.VISIBLE
                    (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar).visibility =
                        View.GONE
                    // Only the disease management success replaces these texts; a maternity
                    // success keeps the layout's own text.
                    binding.successMainText.text =
                        getString(R.string.successfully_enrolled_disease_management_text)
                    binding.successSubDescriptionText.text =
                        getString(R.string.within_5_days_disease_mangement_text)
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    binding.errorCL.visibility = View.VISIBLE
                    (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar).visibility =
                        View.VISIBLE
                }
            }
        }
    }

}
