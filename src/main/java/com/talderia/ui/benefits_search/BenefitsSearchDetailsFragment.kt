/*
 * Shows one benefit's title and description, which arrive as navigation arguments, and records
 * which benefits screen was viewed. The arguments are copied into two fields when the fragment is
 * created. View setup then puts the title in the host activity's toolbar and the description in
 * the layout. On each start, the title decides which analytics and Glass Box screen is reported.
 */
package com.talderia.ui.benefits_search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentBenefitsSearchDetailsBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants

class BenefitsSearchDetailsFragment :
    BaseMPMFragment<FragmentBenefitsSearchDetailsBinding, IMPMBenefitsSearchViewModel, MPMBenefitsSearchViewModel>() {
    /**
     * Empty until getBundle runs. After that it sets both the toolbar title and which screen
     * onMPMFragmentStart tracks.
     */
    private var titleString: String = ""
    private var description: String = ""
    override val viewModel: MPMBenefitsSearchViewModel by viewModels()

    override fun getViewBinding() = FragmentBenefitsSearchDetailsBinding.inflate(layoutInflater)

    
    private fun getBundle(){
        arguments
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, so this screen must be opened through its navigation action.
        val bundle=BenefitsSearchDetailsFragmentArgs.fromBundle(requireArguments())
        titleString=bundle.title
        description=bundle.description
    }

    /**
     * Each call casts the host to HorizonBlueActivity, so any other host activity throws
     * ClassCastException. The calls set the host's app bar, bottom navigation, profile and
     * notification controls for this screen.
     */
    private fun setUpBaseView(){
        (activity as HorizonBlueActivity).hideAppBar(false)
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)
        (activity as HorizonBlueActivity).updateTitle(titleString)
        val toolbar: MaterialToolbar = (activity as HorizonBlueActivity).findViewById(R.id.topAppBar)
        toolbar.isTitleCentered=true
        // Any exception from finding the controller or navigating up is printed and swallowed, so
        // a failed back press leaves the user on this screen.
        toolbar.setNavigationOnClickListener {
            try {
                findNavController().navigateUp()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // The fields are read here, once per creation, so they are set before the view and start
        // callbacks below read them.
        getBundle()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setUpBaseView()
        binding.description.text=description
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // The title is matched against localized string resources, so it tracks only when it
        // exactly equals one of those two texts in the current locale. Any other title records
        // nothing.
        when(titleString){
            getString(R.string.dental_benefits)->{
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WHATS_COVERED_DENTAL)
                // Glass Box is sent only when Constants.IN_BACKGROUND is true and member info is
                // set. The null check is what covers the non-null assertions below.
                if(Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo !=null)
                    trackGlassBoxScreen(GlassBoxConstants.glassBoxMemberInfo!!,GlassBoxConstants,GlassBoxManager,GlassBoxEnums.GlassBoxScreens.WHATS_COVERED_DENTAL,GlassBoxConstants.glassBoxMemberInfo!!)
            }
            getString(R.string.vision_benefits)->{
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WHATS_COVERED_VISION)
                if(Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo !=null)
                    trackGlassBoxScreen(GlassBoxConstants.glassBoxMemberInfo!!,GlassBoxConstants,GlassBoxManager,GlassBoxEnums.GlassBoxScreens.WHATS_COVERED_VISION,GlassBoxConstants.glassBoxMemberInfo!!)
            }
        }

    }
}
