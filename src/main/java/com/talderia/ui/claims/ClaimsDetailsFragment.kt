/*
 * Shows the details of one claim, lets the user page through its claim lines one at a time,
 * download the claim's EOB document, and export the whole claim as a PDF. When the view is
 * created, the fragment copies its navigation arguments into static selection fields on
 * MPMClaimsViewModel, requests the detail and observes responseClaimDetails, which switches the
 * loading dialog and the main layout and calls renderData on success. renderData keeps the summary
 * in claimsSummary and wires the paging arrows, which move the shared position field and redraw
 * through setServiceDetailsViews. The EOB tap enqueues a unique DownloadWorker, and the share item
 * renders HTML to a PDF in filesDir; both then open the same PDF viewer destination.
 */
package com.talderia.ui.claims

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.print.PaymentHtmlToPdf
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.net.toFile
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentClaimsDetailsBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.ClaimLine
import com.talderia.model.ClaimsSummary
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.platform.R as PlatformR
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.isFragmentInBackStack
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.LoadingDialog
import com.talderia.utils.TextViewLinkHandler
import com.talderia.utils.TooltipTop
import com.talderia.worker.DownloadWorker
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ClaimsDetailsFragment :
    BaseMPMFragment<FragmentClaimsDetailsBinding, IMPMClaimsViewModel, MPMClaimsViewModel>() {

    /**
     * Fragment-scoped view model that provides getClaimDetail and the responseClaimDetails
     * LiveData this fragment observes.
     */
    override val viewModel: IMPMClaimsViewModel by viewModels<MPMClaimsViewModel>()
    /**
     * Assigned only in renderData; exportToPDF checks isInitialized because the share item can be
     * tapped before any successful response has arrived.
     */
    private lateinit var claimsSummary: ClaimsSummary
    private var arguments: ClaimsDetailsFragmentArgs? = null

    /**
     * Index of the claim line on screen. renderData resets it to 0, and the arrow handlers clamp
     * it to 0..size-1 so that setServiceDetailsViews never indexes outside the list.
     */
    var position: Int = 0
    /**
     * Key under which beginDownload passes the EOB document id in the worker's input data.
     */
    private var fileNameKey = "fileName"
    /**
     * Used as both the work tag and the unique work name, so with KEEP a second tap does not
     * enqueue another download while one with this name is still unfinished.
     */
    private var downloadKey = "download"
    /**
     * Every export writes to this same name under the app's filesDir, so each new export replaces
     * the previous file.
     */
    private var claimPDFFileName = "claimsDetail.pdf"
    /**
     * Passed as the document name to the PaymentHtmlToPdf builder.
     */
    private var billingInvoiceKey = "BillingInvoice"

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CLAIM_DETAILS)
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // GlassBox screen tracking runs on start only when the background flag is set and member
        // info exists; the value is then read into a local before it is passed along.
        if (Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo != null) {
            val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
            trackGlassBoxScreen(
                glassBoxMemberInfo,
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.CLAIM_DETAILS,
                glassBoxMemberInfo
            )
        }
    }

    //-----------------------------------  onViewCreated  -----------------------------------
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // getArgumentDetail runs before getClaimDetails so the selected-claim fields on
        // MPMClaimsViewModel are already set when the detail request is made.
        setTitle()
        if ("hnjh".equals("braven", ignoreCase = true)) {
            binding.patientNameTV.visibility = GONE
            binding.patientName.visibility = GONE
        }

        getArgumentDetail()
        binding.topAppBar.setNavigationOnClickListener(this::onBackClick)
        binding.topAppBar.setOnMenuItemClickListener(this::onMenuItemSelected)
        getClaimDetails()
        callTechnicalError()
    }

    /**
     * Opens the dialer when a phone link in the technical error text is tapped.
     */
    private fun callTechnicalError() {
        // Replaces the error text's movement method so that tapped links reach onLinkClick instead
        // of the default link handling.
        binding.tvErrorBody.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String?): Boolean {
                val helpCall = Intent(Intent.ACTION_DIAL)
                // The tapped link text is formatted into the vision_tel string to build the dial
                // Uri; ACTION_DIAL opens the dialer with the number filled in and does not place
                // the call.
                helpCall.data = Uri.parse(

                    getString(
                        R.string.vision_tel,
                        url
                    )
                )

                // On a device with no dialer app, startActivity throws ActivityNotFoundException,
                // which is caught here; the click is reported as handled either way.
                try {
                    startActivity(helpCall)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
    }

    private fun getArgumentDetail() {
        // requireArguments throws IllegalStateException if the fragment was opened without an
        // arguments bundle.
        arguments = ClaimsDetailsFragmentArgs.fromBundle(requireArguments())

        // The static selection is overwritten only when a non-empty claimId arrives; otherwise the
        // earlier values stay. memberId and serviceType are then taken with !!, which throws if
        // either one is null.
        if (arguments?.claimId != null && arguments?.claimId?.isNotEmpty() == true) {
            MPMClaimsViewModel.selectedClaimId = arguments?.claimId!!
            MPMClaimsViewModel.selectedMemberId = arguments?.memberId!!
            MPMClaimsViewModel.selectedClaimType = arguments?.serviceType!!
        }
    }

    private fun getClaimDetails() {
        // The content stays hidden until a Success result arrives, so a half-filled layout is
        // never shown.
        binding.mainConstraintLayout.visibility = GONE

        val feature =  getString(PlatformR.string.mpmClaimsFeatureName)

        viewModel.getClaimDetail(feature)
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again on each new view.
        viewModel.responseClaimDetails.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    binding.mainConstraintLayout.visibility =
                        VISIBLE

                    // A Success with null data shows the layout but renders nothing into it.
                    it.data?.let {it1 ->
                        renderData(
                            it1
                        )
                    }
                }

                is NetworkResult.Error -> {

                    LoadingDialog.hide()
                    binding.mainConstraintLayout.visibility =
                        GONE

                    // On error, the technical error card replaces the hidden main layout.
                    binding.cardTechnicalError.visibility = View.VISIBLE
                    println("Error ${it.message}")

                }
            }
        }
    }

    // -------------------------------  onBackClick  -------------------------------
    private fun onBackClick(v: View) = popBackFragment()

    // -------------------------------  onMenuItemSelected  -------------------------------
    private fun onMenuItemSelected(menuItem: MenuItem) =
        when (menuItem.itemId) {
            // Returning true marks the share item as consumed; any other item returns false, so
            // other handlers can process it.
            R.id.share -> {
                //Export the claim details as a PDF
                requireActivity().exportToPDF()
                true
            }

            else -> {
                false
            }
        }

    // -------------------------------  popBackFragment  -------------------------------
    private fun popBackFragment() {
        // Pops back to and including the claim details destination; if that destination is not in
        // the back stack, the back tap does nothing.
        if (findNavController().isFragmentInBackStack(R.id.navigation_claims_detail)) {
            findNavController().popBackStack(R.id.navigation_claims_detail, true)
        }
    }

    // -------------------------------  renderData  -------------------------------
    /**
     * @param data is Service Response, set Service response information according to scenarios
     */
    @SuppressLint("SetTextI18n")
    private fun renderData(data: ClaimsSummary) {
        // Kept for exportToPDF, which builds the PDF from this summary rather than from the
        // screen.
        this.claimsSummary = data
        // Hands the summary to the layout's data-binding variable for the fields bound in XML.
        binding.data = data
        // The EOB tap downloads the document id of this particular response.
        binding.linearLayout.setOnClickListener { onEobClick(data, it) }
        val claimLines: List<ClaimLine> = data.claimLines
        // A claim with no lines hides every service-detail section and shows the technical error
        // card instead.
        if (claimLines.isEmpty()) { //Technical Error pop-up
            binding.divider1.visibility = GONE
            binding.sdLinearLayout.visibility = GONE
            binding.serviceDetails.visibility = GONE
            binding.sdConstraint.visibility = GONE
            binding.claimsNotes.visibility = GONE
            binding.cardTechnicalError.visibility = View.VISIBLE

        } else {
            binding.cardTechnicalError.visibility = GONE
            // Paging restarts at the first line each time data is rendered, matching the "1 of n"
            // heading set below.
            position = 0
            // Set Service details Heading
            binding.serviceDetails.text =
                "${getString(R.string.service_details)} (1 of ${claimLines.size})"

            //Display Service details for single and multiple cases
            if (claimLines.size == 1) { //Single case
                // With one line there is nothing to page, so both arrows are hidden.
                binding.next.visibility = GONE
                binding.previous.visibility = GONE
                setServiceDetailsViews(0, claimLines)
            } else { //Multiples cases
                binding.next.visibility = VISIBLE
                binding.previous.visibility = VISIBLE
                setServiceDetailsViews(0, claimLines)
                //previous arrow click listener
                binding.previous.setOnClickListener { onPreviousClick(claimLines, it) }

                //next arrow click listener
                binding.next.setOnClickListener { onNextClick(claimLines, it) }
            }
            binding.divider1.visibility = VISIBLE
            binding.sdLinearLayout.visibility = VISIBLE
            binding.serviceDetails.visibility = VISIBLE
            binding.sdConstraint.visibility = VISIBLE
            binding.claimsNotes.visibility = VISIBLE
        }

        // Set Claim Notes Tool-Tips its Description
        binding.oweImageView.setOnClickListener { onTooltipClick(it) }
    }

    // -------------------------------  onEobClick  -------------------------------
    private fun onEobClick(claimsSummary: ClaimsSummary, v: View) {
        beginDownload(claimsSummary.eobDocumentId)
        AnalyticsManager.analyticsTrackingForPdfView("EOB")
    }

    // -------------------------------  onPreviousClick  -------------------------------
    private fun onPreviousClick(claimLines: List<ClaimLine>, v: View) {
        --position
        if (position == 0) {
            val slideLeftToRight: Animation = AnimationUtils.loadAnimation(
                requireActivity().applicationContext,
                R.anim.slide_to_right
            )
            binding.sdConstraint.startAnimation(slideLeftToRight)
        }
        when {
            position <= 0 -> {
                // Set start to the 1st object of claimed details
                binding.serviceDetails.text =
                    "${getString(R.string.service_details)} (1 of ${claimLines.size})"
                position = 0
            }

            else -> {
                //Animation to animate transition to right
                val slideLeftToRight = AnimationUtils.loadAnimation(
                    requireActivity().applicationContext,
                    R.anim.slide_to_right
                )
                binding.sdConstraint.startAnimation(slideLeftToRight)
                binding.serviceDetails.text =
                    "${getString(R.string.service_details)} (${position + 1} of ${claimLines.size})"
            }
        }
        setServiceDetailsViews(position, claimLines)


    }

    // -------------------------------  onNextClick  -------------------------------
    private fun onNextClick(claimLines: List<ClaimLine>, v: View) {
        // Increments first, then clamps. Example with 3 lines: from 0 the position becomes 1 and
        // the else branch animates and sets "2 of 3"; from 1 it becomes 2, the animation plays
        // here and "3 of 3" is set; from 2 it becomes 3, nothing animates, and it is clamped back
        // to 2.
        ++position
        if (position == claimLines.size - 1) {
            val slideRightToLeft: Animation = AnimationUtils.loadAnimation(
                requireActivity().applicationContext,
                R.anim.slide_to_left
            )
            binding.sdConstraint.startAnimation(slideRightToLeft)
        }
        when {
            position >= claimLines.size - 1 -> {
                // Stop at the last object of claimed details
                binding.serviceDetails.text =
                    "${getString(R.string.service_details)} (${claimLines.size} of ${claimLines.size})"
                position = claimLines.size - 1
            }

            else -> {
                //Animation to animate Transitions to left
                val slideRightToLeft: Animation = AnimationUtils.loadAnimation(
                    requireActivity().applicationContext,
                    R.anim.slide_to_left
                )
                binding.sdConstraint.startAnimation(slideRightToLeft)
                binding.serviceDetails.text =
                    "${getString(R.string.service_details)} (${position + 1} of ${claimLines.size})"
            }
        }
        setServiceDetailsViews(position, claimLines)
    }

    // -------------------------------  onTooltipClick  -------------------------------
    private fun onTooltipClick(v: View) {
        // Shows the claim-notes tooltip text anchored to the tapped icon inside the root layout.
        TooltipTop.show(
            binding.rootCL,
            v,
            getString(R.string.view_claims_tooltips_string)
        )
    }

    /**
     * position must lie within claimLines, or the indexing throws. Each amount may be null and is
     * passed to Helper.formatAmount as is; the "$" prefix is added only on screen, not in the PDF
     * rows.
     */
    private fun setServiceDetailsViews(position: Int, claimLines: List<ClaimLine>) {
        binding.startDate.text = claimLines[position].displayFirstDate()
        binding.endDate.text = claimLines[position].displayLastDate()
        binding.sdTypeOfService.text = Helper.toTitleCase(claimLines[position].procedureDescription)
        binding.sdBilled.text = ("$" + Helper.formatAmount(claimLines[position].amounts?.chargeAmount))
        binding.sdAllowedAmount.text =
            ("$" + Helper.formatAmount(claimLines[position].amounts?.allowedAmount))
        binding.sdPlanPaid.text = ("$" + Helper.formatAmount(claimLines[position].amounts?.paidAmount))
        binding.sdCopay.text = ("$" + Helper.formatAmount(claimLines[position].amounts?.copay))
        binding.sdCoinsurance.text =
            ("$" + Helper.formatAmount(claimLines[position].amounts?.coinsurance))
        binding.sdDeductible.text =
            ("$" + Helper.formatAmount(claimLines[position].amounts?.deductible))

    }

    private fun beginDownload(fileName: String) {
        // The loader is shown before enqueueing so the user gets feedback while the work waits to
        // start.
        LoadingDialog.show(requireActivity())
        val workRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
            .addTag(downloadKey)
            .setInputData(workDataOf(fileNameKey to fileName))
            .build()
        val instance = WorkManager.getInstance(requireActivity().applicationContext)
        // KEEP means that if unfinished work named downloadKey already exists, this new request is
        // not enqueued and the existing work continues.
        instance.enqueueUniqueWork(
            downloadKey,
            ExistingWorkPolicy.KEEP, //No new work is enqueued
            workRequest
        )
        // Observes the state of this request by its id for as long as the view lives, so the
        // navigation below happens only while the screen is shown.
        instance.getWorkInfoByIdLiveData(workRequest.id)
            .observe(viewLifecycleOwner) {
                it?.let { workInfo ->
                    when (workInfo.state) {
                        WorkInfo.State.RUNNING ->
                            LoadingDialog.show(requireActivity())

                        WorkInfo.State.SUCCEEDED -> {
                            LoadingDialog.hide()
                            // The worker's "pdf_uri" output is passed on to the PDF viewer under
                            // the same key, with no title, unlike the export path.
                            val pdfUri = workInfo.outputData.getString("pdf_uri")
                            val bundle = Bundle()
                            bundle.putString("pdf_uri", pdfUri)
                            findNavController().navigate(
                                R.id.navigation_view_pdf,
                                bundle
                            )

                        }

                        else -> {
                            // Every other state, including ENQUEUED, FAILED and CANCELLED, hides
                            // the loader without navigating.
                            println("Download state: ${workInfo.state.name}")
                            LoadingDialog.hide()
                        }
                    }
                }
            }
    }

    override fun getViewBinding(): FragmentClaimsDetailsBinding {
        // Inflates the generated binding with the fragment's own layoutInflater; the base class
        // uses it to supply binding.
        return FragmentClaimsDetailsBinding.inflate(layoutInflater)
    }



    /**
     * Method for exporting data to PDF file.
     * */
    private fun Context.exportToPDF() {
        // Called with the activity as receiver, so filesDir, the loader and the PDF builder all
        // use the activity context.
        PaymentsHelper.showHideLoader(status = true, this)
        // Builds a file-scheme Uri for filesDir/claimsDetail.pdf and turns it back into a File;
        // toFile accepts only file-scheme Uris.
        val file = Uri.parse(
            "file://" + File(
                filesDir,
                claimPDFFileName
            ).absolutePath
        ).toFile()
        val lstInvoiceItems = ArrayList<ClaimInvoice>()
        // Each claim line becomes one ClaimInvoice row, with amounts formatted without "$", a null
        // description turned into "", and the status uppercased; if no summary was loaded, the
        // list stays empty.
        if (this@ClaimsDetailsFragment::claimsSummary.isInitialized) {
            claimsSummary.claimLines.forEach {
                val startService = it.displayFirstDate()
                val endService = it.displayLastDate()
                val sevice = it.procedureDescription ?: ""
                val billed = "${Helper.formatAmount(it.amounts?.chargeAmount)}"
                val allowedAmt = "${Helper.formatAmount(it.amounts?.allowedAmount)}"
                val planPaid = "${Helper.formatAmount(it.amounts?.paidAmount)}"
                val copay = "${Helper.formatAmount(it.amounts?.copay)}"
                val coinsurance = "${Helper.formatAmount(it.amounts?.coinsurance)}"
                val deductable = "${Helper.formatAmount(it.amounts?.deductible)}"
                val status = it.status.uppercase()

                lstInvoiceItems.add(
                    ClaimInvoice(
                        startService,
                        endService,
                        sevice,
                        billed,
                        allowedAmt,
                        planPaid,
                        copay,
                        coinsurance,
                        deductable,
                        status
                    )
                )
            }
        }

        // Each total adds one amount field across all lines, counting null amounts or null fields
        // as 0.0. Example: charges of 100.0, null and 50.5 give a totalBill of 150.5 before
        // formatting.
        var totalBill: Double = 0.0
        if (this@ClaimsDetailsFragment::claimsSummary.isInitialized) {
            claimsSummary.claimLines.forEach { totalBill += it.amounts?.chargeAmount ?: 0.0 }
        }

        var totalAllwAmt: Double = 0.0
        if (this@ClaimsDetailsFragment::claimsSummary.isInitialized) {
            claimsSummary.claimLines.forEach { totalAllwAmt += it.amounts?.allowedAmount ?: 0.0 }
        }

        var totalPlanPaid: Double = 0.0
        if (this@ClaimsDetailsFragment::claimsSummary.isInitialized) {
            claimsSummary.claimLines.forEach { totalPlanPaid += it.amounts?.paidAmount ?: 0.0 }
        }

        var totalCopay: Double = 0.0
        if (this@ClaimsDetailsFragment::claimsSummary.isInitialized) {
            claimsSummary.claimLines.forEach { totalCopay += it.amounts?.copay ?: 0.0 }
        }

        var totalCoinsurance: Double = 0.0
        if (this@ClaimsDetailsFragment::claimsSummary.isInitialized) {
            claimsSummary.claimLines.forEach { totalCoinsurance += it.amounts?.coinsurance ?: 0.0 }
        }

        var totalDeductable: Double = 0.0
        if (this@ClaimsDetailsFragment::claimsSummary.isInitialized) {
            claimsSummary.claimLines.forEach { totalDeductable += it.amounts?.deductible ?: 0.0 }
        }

        // Without a loaded summary, the header fields fall back to empty strings and
        // Constants.CARD_ID; the card id also falls back when the summary's cardId is null.
        val claimDetails = ClaimDetails(
            patientName = if (this@ClaimsDetailsFragment::claimsSummary.isInitialized) claimsSummary.displayName() else "",
            customerCardID = if (this@ClaimsDetailsFragment::claimsSummary.isInitialized) claimsSummary.cardId ?: Constants.CARD_ID else Constants.CARD_ID,
            claimNumber = if (this@ClaimsDetailsFragment::claimsSummary.isInitialized) claimsSummary.claimNumber else "",
            typeOfService = if (this@ClaimsDetailsFragment::claimsSummary.isInitialized) claimsSummary.claimType else "",
            claimInvoices = lstInvoiceItems,
            totalAmountBilled = Helper.formatAmount(totalBill),
            totalAllowedAmount = Helper.formatAmount(totalAllwAmt),
            totalYourPlanPaid = Helper.formatAmount(totalPlanPaid),
            totalCopay = Helper.formatAmount(totalCopay),
            totalCoinsurance = Helper.formatAmount(totalCoinsurance),
            totalDeductible = Helper.formatAmount(totalDeductable),
            // The device's local date; getCurrentDateTime is UTC and can already be tomorrow.
            reportGeneratedDate = Helper.getCurrentDateTimeForClaimThanks().displayDate()
        )

        // Renders the claim HTML, including the logo URL from resources, into the PDF file; the
        // result is reported asynchronously through the callback below.
        PaymentHtmlToPdf.Companion.Builder().context(this)
            .htmlContent(
                ClaimsHelperForHTML.getHTMlContentForClaimDetail(
                    claimDetails,
                    this@ClaimsDetailsFragment.resources.getString(R.string.logo_url)
                )
            )
            .documentName(billingInvoiceKey)
            .pdfFile(file)
            .build()
            .convertHtmlContentToPdf(object : PaymentHtmlToPdf.OnCompleteConversion {
                // On success, hides the loader and opens the PDF viewer with the file Uri and the
                // claim-detail title.
                override fun onSuccess() {
                    PaymentsHelper.showHideLoader(status = false, this@exportToPDF)
                    val fileUri: Uri = Uri.fromFile(file)
                    val fileUriString: String = fileUri.toString()
                    val bundle = Bundle()
                    bundle.putString("pdf_uri", fileUriString)
                    bundle.putString("title", getString(R.string.claim_detail))
                    findNavController().navigate(
                        R.id.navigation_view_pdf,
                        bundle
                    )
                }

                // On failure, the loader is only hidden; the user sees no message and stays on
                // this screen.
                override fun onFailed() {
                    PaymentsHelper.showHideLoader(status = false, this@exportToPDF)

                }
            })
    }

    /**
     * Casts the host to HorizonBlueActivity, which throws ClassCastException if the fragment is
     * hosted elsewhere; inside apply, this refers to that activity.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            requireActivity().updateActivityTitleAndBars(R.string.claim_detail, this, false, true)
            hideShowItems(true)
            updateNotificationVisibility(GONE)
            updateProfileVisibility(View.GONE)


        }
    }

}
