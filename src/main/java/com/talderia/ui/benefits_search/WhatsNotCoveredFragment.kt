/*
 * Shows the text for services that are not covered. When the view is created, it sets up the host
 * activity's toolbar and hides its other controls. It then asks the view model for plan benefits
 * under one line-of-business label, and tries a second label if the first finds nothing. The first
 * entry's detail text goes into the description view, with tildes turned into blank lines. The
 * toolbar's back arrow navigates up.
 */
package com.talderia.ui.benefits_search

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.databinding.FragmentWhatsNotCoveredBinding
import com.talderia.ui.home.HorizonBlueActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhatsNotCoveredFragment : BaseMPMFragment<FragmentWhatsNotCoveredBinding, IMPMBenefitsSearchViewModel, MPMBenefitsSearchViewModel>() {


    override val viewModel: IMPMBenefitsSearchViewModel by viewModels<MPMBenefitsSearchViewModel>()

    companion object {
        // Each tilde in a benefit detail becomes LINE_SPACES, so "A~B" is shown as "A", a blank
        // line, then "B".
        const val TILDE_SYMBOL = "~"
        const val LINE_SPACES = "\n\n"
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        setUpBaseView()

        val benefitList = viewModel.getBenefitsPlanByLineOfBusiness("NCS")
        // The second lookup runs only when the first one returns an empty list.
        val data = if (benefitList.isEmpty()) viewModel.getBenefitsPlanByLineOfBusiness("Servicios no cubiertos") else benefitList

        // Only the first entry is used. If both lookups are empty, the description keeps its
        // layout text. A null benefitDetail sets the text to null.
        if (data.isNotEmpty()) {
            binding.description.text = data[0].benefitDetail?.replace(
                TILDE_SYMBOL,
                LINE_SPACES
            )
        }
    }

    override fun getViewBinding(): FragmentWhatsNotCoveredBinding =
        FragmentWhatsNotCoveredBinding.inflate(layoutInflater)

    /**
     * Every step casts the host to HorizonBlueActivity, so this fragment must be hosted there or
     * the cast throws.
     */
    private fun setUpBaseView() {
        (activity as HorizonBlueActivity).hideAppBar(false)
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)

        (activity as HorizonBlueActivity).updateTitle(getString(R.string.what_s_not_covered))
        val toolbar = (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
        toolbar.isTitleCentered = true

        //hide notification and profile views
        (activity as HorizonBlueActivity).findViewById<FrameLayout>(R.id.flNotification).visibility =
            View.GONE

        (activity as HorizonBlueActivity).findViewById<TextView>(R.id.tvProfile).visibility =
            View.GONE

        // Any exception from navigating up is printed rather than thrown, so tapping back does not
        // crash the screen.
        toolbar.setNavigationOnClickListener {
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
