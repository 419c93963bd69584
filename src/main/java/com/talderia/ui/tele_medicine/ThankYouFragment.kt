/*
 * Shows the thank-you screen of the telemedicine flow, sends each of its three controls back to
 * the telemedicine landing page, and reports a screen view to GlassBox. The base fragment drives
 * the order of calls: onMPMFragmentViewCreated attaches the listeners to the view binding, and
 * onMPMFragmentStart runs the tracking.
 */
package com.talderia.ui.tele_medicine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentThankYouBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.tele_medicine.model.AppointmentDetailsItem
import com.talderia.ui.tele_medicine.viewmodel.IMPMTelemedicineViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMTelemedicineViewModel
import com.talderia.utils.Constants

public class ThankYouFragment : BaseMPMFragment<FragmentThankYouBinding, IMPMTelemedicineViewModel,
    MPMTelemedicineViewModel>() {
  /**
   * Scoped to this fragment and created lazily on first use. The viewModel property hands it to
   * the base class under the interface type.
   */
  private val mpmViewModel: MPMTelemedicineViewModel by viewModels()

  private fun addListeners() {
    // All three handlers navigate the same way. Each passes a fresh AppointmentDetailsItem(null,
    // null, null, false) instead of the default null argument, so the landing page always gets an
    // object.
    binding.ivCross.setOnClickListener {
      findNavController().navigate(
          ThankYouFragmentDirections.thankYouToLandingPage(AppointmentDetailsItem(null, null, null, false)))
    }
    binding.tvDone.setOnClickListener {
      findNavController().navigate(
          ThankYouFragmentDirections.thankYouToLandingPage(AppointmentDetailsItem(null, null, null, false)))
    }
    binding.tvBackToTeleMedicine.setOnClickListener {
      findNavController().navigate(
          ThankYouFragmentDirections.thankYouToLandingPage(AppointmentDetailsItem(null, null, null, false)))
    }
  }

  private fun glassBoxTrackingMethod() {
    // The screen is reported only when Constants.IN_BACKGROUND is true and member info is set;
    // otherwise nothing happens. Because this runs from onMPMFragmentStart, the report repeats on
    // every start.
    if (Constants.IN_BACKGROUND) {
      if (GlassBoxConstants.glassBoxMemberInfo != null) {
        // The info is read into a local after the null check, and that one value fills both
        // member-info arguments.
        val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
        trackGlassBoxScreen(glassBoxMemberInfo,
            GlassBoxConstants, GlassBoxManager,
            GlassBoxEnums.GlassBoxScreens.THANK_YOU_MEDICAL_USER,
            glassBoxMemberInfo)
      }
    }
  }

  override val viewModel: IMPMTelemedicineViewModel get() = mpmViewModel

  override fun getViewBinding(): FragmentThankYouBinding = FragmentThankYouBinding.inflate(layoutInflater)

  override fun onMPMFragmentStart() {
    super.onMPMFragmentStart()
    glassBoxTrackingMethod()
  }

  override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
    // Listeners are attached after the base call, which lets the base fragment finish its own
    // setup for the view first.
    super.onMPMFragmentViewCreated(view, savedInstanceState)
    addListeners()
  }
}
