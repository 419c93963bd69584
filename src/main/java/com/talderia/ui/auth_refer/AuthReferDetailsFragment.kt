/*
 * Shows one authorization or referral record on a detail screen, offers chat, e-mail and call
 * contact actions, and for referrals builds a notice PDF and hands it to a PDF viewer screen. The
 * record is read from MPMAuthReferViewModel.selectedAuthRefer when the view is created. It is
 * bound to the layout, sets the host activity's toolbar, and is captured by the click listener
 * that calls createPDF. createPDF writes the PDF to a fixed file under the app's files folder,
 * closes the document, then navigates with the file's URI in a bundle. All three contact buttons
 * go through onClick to navigation actions.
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
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.colors.ColorConstants
import com.itextpdf.kernel.colors.DeviceRgb
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.borders.Border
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
import com.talderia.R
import com.talderia.databinding.FragmentAuthReferDetailsBinding
import com.talderia.model.auth_refer.AuthReferral
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Helper
import com.talderia.utils.Helper.displayDate
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File

@AndroidEntryPoint
class AuthReferDetailsFragment :
    BaseMPMFragment<FragmentAuthReferDetailsBinding, IMPMAuthReferViewModel, MPMAuthReferViewModel>(),
    View.OnClickListener {

    /**
     * Created lazily on first access and scoped to this fragment; the viewModel property below
     * hands out this same instance under its interface type.
     */
    private val authReferViewModel by viewModels<MPMAuthReferViewModel>()

    /**
     * Inflates with no parent container, so the root view is not attached to anything here.
     */
    override fun getViewBinding(): FragmentAuthReferDetailsBinding {
        return FragmentAuthReferDetailsBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMAuthReferViewModel get() = authReferViewModel

    // Builds the referral notice PDF in the app's files folder and opens it in the PDF viewer.
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun createPDF(
        authReferral: AuthReferral,
        context: Context,
    ) {
        // Any exception while building the PDF or navigating, including a missing logo, is printed,
        // a short message is shown, and the user stays on this screen.
        try {
            // Output goes in a docs subfolder of internal storage; mkdir returns false without
            // throwing when the folder already exists, so repeat exports reach the same path.
            val file = File(context.filesDir, "docs")
            file.mkdir()
            // The file name is fixed, so each export overwrites the previous file instead of
            // adding copies.
            val filePath = File(file, "view_confirmation_receipt.pdf")
            val pdfWriter = PdfWriter(filePath)
            val pdfDocument = PdfDocument(pdfWriter)
            val document = Document(pdfDocument)

            // A missing drawable, or one that is not a BitmapDrawable, fails at this cast or at
            // the !! below, and the catch turns that into the toast.
            val drawable = context.getDrawable(R.drawable.horizon_logo) as BitmapDrawable?

            val bm = drawable!!.bitmap
            val stream = ByteArrayOutputStream()
            // The logo is re-encoded as PNG bytes because iText builds its image from encoded
            // bytes, not from an Android Bitmap; PNG is lossless, so the quality value 100 has no
            // effect.
            bm.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val bytes = stream.toByteArray()
            val imageData = ImageDataFactory.create(bytes)
            val image = Image(imageData)
            // Header table has two 280-point columns, 560 in total, which matches the seven
            // 80-point columns and the single 560-point divider tables used below.
            var table = Table(floatArrayOf(280f, 280f))
            table.addCell(
                Cell(1, 1).add(image)
                    .setBorder(Border.NO_BORDER)
            )
            // This cell holds the notice title and sits next to the logo, vertically centred and
            // pushed down 15 points.
            table.addCell(
                Cell(1, 1).add(Paragraph("Electronic Referral Notice"))
                    .setVerticalAlignment(VerticalAlignment.MIDDLE).setBold()
                    .setFontSize(18f).setFontColor(DeviceRgb(9, 10, 11)).setMarginTop(15f)
                    .setBorder(Border.NO_BORDER)
            )
            // Empty borderless cells that span rows and columns only add vertical space under the
            // header; iText's Cell takes the row span first, then the column span.
            table.addCell(Cell(2, 2).setBorder(Border.NO_BORDER))
            table.addCell(Cell(3, 2).setBorder(Border.NO_BORDER))
            document.add(table)
            val summary = Paragraph()
            summary.add(Text("Referral Number\n").setFontColor(DeviceRgb(111, 112, 113)))
            summary.add(
                Text(authReferral.authReferralNumber).setFontColor(
                    DeviceRgb(
                        9,
                        10,
                        11
                    )
                )
            )
            // Built here, but placed in the table only when the status is approved.
            val date =
                Text(authReferral.displayEffectiveDate()).setFontColor(DeviceRgb(1, 50, 32))
            val status = Paragraph()
            status.add(authReferral.status)
            status.setTextAlignment(TextAlignment.CENTER)
            // The corner radius is a percentage, so the rounded badge scales with the paragraph's
            // size.
            status.setBorderRadius(BorderRadius(UnitValue.createPercentValue(32f)))
                .setFontColor(
                    DeviceRgb.WHITE
                )
            // The status text is compared with a localized string resource, so a value that
            // differs from it in spelling or case gets the non-approved fill colour.
            if (authReferral.status == getString(R.string.txt_approved)) {
                status.setBackgroundColor(DeviceRgb(1, 50, 32))
            } else {
                status.setBackgroundColor(DeviceRgb(133, 1, 1))
            }

            // For an approved record the row is summary 2 columns + blank 3 + status 1 + date 1 =
            // 7, the full width; other statuses add no date cell, so this row ends one column
            // short.
            table = Table(floatArrayOf(80f, 80f, 80f, 80f, 80f, 80f, 80f))
            table.addCell(Cell(1, 2).add(summary).setBorder(Border.NO_BORDER))
            table.addCell(Cell(1, 3).setBorder(Border.NO_BORDER))
            table.addCell(Cell().add(status).setBorder(Border.NO_BORDER))
            if (authReferral.status == getString(R.string.txt_approved)) {
                table.addCell(Cell().add(Paragraph(date)).setBorder(Border.NO_BORDER))
            }
            table.addCell(Cell(2, 7).setBorder(Border.NO_BORDER))
            document.add(table)

            // A one-column table whose single empty cell keeps only a 1-point gray bottom border,
            // drawn as a horizontal rule; the same pattern repeats between every section below.
            table = Table(floatArrayOf(560f))
            table.addCell(
                Cell().setBorder(Border.NO_BORDER).setBorderBottom(SolidBorder(ColorConstants.GRAY, 1f))
            )
            document.add(table)

            table = Table(floatArrayOf(80f, 80f, 80f, 80f, 80f, 80f, 80f))
            // The section heading spans all 7 columns; each field pair after it is 3 + 4 columns,
            // so two fields fill one row.
            table.addCell(
                Cell(3, 7).add(
                    Paragraph(
                        Text(
                            "Member Details"
                        ).setFontSize(16f).setFontColor(DeviceRgb.BLACK)
                    )
                ).setBorder(Border.NO_BORDER)
            )

            table.addCell(
                Cell(2, 3).add(
                    Paragraph().add(
                        Text("Member Name\n").setFontColor(DeviceRgb(111, 112, 113))
                    ).add(
                        Text(authReferral.memberName())
                            .setFontColor(DeviceRgb(9, 10, 11))
                    )
                ).setBorder(Border.NO_BORDER)
            )
            table.addCell(
                Cell(2, 4).add(
                    Paragraph().add(
                        Text("Date of Birth\n").setFontColor(DeviceRgb(111, 112, 113))
                    ).add(
                        Text(authReferral.patientDob.displayDate())
                            .setFontColor(DeviceRgb(9, 10, 11))
                    )
                ).setBorder(Border.NO_BORDER)
            )
            // Spans all 7 columns, so this field sits on a row by itself; its value is taken from
            // groupNumber.
            table.addCell(
                Cell(2, 7).add(
                    Paragraph().add(
                        Text("Insurance Identification Number\n").setFontColor(
                            DeviceRgb(
                                111,
                                112,
                                113
                            )
                        )
                    ).add(
                        Text(authReferral.groupNumber).setFontColor(
                            DeviceRgb(9, 10, 11)
                        )
                    )
                ).setBorder(Border.NO_BORDER)
            )
            document.add(table)

            table = Table(floatArrayOf(560f))
            table.addCell(
                Cell().setBorder(Border.NO_BORDER).setBorderBottom(SolidBorder(ColorConstants.GRAY, 1f))
            )
            document.add(table)

            table = Table(floatArrayOf(80f, 80f, 80f, 80f, 80f, 80f, 80f))
            table.addCell(
                Cell(3, 7).add(
                    Paragraph(
                        Text(
                            "Referral Details"
                        ).setFontSize(16f).setFontColor(DeviceRgb.BLACK)
                    )
                ).setBorder(Border.NO_BORDER)
            )
            // The effective date appears here and again beside an approved status at the top.
            table.addCell(
                Cell(2, 3).add(
                    Paragraph().add(
                        Text("Referral Effective Date\n").setFontColor(DeviceRgb(111, 112, 113))
                    ).add(
                        Text(authReferral.displayEffectiveDate())
                            .setFontColor(DeviceRgb(9, 10, 11))
                    )
                ).setBorder(Border.NO_BORDER)
            )
            // Repeats the referral number from the summary block.
            table.addCell(
                Cell(2, 4).add(
                    Paragraph().add(
                        Text("Referral #\n").setFontColor(DeviceRgb(111, 112, 113))
                    ).add(
                        Text(authReferral.authReferralNumber).setFontColor(DeviceRgb(9, 10, 11))
                    )
                ).setBorder(Border.NO_BORDER)
            )
            table.addCell(
                Cell(2, 3).add(
                    Paragraph().add(
                        Text("Referral Expiration Date\n").setFontColor(
                            DeviceRgb(
                                111,
                                112,
                                113
                            )
                        )
                    ).add(
                        Text(authReferral.displayEndDate())
                            .setFontColor(DeviceRgb(9, 10, 11))
                    )
                ).setBorder(Border.NO_BORDER)
            )
            // The service type is fixed text and is not read from the referral.
            table.addCell(
                Cell(2, 4).add(
                    Paragraph().add(
                        Text("Service Type\n").setFontColor(DeviceRgb(111, 112, 113))
                    ).add(
                        Text("Medical Care").setFontColor(
                            DeviceRgb(
                                9,
                                10,
                                11
                            )
                        )
                    )
                ).setBorder(Border.NO_BORDER)
            )
            table.addCell(
                Cell(2, 3).add(
                    Paragraph().add(
                        Text("Place of Service\n").setFontColor(DeviceRgb(111, 112, 113))
                    ).add(
                        Text(authReferral.placeOfServiceDescription).setFontColor(
                            DeviceRgb(
                                9,
                                10,
                                11
                            )
                        )
                    )
                ).setBorder(Border.NO_BORDER)
            )
            table.addCell(
                Cell(2, 4).add(
                    Paragraph().add(
                        Text("Number of Visits\n").setFontColor(DeviceRgb(111, 112, 113))
                    ).add(
                        Text(authReferral.approvedUnits).setFontColor(
                            DeviceRgb(9, 10, 11)
                        )
                    )
                ).setBorder(Border.NO_BORDER)
            )
            document.add(table)

            table = Table(floatArrayOf(560f))
            table.addCell(
                Cell().setBorder(Border.NO_BORDER).setBorderBottom(SolidBorder(ColorConstants.GRAY, 1f))
            )
            document.add(table)

            table = Table(floatArrayOf(80f, 80f, 80f, 80f, 80f, 80f, 80f))
            table.addCell(
                Cell(3, 7).add(
                    Paragraph(
                        Text(
                            "Diagnoses"
                        ).setFontSize(16f).setFontColor(DeviceRgb.BLACK)
                    )
                ).setBorder(Border.NO_BORDER)
            )
            table.addCell(
                Cell(2, 3).add(
                    Paragraph().add(
                        Text("Diagnoses Code\n").setFontColor(DeviceRgb(111, 112, 113))
                    ).add(
                        Text(authReferral.primaryDiagnosisCode)
                            .setFontColor(DeviceRgb(9, 10, 11))
                    )
                ).setBorder(Border.NO_BORDER)
            )
            table.addCell(
                Cell(2, 4).add(
                    Paragraph().add(
                        Text("Diagnoses Description\n").setFontColor(
                            DeviceRgb(
                                111,
                                112,
                                113
                            )
                        )
                    ).add(
                        Text(authReferral.primaryDiagnosisDescription)
                            .setFontColor(DeviceRgb(9, 10, 11))
                    )
                ).setBorder(Border.NO_BORDER)
            )
            document.add(table)

            table = Table(floatArrayOf(560f))
            table.addCell(
                Cell().setBorder(Border.NO_BORDER).setBorderBottom(SolidBorder(ColorConstants.GRAY, 1f))
            )
            document.add(table)

            table = Table(floatArrayOf(80f, 80f, 80f, 80f, 80f, 80f, 80f))
            table.addCell(
                Cell(3, 7).add(
                    Paragraph(
                        Text(
                            "Referred From Provider"
                        ).setFontSize(16f).setFontColor(DeviceRgb.BLACK)
                    )
                ).setBorder(Border.NO_BORDER)
            )
            table.addCell(
                Cell(2, 3).add(
                    Paragraph().add(
                        Text("Provider Name\n").setFontColor(DeviceRgb(111, 112, 113))
                    ).add(
                        Text(authReferral.fromProvider.providerName)
                            .setFontColor(DeviceRgb(9, 10, 11))
                    )
                ).setBorder(Border.NO_BORDER)
            )
            table.addCell(
                Cell(2, 4).add(
                    Paragraph().add(
                        Text("Provider NPI Number\n").setFontColor(DeviceRgb(111, 112, 113))
                    ).add(
                        Text(authReferral.fromProvider.providerNPI)
                            .setFontColor(DeviceRgb(9, 10, 11))
                    )
                ).setBorder(Border.NO_BORDER)
            )
            // Address and phone print fixed placeholder text; no provider field is read for them.
            table.addCell(
                Cell(2, 3).add(
                    Paragraph().add(
                        Text("Office Address\n").setFontColor(DeviceRgb(111, 112, 113))
                    ).add(
                        Text("Temporarily Unavailable")
                            .setFontColor(DeviceRgb(9, 10, 11))
                    )
                ).setBorder(Border.NO_BORDER)
            )
            table.addCell(
                Cell(2, 4).add(
                    Paragraph().add(
                        Text("Office Phone Number\n").setFontColor(DeviceRgb(111, 112, 113))
                    ).add(
                        Text("Temporarily Unavailable")
                            .setFontColor(DeviceRgb(9, 10, 11))
                    )
                ).setBorder(Border.NO_BORDER)
            )
            document.add(table)

            table = Table(floatArrayOf(560f))

            // The heading ends with a line break, so the referral disclaimer starts on its own
            // line within the same paragraph.
            val disclaimerValue =
                Text(getString(R.string.txt_disclaimer)+"\n").setFontColor(DeviceRgb(9, 10, 11))
            val status1 =
                Text(getString(R.string.txt_referral_disclaimer)).setFontColor(DeviceRgb(111, 112, 113))
            val value1 = Paragraph()
            value1.add(disclaimerValue)
            value1.add(status1)
            table.addCell(Cell(4, 7).setBorder(Border.NO_BORDER))
            table.addCell(Cell().add(value1).setBorder(Border.NO_BORDER))
            document.add(table)

            // Closing writes the rest of the PDF to disk and releases the writer. It has to come
            // before navigation, or the viewer could open an incomplete file.
            document.close()
            val bundle = Bundle()
            val uri = Uri.fromFile(filePath).toString()
            bundle.putString("pdf_uri", uri)
            bundle.putString(getString(R.string.txt_title), getString(R.string.txt_view_receipt))
            findNavController().navigate(
                R.id.navigation_view_pdf,
                bundle
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Unable to open the receipt", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Everything that needs the record is inside the let. When no record is selected, the screen
     * keeps its default state and only the contact buttons below are wired.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        // These casts assume the host is HorizonBlueActivity; any other host throws
        // ClassCastException here.
        MPMAuthReferViewModel.selectedAuthRefer?.let { authReferral ->
            binding.setData(authReferral)
            (activity as HorizonBlueActivity).updateTitle("#" + authReferral.authReferralNumber)
            (activity as HorizonBlueActivity).showHideBottomNav(false)
            (activity as HorizonBlueActivity).hideAppBar(false)
            (activity as HorizonBlueActivity).hideShowItems(true)
            (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
            (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)

            (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar).apply {
                setTitleCentered(true)
                // The back arrow pops this screen; a failure from the navigation controller is
                // only printed, so the tap then does nothing.
                this.setNavigationOnClickListener {
                    try {
                        findNavController().navigateUp()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Only the Referral type shows the units row and the PDF link; for other types the
            // link is gone and cannot be tapped, so createPDF runs only for referrals.
            if (authReferral.type == "Referral") {
                binding.llUnit.visibility = View.VISIBLE
                binding.linearLayout.visibility = View.VISIBLE
            } else {
                binding.llUnit.visibility = View.GONE
                binding.linearLayout.visibility = View.GONE
            }
            binding.linearLayout.setOnClickListener {

                // The listener captures this record; context?.let skips the export when the
                // fragment is no longer attached.
                context?.let { it1 -> createPDF(authReferral, it1) }

            }
        }

        // All three buttons share this fragment's onClick, which tells them apart by view id.
        binding.chat.setOnClickListener(this)
        binding.email.setOnClickListener(this)
        binding.call.setOnClickListener(this)

        // Chat and e-mail are hidden for the "braven" brand.
        if ("hnjh".equals("braven", true)) {
            binding.chat.visibility = View.GONE
            binding.email.visibility = View.GONE
        }
    }

    /**
     * A null view or an unknown id returns before any navigation; each known id maps to exactly
     * one navigation direction, which is then navigated to from the current destination.
     */
    override fun onClick(view: View?) {
        val action = when (view?.id) {
            R.id.chat -> AuthReferDetailsFragmentDirections.chatWithUs()
            R.id.email -> AuthReferDetailsFragmentDirections.emailUs()
            R.id.call -> AuthReferDetailsFragmentDirections.callUs()
            else -> return
        }
        findNavController().navigate(action)

    }
}
