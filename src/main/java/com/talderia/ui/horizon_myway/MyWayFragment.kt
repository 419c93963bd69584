/*
 * Builds the My Way screen from the cached member data. Each medical coverage of the self member
 * is listed as an active or inactive group name. For the chosen coverage, the view model is asked
 * for visibility rules on three features, and the returned feature list fills the accounts
 * RecyclerView, with a bullet prefix when the member's employee indicator is false. The three
 * parallel lists written by loadCoverageData share one index per coverage, and
 * getVisibilityRuleDetails reads them by that index. Tapping the view-account button or an FSA row
 * requests an SSO reference number, and observeSsoData then opens a web view whose URL ends with
 * that reference.
 */
package com.talderia.ui.horizon_myway

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentMyWayBinding
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.model.isResourceFeatureVisible
import com.talderia.model.my_way.AccountItems
import com.talderia.model.my_way.Feature
import com.talderia.model.my_way.Features
import com.talderia.model.my_way.MyWayVisibilityRulesRequest
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * Hilt entry point, so the view models delegated with viewModels can be injected; the base class
 * takes the binding type and both view model types.
 */
@AndroidEntryPoint
class MyWayFragment :
    BaseMPMFragment<FragmentMyWayBinding, IMPMMyWayViewModel, MPMMyWayViewModel>() {
    override val viewModel: IMPMMyWayViewModel by viewModels<MPMMyWayViewModel>()
    override fun getViewBinding(): FragmentMyWayBinding = FragmentMyWayBinding.inflate(layoutInflater)

    /**
     * Parallel lists filled together in loadCoverageData: entry i of each describes the same
     * medical coverage, so one dropdown position indexes all three.
     */
    private val arrayListOfGroupName = arrayListOf<String>()
    private val arrayListOfHorizonEmployeeIndicator = arrayListOf<Boolean>()
    private val arrayListOfCoverageIds = arrayListOf<String>()
    /**
     * Reassigned by loadAccounts on each successful visibility result, and it must be assigned
     * before submitList reads it.
     */
    private lateinit var getAccounts: MutableList<AccountItems>
    private val ssoViewModel: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()
    /**
     * Screen name put into the web view bundle in observeSsoData. Only the view-account button
     * sets it, for FSA or HSA; otherwise it keeps its last value, which is empty at first.
     */
    private var glassBoxActionButton:String = ""


    /**
     * Turns the feature list into account rows. Each enabled feature whose name contains the HSA
     * or HRA string gives one row, in list order, and an FSA row is appended last when the FSA
     * resource feature is visible. Example: enabled HSA and HRA entries, FSA visible and the
     * indicator false give three rows, each starting with a bullet and a space.
     */
    private fun loadAccounts(list: List<Features>, horizonEmployeeIndicator: Boolean) {
        getAccounts = mutableListOf()
        for (i in list.indices) {
            // HSA is tested first, so a name containing both strings yields only an HSA row;
            // disabled features give no row at all.
            if (list[i].featureName.contains(getString(R.string.hsa)) && list[i].featureEnabled) {
                val text = buildString {
                    if (horizonEmployeeIndicator)  {
                        append(getString(R.string.health_saving_account))
                    } else {
                        append("● ")
                        append(getString(R.string.health_saving_account))
                    }
                }
                getAccounts.add(AccountItems(text))
            } else if (list[i].featureName.contains(getString(R.string.hra)) && list[i].featureEnabled) {
                val text = buildString {
                    if (horizonEmployeeIndicator)  {
                        append(getString(R.string.health_reimbursement_arrangement))
                    } else {
                        append("● ")
                        append(getString(R.string.health_reimbursement_arrangement))
                    }
                }
                getAccounts.add(AccountItems(text))
            }
        }

        // The FSA row depends on the resource visibility check, not on the fetched list, so it can
        // appear even when the list has no FSA entry.
        if (resources.isResourceFeatureVisible(R.string.horizonMyWayFeatureIdFSA, VisibilityManager)
        ) {
            val text = buildString {
                if (horizonEmployeeIndicator)  {
                    append(getString(R.string.flexible_spending_account))
                } else {
                    append("● ")
                    append(getString(R.string.flexible_spending_account))
                }
            }
            getAccounts.add(AccountItems(text))
        }
    }


    /**
     * Requests an SSO reference for the FSA service and then attaches the observer that navigates
     * once the reference arrives. The dummy-login branch uses the dummy target URL and skips
     * analytics; the other branch tracks the external vendor link first.
     */
    fun callFSASSO() {
        val serviceName: String
        val typeOfRequest: String
        val targetResourceUrl: String

        if(MPMPlatformConstants.DUMMY_LOGIN) {
            serviceName = getString(com.talderia.platform.R.string.mpmHorizonMyWayFeatureName)
            typeOfRequest = resources.getString(R.string.sso_type_fsa)
            targetResourceUrl = resources.getString(R.string.dummy_ssoTargetResourceUrl)
        } else {
            val screenName = AnalyticsManager
                .getStaticScreenPageName(AnalyticsEnums.ScreenType.HORIZON_MYWAY_FSA)
            AnalyticsManager.trackExternalVendorLinks(screenName, "Further")

            serviceName = getString(com.talderia.platform.R.string.mpmHorizonMyWayFeatureName)
            typeOfRequest = resources.getString(R.string.sso_type_fsa)
            targetResourceUrl = resources.getString(R.string.ssoTargetResourceUrl)
        }

        ssoViewModel.getSsoRefNo(serviceName,
            typeOfRequest,
            targetResourceUrl,"")
        // The observer is attached after the request; observeSsoData removes earlier observers
        // first, so repeated taps do not stack handlers.
        observeSsoData()
    }

    /**
     * Fetches visibility rules for the coverage at index, which must be valid for all three
     * parallel lists, asking about the HSA, HRA and FSA features in one request. It then observes
     * the result LiveData to fill the accounts list and wire the buttons for that coverage.
     */
    private fun getVisibilityRuleDetails(index: Int) {
        val orgID  =  getString(com.talderia.platform.R.string.mpmHorizonMyWayFeatureName)

        viewModel.getMyWayVisibilityRules(
            orgID,
            MyWayVisibilityRulesRequest(
                viewModel.mpmOrganisationVisibiltyRulesAPI,
                Constants.MEMBER_ID,
                Constants.SUBSCRIBER_ID,
                arrayListOfCoverageIds[index],
                arrayListOf(Feature(
                    resources.getString(R.string.horizonMyWayFeatureIdHSA),
                    resources.getString(R.string.horizon_myway_hsa), "OV_1.0", "Any"),

                    Feature(
                        resources.getString(R.string.horizonMyWayFeatureId),
                        resources.getString(R.string.horizon_myway_hra), "OV_1.0", "Any"),

                    Feature(
                        resources.getString(R.string.horizonMyWayFeatureIdFSA),
                        resources.getString(R.string.horizon_myway_fsa), "OV_1.0", "Any")
                )
            ))

        val responseVisibilityRules = viewModel.responseVisibilityRules
        responseVisibilityRules.observe(viewLifecycleOwner) {

            // Values are handled whenever the view is at least started, so the loading dialog and
            // rows only act on a started screen.
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
                return@observe

            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A null data payload leaves the previous rows and buttons as they were.
                    it.data?.let { list ->
                        loadAccounts(list, arrayListOfHorizonEmployeeIndicator[index])
                        // A new adapter and layout manager are set on each success, so rows from
                        // an earlier coverage are replaced rather than merged.
                        val adapter = AccountsItemAdapter(arrayListOfHorizonEmployeeIndicator[index])

                        binding.rvAccounts.adapter = adapter
                        binding.rvAccounts.layoutManager = LinearLayoutManager(binding.rvAccounts.context)
                        adapter.submitList(getAccounts)

                        // Only non-employees get the view-account button shown; for employees its
                        // visibility is not changed here.
                        if (!arrayListOfHorizonEmployeeIndicator[index]) {
                            binding.btnViewAccount.visibility = View.VISIBLE

                            binding.cvWC.setBackgroundColor(binding.rvAccounts.resources.getColor(R.color.transparent, null))
                            binding.btnViewAccount.setOnClickListener {
                                // The last feature in the returned list picks the analytics
                                // screen: FSA or HSA names set glassBoxActionButton, any other
                                // name leaves it unchanged, and SSO starts either way.
                                if (list.last().featureName == binding.rvAccounts.resources.getString(R.string.horizon_myway_fsa)) {
                                    glassBoxActionButton = GlassBoxEnums.GlassBoxScreens.HORIZON_MYWAY_FSA.screenName
                                    AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.HORIZON_MYWAY_FSA)
                                } else if(list.last().featureName == binding.rvAccounts.resources.getString(R.string.horizon_myway_hsa)){
                                    glassBoxActionButton = GlassBoxEnums.GlassBoxScreens.HORIZON_MYWAY_HSA.screenName
                                    AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.HORIZON_MYWAY_HSA)
                                }
                                callFSASSO()
                            }
                        }


                        // Rows whose title contains the FSA label start the SSO call; the contains
                        // check matches both bulleted and plain titles.
                        adapter.setOnItemClick { item ->
                            if (item.title.contains(resources.getString(R.string.flexible_spending_account)) ) {
                                callFSASSO()
                            }
                        }
                    }
                }
                is NetworkResult.Error -> {
                    // Errors only hide the dialog and print the message; the rows shown before
                    // stay as they were.
                    LoadingDialog.hide()
                    println("Error " + it.message)
                }
            }
        }
    }

    /**
     * Rebuilds the coverage lists from Constants.memberData, then shows either a single fixed
     * field or a dropdown and loads rules for the first coverage. The lists are cleared first so a
     * second call keeps no stale entries. Only members whose relationship equals the self string,
     * and only coverages whose line of business is exactly Medical, are added.
     */
    private fun loadCoverageData() {
        arrayListOfGroupName.clear()
        arrayListOfHorizonEmployeeIndicator.clear()
        arrayListOfCoverageIds.clear()
        val memberData = Constants.memberData
        if (memberData != null) {
            if (memberData.members != null) {
                for (member in memberData.members) {

                    if (member.relationship == resources.getString(R.string.self)) {

                        for (coverage in member.coverages) {
                            val effectiveDate = coverage.effectiveDate
                            val terminationDate = coverage.terminationDate
                            val dateOfPurchase = Helper.displayDate(effectiveDate)
                            val dateOfExpiry = Helper.displayDate(terminationDate)

                            // The current time is formatted and parsed back through the same
                            // pattern, so all three dates are compared at that pattern's
                            // precision.
                            val current = Date()
                            val currentTimeAndDate = Constants.OUTPUTPATTERN.format(current)

                            val dateOfPurchaseApi = Constants.OUTPUTPATTERN.parse(dateOfPurchase)
                            val dateOfExpireApi = Constants.OUTPUTPATTERN.parse(dateOfExpiry)
                            val currentDateApi = Constants.OUTPUTPATTERN.parse(currentTimeAndDate)



                            if (coverage.lineOfBusiness == "Medical") {
                                val text = buildString {
                                    // Active needs the current date strictly after the effective
                                    // date and strictly before the termination date. Example:
                                    // effective and current dates that format the same make after
                                    // false, so the group is labelled inactive.
                                    if (currentDateApi != null && currentDateApi.after(dateOfPurchaseApi) &&
                                        currentDateApi.before(dateOfExpireApi)) {
                                        append(getString(R.string.active))
                                        // The label string and the subgroup name are joined
                                        // directly, with no separator added here.
                                        append(coverage.subgroup.subGroupName)
                                    } else {
                                        append(getString(R.string.inactive))
                                        append(coverage.subgroup.subGroupName)
                                    }
                                }
                                arrayListOfGroupName.add(text)
                                // The indicator and coverage id are added in the same step as the
                                // name, which keeps the three lists the same length.
                                arrayListOfHorizonEmployeeIndicator.add(member.horizonEmployeeIndicator)
                                arrayListOfCoverageIds.add(coverage.coverageId)
                            }
                        }
                    }
                }
            }
        }

        // Exactly one coverage shows the fixed single-item field and loads its rules directly; any
        // other count, including zero, shows the dropdown.
        if(arrayListOfGroupName.size > 0 && arrayListOfGroupName.size == 1){
            binding.tivServicesSingleItem.visibility = View.VISIBLE
            binding.servicesAutoCompleteSingleItem.setText(arrayListOfGroupName.last())
            getVisibilityRuleDetails(0)
        } else{
            binding.tivServices.visibility = View.VISIBLE
            val coverageNames = arrayListOfGroupName.toTypedArray()

            val adapterMedical: ArrayAdapter<String> = ArrayAdapter(
                requireActivity(),
                R.layout.custom_dropdown_item,
                R.id.textView,
                coverageNames
            )

            binding.servicesAutoComplete.setAdapter(adapterMedical)
            // With no coverages, the dropdown stays empty and no rules are fetched, so the
            // accounts list stays empty.
            if(arrayListOfGroupName.isNotEmpty()) {
                binding.servicesAutoComplete.setText(arrayListOfGroupName[0],false)

                getVisibilityRuleDetails(0)

                // Choosing another entry refetches rules for that position, which matches the
                // parallel lists because the adapter was built from the group names in the same
                // order.
                binding.servicesAutoComplete.setOnItemClickListener { _, _, position, _ ->
                    getVisibilityRuleDetails(position)
                }
            }
        }
    }

    /**
     * Observes the SSO reference result; on success it builds the web view bundle and navigates to
     * the generic web view, and on error it only hides the dialog.
     */
    private fun observeSsoData() {

        val responseRefID = ssoViewModel.responseRefID
        responseRefID.removeObservers(viewLifecycleOwner)
        responseRefID.observe(viewLifecycleOwner) {
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
                return@observe
            when(it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val bundleBenefits = Bundle()
                    // The base web view URL follows the same dummy-login switch as the request in
                    // callFSASSO.
                    val hraFSSO = if(MPMPlatformConstants.DUMMY_LOGIN) {
                        resources.getString(R.string.dummy_ssoWebViewUrl)
                    } else
                        resources.getString(R.string.ssoWebViewUrl)
                        // The page URL is the chosen base URL with the REF value from the response
                        // appended directly.
                        bundleBenefits.putString(
                            "web_uri",
                            hraFSSO + it.data?.REF
                    )
                    bundleBenefits.putString(
                        "title",
                        resources.getString(R.string.my_way)
                    )
                    bundleBenefits.putString(Constants.SCREEN_NAME,glassBoxActionButton)
                    findNavController().navigate(R.id.navigation_generic_webview, bundleBenefits)
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Sets the toolbar title and back arrow, then asks the host activity to hide the bottom
     * navigation, profile icon and app bar. The host must be HorizonBlueActivity, since the casts
     * throw otherwise.
     */
    private fun setTitle() {
        binding.toolbar.toolbarTitle.text = requireActivity().getString(R.string.my_way)
        binding.toolbar.ivArrow.setImageResource(R.drawable.arrow_back)
        binding.toolbar.ivArrow.setOnClickListener {
            requireActivity().onBackPressed()
        }


        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).hideShowItems(true)
    }

    /**
     * Runs setup in order: the binding gets this lifecycle owner, the toolbar is set, then
     * coverage data is loaded, which may start the first rules request.
     */
    @RequiresApi
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        setTitle()
        loadCoverageData()
    }

    companion object {
        const val TITLE_PREFIX = "● "
    }
}
