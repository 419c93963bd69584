/*
 * Shows one member's authorizations or referrals as a paged list, and can render a chosen referral
 * as a PDF receipt. When the view is created, the fragment reads its arguments and sets up the
 * host activity's toolbar. It then filters the records held statically in MPMAuthReferViewModel by
 * page type and member, and hands them to the view model to split into pages. The view model's
 * pageResponse drives the page dropdown and the previous/next buttons, while responseData fills
 * the recycler adapter, so setupData must create the adapter before rows can be shown. Tapping a
 * row's PDF action builds a receipt with iText in app storage and navigates to a PDF viewer with
 * the file's URI.
 */
package com.talderia.ui.auth_refer

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.colors.ColorConstants
import com.itextpdf.kernel.colors.DeviceRgb
import com.itextpdf.kernel.colors.DeviceRgb.BLACK
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.borders.Border.NO_BORDER
import com.itextpdf.layout.borders.SolidBorder
import com.itextpdf.layout.element.Cell
import com.itextpdf.layout.element.Image
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.element.Table
import com.itextpdf.layout.element.Text
import com.itextpdf.layout.properties.BorderRadius
import com.itextpdf.layout.properties.TextAlignment
import com.itextpdf.layout.properties.UnitValue
import com.itextpdf.layout.properties.VerticalAlignment
import com.talderia.BuildConfig
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentAuthReferBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.auth_refer.AuthReferScreen
import com.talderia.model.auth_refer.AuthReferral
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Helper
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.LoadingDialog
import com.talderia.utils.TooltipTop
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Hilt entry point; the binding and view model types are fixed by the BaseMPMFragment type
 * parameters.
 */
@AndroidEntryPoint
class AuthReferFragment :
    BaseMPMFragment<FragmentAuthReferBinding, IMPMAuthReferViewModel, MPMAuthReferViewModel>() {

    companion object {
        /**
         * Passed as the "title" argument to the PDF viewer destination whenever a receipt is
         * opened.
         */
        const val PDF_VIEW_PAGE_TITLE = "View Confirmation Receipt"
    }

    override fun getViewBinding(): FragmentAuthReferBinding = FragmentAuthReferBinding.inflate(layoutInflater)
    /**
     * viewModels creates the concrete MPMAuthReferViewModel scoped to this fragment, and the rest
     * of the fragment uses it only through the interface type.
     */
    override val viewModel: IMPMAuthReferViewModel by viewModels<MPMAuthReferViewModel>()

    /**
     * lateinit because it is only built in setupData; observeData checks isInitialized before
     * submitting rows to it.
     */
    private lateinit var mAdapter: AuthReferAdapter
    private var pageType: Int = 1 // 1 for authorizations, otherwise referrals
    /**
     * Tooltip text for the info icon, set in setupData from the page type and read when the icon
     * is tapped.
     */
    private var msg: String = ""
    /**
     * Page count from the latest pageResponse emission; it bounds the next button and decides when
     * next is disabled.
     */
    private var totalPage: Int = 0
    /**
     * Index of the page last shown; it starts at 0, so the dropdown's initial selection of
     * position 0 does not reload page 0.
     */
    private var selectedPage = 0

    private var isDentalCoverage: Boolean = false
    var memberName: String = ""

    val authRefMonthRange: Int = 18
    val authRefMonthDentalRange: Int = 24

    /**
     * Arguments are read once at creation; missing keys fall back to false and an empty name, and
     * an empty name later makes the title use the generic string.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        arguments?.let {
            isDentalCoverage = it.getBoolean("isDental",false)
            memberName = it.getString("memberName","")
        }
    }

    @RequiresApi
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // pageType is overridden only when the "type" key is present, so a missing argument keeps
        // the authorizations view.
        arguments?.let {
            if (it.containsKey("type")) {
                pageType = it.getInt("type")
            }
        }

        /*Update Title*/
        (activity as HorizonBlueActivity).run {
            val title = if (memberName.isEmpty()) { requireActivity().getString(R.string.authorizations_referrals)}
            else memberName
            updateTitle(title)
            showHideBottomNav(false)
            hideAppBar(false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar).apply {
            isTitleCentered = true
            // navigateUp is wrapped so that any exception from finding or using the NavController
            // only prints a stack trace instead of crashing.
            setNavigationOnClickListener {
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        binding.infoIV.setOnClickListener {
            // msg is read at click time, so the tooltip shows whatever text setupData assigned
            // after this listener was set.
            TooltipTop.show(binding.rootCL, it, msg, 3)
        }

        // setupData runs first because it creates mAdapter and the pageResponse observer;
        // observeData's row updates are skipped until the adapter exists.
        setupData()
        observeData()
    }

    @RequiresApi
    private fun setupData() {
        // Holds the filtered records for the current page type; the dropdown listener captures
        // this list and passes a copy of it on each page change.
        var listData = mutableListOf<AuthReferral>()

        // pageType 1 selects authorizations; any other value selects referrals, which also
        // switches the learn-more text and the tooltip message.
        if (pageType == 1) {
            binding.infoTV.text = getString(R.string.learn_more_about_authorizations)
            msg = getString(R.string.authorizations_tooltip_message)
            listData.clear()

            // For the "braven" build type (compared ignoring case), all records of the matching
            // types are kept. Other builds also require memberId to equal the selected member's,
            // and selectedMember!! throws if no member is set.
            if (BuildConfig.BUILD_TYPE.equals("braven", true)) {
                // The authorizations view includes both AUTHORIZATION and PREDETERMINATION
                // records.
                listData.addAll(MPMAuthReferViewModel.listAuthRefer.filter {  it.type == AuthReferScreen.AUTHORIZATION.type || it.type == AuthReferScreen.PREDETERMINATION.type})
            } else {
                listData.addAll(MPMAuthReferViewModel.listAuthRefer.filter { (it.memberId == MPMAuthReferViewModel.selectedMember!!.memberId) && (it.type == AuthReferScreen.AUTHORIZATION.type || it.type == AuthReferScreen.PREDETERMINATION.type) })
            }
        } else {
            binding.infoTV.text = getString(R.string.learn_more_about_referrals)
            msg = getString(R.string.referrals_tooltip_message)
            listData.clear()

            if (BuildConfig.BUILD_TYPE.equals("braven", true)) {
                listData.addAll(MPMAuthReferViewModel.listAuthRefer.filter { (it.type == AuthReferScreen.REFERRAL.type) })
            } else {
                listData.addAll(MPMAuthReferViewModel.listAuthRefer.filter { (it.memberId == MPMAuthReferViewModel.selectedMember!!.memberId) && (it.type == AuthReferScreen.REFERRAL.type) })
            }
        }
        // The view model turns the list into pages and publishes them on pageResponse, which is
        // observed further down in this method.
        viewModel.makePageResponse(listData.toList())

        mAdapter = AuthReferAdapter()
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // The tapped record is stored in the view model's shared selectedAuthRefer before
        // navigating; no navigation argument carries it.
        mAdapter.onItemClick = {
            MPMAuthReferViewModel.selectedAuthRefer = it
            findNavController().navigate(
                MainAuthReferFragmentDirections.actionViewDetail()
            )
        }
        // The PDF is built only while the fragment still has a context.
        mAdapter.onPDFItemClick = {
            context?.let { ctx ->
                createPDF(it, ctx)
            }
        }

        // Handle page selection
        binding.actPage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The guard ignores re-selection of the current page, including the spinner's
                // first callback. For example, with totalPage 3, choosing position 2 loads page 2,
                // enables previous and disables next because 2 equals 3 - 1.
                if(selectedPage != position) {
                    selectedPage = position
                    viewModel.pageDataResponse(selectedPage, listData.toList())
                    binding.previous.isEnabled = position != 0
                    binding.next.isEnabled = position != totalPage - 1
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // Handle next button click
        binding.next.setOnClickListener {
            // Next and previous only move the dropdown selection; the onItemSelected callback that
            // follows does the page load and sets the button states.
            if (binding.actPage.selectedItemPosition < totalPage - 1) {
                binding.actPage.setSelection(binding.actPage.selectedItemPosition + 1)
            }
        }

        // Handle previous button click
        binding.previous.setOnClickListener {
            if (binding.actPage.selectedItemPosition > 0) {
                binding.actPage.setSelection(binding.actPage.selectedItemPosition - 1)
            }

            // The analytics and GlassBox screen tracking run on every tap of the previous button,
            // even when the selection does not move.
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.REFERRALS)
            if(GlassBoxConstants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.REFERRALS,
                    glassBoxMemberInfo
                )
            }
        }

        // Each emission is a list of pages and must hold at least one, since first() throws on an
        // empty list; the first page's totalRecords decides whether the data layout is visible.
        viewModel.pageResponse.observe(viewLifecycleOwner) {
            val item = it.first()
            binding.dataLayout.isVisible = item.totalRecords > 0
            totalPage = it.size
            // With one page or none, the dropdown and both buttons are hidden entirely.
            if (it.size <= 1) {
                binding.actPage.isVisible = false
                binding.previous.isVisible = false
                binding.next.isVisible = false
            } else {
                binding.actPage.isVisible = true
                binding.previous.isVisible = true
                binding.next.isVisible = true

                // The page objects themselves are the dropdown entries, so ArrayAdapter shows each
                // through its toString in dropdown_item.
                val adapterP = ArrayAdapter(
                    binding.actPage.context,
                    R.layout.dropdown_item,
                    it
                )
                binding.actPage.setAdapter(adapterP)
                // A fresh adapter starts on the first page, so previous is disabled, and next is
                // enabled only when a later page exists.
                binding.previous.isEnabled = false
                binding.next.isEnabled = totalPage > 1
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun createPDF(
        model: AuthReferral,
        context: Context,
    ) {
        // Any failure, from creating the file to navigating, is caught here and reported with a
        // toast instead of crashing.
        try {
            // Create a new file
            val docDir = File(context.filesDir, "docs")
            // The result of mkdir is ignored; it creates the folder on first use and does nothing
            // once it exists.
            docDir.mkdir()
            // Every receipt is written under this one fixed name, so each new PDF replaces the
            // previous one.
            val pdfFile = File(docDir, "view_confirmation_receipt.pdf")
            val writer = PdfWriter(pdfFile)
            val pdfDoc = PdfDocument(writer)
            val document = Document(pdfDoc)

            // The cast requires the logo resource to be a BitmapDrawable; otherwise the
            // ClassCastException is caught below and the toast is shown.
            val drawable = context.getDrawable(R.drawable.horizon_logo) as BitmapDrawable
            val bitmap = drawable.bitmap
            val stream = ByteArrayOutputStream()
            // The bitmap is re-encoded to PNG bytes because ImageDataFactory takes encoded image
            // data, not an Android Bitmap. PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val imageBytes: ByteArray = stream.toByteArray()
            val imageData = ImageDataFactory.create(imageBytes)
            val image = Image(imageData)

            // Two 280-unit columns total 560, the same width as seven 80-unit columns and the
            // single 560-unit divider, so every section lines up.
            val headTable: Table = Table(floatArrayOf(280f, 280f))
            headTable.addCell(Cell(1, 1).add(image).setBorder(NO_BORDER))
            headTable.addCell(
                Cell(1, 1)
                    .add(Paragraph("Electronic Referral Notice"))
                    .setVerticalAlignment(VerticalAlignment.MIDDLE)
                    .setBold()
                    .setFontSize(18f)
                    .setFontColor(DeviceRgb(9, 10, 11))
                    .setBorder(NO_BORDER)
                    .setMarginTop(15f)
            )
            // Cell(rowspan, colspan): these empty borderless cells span both columns and add
            // vertical space under the header.
            headTable.addCell(Cell(2, 2).setBorder(NO_BORDER))
            headTable.addCell(Cell(3, 2).setBorder(NO_BORDER))
            document.add(headTable)

            // Referral number and status
            val titleReferralNumber =
                Text("Referral Number\n").setFontColor(DeviceRgb(111, 112, 113))
            val valueReferralNumber = Text(model.authReferralNumber).setFontColor(DeviceRgb(9, 10, 11))
            val referralNumber =
                Paragraph().add(titleReferralNumber).add(valueReferralNumber)
            val titleReferralDate =
                Text(model.displayEffectiveDate()).setFontColor(DeviceRgb(1, 50, 32))
            // The status badge holds the raw status text. Its background uses one color only when
            // status equals "Approved" exactly, and a second color for every other status.
            val referralDate = Paragraph().add(model.status).setTextAlignment(
                TextAlignment.CENTER
            ).setBorderRadius(
                BorderRadius(UnitValue.createPercentValue(32f))
            ).setFontColor(DeviceRgb.WHITE).setBackgroundColor(
                if(model.status == "Approved") DeviceRgb(1, 50, 32) else DeviceRgb(133, 1, 1),
            )

            // Seven equal columns are shared by the status row and each detail section, and each
            // row's colspans add up to 7, for example 3 + 4 for a pair of fields.
            val top = floatArrayOf(80f, 80f, 80f, 80f, 80f, 80f, 80f)
            val viewReferralTbl = Table(top)
            viewReferralTbl.addCell(Cell(1, 2).add(referralNumber).setBorder(NO_BORDER))
            viewReferralTbl.addCell(Cell(1, 3).setBorder(NO_BORDER))
            viewReferralTbl.addCell(Cell().add(referralDate).setBorder(NO_BORDER))
            // The effective date sits beside the badge only for approved referrals; the row then
            // fills 2 + 3 + 1 + 1 = 7 columns.
            if(model.status == "Approved") {
                viewReferralTbl.addCell(Cell().add(Paragraph(titleReferralDate)).setBorder(NO_BORDER))
            }
            // Blank full-width spacer placed after the status row.
            viewReferralTbl.addCell(Cell(2, 7).setBorder(NO_BORDER))
            document.add(viewReferralTbl)

            // A single borderless cell with a gray 1-unit bottom rule; the same table is added
            // after each section as a divider.
            val ptable2: Table = Table(floatArrayOf(560f))
            ptable2.addCell(
                Cell().setBorder(NO_BORDER)
                    .setBorderBottom(SolidBorder(ColorConstants.GRAY, 1f))
            )
            document.add(ptable2)

            // Member Details
            val table3 = Table(top)
            val title3 = Text("Member Details").setFontSize(16f).setFontColor(BLACK)
            // The heading cell spans all seven columns and three rows, leaving space below the
            // section title.
            table3.addCell(Cell(3, 7).add(Paragraph(title3)).setBorder(NO_BORDER))

            val titleLabel3 = Text("Member Name\n").setFontColor(DeviceRgb(111, 112, 113))
            val titleLabel4 = Text("Date of Birth\n").setFontColor(DeviceRgb(111, 112, 113))
            val titleLabel5 = Text("Insurance Identification Number\n").setFontColor(DeviceRgb(111, 112, 113))

            // The date of birth goes through displayDate(), and the identification number field is
            // filled from groupNumber.
            val valueLabel3 = Text(model.memberName()).setFontColor(DeviceRgb(9, 10, 11))
            val valueLabel4 = Text(model.patientDob.displayDate()).setFontColor(DeviceRgb(9, 10, 11))
            val valueLabel5 = Text(model.groupNumber).setFontColor(DeviceRgb(9, 10, 11))

            table3.addCell(Cell(2, 3).add(Paragraph().add(titleLabel3).add(valueLabel3)).setBorder(NO_BORDER))
            table3.addCell(Cell(2, 4).add(Paragraph().add(titleLabel4).add(valueLabel4)).setBorder(NO_BORDER))
            // A colspan-7 cell puts the identification number on its own full-width row below the
            // name and birth date.
            table3.addCell(Cell(2, 7).add(Paragraph().add(titleLabel5).add(valueLabel5)).setBorder(NO_BORDER))
            document.add(table3)

            document.add(ptable2)

            // Referral Details
            val table4 = Table(top)
            val title4 = Text("Referral Details").setFontSize(16f).setFontColor(BLACK)
            table4.addCell(Cell(3, 7).add(Paragraph(title4)).setBorder(NO_BORDER))

            val titleLabel6 = Text("Referral Effective Date\n").setFontColor(DeviceRgb(111, 112, 113))
            val titleLabel7 = Text("Referral #\n").setFontColor(DeviceRgb(111, 112, 113))
            val titleLabel8 = Text("Referral Expiration Date\n").setFontColor(DeviceRgb(111, 112, 113))
            val titleLabel9 = Text("Service Type\n").setFontColor(DeviceRgb(111, 112, 113))
            val titleLabel10 = Text("Place of Service\n").setFontColor(DeviceRgb(111, 112, 113))
            val titleLabel11 = Text("Number of Visits\n").setFontColor(DeviceRgb(111, 112, 113))

            // The effective date is repeated here after its use beside the badge, and the service
            // type is fixed text rather than a record field.
            val valueLabel6 = Text(model.displayEffectiveDate()).setFontColor(DeviceRgb(9, 10, 11))
            val valueLabel7 = Text(model.authReferralNumber).setFontColor(DeviceRgb(9, 10, 11))
            val valueLabel8 = Text(model.displayEndDate()).setFontColor(DeviceRgb(9, 10, 11))
            val valueLabel9 = Text("Medical Care").setFontColor(DeviceRgb(9, 10, 11))
            val valueLabel10 = Text(model.placeOfServiceDescription).setFontColor(DeviceRgb(9, 10, 11))
            val valueLabel11 = Text(model.approvedUnits).setFontColor(DeviceRgb(9, 10, 11))

            // Six fields are laid out as three rows of 3 + 4 columns, in the order they are added:
            // effective date and number, then expiration and service type, then place of service
            // and visits.
            table4.addCell(
                Cell(2, 3).add(Paragraph().add(titleLabel6).add(valueLabel6)).setBorder(NO_BORDER)
            )
            table4.addCell(
                Cell(2, 4).add(Paragraph().add(titleLabel7).add(valueLabel7)).setBorder(NO_BORDER)
            )
            table4.addCell(
                Cell(2, 3).add(Paragraph().add(titleLabel8).add(valueLabel8)).setBorder(NO_BORDER)
            )
            table4.addCell(
                Cell(2, 4).add(Paragraph().add(titleLabel9).add(valueLabel9)).setBorder(NO_BORDER)
            )
            table4.addCell(
                Cell(2, 3).add(Paragraph().add(titleLabel10).add(valueLabel10)).setBorder(NO_BORDER)
            )
            table4.addCell(
                Cell(2, 4).add(Paragraph().add(titleLabel11).add(valueLabel11)).setBorder(NO_BORDER)
            )
            document.add(table4)

            document.add(ptable2)

            // Diagnoses Details
            val table5 = Table(top)
            val title5 = Text("Diagnoses").setFontSize(16f).setFontColor(BLACK)
            table5.addCell(Cell(3, 7).add(Paragraph(title5)).setBorder(NO_BORDER))

            val titleLabel12 = Text("Diagnoses Code\n").setFontColor(DeviceRgb(111, 112, 113))
            val titleLabel13 = Text("Diagnoses Description\n").setFontColor(DeviceRgb(111, 112, 113))


            // Only the primary diagnosis code and its description are printed.
            val valueLabel12 = Text(model.primaryDiagnosisCode).setFontColor(DeviceRgb(9, 10, 11))
            val valueLabel13 = Text(model.primaryDiagnosisDescription).setFontColor(DeviceRgb(9, 10, 11))

            table5.addCell(
                Cell(2, 3).add(Paragraph().add(titleLabel12).add(valueLabel12)).setBorder(NO_BORDER)
            )
            table5.addCell(
                Cell(2, 4).add(Paragraph().add(titleLabel13).add(valueLabel13)).setBorder(NO_BORDER)
            )

            document.add(table5)

            document.add(ptable2)

            // Referred From Provider Details
            val table6 = Table(top)
            val title6 = Text("Referred From Provider").setFontSize(16f).setFontColor(BLACK)
            table6.addCell(Cell(3, 7).add(Paragraph(title6)).setBorder(NO_BORDER))

            val titleLabel14 = Text("Provider Name\n").setFontColor(DeviceRgb(111, 112, 113))
            val titleLabel15 = Text("Provider NPI Number\n").setFontColor(DeviceRgb(111, 112, 113))
            val titleLabel16 = Text("Office Address\n").setFontColor(DeviceRgb(111, 112, 113))
            val titleLabel17 = Text("Office Phone Number\n").setFontColor(DeviceRgb(111, 112, 113))

            val valueLabel14 = Text(model.fromProvider.providerName).setFontColor(DeviceRgb(9, 10, 11))
            val valueLabel15 = Text(model.fromProvider.providerNPI).setFontColor(DeviceRgb(9, 10, 11))
            // The office address and phone are printed as fixed text and are not read from the
            // record.
            val valueLabel16 = Text("Temporarily Unavailable").setFontColor(DeviceRgb(9, 10, 11))
            val valueLabel17 = Text("Temporarily Unavailable").setFontColor(DeviceRgb(9, 10, 11))

            table6.addCell(
                Cell(2, 3).add(Paragraph().add(titleLabel14).add(valueLabel14)).setBorder(NO_BORDER)
            )
            table6.addCell(
                Cell(2, 4).add(Paragraph().add(titleLabel15).add(valueLabel15)).setBorder(NO_BORDER)
            )
            table6.addCell(
                Cell(2, 3).add(Paragraph().add(titleLabel16).add(valueLabel16)).setBorder(NO_BORDER)
            )
            table6.addCell(
                Cell(2, 4).add(Paragraph().add(titleLabel17).add(valueLabel17)).setBorder(NO_BORDER)
            )

            document.add(table6)

            // Disclaimer
            val table7 = Table(floatArrayOf(560f))
            // The disclaimer heading and body come from string resources; getString needs the
            // fragment to be attached, and a failure here falls into the catch.
            val disclaimerTitle = Text(getString(R.string.txt_disclaimer) + "\n")
            disclaimerTitle.setFontColor(DeviceRgb(9, 10, 11))
            val disclaimerDesc = Text(getString(R.string.txt_referral_disclaimer))
            disclaimerDesc.setFontColor(DeviceRgb(111, 112, 113))
            val discParagraph = Paragraph()
            discParagraph.add(disclaimerTitle)
            discParagraph.add(disclaimerDesc)
            // Blank spacer cell added before the disclaimer paragraph.
            table7.addCell(Cell(4, 7).setBorder(NO_BORDER))
            table7.addCell(Cell().add(discParagraph).setBorder(NO_BORDER))
            document.add(table7)

            // Closing the document finishes writing the file, and the viewer is opened only after
            // this step, so it reads a complete PDF.
            document.close()

            // Open PDF
            val pdfUri = Uri.fromFile(pdfFile).toString()
            val bundle = Bundle()
            bundle.putString("pdf_uri", pdfUri);
            bundle.putString("title", PDF_VIEW_PAGE_TITLE);
            findNavController().navigate(R.id.navigation_view_pdf, bundle)

        } catch (e: Exception) {
            e.printStackTrace()
            // The catch reports every kind of failure with this one message.
            Toast.makeText(context, "Unable to open the receipt", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Follows the request state: Loading shows the shared dialog, and both Success and Error hide
     * it.
     */
    private fun observeData() {
        /*Observe data*/
        viewModel.responseData.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let {
                        // Rows are submitted only after setupData has created the adapter; a null
                        // data payload leaves the current list unchanged.
                        if (::mAdapter.isInitialized) {
                            mAdapter.submitList(it)
                            // notifyDataSetChanged forces a full rebind after submitList, whatever
                            // the list diff finds.
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }
}
