/*
 * Shows the telemedicine providers as one list, grouped under headers for available and offline
 * doctors, with a name search that waits for typing to pause. The view model's providerList
 * LiveData drives the main list: on success the observer counts providers by visibility, builds a
 * flat list of header and doctor rows, and hands it to a new adapter. After a one second pause the
 * search either rebuilds a filtered list from the last fetched providers or, if the text is empty,
 * fetches the providers again. Count fields and header flags are shared between these paths and
 * are zeroed before each rebuild. Tapping a row stores the provider in
 * TelemedicineConstant.PROVIDER_INFO and then navigates.
 */
package com.talderia.ui.tele_medicine

import com.talderia.base.BaseMPMFragment
import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentCallDoctorNowBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.adapters.CallDoctorNowAdapter
import com.talderia.ui.tele_medicine.model.CallDoctorPage
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.viewmodel.IMPMProvidersViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMProvidersViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dialog.showSessionExpiredDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CallDoctorNowFragment : BaseMPMFragment<FragmentCallDoctorNowBinding, IMPMProvidersViewModel, MPMProvidersViewModel>() {

    /**
     * Created in initRecyclerView, so it stays null until the first successful load or until the
     * view is recreated with a cached list.
     */
    private var callDoctorNowAdapter : CallDoctorNowAdapter ?= null
    /**
     * The last fetched providers, which filter searches without a new network call.
     */
    private var providerList = ArrayList<ProviderInfo>()
    private var doctorList = ArrayList<CallDoctorPage>()
    private var doctorListFilter = ArrayList<CallDoctorPage>()
    /**
     * These counts are built by post-incrementing and are never cleared while a list is built, so
     * the callers zero them first; otherwise the header text adds the old totals to the new ones.
     */
    private var offlineProvider = 0
    private var availableList = 0
    private var offlineProviderFilter = 0
    private var availableListFilter = 0
    /**
     * The header flags make sure each header row is added at most once per build of a list.
     */
    private var headerAdded = false
    private var headerAddedFilter = false
    private var headerOfflineDoctorAdded = false
    private var headerOfflineDoctorAddedFilter = false

    @Inject
    lateinit var awsdk : AWSDK

    override fun getViewBinding(): FragmentCallDoctorNowBinding {
        return FragmentCallDoctorNowBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMProvidersViewModel by viewModels<MPMProvidersViewModel>()

    private fun getProviders() {
        viewModel.getProviderList()
    }

    /**
     * Matches a provider when its lowercased fullName contains the lowercased text, anywhere in
     * the name; a provider with a null name never matches.
     */
    private fun filter(text: String) {

        val filterdNames: MutableList<ProviderInfo> = ArrayList()
        filterdNames.clear()
        doctorListFilter.clear()

        for (s in providerList) {
            //if the existing elements contains the search input
            if (s.fullName?.lowercase()?.contains(text.lowercase(Locale.getDefault())) == true) {
                //adding the element to filtered list
                filterdNames.add(s)
            }
        }

        // When nothing matches, a toast is shown and the list that was just cleared is sent to the
        // adapter, so the list on screen becomes empty.
        if(filterdNames.isEmpty()){
            Toast.makeText(requireContext(), getString(R.string.sorry_no_doctor_found), Toast.LENGTH_SHORT).show()
        }else{
            val indexArray = mutableListOf<Int>()
            for (provider in filterdNames){
                if(provider.visibility == "AVAILABLE NOW" || provider.visibility == "WEB_AVAILABLE"){
                    // AVAILABLE NOW and WEB_AVAILABLE count as available and every other
                    // visibility counts as offline; for matches [AVAILABLE NOW, OFFLINE, OFFLINE]
                    // the counts end as 1 and 2.
                    indexArray.add(availableListFilter++)
                }else{
                    indexArray.add(offlineProviderFilter++)
                }
            }

            // Rows follow the provider order, and a header goes before the first row of its group;
            // for [A available, B offline] the rows are "1 available" header, A, "1 offline"
            // header, B.
            for (i in filterdNames) {
                if (i.visibility == "OFFLINE") {
                    // Setting this flag without adding a row means that, when the first match is
                    // offline, matches that are not offline get no available-count header.
                    if (!headerAddedFilter) {
                        headerAddedFilter = true
                    }
                    if(!headerOfflineDoctorAddedFilter){
                        if(offlineProviderFilter>0){
                            doctorListFilter.add(CallDoctorPage.HeaderItem("$offlineProviderFilter "+getString(R.string.offline_doctors)))
                        }
                        headerOfflineDoctorAddedFilter = true
                    }
                    doctorListFilter.add(CallDoctorPage.AvailableDoctorData(i))
                } else {
                    if (!headerAddedFilter) {
                        doctorListFilter.add(CallDoctorPage.HeaderItem("$availableListFilter "+getString(R.string.available_doctor)))
                        headerAddedFilter = true
                    }
                    doctorListFilter.add(CallDoctorPage.AvailableDoctorData(i))
                }
            }
        }

        // Does nothing if no successful load has created the adapter yet.
        callDoctorNowAdapter?.filterList(doctorListFilter)
    }

    private fun filterList() {
        // The view's lifecycle scope cancels a pending search when the view is destroyed.
        val mainScope = viewLifecycleOwner.lifecycleScope
        var searchJob : Job? = null
        binding.etChoosePharmacy.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Restart the one second debounce on every change of the search text
                searchJob?.cancel()
                searchJob = mainScope.launch {
                    s?.let {
                        // Cancelling the job during this delay drops the older text, so only text
                        // left unchanged for one second is acted on.
                        delay(1000)
                        // Non-empty text filters the cached providers; empty text clears the main
                        // counts and fetches again, and the result comes back through
                        // providerObserver.
                        if (it.isNotEmpty()) {
                            availableListFilter = 0
                            offlineProviderFilter = 0
                            headerAddedFilter = false
                            headerOfflineDoctorAddedFilter = false
                            filter(it.toString())
                        } else {
                            availableList = 0
                            offlineProvider = 0
                            headerAdded = false
                            headerOfflineDoctorAdded = false
                            getProviders()
                        }
                    }
                }
            }

        })
    }

    private fun initRecyclerView() {
        binding.rvCallUs.apply {
            callDoctorNowAdapter = CallDoctorNowAdapter()
            adapter = callDoctorNowAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = true
        }

        // Clearing the search text runs the watcher's empty-text branch, which schedules a new
        // fetch after the one second delay.
        callDoctorNowAdapter?.onItemClick = {
            if (binding.etChoosePharmacy.text?.isNotEmpty() == true) {
                binding.etChoosePharmacy.text?.clear()
            }
            TelemedicineConstant.PROVIDER_INFO = it
            findNavController().navigate(CallDoctorNowFragmentDirections.actionNavigationGetStarted())
        }

        // Opens the profile screen with the same PROVIDER_INFO handoff as a row tap.
        callDoctorNowAdapter?.onItemProfileClick = {
            if (binding.etChoosePharmacy.text?.isNotEmpty() == true) {
                binding.etChoosePharmacy.text?.clear()
            }
            TelemedicineConstant.PROVIDER_INFO = it
            findNavController().navigate(R.id.action_navigation_doctor_profile, null, null)
        }

    }

    private fun providerObserver(){
        viewModel.providerList.observe(viewLifecycleOwner){
            when (it) {
                is NetworkResult.Error -> {
                    // Only the error message is checked for the session-expiry code; every other
                    // error just hides the loading dialog.
                    val isSessionExpired = it.message?.let { message ->
                        TelemedicineConstant.matchesTelemedicineExpireCode(message, false)
                    }
                    if(isSessionExpired == true){
                        showSessionExpiredDialog(getString(R.string.telemedicine_session_expired),requireActivity())
                    }
                    LoadingDialog.hide()
                }
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // doctorList is cleared here, but the counts and header flags depend on the
                    // resets done by the callers.
                    doctorList.clear()
                    // Replaces the cached list that the search filters.
                    providerList = it.data as ArrayList<ProviderInfo>
                    val indexArray = mutableListOf<Int>()
                    for (provider in providerList){
                        if(provider.visibility == "AVAILABLE NOW" || provider.visibility == "WEB_AVAILABLE"){
                            indexArray.add(availableList++)
                        }else{
                            indexArray.add(offlineProvider++)
                        }
                    }
                    for (i in providerList) {
                        if (i.visibility == "OFFLINE") {
                            // In the main list, an OFFLINE first provider puts a
                            // no-available-doctor header at the top, and setting the flag then
                            // blocks the available-count header.
                            if (!headerAdded) {
                                doctorList.add(CallDoctorPage.HeaderItem(getString(R.string.no_available_doctor)))
                                headerAdded = true
                            }
                            if(!headerOfflineDoctorAdded){
                                // The offline header is added only for a count above zero; any
                                // OFFLINE provider counts as offline, so the count is at least 1
                                // here.
                                if(offlineProvider>0){
                                    doctorList.add(CallDoctorPage.HeaderItem("$offlineProvider "+getString(R.string.offline_doctors)))
                                }
                                headerOfflineDoctorAdded = true
                            }
                            doctorList.add(CallDoctorPage.AvailableDoctorData(i))
                        } else {

                            if (!headerAdded) {
                                doctorList.add(CallDoctorPage.HeaderItem("$availableList "+getString(R.string.available_doctor)))
                                headerAdded = true
                            }
                            doctorList.add(CallDoctorPage.AvailableDoctorData(i))

                        }
                    }
                    // Each successful load creates and attaches a new adapter, replacing the
                    // previous one and its click handlers.
                    initRecyclerView()

                    callDoctorNowAdapter?.submitList(doctorList)
                }
            }
        }
    }

    private fun setAppBar() {
        (activity as HorizonBlueActivity).apply {
            updateTitle(requireActivity().getString(R.string.title_tele_medicine_see_a_doctor_now))
            hideShowItems(true)
            updateProfileVisibility(View.GONE)
            this.findViewById<MaterialToolbar>(R.id.topAppBar)
                .setNavigationOnClickListener {
                    // Errors from navigateUp are printed and not rethrown, so a failed back press
                    // leaves the screen as it is.
                    try {
                        this@CallDoctorNowFragment.findNavController().navigateUp()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }


    private fun glassBoxTrackingMethod(){
        // Screen tracking happens only when Constants.IN_BACKGROUND is true and member info is
        // present.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let {
                it.trackGlassBoxScreen(GlassBoxConstants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.SEE_DOCTOR,it)
            }
        }
    }


    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Runs on every start, so returning to this screen tracks it again.
        glassBoxTrackingMethod()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setAppBar()
        // The observer is registered before any fetch so the Loading and Success results reach it.
        providerObserver()
        filterList()
        // doctorList lives on the fragment instance, so when only the view is recreated the cached
        // rows are shown again without a fetch.
        if(doctorList.isEmpty()){
            getProviders()
        }else{
            // The counts are zeroed so that a later empty-search refetch starts counting from
            // zero.
            availableList = 0
            offlineProvider = 0
            headerAdded = false
            headerOfflineDoctorAdded = false
            initRecyclerView()
            callDoctorNowAdapter?.submitList(doctorList)
        }
    }
}
