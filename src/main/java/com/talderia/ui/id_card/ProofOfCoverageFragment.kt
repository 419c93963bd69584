/*
 * Shows a temporary proof-of-coverage screen for one plan type and member, and lets the user save
 * that screen as a PDF and share it. Arguments read at creation select an IDCardDetail from the
 * view model. View creation then fills the toolbar, validity dates, coverage fields, member rows
 * and linked support text from it. The PDF button renders the root layout to a bitmap, stores the
 * saved path and a refresh flag in IDCardHelper, and replaces this destination with a fresh copy
 * of itself. That new instance's resume clears the flag and either opens the share flow or shows a
 * failure toast, so the flag must be set before refreshCurrentFragment runs.
 */
package com.talderia.ui.id_card

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.databinding.FragmentProofOfCoverageBinding
import com.talderia.model.id_card.IDCardDetail
import com.talderia.model.id_card.IDCardType
import com.talderia.model.id_card.member.MemberDetail
import com.talderia.model.id_card.non_member.NonMemberTypeData
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.id_card.braven.BravenViewIDCardFragmentDirections
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.IDCardHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.regex.Pattern

@AndroidEntryPoint
class ProofOfCoverageFragment :
    BaseMPMFragment<FragmentProofOfCoverageBinding, IMPMIDCardViewModel, MPMIDCardViewModel>() {
    /**
     * planType and memberName come from the fragment arguments and are later passed unchanged to
     * the navigation action that recreates this screen.
     */
    private var planType: String? = null
    /**
     * Filled once in onMPMFragmentCreate; every later reader dereferences it with !!, so it must
     * be non-null before the view is created.
     */
    private var coverageDetail: IDCardDetail? = null
    private var memberName: String? = null
    private val mpmViewModel: MPMIDCardViewModel by viewModels()

    companion object {
        private const val ARG_PLAN_TYPE = "planType"
        private const val ARG_MEMBER_NAME = "memberName"
        // Day offset handed to IDCardHelper.getFutureDate for the end of the validity range shown
        // at the top of the screen.
        private const val MAX_VALID_DAYS_PROOF_OF_COVERAGE = 9
        // Directory and file name passed to IDCardHelper when the PDF is saved.
        const val ID_CARD_PROOF_OF_COVERAGE_PDF_DIRECTORY = "docs"
        const val ID_CARD_PROOF_OF_COVERAGE_PDF_FILE_NAME = "Temporary Proof Of Coverage.pdf"
    }

    override fun getViewBinding(): FragmentProofOfCoverageBinding {
        return FragmentProofOfCoverageBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMIDCardViewModel get() = mpmViewModel

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        arguments?.let {
            planType = it.getString(ARG_PLAN_TYPE)
            memberName = it.getString(ARG_MEMBER_NAME)
        }
        // Both arguments are required here: a missing planType or memberName throws before any
        // view exists.
        coverageDetail = viewModel.getIDCardDetails(planType!!, memberName!!)
    }

    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        // The flag lives in IDCardHelper rather than in this instance because the instance whose
        // button was pressed is popped, and the replacement created by refreshCurrentFragment
        // reads it here. Clearing it first stops a later resume, such as returning from the share
        // sheet, from sharing again.
        if (IDCardHelper.isRefreshCurrentFragment) {
            IDCardHelper.isRefreshCurrentFragment = false
            IDCardHelper.proofOfCoveragePdfPath?.let { proofOfCoveragePdfPath ->
                IDCardHelper.sharePdfFromInternalStorage(
                    requireContext(),
                    "file://$proofOfCoveragePdfPath",
                    getString(R.string.proof_of_coverage_view_title),
                    getString(R.string.proof_of_coverage_share_subject),
                )
            } ?: run {
                Toast.makeText(
                    requireContext(),
                    getText(R.string.proof_of_coverage_failed_to_create_pdf),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        (activity as HorizonBlueActivity).run {
            showHideBottomNav(false)
            hideAppBar(true)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
        binding.run {
            toolbarLayout.toolbarTitle.text =
                getString(R.string.title_proof_of_coverage_id_card)
            toolbarLayout.toolbarMenuOption.visibility = View.GONE
            toolbarLayout.toolbar.visibility = View.VISIBLE
            toolbarLayout.toolbarBack.setOnClickListener {
                findNavController().navigateUp()
            }
        }

        // Formats the resource with today's date and the date MAX_VALID_DAYS_PROOF_OF_COVERAGE
        // days ahead, both in DAY_DATE_PATTERN.
        val idCardCoverageValidDate =
            getString(
                R.string.id_card_coverage_valid_detail,
                IDCardHelper.getDate(Constants.DAY_DATE_PATTERN, System.currentTimeMillis()),
                IDCardHelper.getFutureDate(
                    Constants.DAY_DATE_PATTERN,
                    Date(),
                    MAX_VALID_DAYS_PROOF_OF_COVERAGE
                )
            )
        // The resource holds HTML markup, so it is parsed into styled text rather than set as a
        // plain string.
        binding.tvIDCardCoverageValid.text = Html.fromHtml(
            idCardCoverageValidDate,
            Html.FROM_HTML_MODE_COMPACT
        )

        // Reformats the effective date from INPUTPATTERN to OUTPUTPATTERN; a null parse result
        // leaves the field empty.
        val date = Constants.INPUTPATTERN.parse(coverageDetail!!.effectiveDate)
        val effectiveDate = date?.let { Constants.OUTPUTPATTERN.format(it) }

        coverageDetail!!.run {
            binding.tvCoverageDetailsSubscriberValue.text = subscriberFullName
            binding.tvCoverageDetailsMemberIDValue.text = cardId
            binding.tvCoverageDetailsGroupNumberValue.text = mainGroupNumber
            binding.tvCoverageDetailsSubGroupNumberValue.text = subGroupNumber
            // The local effectiveDate shadows the receiver's property inside this run block, so
            // the formatted value is shown; the raw value is reached as this.effectiveDate below.
            binding.tvCoverageDetailsEffectiveDateValue.text = effectiveDate
            binding.tvCoverageDetailsBCBSPlanCodesValue.text =
                getString(R.string.id_card_coverage_bcbs_plan_codes_value)
            if ("hnjh".equals("braven", true)){
                binding.tvCoverageDetailsRelationship.visibility = View.GONE
                binding.tvCoverageDetailsRelationshipValue.visibility = View.GONE
            }
            else{
                // Relationship rows are hidden for the subscriber, matched case-insensitively, and
                // shown for anyone else.
                if (relationship.equals(
                        "Self",
                        true
                    )
                ) {
                    binding.tvCoverageDetailsRelationship.visibility = View.GONE
                    binding.tvCoverageDetailsRelationshipValue.visibility = View.GONE
                } else {
                    binding.tvCoverageDetailsRelationship.visibility = View.VISIBLE
                    binding.tvCoverageDetailsRelationshipValue.visibility = View.VISIBLE
                }
            }
            // This match is exact: only "Spouse" and "Self" get their own labels, and any other
            // value, including null, falls to the dependent label.
            binding.tvCoverageDetailsRelationshipValue.text = getString(
                when (relationship) {
                    "Spouse" -> R.string.id_card_relationship_spouse
                    "Self" -> R.string.id_card_relationship_self
                    else -> R.string.id_card_relationship_dependent
                }
            )
            // Built by getCoverageDetails, which also lists the active plan types.
            binding.tvIDCardCoveragePlanDetailValue.text = getCoverageDetails()

            // Heading is the active or inactive label, chosen by Helper.getActiveStatus over the
            // raw effective and termination dates, then a space and the product name.
            binding.tvIDCardPlanName.text =
                getString(Helper.getActiveStatus(this.effectiveDate, terminationDate).let { isActive ->
                    if (isActive) {
                        R.string.id_card_active_label
                    } else {
                        R.string.id_card_inactive_label
                    }
                }) + " " + coverageDetail?.productName
        }

        // In member flow (MEMBER_TYPE 1) only the selected member is listed; otherwise the view
        // model supplies the names for this plan type from nonMemberTypeData, which must be
        // non-null.
        val memberNameList =
            if (Constants.MEMBER_TYPE == 1){
                arrayOf(memberName)
            }else{
                viewModel.getNonMemberNameList(
                    Constants.nonMemberTypeData!!,
                    planType!!
                ).toTypedArray()
            }

        val memberNameAdapter = ArrayAdapter(
            requireContext(),
            R.layout.list_item_id_card_coverage,
            R.id.tvMemberName,
            memberNameList
        )
        // lvMemberName is filled by hand from the adapter's views, so it is cleared first to avoid
        // duplicate rows when the view is created again. Passing null as convertView makes each
        // call inflate a new row.
        binding.lvMemberName.removeAllViews()
        for (i in 0 until memberNameAdapter.count) {
            binding.lvMemberName.addView(
                memberNameAdapter.getView(
                    i,
                    null,
                    binding.lvMemberName
                )
            )
        }

        val spannableContent =
            SpannableString(
                Html.fromHtml(
                    getString(R.string.id_card_coverage_support_service_detail),
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
        // Turns numbers shaped as one, three, three and four digits joined by hyphens into tel:
        // links.
        Linkify.addLinks(
            spannableContent,
            Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"),
            "tel:"
        )
        // Also links standalone three-digit numbers; the lookarounds skip digit groups touching a
        // hyphen, so parts of the longer numbers above are not linked a second time.
        Linkify.addLinks(
            spannableContent,
            Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b"),
            "tel:"
        )
        binding.tvIDCardCoverageSupport.text = spannableContent
        // LinkMovementMethod is needed for taps on the added links to be handled.
        binding.tvIDCardCoverageSupport.movementMethod = LinkMovementMethod.getInstance()
        binding.buttonCreatePDF.setOnClickListener {
            // The bitmap is taken from the whole root layout as displayed, so the PDF matches the
            // screen. The path is stored before the flag is set and the fragment refreshed,
            // because the replacement instance reads both in onMPMFragmentResume.
            IDCardHelper.proofOfCoveragePdfPath =
                IDCardHelper.saveBitmapAsPdfToInternalStorageWithAbsoluteSize(
                    requireContext(),
                    IDCardHelper.getBitMapFromView(binding.rootProofOfCoverage),
                    ID_CARD_PROOF_OF_COVERAGE_PDF_DIRECTORY,
                    ID_CARD_PROOF_OF_COVERAGE_PDF_FILE_NAME
                )
            IDCardHelper.isRefreshCurrentFragment = true
            refreshCurrentFragment()
        }
    }

    /**
     * Pops the current destination inclusively, then navigates to the proof-of-coverage
     * destination again with the same arguments, so one new instance replaces this one and its
     * resume triggers sharing. Throws if there is no current destination.
     */
    private fun refreshCurrentFragment() {
        val id = findNavController().currentDestination?.id
        findNavController().popBackStack(id!!, true)
        findNavController().navigate(
            BravenViewIDCardFragmentDirections.actionViewIdCardToProofOfCoverageIdCard(
                planType!!,
                memberName!!
            )
        )
    }

    /**
     * Collects a label for each IDCardType whose code appears in the member's or non-member's plan
     * list, in the enum's declared order, and joins them with " | ". Only MEDICAL, DENTAL and
     * PRESCRIPTIONS add labels; other matching codes are ignored. For example, medical and dental
     * matches give "<medical> | <dental>", and no matches give an empty string.
     */
    private fun getActivePlan(): String {

        val changeCaseList = ArrayList<String>()

        // Fetched before the loop in both flows, so memberName and memberTypeData must be non-null
        // even when the non-member branch is taken.
        val memberDetail = viewModel.getMemberPlanList(memberName!!, Constants.memberTypeData!!)
        for (plan in IDCardType.values()) {
            when (Constants.MEMBER_TYPE) {
                1 -> {
                    if (isPlanTypeExists(
                            plan.code,
                            Constants.MEMBER_TYPE,
                            null,
                            memberDetail
                        )
                    ) {
                        when (plan.code) {
                            IDCardType.MEDICAL.code -> changeCaseList.add(getString(R.string.id_card_active_plan_medical))
                            IDCardType.DENTAL.code -> changeCaseList.add(getString(R.string.id_card_active_plan_dental))
                            IDCardType.PRESCRIPTIONS.code -> changeCaseList.add(
                                getString(
                                    R.string.id_card_active_plan_prescriptions
                                )
                            )
                        }
                    }
                }

                else -> {
                    if (isPlanTypeExists(
                            plan.code,
                            Constants.MEMBER_TYPE,
                            Constants.nonMemberTypeData,
                            null
                        )
                    ) {
                        when (plan.code) {
                            IDCardType.MEDICAL.code -> changeCaseList.add(getString(R.string.id_card_active_plan_medical))
                            IDCardType.DENTAL.code -> changeCaseList.add(getString(R.string.id_card_active_plan_dental))
                            IDCardType.PRESCRIPTIONS.code -> changeCaseList.add(
                                getString(
                                    R.string.id_card_active_plan_prescriptions
                                )
                            )
                        }
                    }
                }
            }
        }

        val stringBuilder = StringBuilder()

        // The separator is appended after every entry except the last, so a single entry has none.
        changeCaseList.forEachIndexed { i, str ->
            if (i == changeCaseList.lastIndex) {
                stringBuilder.append("$str")
            } else {
                stringBuilder.append("$str | ")
            }
        }

        return stringBuilder.toString()
    }

    /**
     * Produces two lines: the active or inactive label, a space and the subgroup name, then the
     * main group and subgroup numbers joined by a hyphen with the plan list in parentheses. For
     * example, main group 123 and subgroup 0001 with one plan label X give "123-0001 (X)" on the
     * second line.
     */
    private fun getCoverageDetails(): String {
        return StringBuilder().apply {
            getString(
                if (Helper.getActiveStatus(
                        coverageDetail!!.effectiveDate,
                        coverageDetail!!.terminationDate
                    )
                ) {
                    R.string.id_card_active_label
                } else {
                    R.string.id_card_inactive_label
                }
            ).run {
                append("$this ")
            }
            append("${coverageDetail!!.subGroupName}\n")
            append("${coverageDetail!!.mainGroupNumber}-${coverageDetail!!.subGroupNumber}")
            append(" (${getActivePlan()}")
            append(")")
        }.toString()
    }

    /**
     * Returns true at the first plan type whose planTypeName equals the code, and false if none
     * match or the list is empty. A flowType of 1 reads memberDetail and any other value reads
     * nonMemberTypeData; the one chosen must be non-null.
     */
    private fun isPlanTypeExists(
        plan: String,
        flowType: Int,
        nonMemberTypeData: NonMemberTypeData?,
        memberDetail: MemberDetail?,
    ): Boolean {

        if (flowType == 1) {
            memberDetail!!.planType.forEach { itemPlanType ->
                if (itemPlanType.planTypeName == plan) {
                    return true
                }
            }
        } else {
            nonMemberTypeData!!.planTypeList.forEach { itemPlanType ->
                if (itemPlanType.planTypeName == plan) {
                    return true
                }
            }
        }

        return false
    }
}
