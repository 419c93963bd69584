/*
 * Shows one prescription claim passed in through navigation arguments, switching between a filled
 * claim layout and a not-available layout. When the view is created, initData first sets up the
 * host activity's title, bars and icons and registers this fragment as a menu provider. It then
 * parses the arguments and binds the claim into the views. The menu provider inflates a filter
 * menu with its filter item hidden and handles the home button by navigating up.
 */
package com.talderia.ui.claims

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentRxClaimsDetailBinding
import com.talderia.model.out_of_pocket.RxClaimResponseModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Helper

class RxClaimDetailFragment :
    BaseMPMFragment<FragmentRxClaimsDetailBinding, IMPMClaimsViewModel, MPMClaimsViewModel>(),
    MenuProvider {
    override val viewModel: IMPMClaimsViewModel by viewModels<MPMClaimsViewModel>()
    override fun getViewBinding(): FragmentRxClaimsDetailBinding = FragmentRxClaimsDetailBinding.inflate(layoutInflater)

    /**
     * Holds the parsed navigation arguments and is null until getIntentData runs.
     */
    private var args: RxClaimDetailFragmentArgs? = null
    private fun getIntentData() {
        args = RxClaimDetailFragmentArgs.fromBundle(requireArguments())
        // When claimData is null, setClaimData is never called, so neither layout's visibility is
        // changed here.
        if (args?.claimData != null) {
            setClaimData(args?.claimData)
        }

    }

    private fun initData() {
        setTitle()
        getIntentData() //get data
    }

    @SuppressLint("SetTextI18n")
    private fun setClaimData(claimDetailsResponse: RxClaimResponseModel?) {
        // A response without claimDetails goes to the else branch and shows the not-available
        // layout.
        val claimDetails = claimDetailsResponse?.claimDetails
        if (claimDetails != null) {
            binding?.clRxNotAvailable?.visibility = View.GONE
            binding?.clClaimData?.visibility = View.VISIBLE

            // A null name part is concatenated as the text "null", so a null lastName gives "Ann
            // null".
            binding?.tvPatientName?.text =
                claimDetails.patientInformation?.firstName + " " + claimDetails.patientInformation?.lastName

            // The !! relies on the null check on this line, and a missing date shows "-".
            if (claimDetails.startDate != null)
                binding?.tvFillDate?.text =
                    Helper.getFormattedClaimDate(claimDetails.startDate!!)
            else
                binding?.tvFillDate?.text = "-"

            binding?.tvServiceType?.text = claimDetails.typeOfService ?: "-"
            binding?.tvClaimNumber?.text = claimDetails.claimNumber ?: "-"

            // Without rxInformation, the four prescription views keep their layout text. Inside
            // this branch there is no "-" fallback, and null name parts become "null" in the
            // prescriber text.
            if (claimDetails.rxInformation != null) {

                binding?.tvPrescriptionNo?.text =
                    claimDetails.rxInformation?.prescriptionNumber

                binding?.tvPrescribedBy?.text =
                    "${claimDetails.rxInformation?.prescriberFirstName} ${claimDetails.rxInformation?.prescriberLastName}"

                binding?.tvMedicine?.text =
                    claimDetails.rxInformation?.medicineName

                binding?.tvPharmacy?.text =
                    claimDetails.rxInformation?.pharmacyName
            }
        } else {
            binding?.clRxNotAvailable?.visibility = View.VISIBLE
            binding?.clClaimData?.visibility = View.GONE
        }
    }

    /**
     * Each cast throws ClassCastException if the fragment is hosted by any other activity.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).updateTitle(getString(R.string.claim_details))
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideAppBar(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
        // Tying the provider to viewLifecycleOwner at RESUMED shows the menu only while the view
        // is resumed and removes it with the view.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initData()

    }

    override fun onMenuClosed(menu: Menu) {}
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_filter, menu)
        // The shared filter menu is reused, but its filter item is hidden on this screen.
        menu.findItem(R.id.filter).isVisible = false
    }
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Exceptions from navigateUp are printed, and the event is still consumed by returning
            // true.
            android.R.id.home -> {
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        }
        // Returning false leaves other items to other menu providers or the activity.
        return false
    }

    override fun onPrepareMenu(menu: Menu) {}
}
