/*
 * Shows a list of wellness programs for the signed-in member and opens a matching screen when one
 * is tapped. When the view is created, onMPMFragmentViewCreated sets up the host activity's title,
 * bars and back button. It then calls initRecyclerViewAdapter, which picks a wellness type, loads
 * that type's items from WellnessHelper, drops items whose features are not visible to the member,
 * and installs a click handler. The chosen type is kept in wellnessType and read again on every
 * tap to choose the navigation destination.
 */
package com.talderia.ui.wellness

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentWellnessBinding
import com.talderia.model.WellnessItems
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.ui.wellness.adapter.WellnessAdapter
import com.talderia.ui.wellness.wellness_submit_details.IMPMWellnessViewModel
import com.talderia.ui.wellness.wellness_submit_details.MPMWellnessViewModel
import com.talderia.utils.Constants
import com.talderia.utils.MPMPlatformConstants

class WellnessFragment : BaseMPMFragment<FragmentWellnessBinding, IMPMWellnessViewModel, MPMWellnessViewModel>(){

    override val viewModel: IMPMWellnessViewModel by viewModels<MPMWellnessViewModel>()

    /**
     * Replaced in initRecyclerViewAdapter each time the view is built, and the click handler is
     * attached to that new instance there.
     */
    private var wellnessAdapter = WellnessAdapter()

    /**
     * Starts as WELLNESS and is overwritten in initRecyclerViewAdapter before any item can be
     * tapped; the click handler reads it at tap time, so the list shown and the destinations used
     * come from the same value.
     */
    private var wellnessType = WellnessHelper.WELLNESS

    override fun getViewBinding(): FragmentWellnessBinding = FragmentWellnessBinding.inflate(layoutInflater)

    private fun initRecyclerViewAdapter() {
        // A new adapter for each view, so the old RecyclerView is not kept registered on it.
        wellnessAdapter = WellnessAdapter()
        binding.rvWellness.run {
            adapter = wellnessAdapter
            layoutManager = LinearLayoutManager(context)
            // Read from the first member's first coverage; it is null if any link in the chain is
            // missing, and null matches neither resource string below, so it falls to the else
            // branch.
            val marketSegment = Constants.memberData?.members?.firstOrNull()?.coverages?.firstOrNull()?.marketSegment
            wellnessType = when ("hnjh".equals("hnjh", ignoreCase = true)) {
                true -> {
                    // A DSNP login selects the DSNP list, and any other login selects the HNJH
                    // list.
                    when (MPMPlatformConstants.isDSNPUserLoggedIn) {
                        true -> WellnessHelper.DSNP_WELLNESS
                        false -> WellnessHelper.HNJH_WELLNESS
                    }
                }
                false -> {
                    when (marketSegment) {
                        getString(R.string.text_state), getString(R.string.text_shbp) -> {
                            WellnessHelper.NJWELL
                        }
                        else -> {
                            WellnessHelper.WELLNESS
                        }
                    }
                }
            }
            // Each type loads its own item list and filters it the same way; a type matching none
            // of these branches leaves the adapter without a submitted list.
            if (wellnessType.equals(WellnessHelper.NJWELL)) {
                val wellnessItems = WellnessHelper.getProperty(requireContext()).getWellnessStateItemList()
                wellnessAdapter.submitList(prepareListItemsByVisibility(wellnessItems))
            }
            else if (wellnessType.equals(WellnessHelper.WELLNESS)) {
                val wellnessItems = WellnessHelper.getProperty(requireContext()).getWellnessItemList()
                wellnessAdapter.submitList(prepareListItemsByVisibility(wellnessItems))
            }
            else if (wellnessType.equals(WellnessHelper.HNJH_WELLNESS)) {
                val wellnessItems = WellnessHelper.getProperty(requireContext()).getHNJHWellnessItemList()
                wellnessAdapter.submitList(prepareListItemsByVisibility(wellnessItems))
            }
            else if (wellnessType.equals(WellnessHelper.DSNP_WELLNESS)) {
                val wellnessItems = WellnessHelper.getProperty(requireContext()).getDSNPWellnessItemList()
                wellnessAdapter.submitList(prepareListItemsByVisibility(wellnessItems))
            }
            wellnessAdapter.setOnItemClick {
                when (wellnessType) {
                    WellnessHelper.HNJH_WELLNESS -> {
                        // Items are matched by display name against string resources, so a tapped
                        // item whose name equals none of these strings does nothing.
                        when (it.name) {
                            getString(R.string.hnjh_my_health_manager) -> {
                                // Inside run, this is the RecyclerView, so the NavController is
                                // looked up from the view hierarchy rather than from the fragment.
                                Navigation.findNavController(this).navigate(
                                    WellnessFragmentDirections.actionWellnessFragmentToWellnessListFragment(it.position, it.name)
                                )
                            }
                            getString(R.string.momsGemsMaternityProgram) -> {
                                Navigation.findNavController(this).navigate(
                                    WellnessFragmentDirections.actionWellnessFragmentToWellnessMomsMaternityFragment()
                                )
                            }
                            getString(R.string.diseaseManagementPrograms) -> {
                                Navigation.findNavController(this).navigate(
                                    WellnessFragmentDirections.actionWellnessFragmentToWellnessDiseaseManagementFragment()
                                )
                            }
                        }
                    }
                    // Every NJWELL item navigates, passing its position and name so the detail
                    // screen can tell which entry was chosen.
                    WellnessHelper.NJWELL -> {
                        Navigation.findNavController(this).navigate(
                            WellnessFragmentDirections.actionWellnessFragmentToWellnessStateDetailFragment(it.position, it.name)
                        )
                    }
                    WellnessHelper.WELLNESS -> {
                        Navigation.findNavController(this).navigate(
                            WellnessFragmentDirections.actionWellnessFragmentToWellnessListFragment(it.position, it.name)
                        )
                    }
                    WellnessHelper.DSNP_WELLNESS -> {
                        // DSNP shares the health-manager destination with HNJH but has two
                        // destinations of its own in place of the maternity and disease-management
                        // screens.
                        when (it.name) {
                            getString(R.string.hnjh_my_health_manager) -> {
                                Navigation.findNavController(this).navigate(
                                    WellnessFragmentDirections.actionWellnessFragmentToWellnessListFragment(it.position, it.name)
                                )
                            }

                            getString(R.string.silver_and_fit) -> {
                                Navigation.findNavController(this).navigate(
                                    WellnessFragmentDirections.actionWellnessFragmentToWellnessSilverFitFragment()
                                )
                            }

                            getString(R.string.post_discharge_meal_delivery) -> {
                                Navigation.findNavController(this).navigate(
                                    WellnessFragmentDirections.actionWellnessFragmentToWellnessPostDischargeMealDeliveryFragment()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    //filter wellness data which have member authorized benefits
    private fun prepareListItemsByVisibility(list: ArrayList<WellnessItems>): ArrayList<WellnessItems> {
        // The loop walks a copy, so removing from list does not break the iterator; removals go to
        // the original list, which is changed in place and then returned.
        val listIterator = list.toMutableList().listIterator()
        while (listIterator.hasNext()){
            val item = listIterator.next()
            // The maternity item holds two comma-separated feature ids, as in "a,b", and stays if
            // "a" or "b" is visible. The second id is read only when the first is not visible, and
            // then featureId must contain a comma or indexing [1] throws.
            if (item.name == resources.getString(R.string.maternity_programs)){
                if (VisibilityManager.checkVisibilityForFeature(item.featureId.split(",")[0])
                    || VisibilityManager.checkVisibilityForFeature(item.featureId.split(",")[1])
                ){
                    //keep the item
                }
                else{
                    // remove drops the first element equal to item, so each match removes one
                    // equal entry.
                    list.remove(item)
                }
            }
            else if (VisibilityManager.checkVisibilityForFeature(item.featureId)){
                //keep the item
            }
            else{
                //feature is not visible for this member, so remove this wellness data from wellness list
                list.remove(item)
            }
        }
        return list
    }

    /**
     * Each call casts activity to HorizonBlueActivity, so hosting this fragment in any other
     * activity throws ClassCastException.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).updateTitle(requireActivity().getString(R.string.wellness))
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideAppBar(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
    }

    /**
     * The title and bars are set before the list is built; the back listener goes on the
     * activity's shared topAppBar and replaces any listener another screen left there.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        initRecyclerViewAdapter()
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar).setNavigationOnClickListener {
            navigateUpFromView(this, it)
        }
    }

    companion object {
        @JvmStatic
        fun navigateUpFromView(wellnessFragment: WellnessFragment, view1: View) {
            // An exception from findNavController or navigateUp, such as when no NavController is
            // found for the fragment, is printed and swallowed, so the back tap does nothing
            // instead of crashing.
            try {
                wellnessFragment.findNavController().navigateUp()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
