/*
 * Shows the prescriptions menu screen. It hides the host activity's app bar and bottom navigation,
 * sets up a back-arrow toolbar, and shows or hides three cards by VisibilityManager checks keyed
 * on each card's tag. Tapping a card opens the one shared detail destination and passes a
 * localized title as prescriptionType, so the detail screen tells the three options apart by that
 * string alone. Static companion wrappers forward to the same private handlers that the click
 * listeners use.
 */
package com.talderia.ui.prescriptions

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.databinding.FragmentDSNPPrescriptionBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DSNPPrescriptionFragment :
    BaseMPMFragment<FragmentDSNPPrescriptionBinding, IMPMPrescriptionsViewModel, MPMPrescriptionsViewModel>() {

    /**
     * The viewModels delegate creates this lazily, scoped to this fragment; the declared type is
     * the interface and the instance is the concrete class.
     */
    override val viewModel: IMPMPrescriptionsViewModel by viewModels<MPMPrescriptionsViewModel>()

    override fun getViewBinding(): FragmentDSNPPrescriptionBinding {
        return FragmentDSNPPrescriptionBinding.inflate(layoutInflater)
    }


    /**
     * Reuses the shared toolbar layout: only the back arrow stays visible, the close and send
     * icons are hidden, and the arrow is wired to navigateUp.
     */
    private fun setToolbar() {
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.home_item_prescriptions_title)
        binding.toolbarLayout.ivArrow.visibility = View.VISIBLE
        binding.toolbarLayout.ivClose.visibility = View.GONE
        binding.toolbarLayout.toolbarSend.visibility = View.GONE
        binding.toolbarLayout.ivArrow.setOnClickListener { navigateBack() }
    }

    /**
     * Runs the base setup first, then casts the host to HorizonBlueActivity twice, so hosting this
     * fragment in any other activity throws ClassCastException here.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).showHideBottomNav(false)

        setToolbar()


        // Each card shows only when VisibilityManager approves the string in its tag. The first
        // two cards toggle rv1 and rv2 in step with them, while the pharmacy services card has no
        // companion view.
        if (VisibilityManager.checkVisibilityForFeature(binding.cardViewPharmacyBenefits.tag.toString())) {
            binding.cardViewPharmacyBenefits.visibility = View.VISIBLE
            binding.rv1.visibility = View.VISIBLE
        } else {
            binding.cardViewPharmacyBenefits.visibility = View.GONE
            binding.rv1.visibility = View.GONE
        }
        if (VisibilityManager.checkVisibilityForFeature(binding.cardViewFindMedicines.tag.toString())) {
            binding.cardViewFindMedicines.visibility = View.VISIBLE
            binding.rv2.visibility = View.VISIBLE
        } else {
            binding.cardViewFindMedicines.visibility = View.GONE
            binding.rv2.visibility = View.GONE
        }
        if (VisibilityManager.checkVisibilityForFeature(binding.cardViewFindPharmacyServices.tag.toString())) {
            binding.cardViewFindPharmacyServices.visibility = View.VISIBLE
        } else {
            binding.cardViewFindPharmacyServices.visibility = View.GONE
        }


        // Listeners are set whatever the visibility, since a card set to GONE cannot be tapped.
        binding.cardViewPharmacyBenefits.setOnClickListener { openPharmacyBenefits() }
        binding.cardViewFindMedicines.setOnClickListener { openFindMedicines() }
        binding.cardViewFindPharmacyServices.setOnClickListener { openFindPharmacyServices() }

    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * The title is read from resources at tap time, so the prescriptionType value depends on the
     * current locale; for example, the pharmacy_benefits string becomes the Bundle value under
     * "prescriptionType".
     */
    private fun openPharmacyBenefits() {
        findNavController().navigate(
            DSNPPrescriptionFragmentDirections.actionPrescriptionDetail(
                resources.getString(
                    R.string.pharmacy_benefits
                )
            )
        )
    }

    /**
     * Goes to the same destination as openPharmacyBenefits, told apart only by the find_medicines
     * string.
     */
    private fun openFindMedicines() {
            findNavController().navigate(
                DSNPPrescriptionFragmentDirections.actionPrescriptionDetail(
                    resources.getString(
                        R.string.find_medicines
                    )
                )
            )
    }
    /**
     * Third variant, which passes find_a_pharmacy_service.
     */
    private fun openFindPharmacyServices() {
             findNavController().navigate(
                DSNPPrescriptionFragmentDirections.actionPrescriptionDetail(
                    resources.getString(
                        R.string.find_a_pharmacy_service
                    )
                )
            )
    }


    /**
     * None of these wrappers reads its view argument; each forwards to the matching private
     * instance method.
     */
    companion object {
        /** Static form of the handler, called by the DSNPPrescriptionClickListener dispatcher. */
        @JvmStatic
        fun navigateBack(fragment: DSNPPrescriptionFragment, view: View) {
            fragment.navigateBack()
        }

        /** Static form of the handler, called by the DSNPPrescriptionClickListener dispatcher. */
        @JvmStatic
        fun openFindMedicines(fragment: DSNPPrescriptionFragment, view: View) {
            fragment.openFindMedicines()
        }

        /** Static form of the handler, called by the DSNPPrescriptionClickListener dispatcher. */
        @JvmStatic
        fun openFindPharmacyServices(fragment: DSNPPrescriptionFragment, view: View) {
            fragment.openFindPharmacyServices()
        }

        /** Static form of the handler, called by the DSNPPrescriptionClickListener dispatcher. */
        @JvmStatic
        fun openPharmacyBenefits(fragment: DSNPPrescriptionFragment, view: View) {
            fragment.openPharmacyBenefits()
        }

    }
}
