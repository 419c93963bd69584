/*
 * Shows the board-certified screen of the telemedicine flow inside HorizonBlueActivity, using a
 * fragment-scoped MPMTelemedicineViewModel exposed through its interface. Once the view exists, it
 * retitles the activity's app bar, hides its items and profile, and turns the navigation icon into
 * a white close icon that pops the back stack. Each time the fragment starts, it may report the
 * screen to GlassBoxManager.
 */
package com.talderia.ui.tele_medicine

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentBoardCertifiedBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.viewmodel.IMPMTelemedicineViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMTelemedicineViewModel
import com.talderia.utils.Constants

class BoardCertifiedFragment :
    BaseMPMFragment<FragmentBoardCertifiedBinding, IMPMTelemedicineViewModel, MPMTelemedicineViewModel>() {
    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes but not removal of the fragment.
     */
    private val telemedicineViewModel: MPMTelemedicineViewModel by viewModels()

    override fun getViewBinding(): FragmentBoardCertifiedBinding =
        FragmentBoardCertifiedBinding.inflate(layoutInflater)

    override val viewModel: IMPMTelemedicineViewModel get() = telemedicineViewModel

    /**
     * Requires the host activity to be HorizonBlueActivity; with any other host, each cast here
     * throws ClassCastException.
     */
    private fun setAppBarUi() {
        (activity as HorizonBlueActivity).updateTitle(requireActivity().getString(R.string.title_tele_medicine_board_certified))
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
        val materialToolbar: MaterialToolbar =
            (activity as HorizonBlueActivity).findViewById(R.id.topAppBar)
        materialToolbar.setNavigationIcon(R.drawable.terms_of_use_close)
        materialToolbar.setNavigationIconTint(ContextCompat.getColor(requireContext(), R.color.white))
        materialToolbar.setNavigationOnClickListener {
            // findNavController throws IllegalStateException when no NavController is found; the
            // catch only prints the trace and leaves the screen in place.
            try {
                findNavController().popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setAppBarUi()
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    private fun glassBoxTrackingMethod() {
        // Reports the screen only when Constants.IN_BACKGROUND is true and member info is set;
        // otherwise this start records nothing.
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                trackGlassBoxScreen(
                    GlassBoxConstants.glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.BOARD_CERTIFICATE,
                    GlassBoxConstants.glassBoxMemberInfo
                )
            }
        }
    }
}
