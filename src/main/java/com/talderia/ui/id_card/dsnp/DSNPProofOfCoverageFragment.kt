/*
 * Shows a temporary proof-of-coverage screen for a D-SNP plan and can export it as a PDF. The plan
 * type and name come from the fragment arguments and are used to look up the coverage detail once,
 * when the fragment is created. When the view is created, the toolbar is set up and four sections
 * are filled from that detail. The validity range computed while rendering is kept in fields and
 * reused by the PDF request. The request is handed to a DownloadWorker through a shared Constants
 * field, and the worker's state then drives the loader, navigation to the PDF viewer, or an error
 * toast.
 */
package com.talderia.ui.id_card.dsnp

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.talderia.R
import com.talderia.databinding.FragmentProofOfCoverageDsnpBinding
import com.talderia.model.id_card.PDFGenerationRequest
import com.talderia.model.id_card.TemporaryProofOfCoverage
import com.talderia.model.id_card.hnjh.IDCardDetailHNJH
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.id_card.IMPMIDCardViewModel
import com.talderia.ui.id_card.MPMIDCardViewModel
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.toast
import com.talderia.utils.IDCardHelper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.worker.DownloadWorker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.regex.Pattern

@AndroidEntryPoint
class DSNPProofOfCoverageFragment
    : BaseMPMFragment<FragmentProofOfCoverageDsnpBinding, IMPMIDCardViewModel, MPMIDCardViewModel>() {
    // Declared as the interface type but backed by an MPMIDCardViewModel scoped to this fragment.
    override val viewModel: IMPMIDCardViewModel by viewModels<MPMIDCardViewModel>()
    // Null when the argument key is missing; the lookup then receives an empty string.
    private var planType: String? = null
    private var planName: String? = null
    // Nullable; every reader falls back to empty text or skips the field when it is null.
    private var coverageDetail: IDCardDetailHNJH? = null
    // This and toDateString are set only by showTempPOCValidityDateRange and stay null if it has
    // not run or the start date could not be parsed; createPDF passes them on unchanged.
    private var fromDateString: String? = null
    private var toDateString: String? = null

    override fun getViewBinding() = FragmentProofOfCoverageDsnpBinding.inflate(layoutInflater)

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        arguments?.let {
            planType = it.getString("planType")
            planName = it.getString("planName")
        }
        // Runs after the arguments are read, so the lookup sees the plan type and name, or empty
        // strings when they are absent.
        coverageDetail = viewModel.getIDCardDetailsForDSNP(planType.orEmpty(), planName.orEmpty())
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        // Must run before the PDF button can be used, because rendering fills the date fields that
        // the PDF request reads.
        renderUI()
        binding.buttonCreatePDF.setOnClickListener(this@DSNPProofOfCoverageFragment::onCreatePdfButtonClick)
    }

    private fun renderUI() = with(binding) {
        // Called first because it stores fromDateString and toDateString as a side effect.
        showTempPOCValidityDateRange()
        showCoverageDetail()
        showCoveredMemberDetail()
        showSupportDetail()
    }

    private fun setTitle() {
        // The host must be a HorizonBlueActivity; in any other activity this cast throws.
        val activity = activity as HorizonBlueActivity
        activity.showHideBottomNav(false)
        activity.hideAppBar(true)
        activity.hideShowItems(true)
        activity.updateNotificationVisibility(View.GONE)
        activity.updateProfileVisibility(View.GONE)
        binding.toolbarLayout.apply {
            toolbarTitle.text =
                getString(R.string.dsnp_title_proof_of_coverage_id_card)
            toolbarMenuOption.visibility = View.GONE
            toolbar.visibility = View.VISIBLE
            toolbarBack.setOnClickListener(this@DSNPProofOfCoverageFragment::onBackButtonClick)
        }
    }

    private fun showSupportDetail() {
        val build = SpannableString(
            Html.fromHtml(
                getString(R.string.dsnp_id_card_proof_of_coverage_support_service_detail),
                Html.FROM_HTML_MODE_COMPACT
            )
        )
        // Turns phone numbers written as 1-ddd-ddd-dddd into tappable tel: links.
        Linkify.addLinks(
            build,
            Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"),
            "tel:"
        )
        // Links a bare three-digit number, such as 123, that has no hyphen on either side, so the
        // groups inside an already linked 1-ddd-ddd-dddd number are skipped.
        Linkify.addLinks(
            build,
            Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b"),
            "tel:"
        )
        binding.tvIDCardCoverageSupport.apply {
            text = build
            // Without this movement method the spans render but do not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

    }

    private fun showCoveredMemberDetail() {
        // The adapter holds one row, the member's full name, and is used only to inflate row views
        // from the list item layout.
        val coveredDetailAdapter = ArrayAdapter(
            requireContext(),
            R.layout.list_item_id_card_coverage_temp_poc_dsnp,
            R.id.tvMemberName,
            arrayOf(coverageDetail?.fullName.orEmpty())
        )

        binding.lvMemberName.run {
            // Clearing first keeps rows from piling up if this runs again on the same binding.
            removeAllViews()
            for (i in 0 until coveredDetailAdapter.count) {
                // Rows are added straight into the container instead of attaching the adapter, so
                // all of them are inflated at once.
                addView(coveredDetailAdapter.getView(i, null, binding.lvMemberName))
            }
        }
    }

    private fun showCoverageDetail() = with(binding) {
        tvIDCardCoveragePlanDetailValue.text = getPlanName()
        tvCoverageDetailsSubscriberValue.text = coverageDetail?.fullName.orEmpty()
        tvCoverageDetailsMemberIDValue.text =
            "${coverageDetail?.alphaPrefix.orEmpty()}${coverageDetail?.hnjhMemberId.orEmpty()}"
        // The effective date is shown only when present, reformatted from INPUTPATTERN to
        // OUTPUTPATTERN; if parsing yields null, the label keeps its previous text.
        if (!coverageDetail?.effectiveDate.isNullOrEmpty()) tvCoverageDetailsEffectiveDateValue.text =
            Constants.INPUTPATTERN.parse(coverageDetail!!.effectiveDate)
                ?.let { Constants.OUTPUTPATTERN.format(it) }
        tvCoverageDetailsBCBSPlanCodesValue.text =
            getString(R.string.dsnp_id_card_coverage_details_label_bcbs_plan_codes_value)
    }

    private fun showTempPOCValidityDateRange() {
        // The range starts on the effective date when Helper.getFutureStatus reports it as future,
        // and otherwise starts today.
        val parsedFromDate = if (
            coverageDetail?.effectiveDate != null
            && Helper.getFutureStatus(coverageDetail?.effectiveDate.orEmpty())
        ) Constants.INPUTPATTERN.parse(coverageDetail?.effectiveDate) else Date()
        parsedFromDate?.let {
            // The pattern gives the weekday name followed by the date, in SELECTED_LANG or in
            // English when that is empty.
            fromDateString = IDCardHelper.getDate(
                "EEEE MM/dd/yyyy",
                it.time,
                MPMPlatformConstants.SELECTED_LANG.ifEmpty { "en" })
            // The end date comes from IDCardHelper.getFutureDate with an offset of 9 from the same
            // start date and uses the same format.
            toDateString = IDCardHelper.getFutureDate(
                "EEEE MM/dd/yyyy",
                it,
                9,
                MPMPlatformConstants.SELECTED_LANG.ifEmpty { "en" })
            val dateRangeStringSpanned = Html.fromHtml(
                getString(
                    R.string.dsnp_id_card_proof_of_coverage_valid_details,
                    fromDateString,
                    toDateString
                ),
                Html.FROM_HTML_MODE_COMPACT
            )
            binding.tvIDCardCoverageValid.text = dateRangeStringSpanned
        }
    }

    private fun createPDF() {
        // This is the same conversion the screen shows, and it becomes an empty string in the
        // request when the effective date is missing.
        val formattedEffectiveDate =
            if (!coverageDetail?.effectiveDate.isNullOrEmpty()) Constants.INPUTPATTERN.parse(
                coverageDetail!!.effectiveDate
            )?.let { Constants.OUTPUTPATTERN.format(it) } else null
        val pdfGenerationRequest = PDFGenerationRequest(
            "TemporaryProofOfCoverage",
            getPlanName(),
            "Horizon",
            fromDateString,
            toDateString,
            if (MPMPlatformConstants.SELECTED_LANG.equals(
                    "es",
                    ignoreCase = true
                )
            ) "Spanish" else "English",
            true,
            TemporaryProofOfCoverage(
                coverageDetail?.fullName.orEmpty(),
                "${coverageDetail?.alphaPrefix.orEmpty()}${coverageDetail?.hnjhMemberId.orEmpty()}",
                formattedEffectiveDate.orEmpty(),
                getString(R.string.dsnp_id_card_coverage_details_label_bcbs_plan_codes_value),
                coverageDetail?.fullName.orEmpty()
            )
        )
        // The request travels to the worker through this shared static field rather than through
        // input data, so it has to be set before the work is enqueued.
        Constants.pdfGenerationRequestBody = pdfGenerationRequest
        beginPDFDownload()
    }

    private fun beginPDFDownload() {
        // The loader appears before enqueueing, but the ENQUEUED state reaches the else branch
        // below and hides it until RUNNING shows it again.
        LoadingDialog.show(requireContext())
        // The file name is TPOC- followed by today's date from Helper with its hyphens removed.
        val fileName = "TPOC-${Helper.getTodayDate().replace("-", "")}"
        val downloadWorkRequest =
            OneTimeWorkRequestBuilder<DownloadWorker>().addTag("download").setInputData(
                workDataOf(
                    "fileName" to fileName,
                    "DSNPTempPOCPDF" to true
                )
            ).build()
        // With REPLACE, an unfinished work named "download" is cancelled and this request is
        // enqueued in its place.
        WorkManager.getInstance(requireContext())
            .enqueueUniqueWork("download", ExistingWorkPolicy.REPLACE, downloadWorkRequest)
        // Observed against this view's lifecycle, so updates stop once this view is gone.
        WorkManager.getInstance(requireContext()).getWorkInfoByIdLiveData(downloadWorkRequest.id)
            .observe(viewLifecycleOwner) { workInfo ->
                if (workInfo != null) {
                    val outputData = workInfo.outputData
                    when (workInfo.state) {
                        WorkInfo.State.RUNNING -> {
                            //show loader
                            LoadingDialog.show(requireContext())
                        }

                        WorkInfo.State.SUCCEEDED -> {
                            //hide loader
                            LoadingDialog.hide()
                            // May be null if the worker wrote no URI; the viewer receives it as
                            // is.
                            val fileUri = outputData.getString("pdf_uri")
                            findNavController().navigate(R.id.navigation_view_pdf,
                                Bundle().apply {
                                    putString(
                                        "pdf_uri",
                                        fileUri
                                    )
                                    putString(
                                        "title",
                                        getString(R.string.dsnp_id_card_proof_of_coverage_label)
                                    )
                                }
                            )
                        }

                        WorkInfo.State.FAILED -> {
                            //hide loader and show error
                            LoadingDialog.hide()
                            // When the failed work left no output data, the loader is hidden and
                            // no message is shown.
                            if (workInfo.outputData.keyValueMap.isNotEmpty()) {
                                // Uses the worker's "error" value when present and the general
                                // error message otherwise; the cast expects that value to be a
                                // String.
                                val errorMessage = workInfo.outputData.keyValueMap.getOrDefault(
                                    "error",
                                    getString(R.string.general_error_message)
                                ) as String
                                requireContext().toast(errorMessage)
                            }
                        }

                        else -> LoadingDialog.hide()
                    }
                }
            }
    }

    // Returns an empty string when the detail or either of its dates is missing. Otherwise the
    // status label is Active if Helper.getActiveStatus accepts the date pair, the in-active label
    // if the effective date is in the future, and Terminated in every other case. The status is
    // followed by fixed plan text.
    private fun getPlanName(): String {
        coverageDetail ?: return ""
        if (coverageDetail?.effectiveDate.isNullOrEmpty()
            || coverageDetail?.terminationDate.isNullOrEmpty()
        ) return ""
        val planStatus = if (Helper.getActiveStatus(
                coverageDetail?.effectiveDate!!,
                coverageDetail?.terminationDate!!
            )
        ) getString(R.string.dsnp_id_card_active_label)
        else if (Helper.getFutureStatus(coverageDetail?.effectiveDate!!)) getString(R.string.dsnp_id_card_in_active_label)
        else getString(R.string.dsnp_id_card_terminated_label)
        return "$planStatus Example Health Plan (HMO D-SNP)"
    }

    // Takes a View so it can be used as a click listener method reference; the view itself is
    // ignored.
    fun onCreatePdfButtonClick(@Suppress("UNUSED_PARAMETER") view: View) = createPDF()
    fun onBackButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Returns to the previous destination in the navigation back stack.
        findNavController().popBackStack()
    }
}
