/*
 * Shows a member's ID card for one plan type. The card arrives as a Base64 PDF, is written to a
 * per-plan folder under the app's files directory, and is rendered page by page into front and
 * back PNG images that fill two card views, which can be flipped or enlarged. Each resume asks for
 * the card again when online and re-registers the observer: a Success result runs
 * renderMemberIDCard and then renderIDCardOnUI, while an Error wipes the cached files and switches
 * to the TPOC layout. The Google Wallet flow checks Pay API availability, fetches a wallet token
 * through the view model and hands it to PayClient.savePasses. It records the plan in
 * IDCardHelper.currentVisiblePlanType so that the next resume of the matching fragment shows a
 * success or error banner. The two card-not-available flags are shared by the rendering path, the
 * flip and enlarge buttons and the public getters.
 */
package com.talderia.ui.id_card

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
import android.util.Base64
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ArrayAdapter

import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController

import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayApiAvailabilityStatus
import com.google.android.gms.pay.PayClient
import com.google.android.gms.tasks.OnSuccessListener
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentViewIdCardCommonBinding
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.id_card.IDCardDetail
import com.talderia.model.id_card.IDCardType
import com.talderia.model.id_card.MemberIDCardResponse
import com.talderia.model.id_card.add_to_wallet.request.IDCardWalletTokenRequest
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.HCCHelper
import com.talderia.utils.Helper
import com.talderia.utils.IDCardHelper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.ScaleListener

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

@AndroidEntryPoint
class CommonViewIDCardFragment :
    BaseMPMFragment<FragmentViewIdCardCommonBinding, IMPMIDCardViewModel, MPMIDCardViewModel>() {
    /**
     * Resolved through Hilt as the concrete MPMIDCardViewModel but used only through the
     * IMPMIDCardViewModel interface, so every call here must exist on that interface.
     */
    override val viewModel: IMPMIDCardViewModel by viewModels<MPMIDCardViewModel>()
    /**
     * Tracks which face is showing; each flip toggles it, and it decides which card view each
     * AnimatorSet targets on the next flip.
     */
    private var isFront = true
    private lateinit var mScaleGestureDetector: ScaleGestureDetector
    private lateinit var frontAnimation: AnimatorSet
    private lateinit var backAnimation: AnimatorSet
    /**
     * Passed to savePasses as the request code for the wallet save screen.
     */
    private val addToGoogleWalletRequestCode = 100
    private lateinit var payClient: PayClient
    /**
     * Looked up once in onMPMFragmentCreate; later code dereferences it with !!, so a null lookup
     * makes resume and view setup throw into their catch blocks.
     */
    private var idCardDetail: IDCardDetail? = null
    private var planType = ""
    private var memberName = ""
    private var isError = false
    /**
     * Holds the last wallet token payload handed to savePasses; it is compared by reference so
     * that the same Success value delivered again does not open the wallet screen a second time.
     */
    private var handledWalletToken: Any? = null
    /**
     * Set by renderIDCardOnUI from whether front.png exists and forced true on a card Error; the
     * flip and enlarge buttons refuse to act while either flag is true.
     */
    private var cardNotAvailableFront = false
    private var cardNotAvailableBack = false

    /**
     * Argument keys, then the per-plan folder and PDF names under filesDir. The front and back
     * image names are the same in every plan folder, so only the folder keeps plans apart.
     */
    companion object {
        const val ARG_MEMBER_NAME = "memberName"
        const val ARG_PLAN_TYPE = "planType"
        const val ARG_IS_ERROR = "is_error"
        const val DIRECTORY_MEDICAL = "medical"
        const val DIRECTORY_DENTAL = "dental"
        const val DIRECTORY_PRESCRIPTIONS = "prescriptions"
        const val FILE_PDF_MEDICAL = "medical.pdf"
        const val FILE_PDF_DENTAL = "dental.pdf"
        const val FILE_PDF_PRESCRIPTIONS = "prescriptions.pdf"
        const val FILE_FRONT_IMAGE = "front.png"
        const val FILE_BACK_IMAGE = "back.png"
    }

    /**
     * Inflates from the fragment's own layoutInflater with no parent; the base class is assumed to
     * attach the root.
     */
    override fun getViewBinding(): FragmentViewIdCardCommonBinding {
        return FragmentViewIdCardCommonBinding.inflate(layoutInflater)
    }

    /**
     * Exposes the flags so callers outside the fragment can tell whether either card face failed
     * to render.
     */
    fun isCardNotAvailableBack(): Boolean {
        return cardNotAvailableBack
    }

    fun isCardNotAvailableFront(): Boolean {
        return cardNotAvailableFront
    }

    /**
     * Reads the navigation arguments. A missing string becomes "" and a missing is_error reads as
     * false, because getBoolean defaults to false.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        arguments?.let {
            planType = it.getString(ARG_PLAN_TYPE) ?: ""
            memberName = it.getString(ARG_MEMBER_NAME) ?: ""
            isError = it.getBoolean(ARG_IS_ERROR)
        }
        // Runs after the arguments are read, because the lookup keys on planType and memberName;
        // with empty keys the lookup may return null.
        idCardDetail = viewModel.getIDCardDetails(planType, memberName)
    }

    /**
     * Runs on every resume, so the card is fetched again each time the user comes back to this
     * screen.
     */
    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        try {
            // Hidden first so a banner left from an earlier visit disappears unless the wallet
            // check below shows it again.
            binding.clAddToWalletBanner.visibility = View.GONE
            requireActivity().apply {
                if (Helper.isOnline(this)) {
                    // Requests the card with the feature name, the current Zulu timestamp and the
                    // member and coverage ids; offline, only a network alert is shown and no
                    // request goes out.
                    viewModel.getMemberIDCard(
                        getString(com.talderia.platform.R.string.mpmIdCardsFeatureName),
                        IDCardHelper.getCurrentZuluTime(),
                        idCardDetail!!.memberId,
                        idCardDetail!!.coverageId
                    )
                } else {
                    IDCardHelper.alertNetworkError(requireContext())
                }
            }

            // Registered after the request is made; the observer removes earlier registrations
            // first, so repeated resumes never stack observers.
            getMemberIDCardObserver()

            // Matches when the stored plan is non-empty and appears inside this fragment's
            // planType, ignoring case, so only the fragment that started the wallet save shows its
            // outcome.
            if (IDCardHelper.currentVisiblePlanType.isNotEmpty() &&
                planType.contains(
                    IDCardHelper.currentVisiblePlanType,
                    ignoreCase = true
                )
            ) {
                // The cast throws if the host is not HorizonBlueActivity; the catch below reports
                // that through Dynatrace.
                val hbActivity = activity as HorizonBlueActivity
                if (hbActivity.isAddToGoogleWalletSuccess) {
                    // Each flag is cleared as soon as it is read so the banner appears once per
                    // wallet attempt.
                    hbActivity.isAddToGoogleWalletSuccess = false
                    visibleAddToWalletBanner(
                        getString(R.string.id_card_add_to_wallet_success_message), true
                    )
                } else if ((activity as HorizonBlueActivity).isAddToGoogleWalletError) {
                    (activity as HorizonBlueActivity).isAddToGoogleWalletError = false
                    visibleAddToWalletBanner(
                        getString(R.string.id_card_add_to_wallet_error_message), false
                    )
                } else {
                    (activity as HorizonBlueActivity).apply {
                        isAddToGoogleWalletSuccess = false
                        isAddToGoogleWalletSuccess = false
                    }

                    binding.clAddToWalletBanner.visibility = View.GONE
                }
                // Clearing the stored plan stops later resumes, of this or a sibling fragment,
                // from reacting to the same wallet attempt.
                IDCardHelper.currentVisiblePlanType = ""
            }

        } catch (e: Exception) {
            // Any failure in resume is printed and, when it has a message, reported with the
            // method and class names; the screen stays as it was.
            e.printStackTrace()
            e.message?.let {
                DynatraceManager.dynatraceReportError(
                    DynatraceManager.getFormattedErrorMessage(
                        it,
                        "onMPMFragmentResume",
                        "CommonViewIDCardFragment"
                    )
                )
            }
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        try {
            // Scales the camera distance by screen density so the flip's 3D perspective looks the
            // same across screens; at density 2.0 the value is 16000.
            val scale = requireActivity().resources.displayMetrics.density
            binding.cardViewFront.cameraDistance = 8000 * scale
            binding.cardViewBack.cameraDistance = 8000 * scale

            // Pinch gestures on layoutViewIDCard are passed to ScaleListener through the touch
            // listener set further down.
            mScaleGestureDetector = ScaleGestureDetector(
                requireActivity(),
                ScaleListener(binding.layoutViewIDCard)
            )

            // Both animators are loaded once and reused; each flip only changes their targets
            // before starting them.
            frontAnimation = AnimatorInflater.loadAnimator(
                requireActivity(),
                R.animator.card_front_animator
            ) as AnimatorSet
            backAnimation =
                AnimatorInflater.loadAnimator(requireActivity(), R.animator.card_back_animator) as AnimatorSet
            // The PayClient is used both for the availability check and for savePasses.
            payClient = Pay.getClient(requireContext())

            binding.apply {
                ivGoogleWallet.setOnClickListener {
                    checkGoogleWalletAPIAvailabilityStatus()
                }
                btnFlipIDCard.setOnClickListener {
                    // Flipping is blocked while either face is missing, so the user never turns to
                    // an empty side.
                    if (cardNotAvailableFront || cardNotAvailableBack) {
                        IDCardHelper.alertMessage(
                            requireContext(),
                            getString(R.string.id_card_card_is_not_available)
                        )
                    } else {
                        // Front showing: the front animator turns out cardViewFront while the back
                        // animator brings in cardViewBack. The next flip swaps the targets so the
                        // same animators turn the card back.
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
                }
                // Opens the enlarged view with the plan type, an empty second argument and the
                // member name, again only when both faces exist.
                btnEnlargeIDCard.setOnClickListener {
                    if (cardNotAvailableFront || cardNotAvailableBack) {
                        IDCardHelper.alertMessage(
                            requireContext(),
                            getString(R.string.id_card_card_is_not_available)
                        )
                    } else
                        findNavController().navigate(
                            ViewIDCardFragmentDirections.actionViewIdCardsToEnlargeViewIdCard(
                                planType, "", memberName
                            )
                        )
                }

                ibCloseBanner.setOnClickListener {
                    binding.banner.visibility = View.GONE
                }

                ibCloseAddToWalletBanner.setOnClickListener {
                    binding.clAddToWalletBanner.visibility = View.GONE
                }

                // Each help entry is paired with the separator that follows it; both are shown or
                // hidden together from feature visibility.
                if (VisibilityManager.checkVisibilityForFeature(getString(R.string.faqDefaultFeatureId))) {
                    tvbannerFaq.visibility = View.VISIBLE
                    tvbannerFirstSeprator.visibility = View.VISIBLE
                } else {
                    tvbannerFaq.visibility = View.GONE
                    tvbannerFirstSeprator.visibility = View.GONE
                }
                tvbannerFaq.setOnClickListener {
                    findNavController().navigate(ViewIDCardFragmentDirections.faq())
                }

                if (VisibilityManager.checkVisibilityForFeature(getString(R.string.serviceChatFeatureId)) ||
                    VisibilityManager.checkVisibilityForFeature(getString(R.string.healthGuideChatFeatureId))
                ) {
                    tvbannerChat.visibility = View.VISIBLE
                    tvbannerSecondSeprator.visibility = View.VISIBLE
                } else {
                    tvbannerChat.visibility = View.GONE
                    tvbannerSecondSeprator.visibility = View.GONE
                }
                tvbannerChat.setOnClickListener {
                    findNavController().navigate(ViewIDCardFragmentDirections.chatWithUs())
                }

                // Email Us shows when its own feature is on or when HCCHelper accepts the HCC
                // email feature's visibility.
                if (VisibilityManager.checkVisibilityForFeature(getString(R.string.emailUsFeatureId)) ||
                    HCCHelper.isHCCEmailUsEnabled(
                        VisibilityManager.checkVisibilityForFeature(getString(R.string.hccEmailUsFeatureId))
                    )
                ) {
                    tvbannerEmailUs.visibility = View.VISIBLE
                    tvbannerThirdSeprator.visibility = View.VISIBLE
                } else {
                    tvbannerEmailUs.visibility = View.GONE
                    tvbannerThirdSeprator.visibility = View.GONE
                }
                tvbannerEmailUs.setOnClickListener {
                    findNavController().navigate(ViewIDCardFragmentDirections.emailUs())
                }

                // When Call Us is hidden, the separator after the last visible entry would dangle,
                // so it is hidden too.
                if (VisibilityManager.checkVisibilityForFeature(getString(R.string.callUsFeatureId))) {
                    tvbannerCallUs.visibility = View.VISIBLE
                } else {
                    tvbannerCallUs.visibility = View.GONE
                    // hide the separator after the last visible banner entry
                    val lastSeparator = when {
                        // The conditions repeat the ones above in reverse order. For example, FAQ
                        // and chat on with email and call off: the third separator is already
                        // gone, so the second is hidden here.
                        VisibilityManager.checkVisibilityForFeature(getString(R.string.emailUsFeatureId)) ||
                            HCCHelper.isHCCEmailUsEnabled(
                                VisibilityManager.checkVisibilityForFeature(getString(R.string.hccEmailUsFeatureId))
                            ) -> tvbannerThirdSeprator

                        VisibilityManager.checkVisibilityForFeature(getString(R.string.serviceChatFeatureId)) ||
                            VisibilityManager.checkVisibilityForFeature(getString(R.string.healthGuideChatFeatureId)) ->
                            tvbannerSecondSeprator

                        else -> tvbannerFirstSeprator
                    }
                    lastSeparator.visibility = View.GONE
                }
                tvbannerCallUs.setOnClickListener {
                    findNavController().navigate(ViewIDCardFragmentDirections.callUs())
                }

                // Member type 1 lists only this member; any other type asks the view model for
                // names drawn from nonMemberTypeData, which must be non-null.
                val memberList = if (Constants.MEMBER_TYPE == 1) {
                    listOf(memberName)
                } else {
                    viewModel.getNonMemberNameList(
                        Constants.nonMemberTypeData!!,
                        planType
                    )
                }
                // The adapter only inflates the rows, each a list_item_id_card with the name in
                // tvMemberName.
                val adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.list_item_id_card,
                    R.id.tvMemberName,
                    memberList.toTypedArray()
                )
                // Cleared first so recreating the view does not add the names twice.
                binding.lvMemberName.removeAllViews()
                // Rows are added as plain child views rather than through a bound adapter, so
                // every name is laid out at once with no recycling.
                for (i in 0 until adapter.count) {
                    binding.lvMemberName.addView(adapter.getView(i, null, binding.lvMemberName))
                }

                // Subgroup name on the first line, then main and subgroup numbers joined by a
                // dash; for example 123 and 45 give "123-45".
                binding.tvGroupNameValue.text =
                    "${idCardDetail!!.subGroupName}\n${idCardDetail!!.mainGroupNumber}-${idCardDetail!!.subGroupNumber}"

                // Calls performClick on finger-up so accessibility sees a click, and returns the
                // scale detector's result as the touch-consumed flag.
                layoutViewIDCard.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) v.performClick()
                    mScaleGestureDetector.onTouchEvent(event)
                }

                // is_error shows the new-ID-card-request error banner and logs its text to
                // analytics under the selected tab's name.
                if (isError) {
                    binding.banner.visibility = View.VISIBLE
                    binding.tvBannerMessage.text = HtmlCompat.fromHtml(
                        getString(R.string.id_card_banner_message_new_id_card_request_api_error),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    AnalyticsManager.trackErrorMessage(
                        binding.tvBannerMessage.text.toString(),
                        IDCardHelper.getSelectedTabName(planType)
                    )
                } else {
                    binding.banner.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message?.let {
                DynatraceManager.dynatraceReportError(
                    DynatraceManager.getFormattedErrorMessage(
                        it,
                        "onMPMFragmentViewCreated",
                        "CommonViewIDCardFragment"
                    )
                )
            }
        }
    }

    /**
     * The Pay API answers asynchronously, so the return value is false on every path and carries
     * no result; the listeners below carry the outcome.
     */
    private fun checkGoogleWalletAPIAvailabilityStatus(): Boolean {
        payClient.getPayApiAvailabilityStatus(2)
            .addOnSuccessListener(OnSuccessListener {
                // Only AVAILABLE goes ahead; any other status, like a failed task, shows the
                // wallet error banner.
                if (it != null && it == PayApiAvailabilityStatus.AVAILABLE) {
                    // The token request carries the view model's wallet organization, the "idCard"
                    // type and the subscriber, member and coverage ids; a missing member id is
                    // sent as "" in the path argument.
                    viewModel.getIDCardWalletToken(
                        getString(com.talderia.platform.R.string.mpmIdCardsFeatureName),
                        idCardDetail?.memberId ?: "",
                        IDCardWalletTokenRequest(
                            viewModel.idCardWalletOrganization,
                            "idCard",
                            idCardDetail?.subscriberId,
                            idCardDetail?.memberId,
                            idCardDetail?.coverageId
                        ),
                    )
                    // Registered after the request so the Loading, Success and Error states of
                    // this call reach the handler.
                    requestIDCardWalletTokenObserver()
                } else {
                    visibleAddToWalletBanner(
                        getString(R.string.id_card_add_to_wallet_error_message), false
                    )
                }
            }).addOnFailureListener {
                visibleAddToWalletBanner(
                    getString(R.string.id_card_add_to_wallet_error_message), false
                )
            }
        return false
    }

    /**
     * Removes earlier observers before adding one so each wallet tap leaves exactly one handler.
     */
    private fun requestIDCardWalletTokenObserver() {
        viewModel.responseIDCardWalletToken.removeObservers(viewLifecycleOwner)
        viewModel.responseIDCardWalletToken.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity)
                }

                is NetworkResult.Success -> {
                    // Returns early when the same non-null payload arrives again, keeping a
                    // repeated Success from calling savePasses twice.
                    if (it.data != null && it.data === handledWalletToken) return@observe
                    handledWalletToken = it.data
                    LoadingDialog.hide()
                    it.data?.apply {
                        // Stores the plan before leaving for the wallet screen so the matching
                        // fragment can show the outcome banner on its next resume.
                        IDCardHelper.currentVisiblePlanType = planType
                        // A Success with null data only hides the dialog and saves nothing.
                        payClient.savePasses(
                            this, requireActivity(), addToGoogleWalletRequestCode
                        )
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    visibleAddToWalletBanner(
                        getString(R.string.id_card_add_to_wallet_error_message), false
                    )
                    // Wallet errors are logged under the AUTHORIZATION screen type instead of the
                    // tab name used elsewhere in this file.
                    AnalyticsManager.trackErrorMessage(
                        getString(R.string.id_card_add_to_wallet_error_message),
                        AnalyticsEnums.ScreenType.AUTHORIZATION
                    )
                }
            }
        }
    }

    /**
     * Drives the card display: Loading shows the dialog, Success renders the PDF, and Error falls
     * back to the TPOC layout.
     */
    private fun getMemberIDCardObserver() {
        viewModel.responseMemberIDCard.removeObservers(viewLifecycleOwner)
        viewModel.responseMemberIDCard.observe(viewLifecycleOwner) {
            // Values are handled whenever the view is at least STARTED, so the dialog and
            // rendering also happen on a partially covered view.
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observe
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity)
                }

                is NetworkResult.Success -> {
                    // The dialog is hidden after rendering, so it stays up while the PDF is
                    // decoded and rasterised on this thread.
                    it.data?.also { response ->
                        renderMemberIDCard(response)
                    }
                    LoadingDialog.hide()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // Unknown plan types fall back to the prescriptions folder, matching
                    // renderMemberIDCard and renderIDCardOnUI.
                    val directory = when (planType) {
                        IDCardType.MEDICAL.code -> DIRECTORY_MEDICAL
                        IDCardType.DENTAL.code -> DIRECTORY_DENTAL
                        else -> DIRECTORY_PRESCRIPTIONS
                    }
                    val dir = File(requireContext().filesDir, directory)
                    // Deletes the cached PDF and images so a later renderIDCardOnUI cannot show a
                    // card from an earlier success.
                    deleteDirectory(dir)
                    cardNotAvailableFront = true
                    cardNotAvailableBack = true
                    renderUIForTPOC()
                }
            }
        }
    }

    /**
     * true gives the OK icon and success background; false gives the error icon and error
     * background. The message text is set either way.
     */
    private fun visibleAddToWalletBanner(bannerMessage: String, isRemindeBanner: Boolean) {
        binding.clAddToWalletBanner.visibility = View.VISIBLE
        binding.tvBannerAddToWalletMessage.text = bannerMessage
        if (isRemindeBanner) {
            binding.ibAddtoWalletBannerIcon.setImageResource(R.drawable.icon_id_card_banner_ok)
            binding.clAddToWalletBanner.setBackgroundColor(requireActivity().getColor(R.color.color_E7F2EC))
        } else {
            binding.ibAddtoWalletBannerIcon.setImageResource(R.drawable.icon_id_card_banner_error)
            binding.clAddToWalletBanner.setBackgroundColor(requireActivity().getColor(R.color.color_fbeae8))
        }
    }

    /**
     * Writes the PDF for this plan, renders each page to a PNG and, when every page rendered,
     * loads the images into the views.
     */
    private fun renderMemberIDCard(response: MemberIDCardResponse) {
        val fileName = when (planType) {
            IDCardType.MEDICAL.code -> FILE_PDF_MEDICAL
            IDCardType.DENTAL.code -> FILE_PDF_DENTAL
            else -> FILE_PDF_PRESCRIPTIONS
        }
        val directoryName = when (planType) {
            IDCardType.MEDICAL.code -> DIRECTORY_MEDICAL
            IDCardType.DENTAL.code -> DIRECTORY_DENTAL
            else -> DIRECTORY_PRESCRIPTIONS
        }
        val dir = File(requireContext().filesDir, directoryName)
        // mkdir creates only the plan folder, which is enough because filesDir already exists; an
        // existing folder is left as is.
        dir.mkdir()
        val pdfFile = File(dir, fileName)
        // createNewFile does nothing when the file exists; the write below replaces its contents.
        pdfFile.createNewFile()
        // response.card must be non-null. A decode or write failure is logged and the PDF is
        // removed, so opening it fails and the method returns without touching the UI.
        convertBase64StringToPDF(response.card!!, pdfFile)
        val fileDescriptor: ParcelFileDescriptor = try {
            ParcelFileDescriptor.open(
                File(dir, fileName),
                ParcelFileDescriptor.MODE_READ_ONLY
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        }
        val pdfRenderer: PdfRenderer = try {
            PdfRenderer(fileDescriptor)
        } catch (e: IOException) {
            e.printStackTrace()
            fileDescriptor.close()
            return
        }

        for (i in 0 until pdfRenderer.pageCount) {
            val page: PdfRenderer.Page = pdfRenderer.openPage(i)
            // Each page is rasterised at four times its PDF size for a sharper card; a 250 x 160
            // page gives a 1000 x 640 bitmap.
            val mBitmap = Bitmap.createBitmap(
                page.width * 4, page.height * 4,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(mBitmap)
            // The white fill gives transparent areas of the page a white background, which the
            // blank check below also relies on.
            canvas.drawColor(Color.WHITE)
            val paint = Paint()
            paint.isAntiAlias = true
            canvas.drawBitmap(mBitmap, 0f, 0f, paint)
            page.render(mBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            page.close()
            // A page that rendered fully white stops the whole method: the renderer and descriptor
            // are closed and the views are not updated, though images written for earlier pages
            // stay on disk.
            if (isBitmapNotValid(mBitmap)) {
                pdfRenderer.close()
                fileDescriptor.close()
                return
            }
            // Page 0 becomes front.png and every later page is written to back.png, so with three
            // pages the last page wins the back image.
            val noteFile = File(
                dir,
                if (i == 0) FILE_FRONT_IMAGE else FILE_BACK_IMAGE
            )
            noteFile.createNewFile()
            convertBitmapAsPngToStorage(requireContext(), mBitmap, noteFile)
        }
        // close the renderer
        pdfRenderer.close()
        fileDescriptor.close()
        // Runs only after every page passed the blank check and the renderer is closed.
        renderIDCardOnUI()
    }

    /**
     * Shows the card controls and hides the TPOC button, then loads whatever front and back images
     * exist in the plan folder.
     */
    private fun renderIDCardOnUI() {
        val directoryName = when (planType) {
            IDCardType.MEDICAL.code -> DIRECTORY_MEDICAL
            IDCardType.DENTAL.code -> DIRECTORY_DENTAL
            else -> DIRECTORY_PRESCRIPTIONS
        }
        val dir = File(requireContext().filesDir, directoryName)
        val fileFront = File(dir, FILE_FRONT_IMAGE)
        val fileBack = File(dir, FILE_BACK_IMAGE)
        binding.apply {
            layoutViewIDCard.visibility = View.VISIBLE
            ivGoogleWallet.visibility = View.VISIBLE
            btnFlipIDCard.visibility = View.VISIBLE
            btnEnlargeIDCard.visibility = View.VISIBLE
            buttonTPOC.visibility = View.GONE
        }
        // Each face is loaded on its own; a missing file leaves that view's previous image and
        // marks the face unavailable, which blocks flip and enlarge.
        if (fileFront.exists()) {
            cardNotAvailableFront = false
            val frontBitmap = BitmapFactory.decodeFile(fileFront.absolutePath)
            binding.imvFrontIDCard.setImageBitmap(frontBitmap)
        } else {
            cardNotAvailableFront = true
        }
        if (fileBack.exists()) {
            cardNotAvailableBack = false
            val backBitmap = BitmapFactory.decodeFile(fileBack.absolutePath)
            binding.imvBackIDCard.setImageBitmap(backBitmap)
        } else {
            cardNotAvailableBack = true
        }
    }

    /**
     * Decodes the whole Base64 string in memory and writes it in one go; use closes the stream
     * even when the write fails.
     */
    private fun convertBase64StringToPDF(base64: String, pdfFile: File) {
        try {
            FileOutputStream(pdfFile).use { fos ->
                fos.write(
                    Base64.decode(
                        base64,
                        Base64.DEFAULT
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            pdfFile.delete()
        }
    }

    /**
     * PNG is lossless, so the quality value 100 is ignored. The media scanner is asked to index
     * the written path with no MIME type and no callback.
     */
    private fun convertBitmapAsPngToStorage(context: Context, bitmap: Bitmap, noteFile: File) {
        try {
            // The stream is closed only on success; an exception after it opens is printed and the
            // stream is left to the garbage collector.
            val fos = FileOutputStream(noteFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            MediaScannerConnection.scanFile(
                context, arrayOf(noteFile.toString()), null, null
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true for null or for a bitmap that is entirely white. It scans column by column and
     * stops at the first pixel that is not white, so a blank 1000 x 640 bitmap costs 640000
     * getPixel calls.
     */
    private fun isBitmapNotValid(bitmap: Bitmap?): Boolean {
        if (bitmap == null) return true
        val w = bitmap.width
        val h = bitmap.height
        for (i in 0 until w) {
            for (j in 0 until h) {
                if (bitmap.getPixel(i, j) != Color.WHITE) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Deletes only the direct entries of the folder and keeps the folder itself; a non-directory
     * or missing path is left alone.
     */
    private fun deleteDirectory(dir: File) {
        if (dir.isDirectory) {
            for (child in dir.list()!!) {
                File(dir, child).delete()
            }
        }
    }

    /**
     * Hides the card, wallet, flip and enlarge controls and shows the unavailable banner with a
     * button leading to proof of coverage.
     */
    private fun renderUIForTPOC() {
        binding.apply {
            layoutViewIDCard.visibility = View.GONE
            ivGoogleWallet.visibility = View.GONE
            btnFlipIDCard.visibility = View.GONE
            btnEnlargeIDCard.visibility = View.GONE
            buttonTPOC.visibility = View.VISIBLE
            binding.banner.visibility = View.VISIBLE
            binding.tvBannerMessage.text = HtmlCompat.fromHtml(
                getString(R.string.id_card_banner_message_id_card_unavailable),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // The listener passes the fragment's current planType and memberName when tapped.
            buttonTPOC.setOnClickListener {
                navigateToProofOfCoveragePage(planType, memberName)
            }
            // Logs the banner's plain text, with the HTML already stripped by fromHtml, under the
            // selected tab's name.
            AnalyticsManager.trackErrorMessage(
                binding.tvBannerMessage.text.toString(),
                IDCardHelper.getSelectedTabName(planType)
            )
        }
    }

    /**
     * The parameters shadow the fields of the same names; callers pass the fields.
     */
    private fun navigateToProofOfCoveragePage(planType: String, memberName: String) {
        findNavController().navigate(
            ViewIDCardFragmentDirections.actionViewIdCardToProofOfCoverageIdCard(planType, memberName)
        )

    }
}
