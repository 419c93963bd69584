/*
 * Shows a bottom sheet of actions for one ID card: share it, download it, or request a new one.
 * onMPMFragmentCreate reads the arguments and loads the card details from the view model.
 * onMPMFragmentViewCreated sets button visibility and click handlers. Share and download both run
 * createPdfIDCard, which copies the logo into the plan's folder, builds HTML and converts it to a
 * single PDF. The conversion callback then opens or shares that PDF, based on the shared
 * IS_DOWNLOAD_ID_CARD flag. New-card requests pick a navigation action by source screen, client
 * and DSNP login.
 */
package com.talderia.ui.id_card

import com.talderia.base.BaseMPMBottomSheetDialogFragment
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.print.PaymentHtmlToPdf
import android.view.View

import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.talderia.R
import com.talderia.databinding.DialogIdCardBottomSheetBinding
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.id_card.IDCardDetail
import com.talderia.model.id_card.IDCardType
import com.talderia.model.id_card.hnjh.IDCardDetailHNJH
import com.talderia.model.id_card.member.MemberDetail
import com.talderia.model.id_card.non_member.NonMemberTypeData
import com.talderia.ui.id_card.braven.BravenViewIDCardFragmentDirections
import com.talderia.ui.id_card.dsnp.DSNPViewIDCardFragmentDirections
import com.talderia.ui.id_card.hnjh.HNJHViewIDCardFragmentDirections
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.IDCardHelper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.MembersDataHelper

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class IDCardBottomSheet :
    BaseMPMBottomSheetDialogFragment<DialogIdCardBottomSheetBinding, IMPMIDCardViewModel, MPMIDCardViewModel>() {
    /**
     * The concrete view model is created here and handed to the base class through the
     * interface-typed viewModel property below.
     */
    private val mpmViewModel: MPMIDCardViewModel by viewModels()
    /**
     * Filled only by the non-HNJH branch of onMPMFragmentCreate; the non-HNJH PDF fields and the
     * non-HNJH new-card arguments read it.
     */
    private var idCardDetail: IDCardDetail? = null
    private var idCardDetailHNJH: IDCardDetailHNJH? = null
    /**
     * Selects the plan folder, the card-type label and the view model lookups; if a plan type code
     * is not medical or dental, it is treated as prescriptions.
     */
    private var planType: String = ""
    private var planName: String = ""
    private var memberName: String = ""
    private var fromScreen: String = ""
    /**
     * True when the bundle marks that side of the card as unavailable; with a DSNP login, either
     * one hides share and download.
     */
    private var cardNotAvailableFront = false
    private var cardNotAvailableBack = false

    companion object {
        /**
         * Kept on the companion, so the value is shared across instances: download sets it to true
         * before building the PDF, and share leaves it false. onSuccess reads it to choose between
         * opening and sharing. Each exit resets it to false: success, failure, or an early return
         * when the logo is missing.
         */
        var IS_DOWNLOAD_ID_CARD = false
        const val ARG_PLAN_TYPE = "planType"
        const val ARG_PLAN_NAME = "planName"
        const val ARG_MEMBER_NAME = "memberName"
        const val ARG_FROM_SCREEN = "fromScreen"
        const val ARG_CARD_NOT_AVAILABLE_FRONT = "card_not_available_front"
        const val ARG_CARD_NOT_AVAILABLE_BACK = "card_not_available_back"

        const val FROM_SCREEN_VIEW_ID_CARD = "view_id_card"
        const val FROM_SCREEN_ENLARGE_ID_CARD = "enlarge_id_card"
        const val ID_CARD_ASSETS_LOGO_PATH = "logo/"
        /**
         * The PDF is always written to filesDir/docs/IDCard.pdf, so every plan and both actions
         * use this one path.
         */
        const val ID_CARD_DOWNLOAD_DIRECTORY = "docs"
        const val ID_CARD_DOWNLOAD_FILE_NAME = "IDCard.pdf"
    }

    override val viewModel: IMPMIDCardViewModel
        get() = mpmViewModel

    override fun getViewBinding(): DialogIdCardBottomSheetBinding = DialogIdCardBottomSheetBinding.inflate(layoutInflater)

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * Dismisses the dialog explicitly once the base cancel handling has run.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialog.dismiss()
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // The arguments must be read first, because both detail lookups below use planType,
        // planName or memberName.
        getBundle()
        // Client checks compare this build's client name ("hnjh") with the supported clients
        if ("hnjh".equals("hnjh", true)) {
            idCardDetailHNJH = viewModel.getIDCardDetailsForHNJH(planType, planName)
        } else {
            idCardDetail = viewModel.getIDCardDetails(planType, memberName)
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Any exception while wiring the view is caught and reported to Dynatrace under this
        // method and class name; it is reported only when it has a message.
        try {
            setVisibilityForNewIDCardRequest()
            setVisibilityForShareAndDownloadIDCard()
            binding.tvShare.setOnClickListener {
                downloadAndShareIDCard()
            }
            binding.tvDownload.setOnClickListener {
                // The flag is set before the shared routine runs, because only the conversion
                // callback decides whether to open or share.
                IS_DOWNLOAD_ID_CARD = true
                downloadAndShareIDCard()
            }
            binding.tvNewIdCard.setOnClickListener {
                val action =
                    if (fromScreen == FROM_SCREEN_ENLARGE_ID_CARD) {
                        if ("hnjh".equals("hnjh", true)) {
                            if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                                EnlargeViewIDCardFragmentDirections.actionEnlargeViewIdCardToOrderNewIdCardDsnp(
                                    planType, planName, memberName
                                )
                            } else {
                                EnlargeViewIDCardFragmentDirections.actionEnlargeViewIdCardToOrderNewIdCardHnjh(
                                    planType, planName, memberName
                                )
                            }
                        } else {
                            EnlargeViewIDCardFragmentDirections.actionEnlargeViewIdCardToOrderNewIdCard(
                                planType,
                                planName,
                                memberName,
                                idCardDetail?.memberId ?: "",
                                idCardDetail?.coverageId ?: ""
                            )
                        }
                    } else {
                        if ("hnjh".equals("hnjh", true)) {
                            if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                                DSNPViewIDCardFragmentDirections.actionViewIdCardsDsnpToOrderNewIdCardDsnp(
                                    planType,
                                    planName,
                                    memberName
                                )
                            } else {
                                HNJHViewIDCardFragmentDirections.actionViewIdCardsHnjhToOrderNewIdCardHnjh(
                                    planType,
                                    planName,
                                    memberName
                                )
                            }
                        } else if ("hnjh".equals("braven", true)) {
                            BravenViewIDCardFragmentDirections.actionViewIdCardsBravenToOrderNewIdCard(
                                planType,
                                planName,
                                memberName,
                                idCardDetail?.memberId ?: "",
                                idCardDetail?.coverageId ?: ""
                            )
                        } else {
                            ViewIDCardFragmentDirections.actionViewIdCardsToOrderNewIdCard(
                                planType,
                                planName,
                                memberName,
                                idCardDetail?.memberId ?: "",
                                idCardDetail?.coverageId ?: ""
                            )
                        }
                    }
                // The sheet is dismissed after navigating, so it does not stay over the
                // order-new-card screen.
                findNavController().navigate(action)
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message?.let {
                DynatraceManager.dynatraceReportError(
                    DynatraceManager.getFormattedErrorMessage(
                        it, "onMPMFragmentViewCreated", "IDCardBottomSheet"
                    )
                )
            }
        }
    }

    /**
     * Hides the new-card button in two cases. For the commercial client, it is hidden for Horizon
     * employees. For HNJH with a DSNP login, it is hidden when the request-new-ID feature is
     * turned off in VisibilityManager. Otherwise it keeps its layout visibility.
     */
    private fun setVisibilityForNewIDCardRequest() {
        if ("hnjh".equals("commercial", true)) {
            if (MembersDataHelper.isHorizonEmployee() == true) {
                binding.tvNewIdCard.visibility = View.GONE
            }
        } else if ("hnjh".equals("hnjh", true)) {
            if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                if (!VisibilityManager.checkVisibilityForFeature(
                        getString(R.string.requestNewIDFeatureId)
                    )
                ) {
                    binding.tvNewIdCard.visibility = View.GONE
                }
            }
        }
    }

    /**
     * For DSNP users, a card with either side unavailable cannot be turned into a full PDF, so
     * share and download are both hidden.
     */
    private fun setVisibilityForShareAndDownloadIDCard() {
        if ("hnjh".equals("hnjh", true)) {
            if (MPMPlatformConstants.isDSNPUserLoggedIn && (cardNotAvailableFront || cardNotAvailableBack)) {
                binding.tvShare.visibility = View.GONE
                binding.tvDownload.visibility = View.GONE
            }
        }
    }

    private fun downloadAndShareIDCard() {
        createPdfIDCard()
    }

    /**
     * Runs three steps in order. First it saves the logo into the plan folder. Then it builds HTML
     * that points at images in that folder. Finally it converts the HTML to PDF asynchronously.
     * The front and back card images are not written here; the HTML only refers to them by path.
     */
    private fun createPdfIDCard() {
        val directoryName = getPlanDirectory()
        // The logo is read from assets/logo/; DSNP users get a different asset file name.
        val logoBitmap = IDCardHelper.getImageBitmapFromAssets(
            requireContext(),
            ID_CARD_ASSETS_LOGO_PATH + getString(
                if (MPMPlatformConstants.isDSNPUserLoggedIn) R.string.dsnp_id_card_logo else R.string.id_card_logo
            )
        )
        // The PDF references the logo copied into the plan's internal storage folder
        if (logoBitmap == null || IDCardHelper.saveBitmapToInternalStorage(
                requireContext(),
                logoBitmap,
                directoryName,
                getString(R.string.id_card_logo)
            ) == null
        ) {
            IS_DOWNLOAD_ID_CARD = false
            return
        }
        val pdfContent: String = if ("hnjh".equals("hnjh", true)) {
            IDCardHelper.getHtmlContentForDownloadIDCardForHNJH(
                logoFileName = getIdCardInternalStorageImageBasePath(requireContext()) + getString(R.string.id_card_logo),
                address = getAddress(),
                idCardFrontImage = getIdCardInternalStorageImageBasePath(requireContext()) + getString(R.string.id_card_front),
                idCardBackImage = getIdCardInternalStorageImageBasePath(requireContext()) + getString(R.string.id_card_back),
                cardDetailsLabel = if (Constants.MEMBER_TYPE == 1 && "hnjh".equals(
                        "commercial",
                        true
                    )
                ) {
                    ""
                } else {
                    getString(R.string.id_card_download_label_card_details)
                },
                context = requireContext()
            )
        } else {
            IDCardHelper.getHtmlContentForDownloadIDCard(
                logoFileName = getIdCardInternalStorageImageBasePath(requireContext()) + getString(R.string.id_card_logo),
                address = getAddress(),
                members = getMembers(),
                planName = "${if (Helper.getActiveStatus(idCardDetail!!.effectiveDate, idCardDetail!!.terminationDate)) getString(R.string.id_card_active_label) else getString(R.string.id_card_inactive_label)} ${idCardDetail?.productName}",
                coverage = "${if (Helper.getActiveStatus(idCardDetail!!.effectiveDate, idCardDetail!!.terminationDate)) getString(R.string.id_card_active_label) else getString(R.string.id_card_inactive_label)} ${idCardDetail!!.subGroupName}",
                coverageDetails = getCoverageDetails(),
                cardType = getCardType(planType),
                idCardFrontImage = getIdCardInternalStorageImageBasePath(requireContext()) + getString(R.string.id_card_front),
                idCardBackImage = getIdCardInternalStorageImageBasePath(requireContext()) + getString(R.string.id_card_back),
                cardDetailsLabel = if (Constants.MEMBER_TYPE == 1 && "hnjh".equals(
                        "commercial",
                        true
                    )
                ) {
                    ""
                } else {
                    getString(R.string.id_card_download_label_card_details)
                },
                context = requireContext()
            )
        }
        // The loading dialog stays up until one of the conversion callbacks hides it.
        LoadingDialog.show(requireContext())
        val directory = File(requireContext().filesDir, ID_CARD_DOWNLOAD_DIRECTORY)
        // The mkdir result is ignored; if the folder already exists, the file is simply written
        // into it.
        directory.mkdir()
        val pdfFile = File(directory, ID_CARD_DOWNLOAD_FILE_NAME)
        PaymentHtmlToPdf.Companion.Builder().context(requireContext()).htmlContent(pdfContent)
            .documentName(ID_CARD_DOWNLOAD_FILE_NAME).pdfFile(pdfFile).build()
            .convertHtmlContentToPdf(object : PaymentHtmlToPdf.OnCompleteConversion {
                // Dismisses the sheet and hides the loader before the next step. It then clears
                // the flag and opens the file, or shares it through IDCardHelper with the view
                // title and share subject.
                override fun onSuccess() {
                    dismiss()
                    LoadingDialog.hide()
                    val idCardFileUri = Uri.fromFile(pdfFile)
                    val idCardFilePath = "file://$idCardFileUri"
                    if (IS_DOWNLOAD_ID_CARD) {
                        IS_DOWNLOAD_ID_CARD = false
                        openDownloadIDCardPdf(idCardFilePath)
                    } else {
                        IDCardHelper.sharePdfFromInternalStorage(
                            requireContext(),
                            idCardFilePath,
                            getString(R.string.id_card_view_title),
                            getString(R.string.id_card_share_subject)
                        )
                    }
                }

                // On failure, the flag is cleared so a later share is not treated as a download.
                override fun onFailed() {
                    IS_DOWNLOAD_ID_CARD = false
                    dismiss()
                    LoadingDialog.hide()
                }
            })
    }

    /**
     * Formats the coverage line as main group, a dash, subgroup, and then the active plan labels
     * in parentheses.
     */
    private fun getCoverageDetails(): String {
        return "${idCardDetail!!.mainGroupNumber} - ${idCardDetail!!.subGroupNumber} (${getActivePlan()})"
    }

    /**
     * Member type 1 lists only the current member; other types list the names that the view model
     * returns for the non-member data and this plan. In that case, Constants.nonMemberTypeData
     * must not be null.
     */
    private fun getMembers(): String {
        val memberList = if (Constants.MEMBER_TYPE == 1) {
            arrayOf(memberName)
        } else {
            viewModel.getNonMemberNameList(
                Constants.nonMemberTypeData!!,
                planType
            ).toTypedArray()
        }
        val members = StringBuilder()
        // Names are separated by <br> tags, with none after the last one; for example, A, B, C
        // gives A<br>B<br>C, and an empty list gives an empty string.
        for (i in memberList.indices) {
            var memberName = memberList[i]

            if (i != memberList.size - 1) {
                memberName += "<br>"
            }
            members.append(memberName)
        }
        return members.toString()
    }

    private fun getIdCardInternalStorageImageBasePath(context: Context): String {
        val filesDirectory = context.filesDir
        val planDirectory = getPlanDirectory()
        return "file://" + filesDirectory + "/" + planDirectory + "/"
    }

    private fun getPlanIDCardPdfFileName(): String = when (planType) {
        IDCardType.MEDICAL.code -> "medical.pdf"
        IDCardType.DENTAL.code -> "dental.pdf"
        else -> "prescriptions.pdf"
    }

    private fun getPlanDirectory(): String = when (planType) {
        IDCardType.MEDICAL.code -> "medical"
        IDCardType.DENTAL.code -> "dental"
        else -> "prescriptions"
    }

    /**
     * Opens the PDF through a FileProvider content URI, with the package name as authority. The
     * read-permission flag lets the chosen viewer app open the file. The system chooser lets the
     * user pick a viewer.
     */
    private fun openDownloadIDCardPdf(idCardFilePath: String) {
        val pdfFile = Uri.parse(idCardFilePath).toFile()
        val uri: Uri? = FileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName,
            pdfFile
        )
        if (uri != null) {
            val intentPdf = Intent(Intent.ACTION_VIEW)
            intentPdf.data = uri
            intentPdf.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            requireContext().startActivity(
                Intent.createChooser(
                    intentPdf,
                    requireContext().resources.getString(R.string.choose_pdf_viewer)
                )
            )
        }
    }

    /**
     * Lists which plan types the member or account has, as localized labels joined by " | ". For
     * example, medical and dental present gives the medical label, " | ", and the dental label.
     */
    private fun getActivePlan(): String {
        var activePlan = ""
        val usedActivePlanList: MutableList<String> = ArrayList()
        // The plan list is fetched for every call, including non-member types;
        // Constants.memberTypeData must be non-null either way.
        val planList =
            viewModel.getMemberPlanList(memberName, Constants.memberTypeData!!)
        // Labels follow the declaration order of IDCardType.entries; an entry other than medical,
        // dental or prescriptions adds nothing, even if it is found.
        for (planType in IDCardType.entries) {
            // Member type 1 checks the member's plan list; every other type checks the non-member
            // plan type list.
            val status = if (Constants.MEMBER_TYPE == 1) {
                isPlanTypeExists(
                    planType.code,
                    Constants.MEMBER_TYPE,
                    null,
                    planList
                )
            } else {
                isPlanTypeExists(
                    planType.code,
                    Constants.MEMBER_TYPE,
                    Constants.nonMemberTypeData,
                    null
                )
            }
            if (status) {
                when (planType.code) {
                    IDCardType.MEDICAL.code -> usedActivePlanList.add(getString(R.string.id_card_active_plan_medical))
                    IDCardType.DENTAL.code -> usedActivePlanList.add(getString(R.string.id_card_active_plan_dental))
                    IDCardType.PRESCRIPTIONS.code -> usedActivePlanList.add(
                        getString(
                            R.string.id_card_active_plan_prescriptions
                        )
                    )
                }
            }
        }
        val sb = StringBuilder()
        // The separator goes after every item except the last, so an empty list yields an empty
        // string.
        for ((index, item) in usedActivePlanList.withIndex()) {
            if (index == usedActivePlanList.lastIndex) {
                sb.append(item)
            } else {
                sb.append("$item | ")
            }
        }
        activePlan = sb.toString()
        return activePlan
    }

    /**
     * Returns true on the first entry whose planTypeName equals the code. The source it checks
     * depends on memberType: planList for 1, nonMemberTypeData otherwise. The chosen source must
     * not be null.
     */
    private fun isPlanTypeExists(
        planType: String,
        memberType: Int,
        nonMemberTypeData: NonMemberTypeData?,
        planList: MemberDetail?
    ): Boolean {
        if (memberType == 1) {
            for (type in planList!!.planType) {
                if (type.planTypeName == planType) {
                    return true
                }
            }
        } else {
            for (type in nonMemberTypeData!!.planTypeList) {
                if (type.planTypeName == planType) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Maps the plan code to the card-type label for the PDF; any code other than medical or dental
     * gives the prescriptions label.
     */
    private fun getCardType(planType: String?): String {
        return when (planType) {
            IDCardType.MEDICAL.code -> getString(R.string.id_card_card_type_medical_plan)
            IDCardType.DENTAL.code -> getString(R.string.id_card_card_type_dental_plan)
            else -> getString(R.string.id_card_card_type_prescriptions_plan)
        }
    }

    /**
     * DSNP users get their own address string in the PDF; all others get the default one.
     */
    private fun getAddress(): String {
        return getString(
            if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                R.string.dsnp_id_card_address
            } else {
                R.string.id_card_address
            }
        )
    }

    /**
     * The four string arguments are required and throw if absent. The two boolean arguments
     * default to false. If there are no arguments at all, every field keeps its initial empty or
     * false value.
     */
    private fun getBundle() {
        arguments?.let {
            planType = it.getString(ARG_PLAN_TYPE)!!
            planName = it.getString(ARG_PLAN_NAME)!!
            memberName = it.getString(ARG_MEMBER_NAME)!!
            fromScreen = it.getString(ARG_FROM_SCREEN)!!
            cardNotAvailableFront = it.getBoolean(ARG_CARD_NOT_AVAILABLE_FRONT)
            cardNotAvailableBack = it.getBoolean(ARG_CARD_NOT_AVAILABLE_BACK)
        }
    }
}
