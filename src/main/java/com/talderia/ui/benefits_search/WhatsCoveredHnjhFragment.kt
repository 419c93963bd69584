/*
 * Shows a "what's covered" screen of benefit cards, revealing only the cards for the lines of
 * business the view model returns. Each tap is routed one of three ways. Medical, behavioral
 * health and evaluation go to a benefits-by-evaluation destination with a title and key. Dental
 * and vision join their benefit detail texts and open a details destination. Formulary opens a
 * locale-specific PDF in another app. On view creation the host activity's chrome is set first,
 * then card visibility, then the click listeners.
 */
package com.talderia.ui.benefits_search

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.databinding.FragmentWhatsCoveredHnjhBinding
import com.talderia.languageUtils.LocaleUrlHelper
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.LineOfBusinessKeys
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LocaleHelper

@AndroidEntryPoint
class WhatsCoveredHnjhFragment :
    BaseMPMFragment<FragmentWhatsCoveredHnjhBinding, IMPMBenefitsSearchViewModel, MPMBenefitsSearchViewModel>() {

    /**
     * Created lazily and scoped to this fragment; the viewModel override returns this same
     * instance, so the base class and this fragment share it.
     */
    private val benefitsViewModel: MPMBenefitsSearchViewModel by viewModels()
    override fun getViewBinding(): FragmentWhatsCoveredHnjhBinding {
        return FragmentWhatsCoveredHnjhBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMBenefitsSearchViewModel get() = benefitsViewModel

    /**
     * Every line-of-business card starts hidden, and each returned key reveals its card. Duplicate
     * keys just set VISIBLE again, unknown keys fall into the empty else, and an empty list leaves
     * all five hidden. The formulary card is never touched here, so its visibility comes from the
     * layout.
     */
    private fun initUi() {
        binding.cvMB.visibility = View.GONE
        binding.cvDB.visibility = View.GONE
        binding.cvVB.visibility = View.GONE
        binding.cvBHB.visibility = View.GONE
        binding.cvBE.visibility = View.GONE

        val listOfBusiness = viewModel.getListOfBusiness()
        if (listOfBusiness.isNotEmpty()) {
            // Only the first component of each entry is destructured; it is the key matched below.
            for ((key) in listOfBusiness) {
                when (key) {
                    LineOfBusinessKeys.Medical -> {
                        binding.cvMB.visibility = View.VISIBLE
                    }

                    LineOfBusinessKeys.Dental -> {
                        binding.cvDB.visibility = View.VISIBLE
                    }

                    LineOfBusinessKeys.Vision -> {
                        binding.cvVB.visibility = View.VISIBLE
                    }

                    LineOfBusinessKeys.BH -> {
                        binding.cvBHB.visibility = View.VISIBLE
                    }

                    LineOfBusinessKeys.EVL -> {
                        binding.cvBE.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The generated action takes the title first and the line-of-business key second.
     */
    private fun navigateFragment(lineOfBusiness: String, title: String) {
        val action =
            WhatsCoveredHnjhFragmentDirections.actionBenefitsByEvaluation(
                title, lineOfBusiness
            )
        findNavController().navigate(action)
    }

    private fun onMedicalClick(view: View) {
        navigateFragment(LineOfBusinessKeys.Medical.toString(), getString(R.string.medical_benefits))
    }

    private fun onDentalClick(view: View) {
        val benefitsByEvaluation =
            viewModel.getBenefitsPlanByLineOfBusiness("Dental")

        // Each detail is followed by the blank-line separator, so details "A" and "B" become
        // "A\n\nB\n\n". An empty list still navigates, with an empty string.
        val spaceLines = LINE_SPACES
        val benefitData = StringBuilder()
        for (benefit in benefitsByEvaluation) {
            benefitData.append(benefit.benefitDetail).append(spaceLines)
        }

        val action =
            WhatsCoveredHnjhFragmentDirections.actionBenefitsSearchDetails(getString(R.string.dental_benefits), benefitData.toString())
        findNavController().navigate(action)
    }

    private fun onVisionClick(view: View) {
        val benefitsByEvaluation =
            viewModel.getBenefitsPlanByLineOfBusiness("Vision")

        // Built the same way as dental, with a trailing separator after the last detail.
        val spaceLines = LINE_SPACES
        val benefitData = StringBuilder()
        for (benefit in benefitsByEvaluation) {
            benefitData.append(benefit.benefitDetail).append(spaceLines)
        }

        val action =
            WhatsCoveredHnjhFragmentDirections.actionBenefitsSearchDetails(getString(R.string.vision_benefits), benefitData.toString())
        findNavController().navigate(action)
    }

    /**
     * Any failure is caught and only printed, so the tap then shows nothing; one example is no
     * installed app being able to view a PDF.
     */
    private fun onFormularyClick(view: View) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The PDF URL is chosen from the context's current locale.
            val locale = LocaleHelper.getLocale(requireContext())
            val localeUrlHelper = LocaleUrlHelper(locale)
            intent.setDataAndType(Uri.parse(localeUrlHelper.formularyRxBenefitsPdfUrl), "application/pdf");
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onBehavioralHealthClick(view: View) {
        navigateFragment(LineOfBusinessKeys.BH.toString(), getString(R.string.behavioral_health_benefits))
    }

    private fun onEvaluationClick(view: View) {
        navigateFragment(LineOfBusinessKeys.EVL.toString(), getString(R.string.benefits_by_evaluation))
    }

    /**
     * Every cast here requires the hosting activity to be HorizonBlueActivity; any other host
     * throws ClassCastException.
     */
    private fun setUpBaseView() {
        (activity as HorizonBlueActivity).hideAppBar(false)
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).showHideNotificationIcon(
            isTransparentVisible = false, isCountVisible = false
        )
        (activity as HorizonBlueActivity).updateTitle(getString(R.string.what_s_covered))

        // touch main toolbar for activity
        val toolbar = (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
        toolbar.setTitleCentered(true)

        val flNotification =
            (activity as HorizonBlueActivity).findViewById<FrameLayout>(R.id.flNotification)
        flNotification.visibility = View.GONE

        (activity as HorizonBlueActivity).findViewById<TextView>(R.id.tvProfile).visibility =
            View.GONE

        // This replaces the toolbar's navigation action with navigateUp; an exception from the nav
        // controller is printed instead of crashing.
        toolbar.setNavigationOnClickListener {
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Listeners are attached to every card, including hidden ones, but a GONE card cannot be
     * tapped.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setUpBaseView()
        initUi()
        binding.cvMB.setOnClickListener { onMedicalClick(it) }
        binding.cvDB.setOnClickListener { onDentalClick(it) }
        binding.cvVB.setOnClickListener { onVisionClick(it) }
        binding.cvBHB.setOnClickListener { onBehavioralHealthClick(it) }
        binding.cvBE.setOnClickListener { onEvaluationClick(it) }
        binding.cvFB.setOnClickListener { onFormularyClick(it) }
    }

    companion object {
        /**
         * Separator appended after each dental or vision benefit detail.
         */
        const val LINE_SPACES = "\n\n"
    }
}
