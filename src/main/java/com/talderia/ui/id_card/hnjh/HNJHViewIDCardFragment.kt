/*
 * Shows one member's HNJH ID card for a single plan type, chosen by the fragment arguments. On
 * each resume while online it asks the view model for the card as a Base64 PDF. The observer
 * writes the PDF and images rendered from it into a per-plan folder under app storage, then loads
 * those images into the front and back card views. The cardNotAvailableFront/Back flags are shared
 * by the flip, enlarge, bottom-sheet and banner code. isError decides whether the not-available
 * banner may replace the request-error banner. A wallet button checks Pay API availability,
 * fetches a pass token and hands it to savePasses; the host activity's result flags drive a banner
 * on the next resume.
 */
package com.talderia.ui.id_card.hnjh

import com.talderia.base.BaseMPMFragment
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfRenderer
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Base64
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayApiAvailabilityStatus
import com.google.android.gms.pay.PayClient
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentViewIdCardHnjhBinding
import com.talderia.dynatrace.DynatraceManager
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.id_card.IDCardType
import com.talderia.model.id_card.add_to_wallet.request.IDCardWalletTokenRequest
import com.talderia.model.id_card.hnjh.HNJHMemberIDCardResponse
import com.talderia.model.id_card.hnjh.IDCardDetailHNJH
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.id_card.IDCardBottomSheet
import com.talderia.ui.id_card.IMPMIDCardViewModel
import com.talderia.ui.id_card.MPMIDCardViewModel
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.isFragmentInBackStack
import com.talderia.utils.IDCardHelper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.ScaleListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

@AndroidEntryPoint
class HNJHViewIDCardFragment : BaseMPMFragment<FragmentViewIdCardHnjhBinding, IMPMIDCardViewModel, MPMIDCardViewModel>() {
    /**
     * Which face is showing; the flip button reads it to choose animator targets and then toggles
     * it.
     */
    private var isFront = true
    private var planType: String? = null
    private var planName: String? = null
    private var memberName: String? = null
    /**
     * Set true on a fetch error or when the face's PNG is missing; while either flag is true, flip
     * and enlarge show the not-available banner instead of acting, and both flags go to the bottom
     * sheet.
     */
    private var cardNotAvailableFront = false
    private var cardNotAvailableBack = false
    /**
     * Read from the arguments; when true, the request-error banner is shown at view creation and
     * the not-available banner is held back. Closing the banner clears it.
     */
    private var isError = false
    /**
     * These lateinit fields are set in onMPMFragmentViewCreated, before any listener that uses
     * them can fire.
     */
    private lateinit var mScaleGestureDetector: ScaleGestureDetector
    private lateinit var frontAnimation: AnimatorSet
    private lateinit var backAnimation: AnimatorSet
    private lateinit var payClient: PayClient
    /**
     * Passed to savePasses so the wallet result reaches the host activity under this code.
     */
    private val addToGoogleWalletRequestCode = 100
    /**
     * Looked up once in create and later dereferenced with !! for the active/inactive label.
     */
    private var idCardDetail: IDCardDetailHNJH? = null

    /**
     * Each plan type gets its own folder under filesDir, holding its PDF and its
     * front.png/back.png. MEDICAL maps to medical and DENTAL to dental; any other type, including
     * null, maps to prescriptions.
     */
    companion object {
        const val DIRECTORY_MEDICAL = "medical"
        const val DIRECTORY_DENTAL = "dental"
        const val DIRECTORY_PRESCRIPTIONS = "prescriptions"
        const val FILE_FRONT_IMAGE = "front.png"
        const val FILE_BACK_IMAGE = "back.png"
        const val FILE_PDF_MEDICAL = "medical.pdf"
        const val FILE_PDF_DENTAL = "dental.pdf"
        const val FILE_PDF_PRESCRIPTIONS = "prescriptions.pdf"
        const val ARG_PLAN_TYPE = "planType"
        const val ARG_PLAN_NAME = "planName"
        const val ARG_MEMBER_NAME = "memberName"
        const val ARG_IS_ERROR = "isError"
    }

    override val viewModel: IMPMIDCardViewModel by viewModels<MPMIDCardViewModel>()

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        arguments?.let { bundle ->
            planType = bundle.getString(ARG_PLAN_TYPE)
            planName = bundle.getString(ARG_PLAN_NAME)
            memberName = bundle.getString(ARG_MEMBER_NAME)
            // getBoolean yields false when the key is absent, so isError defaults to no banner.
            isError = bundle.getBoolean(ARG_IS_ERROR)
        }
        // planType and planName must both be present in the arguments; a missing one throws here,
        // outside any try.
        idCardDetail = viewModel.getIDCardDetailsForHNJH(planType!!, planName!!)
    }

    override fun getViewBinding(): FragmentViewIdCardHnjhBinding = FragmentViewIdCardHnjhBinding.inflate(layoutInflater)

    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        // The card is fetched again on every resume, so returning to the screen refreshes the
        // images on disk.
        try {
            if (Helper.isOnline(requireActivity())) {
                val idCardFeatureName = getString(com.talderia.platform.R.string.mpmIdCardsFeatureName)
                viewModel.getMemberIDCardForHNJH(idCardFeatureName, IDCardHelper.getCurrentZuluTime())
            } else {
                IDCardHelper.alertNetworkError(requireContext())
            }
            // Registered on each resume; getMemberIDCardObserver removes earlier observers first,
            // so only one stays attached.
            getMemberIDCardObserver()
            // The host activity sets these flags after a wallet attempt. Each is cleared once its
            // banner is shown, so the banner appears on one resume only.
            if ((activity as HorizonBlueActivity).isAddToGoogleWalletSuccess) {
                (activity as HorizonBlueActivity).isAddToGoogleWalletSuccess = false
                visibleAddToWalletBanner(getString(R.string.id_card_add_to_wallet_success_message), true)
            } else if ((activity as HorizonBlueActivity).isAddToGoogleWalletError) {
                (activity as HorizonBlueActivity).isAddToGoogleWalletError = false
                visibleAddToWalletBanner(getString(R.string.id_card_add_to_wallet_error_message), false)
            } else {
                (activity as HorizonBlueActivity).isAddToGoogleWalletSuccess = false
                (activity as HorizonBlueActivity).isAddToGoogleWalletSuccess = false
                // With no pending wallet result, any banner left from an earlier visit is hidden.
                binding.clAddToWalletBanner.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Exceptions are printed, and reported only when they carry a message.
            e.printStackTrace()
            e.message?.let {
                DynatraceManager.dynatraceReportError(
                    DynatraceManager.getFormattedErrorMessage(
                        it,
                        "onMPMFragmentResume",
                        "HNJHViewIDCardFragment"
                    )
                )
            }
        }
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Screen tracking runs only when Constants.IN_BACKGROUND is set and member info is
        // available.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let {
                trackGlassBoxScreen(
                    it,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.ID_CARD_MEDICAL,
                    it
                )
            }
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        try {
            // The match ignores case and only needs "es" somewhere in the language value to pick
            // the Spanish badge.
            if (MPMPlatformConstants.SELECTED_LANG.contains("es", true)) binding.ivGoogleWallet.setImageResource(
                R.drawable.esus_add_to_google_wallet_add_wallet_badge
            )
            else binding.ivGoogleWallet.setImageResource(R.drawable.engb_add_to_google_wallet_add_wallet_badge)

            // The camera distance scales with density: at density 3 each card gets 24000, which
            // limits perspective distortion while the cards rotate during a flip.
            val scale = requireActivity().resources.displayMetrics.density
            binding.apply {
                cardViewFront.cameraDistance = 8000 * scale
                cardViewBack.cameraDistance = 8000 * scale
            }
            // Pinch gestures scale layoutViewIDCard; touches reach the detector through
            // onCardTouched.
            mScaleGestureDetector = ScaleGestureDetector(
                requireActivity(),
                ScaleListener(binding.layoutViewIDCard)
            )
            // Both animators are loaded once and retargeted on every flip instead of being
            // reloaded.
            frontAnimation = AnimatorInflater.loadAnimator(
                requireActivity(),
                R.animator.card_front_animator
            ) as AnimatorSet
            backAnimation = AnimatorInflater.loadAnimator(
                requireActivity(),
                R.animator.card_back_animator
            ) as AnimatorSet
            (activity as HorizonBlueActivity).apply {
                // Hides the host's navigation and app-bar items so this screen uses its own
                // toolbar.
                showHideBottomNav(false)
                hideAppBar(true)
                hideShowItems(true)
                updateNotificationVisibility(View.GONE)
                updateProfileVisibility(View.GONE)
            }
            binding.toolbarLayout.toolbarTitle.text = getString(R.string.title_view_id_card)
            binding.toolbarLayout.toolbarMenuOption.visibility = View.VISIBLE
            binding.toolbarLayout.toolbar.visibility = View.VISIBLE
            binding.toolbarLayout.toolbarBack.setOnClickListener {
                // If the ID-cards list is in the back stack, pops back to it and removes it as
                // well; otherwise steps up one level.
                if (findNavController().isFragmentInBackStack(R.id.navigation_member_id_cards)
                ) {
                    findNavController().popBackStack(R.id.navigation_member_id_cards, true)
                } else findNavController().navigateUp()
            }
            binding.toolbarLayout.toolbarMenuOption.setOnClickListener {
                showIDCardBottomSheet()
            }
            // Starts hidden; onMPMFragmentResume may show it again for a pending wallet result.
            binding.clAddToWalletBanner.visibility = View.GONE
            // Created before the wallet button listener is attached; the token observer checks
            // isInitialized before use.
            payClient = Pay.getClient(requireContext())

            binding.ivGoogleWallet.setOnClickListener {
                checkGoogleWalletAPIAvailabilityStatus()
            }
            // When the front is showing, frontAnimation drives the front view and backAnimation
            // the back view. The next click swaps the targets, so the same two animators turn the
            // back view away and bring the front view back.
            binding.btnFlipIDCard.setOnClickListener {
                if (cardNotAvailableBack || cardNotAvailableFront) {
                    showErrorMessageForIDCardNotAvailable()
                    return@setOnClickListener
                }
                if (isFront) {
                    frontAnimation.setTarget(binding.cardViewFront)
                    backAnimation.setTarget(binding.cardViewBack)
                    frontAnimation.start()
                    backAnimation.start()
                    isFront = false
                } else {
                    frontAnimation.setTarget(binding.cardViewBack)
                    backAnimation.setTarget(binding.cardViewFront)
                    backAnimation.start()
                    frontAnimation.start()
                    isFront = true
                }
            }
            binding.btnEnlargeIDCard.setOnClickListener { _ ->
                if (cardNotAvailableBack || cardNotAvailableFront) {
                    showErrorMessageForIDCardNotAvailable()
                    return@setOnClickListener
                }
                // Opens the enlarged card with the same plan type, plan name and member name.
                findNavController().navigate(
                    HNJHViewIDCardFragmentDirections.actionViewIdCardsHnjhToEnlargeViewIdCard(
                        planType!!,
                        planName!!,
                        memberName!!,
                    )
                )
            }
            binding.ibCloseBanner.setOnClickListener {
                binding.banner.visibility = View.GONE
                // Clearing isError lets a later fetch error or missing image show the
                // not-available banner.
                isError = false
            }
            binding.ibCloseAddToWalletBanner.setOnClickListener {
                binding.clAddToWalletBanner.visibility = View.GONE
            }

            // A single-item adapter is used only to inflate one name row, which is then added by
            // hand to lvMemberName; arrayOf(memberName) always gives one row.
            val listAdapter = ArrayAdapter(
                requireContext(),
                R.layout.list_item_id_card, R.id.tvMemberName, arrayOf(memberName)
            )
            // Clears earlier rows so a recreated view does not repeat the name.
            binding.lvMemberName.removeAllViews()
            for (i in 0 until listAdapter.count) {
                val listItem = listAdapter.getView(i, null, binding.lvMemberName)
                binding.lvMemberName.addView(listItem)
            }
            binding.tvPlanNameValue.text = "Example Care Plan"

            // Active status comes from the card's effective and termination dates and sets both
            // the label and the two backgrounds.
            if (Helper.getActiveStatus(
                    idCardDetail!!.effectiveDate,
                    idCardDetail!!.terminationDate
                )
            ) {
                binding.tvActive.text =
                    getString(R.string.hnjh_id_card_plan_name_label_active)
                binding.tvActive.setBackgroundResource(R.drawable.bg_id_card_hnjn_plan_active_label)
                binding.constraintLayoutPlanDetail.setBackgroundResource(R.drawable.bg_id_card_hnjn_plan_detail_active)
            } else {
                binding.tvActive.text =
                    getString(R.string.hnjh_id_card_plan_name_label_inactive)
                binding.tvActive.setBackgroundResource(R.drawable.bg_id_card_hnjn_plan_inactive_label)
                binding.constraintLayoutPlanDetail.setBackgroundResource(R.drawable.bg_id_card_hnjn_plan_detail_inactive)
            }

            binding.layoutViewIDCard.setOnTouchListener { touchedView, motionEvent ->
                return@setOnTouchListener onCardTouched(
                    touchedView,
                    motionEvent
                )
            }
            // A hyphenated number such as 1-555-123-4567 in the error message becomes a tel: link;
            // movementMethod makes the links tappable.
            if (isError) {
                binding.banner.visibility = View.VISIBLE
                var text = SpannableString(
                    Html.fromHtml(
                        getString(R.string.hnjh_new_id_card_request_error_message),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
                val linkPatternPhoneWithHyphensAndAreaCode: java.util.regex.Pattern =
                    java.util.regex.Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b")
                Linkify.addLinks(
                    text,
                    linkPatternPhoneWithHyphensAndAreaCode,
                    "tel:"
                )
                // Any standalone three-digit number in the message (not part of a hyphenated
                // number, e.g. 711) also becomes a tel: link.
                val linkPatternPhoneShort: java.util.regex.Pattern =
                    java.util.regex.Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b")
                Linkify.addLinks(text, linkPatternPhoneShort, "tel:")
                binding.tvBannerMessage.text = text
                binding.tvBannerMessage.movementMethod = LinkMovementMethod.getInstance()
                // The message is tracked under the tab named for planType, or the medical screen
                // when planType is null.
                AnalyticsManager.trackErrorMessage(
                    binding.tvBannerMessage.text.toString(),
                    planType?.let { IDCardHelper.getSelectedTabName(it) } ?: AnalyticsEnums.ScreenType.ID_CARD_MEDICAL)

            } else {
                binding.banner.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message?.let {
                DynatraceManager.dynatraceReportError(
                    DynatraceManager.getFormattedErrorMessage(
                        it,
                        "onMPMFragmentViewCreated",
                        "HNJHViewIDCardFragment"
                    )
                )
            }
        }
    }

    // Forwards touches on the card area to the pinch-to-zoom detector.
    private fun onCardTouched(view: View, motionEvent: MotionEvent): Boolean {
        // performClick on finger-up keeps click handling available to accessibility services; the
        // listener then returns whatever the scale detector returns.
        if (motionEvent.action == MotionEvent.ACTION_UP) view.performClick()
        return mScaleGestureDetector.onTouchEvent(motionEvent)
    }

    private fun showIDCardBottomSheet() {
        // The sheet receives the plan, the member, the screen it came from and both availability
        // flags, so it can react to a missing card.
        val dialog = IDCardBottomSheet().apply {
            arguments = bundleOf(
                ARG_PLAN_TYPE to planType,
                ARG_PLAN_NAME to planName,
                ARG_MEMBER_NAME to memberName,
                "fromScreen" to "view_id_card",
                "card_not_available_front" to cardNotAvailableFront,
                "card_not_available_back" to cardNotAvailableBack,
            )
        }
        dialog.show(childFragmentManager, "")
    }

    /**
     * The availability check runs asynchronously, so this returns false before any listener runs;
     * all results are handled inside the listeners.
     */
    private fun checkGoogleWalletAPIAvailabilityStatus(): Boolean {
        payClient.getPayApiAvailabilityStatus(PayClient.RequestType.SAVE_PASSES)
            .addOnSuccessListener { result ->
                when (result) {
                    // Only AVAILABLE starts the token request. The observer is attached right
                    // after the request so that it receives the result.
                    PayApiAvailabilityStatus.AVAILABLE -> {
                        val idCardWalletTokenRequest = IDCardWalletTokenRequest(
                            viewModel.idCardWalletOrganization,
                            "idCard",
                            memberId = Constants.MEMBER_ID,
                            coverageId = idCardDetail?.coverageId
                        )
                        viewModel.getIDCardWalletToken(
                            getString(com.talderia.platform.R.string.mpmIdCardsFeatureName),
                            Constants.MEMBER_ID,
                            idCardWalletTokenRequest
                        )
                        requestIDCardWalletTokenObserver()
                    }

                    else -> {
                        visibleAddToWalletBanner(
                            getString(R.string.id_card_add_to_wallet_error_message),
                            false
                        )
                    }
                }
            }
            .addOnFailureListener {
                visibleAddToWalletBanner(
                    getString(R.string.id_card_add_to_wallet_error_message),
                    false
                )
            }
        return false
    }

    /**
     * Shared by both outcomes: a success message gets the OK icon and green background, an error
     * the error icon and red background. Both are sent to trackErrorMessage.
     */
    private fun visibleAddToWalletBanner(message: String, isSuccess: Boolean) {
        binding.clAddToWalletBanner.visibility = View.VISIBLE
        binding.tvBannerAddToWalletMessage.text = message
        AnalyticsManager.trackErrorMessage(
            message,
            planType?.let { IDCardHelper.getSelectedTabName(it) } ?: AnalyticsEnums.ScreenType.ID_CARD_MEDICAL)
        if (isSuccess) {
            binding.ibAddtoWalletBannerIcon.setImageResource(R.drawable.icon_id_card_banner_ok)
            binding.clAddToWalletBanner.setBackgroundColor(requireActivity().getColor(R.color.color_E7F2EC))
        } else {
            binding.ibAddtoWalletBannerIcon.setImageResource(R.drawable.icon_id_card_banner_error)
            binding.clAddToWalletBanner.setBackgroundColor(requireActivity().getColor(R.color.color_fbeae8))
        }
    }

    private fun getMemberIDCardObserver() {
        // Dropping earlier observers keeps repeated resumes from adding duplicate handlers.
        viewModel.responseMemberIDCardHNJH.removeObservers(viewLifecycleOwner)
        viewModel.responseMemberIDCardHNJH.observe(
            viewLifecycleOwner,
            Observer {
                // Results that arrive while the view is not RESUMED are ignored, which includes
                // loading, success and error alike.
                if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                    return@Observer
                }
                when (it) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(activity)
                    }

                    is NetworkResult.Success -> {
                        // A Success with null data only hides the loader and leaves the previous
                        // images in place.
                        it.data?.let { response ->
                            renderMemberIDCard(response)
                        }
                        LoadingDialog.hide()
                    }

                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                        // Uses the same plan-to-folder mapping as renderMemberIDCard, so the files
                        // cleared here are the ones that function writes.
                        val folderName: String = when (planType) {
                            IDCardType.MEDICAL.code -> DIRECTORY_MEDICAL
                            IDCardType.DENTAL.code -> DIRECTORY_DENTAL
                            else -> DIRECTORY_PRESCRIPTIONS
                        }
                        val folderLocation = File(requireContext().filesDir, folderName)
                        // Files from an earlier fetch are removed, so after an error no stale card
                        // can be displayed.
                        deleteDirectory(folderLocation)
                        cardNotAvailableFront = true
                        cardNotAvailableBack = true
                        // With isError set, the request-error banner stays in place instead of the
                        // not-available text.
                        if (!isError) {
                            showErrorMessageForIDCardNotAvailable()
                        }
                    }
                }
            },
        )
    }

    // Stores the Base64 PDF card, then renders page 1 as the front image and later pages as the back image.
    private fun renderMemberIDCard(response: HNJHMemberIDCardResponse) {
        // For example, a MEDICAL plan writes medical/medical.pdf, and a null or unknown planType
        // writes prescriptions/prescriptions.pdf.
        val pdfName: String = when (planType) {
            IDCardType.MEDICAL.code -> FILE_PDF_MEDICAL
            IDCardType.DENTAL.code -> FILE_PDF_DENTAL
            else -> FILE_PDF_PRESCRIPTIONS
        }
        val folderName: String = when (planType) {
            IDCardType.MEDICAL.code -> DIRECTORY_MEDICAL
            IDCardType.DENTAL.code -> DIRECTORY_DENTAL
            else -> DIRECTORY_PRESCRIPTIONS
        }
        val directory = File(requireContext().filesDir, folderName)
        // mkdir creates only the last folder, which is enough because filesDir already exists; it
        // does nothing if the folder is present.
        directory.mkdir()
        val fileName = File(directory, pdfName)
        fileName.createNewFile()
        // response.card must be non-null. A decode failure is only printed, and the PdfRenderer
        // step below then fails and returns.
        convertBase64StringToPDF(response.card!!, fileName)

        val file = File(directory, pdfName)
        var descriptor: ParcelFileDescriptor
        // If the file cannot be opened or parsed, the method returns without updating the UI, so
        // the flags keep their earlier values.
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        }
        val renderer = try {
            PdfRenderer(descriptor)
        } catch (e: IOException) {
            e.printStackTrace()
            descriptor.close()
            return
        }
        for (i in 0 until renderer.pageCount) {
            val page = renderer.openPage(i)
            // Each page is rendered at four times its size: a 200 by 120 page gives an 800 by 480
            // bitmap.
            val bitmap = Bitmap.createBitmap(page.width * 4, page.height * 4, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // The white fill means a page that draws nothing stays fully white, which is the case
            // isBitmapNotValid rejects.
            canvas.drawColor(Color.WHITE)
            val paint = Paint()
            paint.isAntiAlias = true
            canvas.drawBitmap(bitmap, 0f, 0f, paint)

            // With null clip and transform the page fills the whole bitmap; mode 1 is
            // RENDER_MODE_FOR_DISPLAY.
            page.render(bitmap, null, null, 1)
            page.close()

            // A blank page ends rendering early and skips renderIDCardOnUI. PNGs written for
            // earlier pages stay on disk.
            val isNotValid = isBitmapNotValid(bitmap)
            if (!isNotValid) {
                // Page 0 becomes the front and every later page writes back.png, so with three
                // pages the last page is the one kept as the back.
                val imageName = if (i == 0) FILE_FRONT_IMAGE else FILE_BACK_IMAGE
                val storeImage = File(directory, imageName)
                storeImage.createNewFile()
                val context = requireContext()
                convertBitmapAsPngToStorage(context, bitmap, storeImage)
            } else {
                renderer.close()
                descriptor.close()
                return
            }
        }
        renderer.close()
        descriptor.close()
        // Reached only when every page rendered with visible content.
        renderIDCardOnUI()
    }

    /**
     * Decides availability only from which PNGs exist, whatever produced them.
     */
    private fun renderIDCardOnUI() {
        val folderName: String = when (planType) {
            IDCardType.MEDICAL.code -> DIRECTORY_MEDICAL
            IDCardType.DENTAL.code -> DIRECTORY_DENTAL
            else -> DIRECTORY_PRESCRIPTIONS
        }
        val directory = File(requireContext().filesDir, folderName)
        val directoryFront = File(directory, FILE_FRONT_IMAGE)
        val directoryBack = File(directory, FILE_BACK_IMAGE)

        if (directoryFront.exists()) {
            cardNotAvailableFront = false
            val bmImgFront = BitmapFactory.decodeFile(directoryFront.absolutePath)
            binding.imvFrontIDCard.setImageBitmap(bmImgFront)
        } else {
            cardNotAvailableFront = true
        }

        if (directoryBack.exists()) {
            cardNotAvailableBack = false
            val bmImgBack = BitmapFactory.decodeFile(directoryBack.absolutePath)
            binding.imvBackIDCard.setImageBitmap(bmImgBack)
        } else {
            cardNotAvailableBack = true
        }
        // Shows the not-available banner if either face is missing, unless the request-error
        // banner already owns it.
        if ((cardNotAvailableFront || cardNotAvailableBack) && !isError) {
            showErrorMessageForIDCardNotAvailable()
        }
    }

    // A missing bitmap or one that is entirely white counts as not valid.
    private fun isBitmapNotValid(bitmap: Bitmap?): Boolean {
        // Scans column by column and returns as soon as one non-white pixel is found. A blank 800
        // by 480 bitmap costs 384000 getPixel calls; a null bitmap returns true at once.
        bitmap?.let {
            val width = it.width
            val height = it.height
            for (x in 0 until width) {
                for (y in 0 until height) {
                    if (it.getPixel(x, y) != Color.WHITE) {
                        return false
                    }
                }
            }
        } ?: return true
        return true
    }

    private fun convertBitmapAsPngToStorage(context: Context, bm: Bitmap, file: File) {
        try {
            val fOut = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.close()
            // Tells the media scanner about the new file; the two nulls mean no MIME type and no
            // completion callback.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.toString()),
                null,
                null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun convertBase64StringToPDF(base64pdf: String, fileName: File) {
        try {
            // use closes the stream even if writing fails; malformed Base64 throws, and the catch
            // only prints it.
            FileOutputStream(fileName).use { fos ->
                fos.write(Base64.decode(base64pdf, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Deletes the files inside the folder; the folder itself is kept.
    private fun deleteDirectory(folderLocation: File) {
        if (folderLocation.isDirectory) {
            // Runs only after the isDirectory check, where list returns the folder's entry names.
            for (child in folderLocation.list()!!) {
                File(folderLocation, child).delete()
            }
        }
    }

    private fun requestIDCardWalletTokenObserver() {
        // Unlike the card observer, this one has no RESUMED check, so it acts on every emission it
        // receives.
        viewModel.responseIDCardWalletToken.removeObservers(viewLifecycleOwner)
        viewModel.responseIDCardWalletToken.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(activity)
                    }

                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        // Null data, or a PayClient not yet created, leaves the request without a
                        // wallet call or banner.
                        it.data?.let { response ->
                            if (::payClient.isInitialized) {
                                payClient.savePasses(
                                    response,
                                    requireActivity(),
                                    addToGoogleWalletRequestCode
                                )
                            }
                        }
                    }

                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                        visibleAddToWalletBanner(
                            getString(R.string.id_card_add_to_wallet_error_message),
                            false
                        )
                    }
                }
            },
        )
    }

    /**
     * Lets other code read whether the front image is missing.
     */
    fun isCardNotAvailableFront(): Boolean {
        return cardNotAvailableFront
    }

    /**
     * Lets other code read whether the back image is missing.
     */
    fun isCardNotAvailableBack(): Boolean {
        return cardNotAvailableBack
    }

    private fun showErrorMessageForIDCardNotAvailable() {
        binding.banner.visibility = View.VISIBLE
        // Replaces whatever the shared banner showed with the not-available text, including a
        // request-error message.
        binding.tvBannerMessage.text = Html.fromHtml(
            getString(R.string.id_card_not_available),
            Html.FROM_HTML_MODE_COMPACT
        )
        AnalyticsManager.trackErrorMessage(
            binding.tvBannerMessage.text.toString(),
            planType?.let { IDCardHelper.getSelectedTabName(it) } ?: AnalyticsEnums.ScreenType.ID_CARD_MEDICAL)
    }
}
