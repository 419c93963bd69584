/*
 * Renders the benefits and coverage screen: plan status, member name, age and gender, primary care
 * provider, plan documents and a description with tappable contact links. onMPMFragmentViewCreated
 * sets up the toolbar, then initView applies the PCP visibility rules, reads the coverage from
 * MembersDataHelper and, when Constants.coverageHNJHData is present, fills the member data and
 * starts the gender and PCP requests. The plan document request follows. Each request goes through
 * the view model, and its LiveData result is observed on viewLifecycleOwner, with LoadingDialog
 * shown while it loads. The fields coverage and dobString carry data from the first rendering
 * steps to later callbacks, so setCoveragePlan must run before renderData.
 */
package com.talderia.ui.benefits_coverage

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentDsnpBenefitsCoverageBinding
import com.talderia.model.CoverageHNJHResponse
import com.talderia.model.Coverages
import com.talderia.model.benifits_search.MembersResponse
import com.talderia.model.benifits_search.Pcps
import com.talderia.model.benifits_search.SearchPcpResponse
import com.talderia.model.digital_content_list.DsnpBenefitsAndCoveragePlanDocuments
import com.talderia.model.isResourceFeatureVisible
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MembersDataHelper
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Locale

@AndroidEntryPoint
class DSNPBenefitsCoverageFragment :
    BaseMPMFragment<FragmentDsnpBenefitsCoverageBinding, IMPMDSNPBenefitsCoverageViewModel, MPMDSNPBenefitsCoverageViewModel>() {

    override fun getViewBinding() = FragmentDsnpBenefitsCoverageBinding.inflate(layoutInflater)
    /**
     * The base class sees the view model only through its interface. The getter returns the lazily
     * created instance held by mpmViewModel.
     */
    override val viewModel: IMPMDSNPBenefitsCoverageViewModel get() = mpmViewModel

    private val mpmViewModel: MPMDSNPBenefitsCoverageViewModel by viewModels()
    /**
     * Birth date copied from the coverage data in renderData and parsed later in renderMember with
     * the pattern yyyy-MM-dd. It stays empty until renderData runs.
     */
    private var dobString: String = ""
    /**
     * Set by setCoveragePlan. getPCPDetail reads its Medicaid coverage id, so when no coverage was
     * found the PCP search gets a null id.
     */
    private var coverage: Coverages? = null


    /**
     * Span for the care manager phrase. It is attached only when the care manager feature is
     * visible, and a tap navigates to the care manager screen.
     */
    private val careManager = object : ClickableSpan() {
        override fun onClick(widget: View) {
            findNavController().navigate(
                DSNPBenefitsCoverageFragmentDirections.actionDsnpBenefitCoverageToDsnpCareManagerFragment())
        }
    }

    /**
     * Opens the dialer with the plan phone number through callNumber.
     */
    private val mobileNumber = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callNumber(
                    getString(R.string.dsnp_plan_mobile_number)
            )
        }
    }

    /**
     * Same as mobileNumber, but with the TTY number.
     */
    private val ttyNumber = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callNumber(
                getString(R.string.dsnp_plan_tty_number)
            )
        }
    }

    /**
     * Must stay index-aligned with getClickableValueList. Both use the same feature check, so each
     * holds three entries with the care manager or two without, and setClickableString pairs them
     * by position.
     */
    private fun getClickableSpanList(): Array<ClickableSpan> {
        return if (resources.isResourceFeatureVisible(R.string.viewCareManagerFeatureId,"getString(...)",VisibilityManager)) {
            arrayOf(careManager, mobileNumber, ttyNumber)
        } else {
            arrayOf(mobileNumber, ttyNumber)
        }
    }

    /**
     * Returns the phrases to look up in the description text, in the same order as the spans from
     * getClickableSpanList.
     */
    private fun getClickableValueList(): Array<String> {
        return if (resources.isResourceFeatureVisible(R.string.viewCareManagerFeatureId,"getString(...)",VisibilityManager)) {
            arrayOf(
                getString(R.string.dsnp_spannable_text_plan_care_manager),
                getString(R.string.dsnp_plan_mobile_number),
                getString(R.string.dsnp_plan_tty_number)
            )
        } else {
            arrayOf(
                getString(R.string.dsnp_plan_mobile_number),
                getString(R.string.dsnp_plan_tty_number)
            )
        }
    }

    /**
     * Casts the host to HorizonBlueActivity, so the fragment must be shown inside that activity.
     * It sets the title, hides the notification and profile icons, centres the toolbar title and
     * makes the navigation icon go back.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).run {
            requireActivity().updateActivityTitleAndBars(R.string.title_benefits_coverage, this, false, false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
            findViewById<MaterialToolbar>(R.id.topAppBar).run {
                isTitleCentered = true
                setNavigationOnClickListener {
                    try {
                        // A failing navigateUp is only logged, so the back tap then does nothing.
                        findNavController().navigateUp()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Order matters: setCoveragePlan stores coverage before renderData triggers getPCPDetail,
     * which reads it. Without coverageHNJHData, no member, gender or PCP data is requested or
     * shown.
     */
    private fun initView(){
        //implement visibility rules on PCP
        visibilityRulesOnPCP()
        // set Coverage Plans
        setCoveragePlan()
        Constants.coverageHNJHData?.run {
            renderData(this)
        }
        clickEvents()
        // The description must contain each clickable phrase, because setClickableString locates
        // the phrases by their text.
        val description = getString(R.string.dsnp_plan_document_descritpion)
        setClickableString(description,
            binding.textPlanDesc as TextView,
            getClickableValueList(),
            getClickableSpanList()
        )
    }

    /**
     * Shows the active state with the effective date and hides the future card. A null coverage
     * changes nothing.
     */
    private fun activeCoverageView(coverage: Coverages?){
        coverage?.run {
            binding.cardFutureCoverage.visibility = View.GONE
            binding.clPlanEffectiveDate.visibility = View.VISIBLE
            binding.textPlanStatus.text = getString(R.string.dsnp_active)
            binding.textPlanEffectiveDate.text = effectiveDate.displayDate()
            binding.textPlanStatus.setBackgroundResource(R.drawable.bg_benefits_coverage_active)
            binding.cardPlanStatus.setCardBackgroundColor(ContextCompat.getColor(requireContext(),R.color.color_E7F2EC))
        }
    }

    /**
     * Hides the effective date row and puts the effective date into the future coverage card
     * instead. The caller makes that card visible.
     */
    private fun futureCoveragePlanView(coverage: Coverages){
        coverage.run {
            binding.clPlanEffectiveDate.visibility = View.GONE
            binding.textPlanStatus.text = getString(R.string.dsnp_inactive)
            binding.textFuturePlanDate.text = effectiveDate.displayDate()
            binding.textPlanStatus.setBackgroundResource(R.drawable.bg_benefits_coverage_inactive)
            binding.cardPlanStatus.setCardBackgroundColor(ContextCompat.getColor(requireContext(),R.color.color_fac5c5))
        }
    }

    /**
     * Terminated coverage hides both the date row and the future card, so no date is shown.
     */
    private fun terminatedCoveragePlanView(){
        binding.cardFutureCoverage.visibility = View.GONE
        binding.clPlanEffectiveDate.visibility = View.GONE
        binding.textPlanStatus.text = getString(R.string.dsnp_coverage_terminated)
        binding.textPlanStatus.setBackgroundResource(R.drawable.bg_benefits_coverage_inactive)
        binding.cardPlanStatus.setCardBackgroundColor(ContextCompat.getColor(requireContext(),R.color.color_fac5c5))
    }

    /**
     * The checks run in order: active first, then future, otherwise terminated. If no Medicaid or
     * DSNP coverage is returned, nothing changes and coverage stays null.
     */
    private fun setCoveragePlan(){
        MembersDataHelper.getCoverageMedicaidOrDSNP()?.run {
            coverage = this
            if (this.isActive()) { // active plan
                activeCoverageView(this)
            }else if(this.isFuture()){ // future plan
                binding.cardFutureCoverage.visibility = View.VISIBLE
                futureCoveragePlanView(this)
            }else{ // Terminated Plan
                terminatedCoveragePlanView()
            }
        }
    }

    /**
     * Requests the member's gender and, on success, fills age and gender through renderMember.
     * dobString must already hold the birth date, which renderData sets before calling this.
     */
    private fun getMemberGender(){

        val viewModel = viewModel
        val featureName = getString(com.talderia.platform.R.string.mpmBenefitAndCoveragesFeatureName)
        viewModel.getMembersGender(featureName)

        // The observer is tied to the fragment view's lifecycle, so it is removed when the view
        // is destroyed.
        viewModel.responseMembersGender.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // The content stays hidden until the gender call answers.
                    binding.scrollView.visibility = View.VISIBLE // set visibility to visible in case of API call is successful
                    // A null payload leaves age and gender unset even though the content is shown.
                    it.data?.run {
                        renderMember(this)
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // A failed call leaves only the age and gender unfilled.
                    binding.scrollView.visibility = View.VISIBLE
                }
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
            }
        }
    }

    /**
     * Searches PCPs with the coverage's Medicaid id. Success renders the PCP, and failure falls
     * back to the not-selected labels.
     */
    private fun getPCPDetail(){
        val medicaidXID:String? = coverage?.medicaidCoverageXId
        val viewModel = viewModel
        val featureName = getString(com.talderia.platform.R.string.mpmBenefitAndCoveragesFeatureName)
        viewModel.searchPCPForHNJH(featureName,medicaidXID)

        viewModel.responseSearchPcp.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.run {
                        renderPcpOnUI(this)
                    }

                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    //   api call failed
                        setPCPLabels(false)  // set labels with default view
                }
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
            }
        }
    }

    /**
     * Loads plan documents. Success with a null or empty list and failure both end in
     * renderPlanDocumentOnUI with an empty list, which then decides whether the card shows.
     */
    private fun getPlanDocuments(){
        val viewModel = viewModel
        val featureName = getString(com.talderia.platform.R.string.mpmBenefitAndCoveragesFeatureName)
        viewModel.getDsnpBenefitsAndCoveragePlanDocuments(featureName)

        viewModel.responseBenefitsAndCoveragePlanDocuments.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.run {
                        if (this.isNotEmpty()) // handle visibility rules
                            renderPlanDocumentOnUI(this)
                        else
                           renderPlanDocumentOnUI(ArrayList())
                    }?:renderPlanDocumentOnUI(ArrayList())
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()

                    // call failed due to any internal error then show some labels and apply some visibility rules
                    renderPlanDocumentOnUI(ArrayList())
                }
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
            }
        }
    }

    /**
     * The card is hidden only when there are no documents and the what's-covered feature is off.
     * Example: zero documents with the feature visible gives a visible card, an empty list and a
     * visible button.
     */
    private fun renderPlanDocumentOnUI(documentsList: List<DsnpBenefitsAndCoveragePlanDocuments>){
        if(documentsList.isEmpty() && !VisibilityManager.checkVisibilityForFeature(getString(R.string.hnjhWhatsCovered))){
            binding.cvPlanDocument.visibility = View.GONE
        }else{
            binding.cvPlanDocument.visibility = View.VISIBLE
            binding.rvPlanDocuments.visibility = View.VISIBLE
            binding.btnWhatsCover.visibility = View.GONE
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.hnjhWhatsCovered))) {
                binding.btnWhatsCover.visibility = View.VISIBLE
            }

            binding.rvPlanDocuments.adapter
            // The count check keeps the divider decoration from stacking when this runs more than
            // once on the same RecyclerView.
            if (binding.rvPlanDocuments.itemDecorationCount < 1){
                binding.rvPlanDocuments.addItemDecoration(DSNPBenefitsCoveragePlanDocumentsItemDecoration(requireContext()))
            }
            binding.rvPlanDocuments.layoutManager = LinearLayoutManager(context)
            val documentsAdpter = DSNPBenefitsCoveragePlanDocumentsAdapter(requireContext(),documentsList)
            binding.rvPlanDocuments.adapter = documentsAdpter
            // With nested scrolling off, the list does not scroll on its own inside scrollView.
            binding.rvPlanDocuments.isNestedScrollingEnabled = false

        }
    }

    /**
     * Wires the change-PCP row to the PCP change screen and the what's-covered button to its
     * screen.
     */
    private fun clickEvents(){
        binding.clChangePCP.setOnClickListener {
            findNavController().navigate(DSNPBenefitsCoverageFragmentDirections.dsnpChangePcp(null, true, true))
        }

        binding.btnWhatsCover.setOnClickListener {
            findNavController().navigate(DSNPBenefitsCoverageFragmentDirections.actionWhatsCoveredDsnp())
        }
    }

    /**
     * There are three outcomes. With both the view and change PCP features, the name, its label,
     * the change row and the disclaimer show. With only the view feature, the name and label show.
     * With neither, all four are hidden.
     */
    private fun visibilityRulesOnPCP(){
        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.viewPCPFeatureId)) && VisibilityManager.checkVisibilityForFeature(getString(R.string.changePCPFeatureId))){ // in case of true then show PCP view with label of change pcp else just show current PCP with normal view
            binding.currentPcpTV.visibility = View.VISIBLE
            binding.textCurrentPcp.visibility = View.VISIBLE
            binding.clChangePCP.visibility = View.VISIBLE
            binding.tvPCPDisclaimer.visibility = View.VISIBLE
        }else{
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.viewPCPFeatureId))){
                binding.currentPcpTV.visibility = View.VISIBLE
                binding.textCurrentPcp.visibility = View.VISIBLE
            }else{
                binding.currentPcpTV.visibility = View.GONE
                binding.textCurrentPcp.visibility = View.GONE
            }
            binding.clChangePCP.visibility = View.GONE
            binding.tvPCPDisclaimer.visibility = View.GONE
        }
    }

    /**
     * Uses only the first membersPcp entry. Among its PCPs the last active one wins, and if none
     * is active the last PCP in the list is shown. Example: entries A active, B inactive, C active
     * show C. Empty lists, a missing first name or any exception end in the not-selected labels.
     */
    private fun renderPcpOnUI(it: SearchPcpResponse) {
        try{
            if (it.membersPcp.isNotEmpty()){// check for data array of pcp
                if(it.membersPcp[0].pcps.isNotEmpty()){ // check for pcp array in zero'th index of membersPcp
                    val pcps: List<Pcps> = it.membersPcp[0].pcps
                    // Each PCP's effective and termination dates are asserted non-null. A null
                    // date throws, and the catch below falls back to the default labels.
                    val activePcps = pcps.asSequence().filter{ it1-> Helper.getActiveStatus(it1.effectiveDate!!, it1.terminationDate!!) }.toCollection(ArrayList()) // isActive logic (True -> Active Pcp)
                    if(activePcps.isNotEmpty()){ // active PCP
                        /*single element static code */
                        val activePcpObj: Pcps = activePcps.last()
                        if (activePcpObj.firstName != null) {
                            setPCPLabels(true)
                            binding.tvChangePCP.text = getString(R.string.dsnp_change_pcp)
                            binding.textCurrentPcp.text =
                                    if (activePcpObj.lastName != null)
                                        "${Helper.toTitleCase(activePcpObj.firstName)} ${Helper.toTitleCase(activePcpObj.lastName)}"
                                    else
                                        Helper.toTitleCase(activePcpObj.firstName)
                            // Returning here skips the default labels at the end.
                            return
                        }
                    }else{
                        /*single element static code */
                        val inActivePcpObj: Pcps = it.membersPcp[0].pcps.last()
                        if (inActivePcpObj.firstName != null) {
                            binding.textCurrentPcp.text =
                                    if (inActivePcpObj.lastName != null)
                                        "${Helper.toTitleCase(inActivePcpObj.firstName)} ${Helper.toTitleCase(inActivePcpObj.lastName)}"
                                    else
                                        Helper.toTitleCase(inActivePcpObj.firstName)
                            setPCPLabels(true)
                            return
                        }
                    }
                }
            }
            // Reached when a list is empty or the chosen PCP has no first name.
            setPCPLabels(false) //set labels with default view
        }catch (e:java.lang.Exception){
            setPCPLabels(false) // set labels with default if an exception occur
        }
    }

    /**
     * Fills the name and plan name and saves the birth date, then starts the gender and PCP
     * requests. dobString is set before getMemberGender so that renderMember can parse it.
     */
    @SuppressLint("SetTextI18n")
    private fun renderData(it: CoverageHNJHResponse) {
        binding.member.text =
                "${Helper.toTitleCase(it.firstName) } ${Helper.toTitleCase(it.lastName)}"
        dobString = it.dob


        getMemberGender()

        binding.textPlanname.text = getString(R.string.dsnp_member_plan_name)
        /*get pcp details */
        getPCPDetail()
    }

    /**
     * true keeps the shown name and sets the change label. false replaces the name with not
     * selected and offers select instead.
     */
    private fun setPCPLabels(isUpdate: Boolean) { // todo check visibility rules code can be placed over here
        if (isUpdate) {
            binding.tvChangePCP.text = getString(R.string.dsnp_change_pcp)
        } else {
            binding.textCurrentPcp.text = getString(R.string.notSelected)
            binding.tvChangePCP.text = getString(R.string.dsnp_select_pcp)
        }
    }

    /**
     * Age needs java.time, so below API 26 it shows N/A. The gender comes from the first member:
     * an empty list shows N/A, and a null gender shows empty text.
     */
    @SuppressLint("SetTextI18n")
    private fun renderMember(memberList: List<MembersResponse>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter =
                    DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
            // dobString must match yyyy-MM-dd, or parse throws.
            val birthDate = LocalDate.parse(dobString, formatter)
            val today = LocalDate.now()
            // Period counts only whole years, so a birthday not yet reached this year gives one
            // less than the difference of the years, e.g. 64 minus 1 gives 63.
            val age = Period.between(birthDate, today).years
            binding.textAge.text = "$age"
        } else {
            binding.textAge.text = "N/A"
        }
        if (memberList.isNotEmpty()) {
            binding.textGender.text = memberList[0].gender ?: ""
        }else{
            binding.textGender.text = "N/A"
        }
    }
    /**
     * Opens the dialer with the number filled in rather than placing the call. If no app handles
     * the intent, the tap does nothing.
     */
    private fun callNumber(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Each phrase in clickableValueList gets the span at the same index in clickableSpanList, plus
     * a link colour and an underline. Only the first occurrence of each phrase is styled, and
     * every phrase must be present in the text.
     */
    private fun setClickableString(
        string: String,
        textView: TextView,
        clickableValueList: Array<String>,
        clickableSpanList: Array<ClickableSpan>
    ) {
        val spannableString = SpannableString(string)

        clickableValueList.forEachIndexed { index, it ->
            val clickableSpan = clickableSpanList[index]
            // indexOf gives the start, and the end is the start plus the phrase length. For
            // example, a 12-character phrase at index 40 covers 40 to 52.
            val indexOfClickableString = string.indexOf(it)
            spannableString.setSpan(
                clickableSpan,
                indexOfClickableString,
                indexOfClickableString + it.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_0043c5
                    )
                ),
                indexOfClickableString,
                indexOfClickableString + it.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                UnderlineSpan(),
                indexOfClickableString,
                indexOfClickableString + it.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The transparent highlight hides the tint shown on tap, and LinkMovementMethod is what
        // delivers taps to the ClickableSpans.
        textView.highlightColor = Color.TRANSPARENT
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }


    /**
     * Screen tracking runs once per fragment creation, not once per view creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.BENEFIT_AND_COVERAGE)
    }

    /**
     * The title and layout are prepared before the plan document request, so its result has views
     * to fill.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        initView() // setupUI
        getPlanDocuments()
    }
}
