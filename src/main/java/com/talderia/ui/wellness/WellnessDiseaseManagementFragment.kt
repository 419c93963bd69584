/*
 * A screen where the user picks disease management programs from seven checkboxes, ticks a
 * confirmation box and submits. Any click on a program checkbox clears the confirmation and
 * disables the submit button. Ticking the confirmation again enables submit only if at least one
 * program is checked. On submit, the checked program labels are collected into the programs list,
 * joined with commas and passed to the submit-details destination. Listeners are wired in
 * onMPMFragmentViewCreated, while onMPMFragmentStart passes this screen to GlassBox tracking.
 */
package com.talderia.ui.wellness

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.LayoutWellnessHnjhDiseaseManagementBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.wellness.wellness_submit_details.IMPMWellnessViewModel
import com.talderia.ui.wellness.wellness_submit_details.MPMWellnessViewModel
import com.talderia.utils.Constants

class WellnessDiseaseManagementFragment :
    BaseMPMFragment<LayoutWellnessHnjhDiseaseManagementBinding, IMPMWellnessViewModel, MPMWellnessViewModel>(),
    View.OnClickListener {

    override val viewModel: MPMWellnessViewModel by viewModels()

    /**
     * Rebuilt from scratch on every submit tap, so it holds labels in the fixed checkbox order
     * below, not the order they were clicked.
     */
    var programs: ArrayList<String> = arrayListOf()

    override fun getViewBinding(): LayoutWellnessHnjhDiseaseManagementBinding {
        return LayoutWellnessHnjhDiseaseManagementBinding.inflate(layoutInflater)
    }

    
    /**
     * Each call casts the host activity to HorizonBlueActivity, so hosting this fragment in any
     * other activity throws ClassCastException here.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).updateTitle(requireActivity().getString(R.string.diseaseManagementPrograms))
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideAppBar(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
    }

    // Changing the program selection requires the confirmation to be given again
    override fun onClick(view: View?) {
        // A null view matches no branch and does nothing. The confirmation checkbox has its own
        // listener and is not handled here.
        when (view?.id) {
            R.id.checkbox_asthma_management,
            R.id.checkbox_copd_management,
            R.id.checkbox_chf_management,
            R.id.checkbox_diabetes_management,
            R.id.checkbox_hiv_management,
            R.id.checkbox_hypertension_management,
            R.id.checkbox_lead_poisoning -> {
                // The reset runs on both tick and untick, so even unchecking a program leaves
                // submit disabled until confirmation is ticked again.
                binding.checkboxConfirmation.isChecked = false
                binding.submitButton.isEnabled = false
                binding.submitButton.background = resources.getDrawable(R.drawable.fade_button_drawable)
            }
        }
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        trackGlassBoxSession(GlassBoxEnums.GlassBoxScreens.WELLNESS_DISEASE_MGMT_PGM)
    }

    @SuppressLint("ResourceAsColor")
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        binding.checkboxAsthmaManagement.setOnClickListener(this)
        binding.checkboxCopdManagement.setOnClickListener(this)
        binding.checkboxChfManagement.setOnClickListener(this)
        binding.checkboxDiabetesManagement.setOnClickListener(this)
        binding.checkboxHivManagement.setOnClickListener(this)
        binding.checkboxLeadPoisoning.setOnClickListener(this)
        binding.checkboxHypertensionManagement.setOnClickListener(this)

        // The click listener fires after the checkbox has toggled, so isChecked here is already
        // the new state.
        binding.checkboxConfirmation.setOnClickListener {
            if (binding.checkboxConfirmation.isChecked) {

                // With no program checked, the confirmation box stays ticked but the button is
                // left as it was. For example, after a program click disabled it, it stays
                // disabled until a program is checked and confirmation is ticked again.
                if (binding.checkboxAsthmaManagement.isChecked
                    || binding.checkboxCopdManagement.isChecked
                    || binding.checkboxChfManagement.isChecked
                    || binding.checkboxDiabetesManagement.isChecked
                    || binding.checkboxHivManagement.isChecked
                    || binding.checkboxHypertensionManagement.isChecked
                    || binding.checkboxLeadPoisoning.isChecked){

                    binding.submitButton.isEnabled = true
                    binding.submitButton.background = resources.getDrawable(R.drawable.claim_button_bg)
                }
            } else {
                binding.submitButton.isEnabled = false
                binding.submitButton.background = resources.getDrawable(R.drawable.fade_button_drawable)
            }
        }
        binding.submitButton.setOnClickListener {

            // Cleared first so a second tap, for example after navigating back, does not append
            // the same labels twice.
            programs.clear()

            if (binding.checkboxAsthmaManagement.isChecked){
                programs.add(getString(R.string.asthma_management))
            }
            if (binding.checkboxCopdManagement.isChecked){
                programs.add(getString(R.string.copd_management))
            }
            if (binding.checkboxChfManagement.isChecked){
                programs.add(getString(R.string.chf_management))
            }
            if (binding.checkboxDiabetesManagement.isChecked){
                programs.add(getString(R.string.diabetes_management))
            }
            if (binding.checkboxHivManagement.isChecked){
                programs.add(getString(R.string.hiv_management))
            }
            if (binding.checkboxHypertensionManagement.isChecked){
                programs.add(getString(R.string.hypertension_management))
            }

            if (binding.checkboxLeadPoisoning.isChecked){
                programs.add(getString(R.string.lead_poisioning_management))
            }

            val selectedProgramString = StringBuilder()

            // Separators go only between items. Asthma and diabetes checked gives "<asthma
            // label>,<diabetes label>", a single program gives no comma, and an empty list gives
            // an empty string.
            for (i in programs.indices) {
                selectedProgramString.append(programs[i])
                if (i != programs.size - 1) {
                    selectedProgramString.append(",")
                }
            }

            // Passes the disease management label, an empty string for the second argument, and
            // the joined program string for the third.
            findNavController().navigate(
                WellnessDiseaseManagementFragmentDirections.actionDiseaseManagementToSubmitDetailsFragment(
                    getString(R.string.disease_management), "", selectedProgramString.toString()
                )
            )
        }
    }

    private fun trackGlassBoxSession(screen: GlassBoxEnums.GlassBoxScreens) {
        // Tracking happens only when Constants.IN_BACKGROUND is true and member info is non-null.
        // The same member info object is passed as both the first and last argument.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let {
                trackGlassBoxScreen(
                    it,
                    GlassBoxConstants,
                    GlassBoxManager,
                    screen,
                    it,
                )
            }
        }

    }
}
