/*
 * Lets the user pick a pharmacy for a telemedicine request from a list fetched by zip code or by
 * free-text search. When the view is created, it sets up the adapter and searches with
 * TelemedicineConstant.CURRENT_LOCATION_ZIP_CODE if one is set. It also installs a debounced text
 * watcher that reruns the search as the user types. Each search goes through the view model and
 * its pharmacies LiveData, and successful results are narrowed to entries whose type contains
 * "Retail" before being shown. Tapping an entry stores the matching Pharmacy in
 * TelemedicineConstant.PHARMACY, passes its name to the activity-scoped medical information view
 * model and returns to the previous screen.
 */
package com.talderia.ui.tele_medicine

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavo.sdk.entity.pharmacy.Pharmacy
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentChoosePharmasyBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.adapters.ChoosePharmacyAdapter
import com.talderia.ui.tele_medicine.model.ChoosePharmacyItems
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.viewmodel.IMPMChoosePharmacyViewModel
import com.talderia.ui.tele_medicine.viewmodel.IMPMMedicalInformationGetterViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMChoosePharmacyViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMMedicalInformationGetterViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dialog.showSessionExpiredDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A fragment representing a list of Items.
 */
@AndroidEntryPoint
class ChoosePharmacyFragment: BaseMPMFragment<FragmentChoosePharmasyBinding, IMPMChoosePharmacyViewModel, MPMChoosePharmacyViewModel>() {
    /**
     * Set on each getPharmacies call from the raw, untrimmed entry, and decides whether the
     * trimmed text replaces the parsed number as the zip code.
     */
    private var isZipCodeStartWithZero: Boolean = false

    private lateinit var pharmacyAdapter: ChoosePharmacyAdapter
    private val chooseViewModel: MPMChoosePharmacyViewModel by viewModels()
    /**
     * Full, unfiltered result of the last successful search; item clicks look up the selected
     * Pharmacy here by name, since adapter rows carry only display fields.
     */
    private var actualPharmacyList: ArrayList<Pharmacy> = arrayListOf()
    /**
     * Matched case-sensitively as a substring of Pharmacy.type, so any type containing it passes
     * the filter.
     */
    private val retail = "Retail"
    /**
     * Activity-scoped, so the name set here is still held after navigateUp and is reachable from
     * other fragments of the same activity, unlike chooseViewModel, which lives with this
     * fragment.
     */
    private val medicalInformationViewModel: IMPMMedicalInformationGetterViewModel by activityViewModels<MPMMedicalInformationGetterViewModel>()

    override fun getViewBinding(): FragmentChoosePharmasyBinding = FragmentChoosePharmasyBinding.inflate(layoutInflater)

    override val viewModel: IMPMChoosePharmacyViewModel get() = chooseViewModel


    /**
     * Must run before any search result is observed, because the observer calls submitList on the
     * lateinit adapter and would throw if it were not yet assigned.
     */
    private fun initPharmacyAdapter() {

        pharmacyAdapter = ChoosePharmacyAdapter()
        binding.rvChoosePharmacy.adapter = pharmacyAdapter

        binding.rvChoosePharmacy.layoutManager =
            LinearLayoutManager(binding.rvChoosePharmacy.context)
        binding.rvChoosePharmacy.isNestedScrollingEnabled = true

        pharmacyAdapter.setOnItemClick { choosePharmacyItems ->
            //get item info from actual pharmacy where pharmacy names are same
            //then assign it into TelemedicineConstant.PHARMACY

            val pharmacyName: String? = choosePharmacyItems.pharmacyName
            // The whole list is scanned, so when two pharmacies share a name the last one wins; a
            // null row name matches a pharmacy whose name is also null.
            actualPharmacyList.forEach {
                if (it.name == pharmacyName) {
                    TelemedicineConstant.PHARMACY = it
                }
            }
            // With a null name no update or navigation happens, so the screen stays open.
            pharmacyName?.let {
                viewModel.updatePharmacy()
                medicalInformationViewModel.setPharmacyName(it)
                findNavController().navigateUp()
            }

        }
    }

    /**
     * Turns the entry into a zip code and a search string: a numeric entry is sent as the zip code
     * with an empty search string, anything else as the search string with an empty zip code. For
     * example "Main St" fails toInt, so the call becomes getPharmacies("", "Main St").
     */
    fun getPharmacies(zip : String){
        val filteredList = ArrayList<ChoosePharmacyItems>()

        var searchString : String = zip
        var zipCode : String? = null
        try {
            isZipCodeStartWithZero = zip.startsWith("0")
            val zipNumber = zip.trim().toInt()
            zipCode = zipNumber.toString()
            // toInt drops leading zeros, so the trimmed entry is kept instead. For example "02134"
            // parses to 2134, giving "2134", and then "02134".
            if(isZipCodeStartWithZero)
                zipCode = zip.trim()
            searchString  = ""
        }catch (ex : java.lang.NumberFormatException){

        }

        viewModel.getPharmacies(zipCode ?: "", searchString)
        // Dropping earlier observers keeps a single observer on the LiveData, so repeated searches
        // don't each push their own list into the adapter.
        viewModel.pharmacies.removeObservers(viewLifecycleOwner)
        viewModel.pharmacies.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Kept so that a later tap can find the full Pharmacy behind a filtered row.
                    actualPharmacyList = response.data as ArrayList<Pharmacy>
                    actualPharmacyList.forEach {
                        val type = it.type
                        if (type?.contains(retail) == true) {
                            filteredList.add(
                                ChoosePharmacyItems(

                                    it.name,
                                    it.type,
                                    it.distance,
                                    it.address
                                )
                            )
                        }

                    }
                    // filteredList is created fresh by each getPharmacies call, so the rows shown
                    // come from this search's results.
                    pharmacyAdapter.submitList(filteredList)

                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // A null message yields null, so only a non-null message matching the expire
                    // code shows the session-expired dialog; any other error just hides the
                    // loading dialog.
                    val isSessionExpired = response.message?.let {
                        TelemedicineConstant.matchesTelemedicineExpireCode(it, false)
                    }
                    if (isSessionExpired == true) {
                        //show dialog
                        val message = getString(R.string.telemedicine_session_expired)
                        showSessionExpiredDialog(message, requireActivity())
                    }

                }

                else -> {}
            }

        }

    }
    /**
     * Each text change cancels the pending job and starts a new one that waits one second, so a
     * search runs only after a second without typing. The job runs in the view lifecycle scope and
     * is cancelled when the view is destroyed.
     */
    private fun filterList() {
        var job: Job? = null
        val scope = viewLifecycleOwner.lifecycleScope
        binding.etChoosePharmacy.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    job?.cancel()
                    job = scope.launch {
                        if (editable != null) {
                            // debounce typing before searching
                            delay(1000L)
                            // Entries of three or more characters are searched. For shorter or
                            // cleared text, such as "ab", the list falls back to the
                            // current-location zip code, or is left as it is if none is known.
                            if (editable.isNotEmpty() && editable.length > 2) {
                                getPharmacies(editable.toString())
                            } else {
                                if (TelemedicineConstant.CURRENT_LOCATION_ZIP_CODE != null) {
                                    getPharmacies(TelemedicineConstant.CURRENT_LOCATION_ZIP_CODE!!)
                                }

                            }

                        }
                    }
                }
            }
        )

    }

    private fun glassBoxTrackingMethod() {
        // Screen tracking happens only when Constants.IN_BACKGROUND is true and member info is
        // present; otherwise the method does nothing.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let {
                it.trackGlassBoxScreen(
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.CHOOSE_PHARMACY,
                    it
                )
            }
        }
    }

    /**
     * Assumes the host activity is HorizonBlueActivity; any other host makes these casts throw
     * ClassCastException.
     */
    private fun setAppBar(){
        (activity as HorizonBlueActivity).updateTitleAndLogo(requireActivity().getString(R.string.save), requireActivity().getString(
            R.string.choose_a_pharmacy))
        (activity as HorizonBlueActivity).hideShowItems(false)
        (activity as HorizonBlueActivity).updateAppBarBlueBackground(true)
        (activity as HorizonBlueActivity).getIvProfile().setOnClickListener {
            // Failures of the profile-icon navigation are printed and swallowed, while the toolbar
            // navigation handler below has no such guard.
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ((activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar).setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initPharmacyAdapter()
        // The first load uses the current-location zip code; without one the list stays empty
        // until the user types.
        if (TelemedicineConstant.CURRENT_LOCATION_ZIP_CODE != null) {
            getPharmacies(TelemedicineConstant.CURRENT_LOCATION_ZIP_CODE!!)
        }
        filterList()
        setAppBar()



    }

    /**
     * Tracking runs on every start, so returning to this screen can track it again.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()

    }
}
