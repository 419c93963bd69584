/*
 * Screen where a member reviews their current PCP, picks a reason and an effective date for a
 * change, then requests an SSO reference and opens a web view with it. View creation reads the
 * navigation arguments, sets up the toolbar and fills the member and PCP details, either from a
 * view-model search or from the passed-in request. It then loads the reason list from a bundled
 * JSON asset or from the view model and registers the listeners and observers. The selected reason
 * lives in the isSelected flags of pcpReasonsList plus pcpReasonCode, and the last list entry
 * doubles as the free-text reason fed by the text watcher. The change button checks the selection,
 * builds a Bundle for the SSO view model, and the SSO observer turns the returned reference into a
 * URL to navigate to.
 */
package com.talderia.ui.benefits_coverage.change_pcp

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentChangePcpBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.benifits_search.SearchPcpResponse
import com.talderia.model.benifits_search.Pcps
import com.talderia.model.createKeyValueBundle
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.view_pcp.PCPSSORequest
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.MaterialCalendarHelper
import com.talderia.utils.MembersDataHelper
import com.talderia.utils.fromHtml
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject
import unnamed.LocaleHelper

@AndroidEntryPoint
class ChangePCPFragment :
    BaseMPMFragment<FragmentChangePcpBinding, IMPMViewPCPViewModel, MPMViewPCPViewModel>(), MaterialCalendarHelper.DatePickerSelection, AdapterClickListener {

    /**
     * Assigned only in setReasonAdapter, and replaced each time that method runs; onItemSelection
     * relies on it already existing.
     */
    private lateinit var changePCPReasonAdapter: ChangePCPReasonAdapter

    /**
     * Decides whether a reason is identified by its title or by its code; onItemSelection and the
     * change-button handler must use the same key.
     */
    private var isHnjhApp = false

    /**
     * Clears every flag and then marks the tapped row, so exactly one reason is selected. Picking
     * the last row reveals the free-text field. Any other row hides it and wipes both the last
     * row's stored reason and the field text, so old comment text cannot be submitted. For a
     * 4-item list, position 3 shows the field and position 1 clears pcpReasonsList[3].reason.
     */
    override fun onItemSelection(position: Int) {
        for (i in 0 until pcpReasonsList.size) {
            pcpReasonsList[i].isSelected = false
        }
        pcpReasonsList[position].isSelected = true

        // The last entry is treated as the free-text reason, so the order of the JSON or service
        // data decides which reason that is.
        if (position == pcpReasonsList.size - 1) {
            binding.reasonInputLayout.visibility = View.VISIBLE
        } else {
            binding.reasonInputLayout.visibility = View.GONE
            pcpReasonsList[pcpReasonsList.size - 1].reason = ""
            binding.etReason.text?.clear()
        }

        // The click handler later filters the list by this same value to find the selected model.
        pcpReasonCode = if (isHnjhApp) pcpReasonsList[position].title else pcpReasonsList[position].code

        changePCPReasonAdapter.updateList(pcpReasonsList)
    }

    /**
     * Records the screen with GlassBox only when the background flag is set and member info is
     * present.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo != null) {
            trackGlassBoxScreen(
                GlassBoxConstants.glassBoxMemberInfo,
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.CHANGE_PCP,
                GlassBoxConstants.glassBoxMemberInfo
            )
        }
    }

    override fun getViewBinding(): FragmentChangePcpBinding = FragmentChangePcpBinding.inflate(layoutInflater)

    override val viewModel: IMPMViewPCPViewModel by viewModels<MPMViewPCPViewModel>()
    /**
     * Asset names chosen by checkLanguage; jsonFile stays empty until that method runs.
     */
    private val jsonFileReason = "pcp_reason_data.json"

    private val jsonFileSpanish = "pcp_reason_data_es.json"
    private var jsonFile = ""

    /**
     * One list instance shared by the adapter, the text watcher and the click handler; each load
     * clears and refills it in place.
     */
    private val pcpReasonsList = mutableListOf<ChangePCPReasonsModel>()

    /**
     * Self references handed to the calendar helper and the reason adapter, which call back
     * onDateSelection and onItemSelection.
     */
    private val dateSelectionPickerSelection: MaterialCalendarHelper.DatePickerSelection = this

    private val adapterClickListener: AdapterClickListener = this

    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()
    /**
     * Empty until a reason row is tapped; holds a title or a code depending on isHnjhApp.
     */
    private var pcpReasonCode = ""
    private var pcpReasonComments = ""

    private val FINE_PERMISSION_CODE = 101

    private var memberId: String = ""
    private var coverageID: String = ""
    private var dobString: String = ""

    /**
     * Starts as the navigation argument and is rebuilt by renderPcpOnUI after a successful search;
     * changePCPCTA reads its ids, falling back to the fields below.
     */
    private var pcpRequest: PCPSSORequest? = null

    /**
     * Epoch milliseconds; set to tomorrow on view creation and replaced by the calendar selection.
     */
    private var selectedEffectiveDate: Long = 0

    /**
     * Splits the displayed member name on single spaces, using the first token as first name and
     * the second as last name; for "Mary Ann Lee" that sends "Mary" and "Ann". The effective date
     * goes out in Constants.INPUTPATTERN format.
     */
    private fun changePCPCTA(reasonCode: String) {
        val nameTokens = binding.tvMemberName.text.toString().split(" ")
        val params = Bundle().apply {
            putString("prprId", pcpRequest?.prprID)
            putString("panelCode", pcpRequest?.panelCode)
            putString("firstName", if (nameTokens.size > 0) nameTokens[0] else "")
            putString("lastName", if (nameTokens.size > 1) nameTokens[1] else "")
            putString("memberId", pcpRequest?.memberId ?: memberId)
            putString("coverageId", pcpRequest?.coverageId ?: coverageID)
            putString("effectiveDate", Constants.INPUTPATTERN.format(selectedEffectiveDate))
            putString("reasonCode", reasonCode)
            putString("reasonComments", pcpReasonComments)
        }
        // The result of this request arrives through responseRefID, which observeSsoData handles.
        viewModelSSO.getAddress(
            getString(com.talderia.platform.R.string.mpmChangePCPFeatureName),
            true,
            params
        )
    }

    /**
     * Only the language code "es" selects the Spanish asset; every other value uses the default
     * file.
     */
    private fun checkLanguage() {
        val selectedLanguage = LocaleHelper.getLanguage(requireContext())
        jsonFile = if (selectedLanguage == "es") {
            jsonFileSpanish
        } else {
            jsonFileReason
        }
    }

    /**
     * For a DSNP login the reasons come asynchronously from the view model; otherwise the asset is
     * parsed as an object whose "data" array holds items with "title" and "code". A null asset
     * string or a missing key throws, and with no catch block the exception leaves this method.
     */
    private fun fetchPCPReasonsData() {
        try {
            if ("appone".equals("appone", true) && MPMPlatformConstants.isDSNPUserLoggedIn) {
                getChangePCPReasonData()
            } else {
                checkLanguage()
                val jsonString = Helper.loadJSONFromAsset(requireActivity(), jsonFile)
                val jsonObject = JSONObject(jsonString!!)
                val dataArray: JSONArray = jsonObject.getJSONArray("data")
                pcpReasonsList.clear()
                for (i in 0 until dataArray.length()) {
                    val itemObject = dataArray.getJSONObject(i)
                    val title = itemObject.getString("title")
                    val code = itemObject.getString("code")
                    pcpReasonsList.add(ChangePCPReasonsModel(title, code, false, ""))
                }
            }
            // In the network branch this binds the list before the response arrives, and the
            // observer binds it again on success.
            setReasonAdapter()
        } finally {
        }
    }


    /**
     * Expression-bodied try: any exception while reading pcpRequest leaves the PCP shown as not
     * selected.
     */
    private fun getArgumentsData() = try {

        if ("appone".equals("appone", true)) {
            binding.tvMemberName.text = pcpRequest?.memberName

            // Title-cases the PCP first and last name, or the first name alone when no last name
            // exists.
            var name = pcpRequest?.firstName
            val lastName = pcpRequest?.lastName
            if (!name.isNullOrEmpty()) {
                if (!lastName.isNullOrEmpty()) {
                    name = Helper.toTitleCase(name) + " " + Helper.toTitleCase(lastName)
                } else {
                    name = Helper.toTitleCase(name)
                }
                binding.tvPCPValue.text = name
            } else {
                binding.tvPCPValue.text = getString(R.string.notSelected)
            }

            // "N/A" passes through the dial formatter unchanged, because it has no digits and so
            // matches no format.
            val phoneNumber = pcpRequest?.pcpPhoneNumber ?: "N/A"

            setPCPMobileNumberInDialFormat(phoneNumber)
        } else {
            binding.tvMemberName.text = pcpRequest?.memberName
            if (pcpRequest?.firstName.isNullOrEmpty()) {
                binding.tvPCPValue.text = getString(R.string.notSelected)
            } else {
                binding.tvPCPValue.text = "${pcpRequest?.firstName} ${pcpRequest?.lastName}"
            }
        }
    } catch (e: Exception) {
        binding.tvPCPValue.text = getString(R.string.notSelected)
    }

    /**
     *  get change PCP reason data
     */
    private fun getChangePCPReasonData() {
        viewModel.getChangePCPReasonData(getString(com.talderia.platform.R.string.mpmChangePCPFeatureName))
        // Registered once per view creation because this method runs only from
        // fetchPCPReasonsData. A success replaces the list, turning a null title or code into an
        // empty string; an error leaves the current list in place.
        viewModel.responseChangePCPReasonData.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { data ->
                        pcpReasonsList.clear()
                        for (i in data) {
                            pcpReasonsList.add(ChangePCPReasonsModel(i.title ?: "", i.code ?: "", false, ""))
                        }
                        setReasonAdapter()
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }

    }

    /**
     * Loads the member and coverage data of the logged-in member and searches the PCP
     */
    private fun getDataForHNJH() {
        // Fills memberId, dobString and coverageID used later by renderPcpOnUI and changePCPCTA;
        // the !! on the names throws if either is null.
        val medicaidData = MembersDataHelper.getCoverageMedicaidOrDSNP()
        val data = Constants.coverageHNJHData

        data?.let {

            it.medicaidMemberXId?.let { hnjhMemberId ->
                memberId = hnjhMemberId
            }
            binding.tvMemberName.text = "${it.firstNameNew!!} ${it.lastNameNew!!}"
            it.dob?.let { dob -> dobString = dob }
            coverageID = medicaidData?.medicaidCoverageXId ?: ""
        }
        // The coverage id is sent only for a DSNP login and null otherwise; the result is handled
        // by setPCPObserver.
        viewModel.searchPCPForHNJH(
            getString(com.talderia.platform.R.string.mpmChangePCPFeatureName),
            if (MPMPlatformConstants.isDSNPUserLoggedIn) coverageID else null
        )
    }

    private fun observeSsoData() {
        // Emissions are ignored unless the view is resumed, including any value delivered while
        // the observer is attached during view creation, so navigation only starts from a resumed
        // screen.
        viewModelSSO.responseRefID.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // The base URL is chosen from the app-name string and the DUMMY_LOGIN flag,
                    // and the returned REF is appended directly to it.
                    val href = if ("appone".equals("appone", true)) {
                        if (MPMPlatformConstants.DUMMY_LOGIN) R.string.dummy_ssoDrupalWebViewUrl else R.string.ssoDrupalWebViewUrl
                    } else if ("appone".equals("apptwo", true)) {
                        if (MPMPlatformConstants.DUMMY_LOGIN) R.string.dummy_ssoWebViewFindUrl else R.string.ssoWebViewFindUrl
                    } else {
                        if (MPMPlatformConstants.DUMMY_LOGIN) R.string.dummy_ssoWebViewUrl else R.string.ssoWebViewUrl
                    }
                    val url = resources.getString(href)
                    val refId = it.data?.REF
                    val finalUrl = url + refId
                    redirectToWebView(
                        finalUrl,
                        getString(R.string.change_pcp_cta)
                    )
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    private fun redirectToWebView(url: String, title: String) {
        // The web-view destination receives the URL under "web_uri" and the toolbar text under
        // "title".
        val data = createKeyValueBundle("web_uri", url, "title", title)
        findNavController().navigate(R.id.navigation_generic_webview, data, null)
    }

    /**
     * Uses the first member's PCP list and prefers the first entry that Helper.getActiveStatus
     * reports as active, otherwise the first entry overall. It shows the title-cased name and
     * dial-formatted phone, then rebuilds pcpRequest from the screen name, memberId, coverageID
     * and the chosen PCP. On any exception the name and phone fall back to not selected and N/A,
     * and pcpRequest keeps its previous value.
     */
    private fun renderPcpOnUI(data: SearchPcpResponse) {
        var pcpData: Pcps?
        try {
            if (data.membersPcp.isNotEmpty() && data.membersPcp[0].pcps.isNotEmpty()) {
                val listOfPCPsWithActiveStatus: List<Pcps> = data.membersPcp[0].pcps.filter {
                    // A PCP with a null effective or termination date throws here and lands in the
                    // catch block.
                    Helper.getActiveStatus(it.effectiveDate!!, it.terminationDate!!)
                }
                if (listOfPCPsWithActiveStatus.isNotEmpty()) {
                    pcpData = listOfPCPsWithActiveStatus.first()
                    pcpData.firstName?.let { fName ->
                        if (pcpData.lastName != null) {
                            val name =
                                Helper.toTitleCase(pcpData.firstName) + " " + Helper.toTitleCase(
                                    pcpData.lastName
                                )
                            binding.tvPCPValue.text = name
                        } else {
                            binding.tvPCPValue.text = Helper.toTitleCase(fName)
                        }
                    } ?: run {
                        // A PCP with no first name is shown as not selected even when a last name
                        // exists.
                        binding.tvPCPValue.text = getString(R.string.notSelected)
                    }
                } else {
                    pcpData = data.membersPcp[0].pcps.first()
                    pcpData.firstName?.let { fName ->
                        if (pcpData.lastName != null) {
                            val name =
                                Helper.toTitleCase(pcpData.firstName) + " " + Helper.toTitleCase(
                                    pcpData.lastName
                                )
                            binding.tvPCPValue.text = name
                        } else {
                            binding.tvPCPValue.text = Helper.toTitleCase(fName)
                        }
                    } ?: run {
                        binding.tvPCPValue.text = getString(R.string.notSelected)
                    }
                    if (data.membersPcp.isNotEmpty() && data.membersPcp.first().pcps.isNotEmpty()) {
                        pcpData = data.membersPcp.first().pcps.first()
                    } else {
                        pcpData = null
                    }
                }
                if (pcpData != null && pcpData.phones != null && pcpData.phones?.isNotEmpty() == true) {
                    setPCPMobileNumberInDialFormat(pcpData.phones?.firstOrNull()?.phoneNumber ?: "N/A")
                } else {
                    binding.tvPhoneNumber.text = "N/A"
                }
            } else {
                binding.tvPCPValue.text = getString(R.string.notSelected)
                binding.tvPhoneNumber.text = "N/A"
                pcpData = null
            }

            // Positional constructor; empty strings and false fill the slots this screen does not
            // set, and the phone is the first listed number or empty.
            pcpRequest = PCPSSORequest(
                binding.tvMemberName.text.toString(),
                "",
                "",
                pcpData?.npi ?: "",
                pcpData?.effectiveDate ?: "",
                "",
                memberId,
                pcpData?.firstName ?: "",
                pcpData?.lastName ?: "",
                coverageID,
                "",
                "",
                false,
                false,
                if (pcpData != null && pcpData.phones?.isNotEmpty() == true) pcpData.phones?.firstOrNull()?.phoneNumber
                    ?: "" else "",
            )
        } catch (e: Exception) {
            binding.tvPCPValue.text = getString(R.string.notSelected)
            binding.tvPhoneNumber.text = "N/A"

        }
    }

    /**
     * Strips every non-digit and formats 10 digits as XXX-XXX-XXXX and 11 as X-XXX-XXX-XXXX; any
     * other length keeps the raw input. For example "(555) 123-4567" becomes "5551234567" and then
     * "555-123-4567".
     */
    private fun setPCPMobileNumberInDialFormat(phoneNumber: String) {
        // The parameter is non-null, so only an empty string reaches this branch.
        if (phoneNumber.isNullOrEmpty()) {
            binding.tvPhoneNumber.text = "N/A"
            return
        }

        val digits = phoneNumber.replace("[^0-9]".toRegex(), "")
        var formattedNumber = StringBuilder()
        val format: String? = when (digits.length) {
            10 -> "XXX-XXX-XXXX"
            11 -> "X-XXX-XXX-XXXX"
            else -> null
        }

        // Each X of the format takes the next digit, other characters are copied as they are
        format?.let {
            var inputIndex = 0
            for (formatChar in it) {
                // Stops consuming once the digits run out; since the format is picked by digit
                // count, both formats use every digit exactly.
                if (inputIndex < digits.length) {
                    if (formatChar == 'X') {
                        formattedNumber.append(digits[inputIndex])
                        inputIndex++
                    } else {
                        formattedNumber.append(formatChar)
                    }
                }
            }
        } ?: run {
            formattedNumber = StringBuilder(phoneNumber)
        }

        // The formatted number is inserted into the dial string resource.
        val callNowTxt = getString(R.string.pcp_phone_number_dial, formattedNumber)

        val spanString = getString(R.string.pcp_phone_number_dial_span_text)
        // Every case-sensitive occurrence of the span text resource is then replaced by the
        // unformatted phoneNumber.
        val finalString = callNowTxt.replace(spanString, phoneNumber, false)

        binding.tvPhoneNumber.text = fromHtml(finalString)

        // Needed so links in the HTML-parsed text respond to taps.
        binding.tvPhoneNumber.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setEffectiveDate(date: Long) {
        binding.tvEffectiveDate.text = Constants.MMM_DD_YYYY.format(date)
    }

    private fun setEventListener() {
        // Opens the calendar on the current selection; the picked date returns through
        // onDateSelection.
        binding.tvEffectiveDate.setSingleClickListener {
            MaterialCalendarHelper().showMaterialCalendar(
                requireContext(),
                childFragmentManager,
                dateSelectionPickerSelection,
                selectedEffectiveDate
            )
        }

        binding.clChangePCP.setSingleClickListener {
            // Validation runs in order: a reason must be selected, and the "Other" reason must
            // have non-blank text before the request is sent.
            val isAnyItemSelected = pcpReasonsList.any { it.isSelected }
            if (!isAnyItemSelected) {
                Toast.makeText(requireActivity(), getString(R.string.please_select_your_reason), Toast.LENGTH_SHORT)
                    .show()
                return@setSingleClickListener
            }

            // Matches on the same key onItemSelection stored, and first() takes the earliest
            // match.
            val selectedItem = pcpReasonsList.filter { model ->
                if (isHnjhApp) {
                    model.title
                } else {
                    model.code
                } == pcpReasonCode
            }

            // "Other" is recognised by its title equalling the localized other string, independent
            // of its position in the list.
            if (selectedItem.first().title == getString(R.string.other)) {
                if (selectedItem.first().reason.trim() == "") {
                    Toast.makeText(
                        requireActivity(), getString(R.string.please_enter_your_reason), Toast.LENGTH_SHORT
                    ).show()
                    return@setSingleClickListener
                }
                pcpReasonComments = selectedItem.first().reason.trim()
            } else {
                pcpReasonComments = ""
            }
            // For a DSNP login the matched item's code is sent even though the selection key is
            // the title.
            changePCPCTA(if (isHnjhApp && MPMPlatformConstants.isDSNPUserLoggedIn) selectedItem.first().code else pcpReasonCode)
        }

        binding.tvCancel.setSingleClickListener {
            findNavController().navigateUp()
        }

        // Every edit is written into the last list entry, the same entry onItemSelection treats as
        // free text.
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                pcpReasonsList[pcpReasonsList.size - 1].reason = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setPCPObserver() {
        // Success renders the PCP; an error shows not selected and N/A while leaving pcpRequest
        // untouched.
        viewModel.responseSearchPcp.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { data ->
                        renderPcpOnUI(data)
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    binding.tvPCPValue.text = getString(R.string.notSelected)
                    binding.tvPhoneNumber.text = "N/A"

                }
            }
        }

    }

    private fun setReasonAdapter() {
        // Each call builds a new layout manager and adapter over the same list instance, replacing
        // the previous ones.
        binding.recyclerViewReasons.layoutManager = LinearLayoutManager(requireContext())
        changePCPReasonAdapter =
            ChangePCPReasonAdapter(requireContext(), pcpReasonsList, adapterClickListener)
        binding.recyclerViewReasons.adapter = changePCPReasonAdapter
    }


    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The SSO observer is attached first, and isHnjhApp is set before any code that reads it.
        // The effective date defaults to tomorrow, and the phone card is shown only for a DSNP
        // login.
        observeSsoData()
        val args: ChangePCPFragmentArgs = ChangePCPFragmentArgs.fromBundle(requireArguments())
        isHnjhApp = true
        pcpRequest = args.pcpSSORequest
        selectedEffectiveDate = Helper.getDateTomorrow().time
        setEffectiveDate(selectedEffectiveDate)

        setTitle(args.hnjhHomePage, args.title)
        binding.cardPhoneNumber.visibility = View.GONE
        if (isHnjhApp) {
            binding.tvStep3Value.visibility = View.GONE
            binding.tvStep3Label.visibility = View.GONE
            if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                binding.cardPhoneNumber.visibility = View.VISIBLE
            }
        }
        // Home-page entry loads member data and searches for the PCP; other entries display the
        // data passed in the arguments.
        if (isHnjhApp && args.hnjhHomePage) {
            getDataForHNJH()
        } else {
            getArgumentsData()
        }

        fetchPCPReasonsData()
        setEventListener()
        setPCPObserver()
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CHANGE_PCP)
    }

    override fun onDateSelection(selectedEffectiveDate: Long) {
        // Stores the picked date so changePCPCTA sends it, then refreshes the label.
        this.selectedEffectiveDate = selectedEffectiveDate
        setEffectiveDate(selectedEffectiveDate)
    }

    private fun setTitle(hnjhHomePage: Boolean, title: Boolean) {
        // Entry from the home page without the title flag uses the alternate title string.
        val toolbarTitle = if (hnjhHomePage && !title) {
            requireActivity().getString(R.string.home_item_view_change_pcp_title)
        } else {
            requireActivity().getString(R.string.change_pcp_title)
        }
        (activity as HorizonBlueActivity).apply {
            updateTitle(toolbarTitle)
            showHideBottomNav(false)
            hideAppBar(false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
        ((activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar).apply {
            setNavigationIcon(R.drawable.ic_cross_nav_icon)
            isTitleCentered = true
            // The close icon navigates up, and any exception from navigation is printed rather
            // than rethrown.
            setNavigationOnClickListener {
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
