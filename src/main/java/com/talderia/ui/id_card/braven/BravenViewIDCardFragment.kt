/*
 * Shows a member's ID card for the plan type and member name passed in as arguments, fetching the
 * card through the view model as a Base64 PDF on every resume. A successful response is decoded
 * into a PDF under the app's files directory, in a folder chosen by plan type. Its pages are
 * rendered to PNGs, page 0 as the front and later pages as the back, and those PNGs are loaded
 * into the two card image views. An error response empties that folder and switches the screen to
 * a temporary proof-of-coverage layout. The cardNotAvailable flags set along this path gate the
 * flip, enlarge and menu actions, while a separate Pay flow checks availability, requests a wallet
 * token and hands it to the Pay client.
 */
package com.talderia.ui.id_card.braven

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
import com.google.android.gms.pay.PayClient
import com.talderia.R
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentViewIdCardBravenBinding
import com.talderia.dynatrace.DynatraceManager
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.id_card.IDCardDetail
import com.talderia.model.id_card.IDCardType
import com.talderia.model.id_card.MemberIDCardResponse
import com.talderia.model.id_card.add_to_wallet.request.IDCardWalletTokenRequest
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.id_card.IDCardBottomSheet
import com.talderia.ui.id_card.IMPMIDCardViewModel
import com.talderia.ui.id_card.MPMIDCardViewModel
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.isFragmentInBackStack
import com.talderia.utils.IDCardHelper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.ScaleListener
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Every lifecycle hook casts activity to HorizonBlueActivity, so the fragment expects that host;
 * in the view-created and resume hooks a failed cast lands in their catch blocks.
 */
@AndroidEntryPoint
class BravenViewIDCardFragment :
    BaseMPMFragment<FragmentViewIdCardBravenBinding, IMPMIDCardViewModel, com.talderia.ui.id_card.MPMIDCardViewModel>() {


    /**
     * Reports the medical ID card screen to the screen-tracking manager only when
     * Constants.IN_BACKGROUND is set and member info is present; the same member info object is
     * passed as both the first and last argument.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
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

    /**
     * Both sets are loaded in onMPMFragmentViewCreated, and the flip handler retargets them on
     * every tap, so frontAnimation always drives the face being hidden and backAnimation the face
     * being revealed.
     */
    private lateinit var frontAnimation: AnimatorSet
    private lateinit var backAnimation: AnimatorSet
    /**
     * Fed every touch on the card layout by the touch listener set in onMPMFragmentViewCreated;
     * ScaleListener is given that same layout.
     */
    private lateinit var mScaleGestureDetector: ScaleGestureDetector
    /**
     * Created in onMPMFragmentViewCreated; the token Success branch checks isInitialized before
     * calling savePasses on it.
     */
    private lateinit var payClient: PayClient
    /**
     * Looked up once in onMPMFragmentCreate from planType and memberName. The group-name text
     * dereferences it with !!, so a null result throws there and is caught by that method's catch
     * block, while the other readers fall back to empty strings or nulls.
     */
    private var idCardDetail: IDCardDetail? = null
    /**
     * Comes from ARG_IS_ERROR and decides whether the request-error banner is shown when the view
     * is created; closing that banner resets it.
     */
    private var isError: Boolean = false
    private val mpmViewModel by viewModels<com.talderia.ui.id_card.MPMIDCardViewModel>()
    override fun getViewBinding(): FragmentViewIdCardBravenBinding =
        FragmentViewIdCardBravenBinding.inflate(layoutInflater)

    /**
     * Exposes the Hilt-provided view model through the interface type the base class works with.
     */
    override val viewModel: IMPMIDCardViewModel get() = mpmViewModel

    /**
     * Both flags are set true on an error response and are re-derived from whether front.png and
     * back.png exist after rendering; while either is true, the menu, flip and enlarge buttons
     * only show the not-available alert.
     */
    private var cardNotAvailableFront: Boolean = false
    private var cardNotAvailableBack: Boolean = false
    /**
     * True while the front face is showing; each completed flip tap toggles it.
     */
    private var isFront: Boolean = true
    /**
     * Passed to savePasses; the Pay library reports the save result back to the activity under
     * this request code.
     */
    private val addToGoogleWalletRequestCode: Int = 100

    // Arguments
    private var planType = ""
    private var memberName = ""

    /**
     * The directory and file names fix the on-disk layout filesDir/<plan folder>/{front.png,
     * back.png, <plan>.pdf}, which is shared by rendering, display and error cleanup; any plan
     * type that is neither medical nor dental maps to the prescriptions names.
     */
    companion object {
        const val ARG_PLAN_TYPE = "planType"
        const val ARG_MEMBER_NAME = "memberName"
        const val ARG_IS_ERROR = "isError"
        const val DIRECTORY_MEDICAL = "medical"
        const val DIRECTORY_DENTAL = "dental"
        const val DIRECTORY_PRESCRIPTIONS = "prescriptions"
        const val FILE_FRONT_IMAGE = "front.png"
        const val FILE_BACK_IMAGE = "back.png"
        const val FILE_PDF_MEDICAL = "medical.pdf"
        const val FILE_PDF_DENTAL = "dental.pdf"
        const val FILE_PDF_PRESCRIPTIONS = "prescriptions.pdf"
    }


    /**
     * With no arguments bundle, planType and memberName stay empty and isError stays false; a
     * missing boolean key also reads as false.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        //Get Arguments
        arguments?.apply {
            planType = getString(ARG_PLAN_TYPE).orEmpty()
            memberName = getString(ARG_MEMBER_NAME).orEmpty()
            isError = getBoolean(ARG_IS_ERROR)
        }

        // Get Id Card Information for Render
        idCardDetail = viewModel.getIDCardDetails(planType,memberName)
    }


    /**
     * All setup sits in one try block, so the first step that throws stops the rest of the setup;
     * the exception is then only printed and reported. Views after that step keep their layout
     * defaults and listeners.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
       try{
        val scale: Float = requireActivity().resources.displayMetrics.density
        // Multiplying by display density keeps the flip's perspective distance proportional on
        // screens of different density.
        binding.cardViewFront.cameraDistance = 8000 * scale
        binding.cardViewBack.cameraDistance = 8000 * scale
        mScaleGestureDetector =
            ScaleGestureDetector(requireActivity(), ScaleListener(binding.layoutViewIDCard))

        // The cast requires the animator resource's root to be a set.
        frontAnimation = AnimatorInflater.loadAnimator(
            requireActivity(),
            R.animator.card_front_animator
        ) as AnimatorSet

        backAnimation = AnimatorInflater.loadAnimator(
            requireActivity(),
            R.animator.card_back_animator
        ) as AnimatorSet

        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.title_view_id_card)
        binding.toolbarLayout.toolbarMenuOption.visibility = View.VISIBLE
        binding.toolbarLayout.toolbar.visibility = View.VISIBLE

        // When the ID cards list destination is in the back stack, pops it inclusively so the user
        // returns to whatever came before that list; otherwise pops one level.
        binding.toolbarLayout.toolbarBack.setOnClickListener {
            if(findNavController().isFragmentInBackStack(R.id.navigation_member_id_cards)){
                findNavController().popBackStack(R.id.navigation_member_id_cards, true);
            }else {
                findNavController().popBackStack()
            }

        }
        // The bottom sheet receives the same plan and member, an always-empty planName, a
        // fromScreen marker for this screen and both availability flags.
        binding.toolbarLayout.toolbarMenuOption.setOnClickListener {
            if (cardNotAvailableFront || cardNotAvailableBack) {
                IDCardHelper.alertMessage(requireContext(), getString(R.string.id_card_card_is_not_available))
            } else {
                val bottomSheet = IDCardBottomSheet()
                val sheetArguments = Bundle()
                sheetArguments.putString("planType", planType)
                sheetArguments.putString("memberName", memberName)
                sheetArguments.putString("planName", "")
                sheetArguments.putString("fromScreen", "view_id_card")
                sheetArguments.putBoolean("card_not_available_front", cardNotAvailableFront)
                sheetArguments.putBoolean("card_not_available_back", cardNotAvailableBack)
                bottomSheet.arguments = sheetArguments
                bottomSheet.show(childFragmentManager, "")
            }
        }

        // Hidden at view creation; onMPMFragmentResume decides whether the wallet result banner
        // shows.
        binding.clAddToWalletBanner.visibility = View.GONE

        payClient = Pay.getClient(requireContext())
        binding.ivGoogleWallet.setOnClickListener {
            checkGoogleWalletAPIAvailabilityStatus()
        }

        // Both sets start together. On the first tap the front view is animated out and the back
        // view in, and isFront becomes false. The next tap swaps the targets, so the back view
        // leaves and the front view returns.
        binding.btnFlipIDCard.setOnClickListener {
            if (cardNotAvailableFront || cardNotAvailableBack) {
                IDCardHelper.alertMessage(requireContext(), getString(R.string.id_card_card_is_not_available))
            } else {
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

        // Passes planType, an empty middle argument and memberName to the enlarge screen.
        binding.btnEnlargeIDCard.setOnClickListener {
            if (cardNotAvailableFront || cardNotAvailableBack) {
                IDCardHelper.alertMessage(requireContext(), getString(R.string.id_card_card_is_not_available))
            } else {
                findNavController().navigate(
                    BravenViewIDCardFragmentDirections.actionViewIdCardsBravenToEnlargeViewIdCard(planType, "", memberName)
                )
            }
        }

        // Clearing isError as well means a later view recreation on this same fragment instance
        // won't bring the error banner back.
        binding.ibCloseBanner.setOnClickListener {
            binding.banner.visibility = View.GONE
            isError = false
        }

        binding.ibCloseAddToWalletBanner.setOnClickListener {
            binding.clAddToWalletBanner.visibility = View.GONE
        }

        // Feature Visibility Check faq
        val faqFeatureId = getString(R.string.faqDefaultFeatureId)
        // The FAQ entry and the separator are shown together here, but the call-us check below can
        // hide the separator again.
        if (VisibilityManager.checkVisibilityForFeature(faqFeatureId)) {
            binding.tvbannerFaq.visibility = View.VISIBLE
            binding.tvbannerFirstSeprator.visibility = View.VISIBLE

        } else {
            binding.tvbannerFaq.visibility = View.GONE
            binding.tvbannerFirstSeprator.visibility = View.GONE
        }
        binding.tvbannerFaq.setOnClickListener {
            FeatureRedirectionHelper.featureRedirectionMapping(requireActivity(), binding.root, "/faq")
        }

        // Feature Visibility Check callUs
        val callUsFeatureId = getString(R.string.callUsFeatureId)
        // Hiding call-us also hides the separator, so the separator stays visible only when both
        // FAQ and call-us are shown.
        if (VisibilityManager.checkVisibilityForFeature(callUsFeatureId)) {
            binding.tvbannerCallUs.visibility = View.VISIBLE
        } else {
            binding.tvbannerCallUs.visibility = View.GONE
            binding.tvbannerFirstSeprator.visibility = View.GONE
        }
        binding.tvbannerCallUs.setOnClickListener {
            findNavController().navigate(BravenViewIDCardFragmentDirections.callUsBraven())
        }


        binding.tvMemberNamesTitle.text = getString(R.string.this_card_can_be_used_by)
        // Only the single member name from the arguments is listed.
        val memberNames = arrayOf(memberName)
        val memberAdapter = ArrayAdapter(
            requireContext(),
            R.layout.list_item_id_card,
            R.id.tvMemberName,
            memberNames,

            )
        // Rows are produced with the adapter's getView and added straight into the container,
        // without attaching the adapter; clearing first keeps a repeated setup from duplicating
        // rows.
        binding.lvMemberName.removeAllViews()
        for (i in 0 until memberAdapter.count) {
            val itemView = memberAdapter.getView(i, null, binding.lvMemberName)
            binding.lvMemberName.addView(itemView)
        }
        binding.tvGroupNameLabel.text = getString(R.string.group_name)
        // Builds two lines: the sub-group name, then the main and sub-group numbers joined by a
        // hyphen. For example, name Retail with numbers 100 and 25 gives "Retail" over "100-25".
        binding.tvGroupNameValue.text = "${idCardDetail!!.subGroupName}\n${idCardDetail!!.mainGroupNumber}-${idCardDetail!!.subGroupNumber}"

        // Listeners
        binding.layoutViewIDCard.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) v.performClick()
            // The detector's return value becomes the listener's result, so it decides whether the
            // touch counts as consumed.
            mScaleGestureDetector.onTouchEvent(event)
        }

        // The banner text is parsed as HTML and then also recorded as an analytics error under the
        // selected tab's name.
        if (isError) {
            binding.banner.visibility = View.VISIBLE
            binding.tvBannerMessage.text = HtmlCompat.fromHtml(
                getString(R.string.id_card_banner_message_new_id_card_request_api_error),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            AnalyticsManager.trackErrorMessage(binding.tvBannerMessage.text.toString(), IDCardHelper.getSelectedTabName(planType))
        } else {
            binding.banner.visibility = View.GONE
        }

    }catch (ex:Exception){
           ex.printStackTrace()
           ex.message?.let {
               DynatraceManager.dynatraceReportError(
                   DynatraceManager.getFormattedErrorMessage(
                       it, "onMPMFragmentViewCreated", "BravenViewIDCardFragment"
                   )
               )
           }
       }
    }

    /**
     * Runs on every resume. It hides the app bar and bottom nav again, then requests the card when
     * online, using the current zulu time and the member and coverage ids (empty when missing).
     * Next it reattaches the card observer, which happens even when offline. Finally it consumes
     * the host activity's wallet result flags.
     */
    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        try{
            (activity as HorizonBlueActivity).hideAppBar(true)
            (activity as HorizonBlueActivity).showHideBottomNav(false)
            if (Helper.isOnline(requireActivity())) {
                // The request is issued before the observer is attached; the observer below only
                // reacts to values it sees while the view is resumed.
                viewModel.getMemberIDCard(getString(com.talderia.platform.R.string.mpmIdCardsFeatureName),
                    IDCardHelper.getCurrentZuluTime(), idCardDetail?.memberId.orEmpty(),idCardDetail?.coverageId.orEmpty())
            } else {
                IDCardHelper.alertNetworkError(requireContext())
            }

            getMemberIDCardObserver()
            // Success takes priority over error; each flag is reset once its banner is shown, so
            // the banner appears only once per result.
            if ((activity as HorizonBlueActivity).isAddToGoogleWalletSuccess) {
                (activity as HorizonBlueActivity).isAddToGoogleWalletSuccess = false
                visibleAddToWalletBanner(
                    getString(R.string.id_card_add_to_wallet_success_message),
                    true
                )

            } else if ((activity as HorizonBlueActivity).isAddToGoogleWalletError) {
                (activity as HorizonBlueActivity).isAddToGoogleWalletError = false
                visibleAddToWalletBanner(
                    getString(R.string.id_card_add_to_wallet_error_message),
                    false
                )

            } else {
                (activity as HorizonBlueActivity).isAddToGoogleWalletSuccess = false
                (activity as HorizonBlueActivity).isAddToGoogleWalletSuccess = false
                // Without a pending wallet result, any banner left from an earlier tap is hidden
                // on resume.
                binding.clAddToWalletBanner.visibility = View.GONE
            }
        } catch (ex: java.lang.Exception){
            ex.printStackTrace()
            ex.message?.let {
                DynatraceManager.dynatraceReportError(
                    DynatraceManager.getFormattedErrorMessage(
                        it, "onMPMFragmentResume", "BravenViewIDCardFragment"
                    )
                )
            }
        }
    }


    // Observers
    private fun requestIDCardWalletTokenObserver() {
        // Earlier observers are removed first because this registration repeats on every wallet
        // tap; otherwise each tap would add an observer, and one Success would call savePasses
        // once per observer.
        viewModel.responseIDCardWalletToken.removeObservers(viewLifecycleOwner)
        viewModel.responseIDCardWalletToken.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    // The loading dialog stays up until an Error or Success arrives.
                    LoadingDialog.show(activity);
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // A failed token request shows the error banner and records the same message
                    // to analytics under the tab name.
                    visibleAddToWalletBanner(
                        getString(R.string.id_card_add_to_wallet_error_message),
                        false
                    )
                    AnalyticsManager.trackErrorMessage(
                        getString(R.string.id_card_add_to_wallet_error_message),
                        IDCardHelper.getSelectedTabName(planType)
                    )
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A Success with null data only hides the dialog; otherwise the token goes to
                    // savePasses with the request code above.
                    response.data?.let {
                        if (::payClient.isInitialized) {
                            payClient.savePasses(it, requireActivity(), addToGoogleWalletRequestCode)
                        }
                    }
                }

                // The observed value is nullable; a null value does nothing.
                null -> {}
            }
        }
    }

    private fun getMemberIDCardObserver() {
        // Same remove-then-observe pattern as the wallet observer, since onMPMFragmentResume calls
        // this on every resume.
        viewModel.responseMemberIDCard.removeObservers(viewLifecycleOwner)
        viewModel.responseMemberIDCard.observe(viewLifecycleOwner) { response ->
            // Ignore updates unless the view lifecycle is resumed
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (response) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity);
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()

                    // Picks the folder by plan type: medical or dental by code, and anything else
                    // falls to prescriptions.
                    val requestPdfFolderName = if (planType == IDCardType.MEDICAL.code) {
                        DIRECTORY_MEDICAL
                    } else if (planType == IDCardType.DENTAL.code) {
                        DIRECTORY_DENTAL
                    } else {
                        DIRECTORY_PRESCRIPTIONS
                    }
                    val oldDirectory = File(requireContext().filesDir, requestPdfFolderName)
                    // Deletes each entry directly inside the plan folder, so no front.png or
                    // back.png from an earlier success survives; the folder itself is kept, and a
                    // missing folder is skipped.
                    deleteDirectory(oldDirectory)
                    // Marking both faces unavailable blocks flip, enlarge and the menu until a
                    // later Success re-renders the files.
                    this.cardNotAvailableFront = true
                    this.cardNotAvailableBack = true
                    renderUIForTPOC()
                }
                is NetworkResult.Success -> {
                    // The normal layout is restored only when the card layout is hidden, which is
                    // the state renderUIForTPOC leaves behind; this undoes each of its visibility
                    // and label changes. A Success with null data leaves the layout as it is.
                    response.data?.let {
                        if (binding.layoutViewIDCard.visibility != View.VISIBLE) {
                            binding.tvViewIdCardUseInstructionLabel.visibility = View.VISIBLE
                            binding.layoutViewIDCard.visibility = View.VISIBLE
                            binding.ivGoogleWallet.visibility = View.VISIBLE
                            binding.btnFlipIDCard.visibility = View.VISIBLE
                            binding.btnEnlargeIDCard.visibility = View.VISIBLE
                            binding.buttonTPOC.visibility = View.GONE
                            binding.banner.visibility = View.GONE
                            binding.tvGroupNameLabel.text = getString(R.string.group_name)
                            binding.tvMemberNamesTitle.text = getString(R.string.this_card_can_be_used_by)
                        }
                        renderMemberIDCard(it)
                    }

                    // The dialog is hidden only after rendering, so it stays up while the PDF is
                    // decoded and rasterized.
                    LoadingDialog.hide()
                }
            }
        }
    }

    // Actions
    private fun renderUIForTPOC(){
        // Hides the card, wallet, flip and enlarge controls, and shows the proof-of-coverage
        // button and the unavailable banner. It also swaps both labels to temporary-coverage
        // wording and records the banner text to analytics.
        binding.tvViewIdCardUseInstructionLabel.visibility = View.GONE
        binding.layoutViewIDCard.visibility = View.GONE
        binding.ivGoogleWallet.visibility = View.GONE
        binding.btnFlipIDCard.visibility = View.GONE
        binding.btnEnlargeIDCard.visibility = View.GONE
        binding.buttonTPOC.visibility = View.VISIBLE
        binding.banner.visibility = View.VISIBLE

        binding.tvBannerMessage.text = HtmlCompat.fromHtml(
            getString(R.string.id_card_banner_message_id_card_unavailable),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.tvGroupNameLabel.text =
            getString(R.string.view_id_card_tpoc_error_label_coverage)
        binding.tvMemberNamesTitle.text =
            getString(R.string.this_temporary_coverage_can_be_used_by)
        AnalyticsManager.trackErrorMessage(
            binding.tvBannerMessage.text.toString(),
            IDCardHelper.getSelectedTabName(planType)
        )
        // The click handler reads the current planType and memberName fields when it is set up,
        // not the arguments bundle.
        binding.buttonTPOC.setOnClickListener {
            navigateToProofOfCoveragePage(planType,memberName)
        }
    }

    private fun navigateToProofOfCoveragePage(planType:String,memberName:String){
        findNavController().navigate(BravenViewIDCardFragmentDirections.actionViewIdCardToProofOfCoverageIdCard(planType,memberName))
    }

    /**
     * Decodes the card into a PDF, rasterizes its pages to PNGs and then displays them.
     * response.card is dereferenced with !!, so a null card throws. Each early return skips
     * renderIDCardOnUI, leaving the image views and availability flags as they were.
     */
    private fun renderMemberIDCard(response: MemberIDCardResponse) {
        // For example, a planType equal to IDCardType.DENTAL.code gives dental.pdf inside the
        // dental folder.
        val pdfFileName = if (planType == IDCardType.MEDICAL.code) {
            FILE_PDF_MEDICAL
        } else if (planType == IDCardType.DENTAL.code) {
            FILE_PDF_DENTAL
        } else {
            FILE_PDF_PRESCRIPTIONS
        }
        val requestPdfFolderName = if (planType == IDCardType.MEDICAL.code) {
            DIRECTORY_MEDICAL
        } else if (planType == IDCardType.DENTAL.code) {
            DIRECTORY_DENTAL
        } else {
            DIRECTORY_PRESCRIPTIONS
        }

        // Create new Folders and default PDF file
        val directory = File(requireContext().filesDir, requestPdfFolderName)
        // filesDir already exists, so mkdir only needs to create the plan folder; when the folder
        // already exists it simply returns false.
        directory.mkdir()
        // Removing back.png first means a one-page PDF leaves no back image from an earlier card,
        // so renderIDCardOnUI marks the back unavailable.
        File(directory, FILE_BACK_IMAGE).delete()
        val file = File(directory, pdfFileName)
        // createNewFile does nothing when the file exists; the stream opened by the decode step
        // below overwrites it either way.
        file.createNewFile()

        // Convert to Base64 String to PDF file
        convertBase64StringToPDF(response.card!!, file)

        // Create PdfRenderer instance with the PDF file created
        val parcelFileDescriptor: ParcelFileDescriptor
        // If the PDF can't be opened, the method returns without touching the UI.
        try {
            parcelFileDescriptor = ParcelFileDescriptor.open(
                File(directory, pdfFileName),
                ParcelFileDescriptor.MODE_READ_ONLY
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        }

        val pdfRenderer: PdfRenderer
        try {
            // An empty or malformed file, for example after a failed Base64 decode, makes the
            // constructor throw; the descriptor is closed before returning.
            pdfRenderer = PdfRenderer(parcelFileDescriptor)
        } catch (e: IOException) {
            e.printStackTrace()
            parcelFileDescriptor.close()
            return
        }

        // Loop through the pages and convert each page to a bitmap
        val pageCount = pdfRenderer.pageCount
        for (i in 0 until pageCount) {

            // Open the page
            val page = pdfRenderer.openPage(i)
            // Each dimension is four times the page size. A 300x200 page becomes a 1200x800
            // bitmap, about 3.8 MB at four bytes per pixel.
            val bitmap = Bitmap.createBitmap(
                page.width * 4,  // Scale up for higher resolution
                page.height * 4, // Scale up for higher resolution
                Bitmap.Config.ARGB_8888
            )

            // Fill the bitmap with white background
            val canvas = Canvas(bitmap)
            // PdfRenderer draws onto the existing pixels without painting a page background, so
            // the white fill gives an opaque result and is also the colour isBitmapNotValid
            // compares against.
            canvas.drawColor(Color.WHITE)

            // Draw the page onto the bitmap with high-quality rendering
            val paint = Paint()
            paint.isAntiAlias = true // Enable anti-aliasing for smoother edges
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            // With a null clip and null transform, the page is scaled to fill the whole bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // PdfRenderer allows only one open page at a time, so each page is closed before the
            // next openPage.
            page.close()

            // Check if the bitmap is not valid (entirely white)
            if (bitmap == null || isBitmapNotValid(bitmap)) {
                // An all-white page ends the whole render and skips display; PNGs already saved
                // for earlier pages stay on disk.
                pdfRenderer.close()
                parcelFileDescriptor.close()
                return
            }

            // Save the current page bitmap as a PNG in the plan folder
            val fileName = if (i == 0) FILE_FRONT_IMAGE else FILE_BACK_IMAGE
            // Page 0 is saved as front.png and every later page writes back.png, so for a
            // three-page PDF the third page is what remains as the back.
            val file1 = File(directory, fileName)
            file1.createNewFile()
            convertBitmapAsPngToStorage(requireContext(), bitmap, file1)
        }

        // The renderer and descriptor are closed once every page has been saved.
        pdfRenderer.close()
        parcelFileDescriptor.close()

        // Display reads the PNGs back from disk rather than using the bitmaps rendered above.
        renderIDCardOnUI()
    }

    /**
     * Availability is derived purely from which PNG files exist, and each existing file is decoded
     * at its full saved size, four times the PDF page.
     */
    private fun renderIDCardOnUI() {
        val idCardFrontPath = if (planType == IDCardType.MEDICAL.code) {
            DIRECTORY_MEDICAL
        } else if (planType == IDCardType.DENTAL.code) {
            DIRECTORY_DENTAL
        } else {
            DIRECTORY_PRESCRIPTIONS
        }

        val mediaStorageDirFront =
            File(requireContext().filesDir, idCardFrontPath)

        // Both files live in the same plan folder that renderMemberIDCard writes and the error
        // branch empties.
        val frontImage = File(mediaStorageDirFront, FILE_FRONT_IMAGE)
        val backImage = File(mediaStorageDirFront, FILE_BACK_IMAGE)

        // Front Image Render
        if (frontImage.exists()) {
            this.cardNotAvailableFront = false
            val bitmap = BitmapFactory.decodeFile(frontImage.absolutePath)
            binding.imvFrontIDCard.setImageBitmap(bitmap)
        } else {
            this.cardNotAvailableFront = true
        }

        // Back Image Render
        if (backImage.exists()) {
            this.cardNotAvailableBack = false
            val bitmap = BitmapFactory.decodeFile(backImage.absolutePath)
            binding.imvBackIDCard.setImageBitmap(bitmap)
        } else {
            this.cardNotAvailableBack = true
        }
    }

    /**
     * Success gets the OK icon and the green-tinted colour; failure gets the error icon and the
     * red-tinted colour. The colour resource is resolved through the activity.
     */
    private fun visibleAddToWalletBanner(message: String, isSuccess: Boolean) {
        binding.clAddToWalletBanner.visibility = View.VISIBLE
        binding.tvBannerAddToWalletMessage.text = message
        val bannerColor = if (isSuccess) {
            binding.ibAddtoWalletBannerIcon.setImageResource(R.drawable.icon_id_card_banner_ok);
            R.color.color_E7F2EC
        } else {
            binding.ibAddtoWalletBannerIcon.setImageResource(R.drawable.icon_id_card_banner_error);
            R.color.color_fbeae8

        }

        binding.clAddToWalletBanner.setBackgroundColor(
            requireActivity().getColor(bannerColor)
        )
    }


    // Helpers
    private fun convertBase64StringToPDF(base64String: String, outputFile: File) {
        // use closes the stream even when write throws. Malformed Base64 makes Base64.decode throw
        // IllegalArgumentException, which is caught here with an alert, and renderMemberIDCard
        // then carries on with whatever file remains.
        try {
            val file = FileOutputStream(outputFile)
            file.use { it.write(Base64.decode(base64String, Base64.DEFAULT)) }
        } catch (e: Exception) {
            e.printStackTrace()
            IDCardHelper.alertMessage(requireContext(), getString(R.string.id_card_card_is_not_available))
        }
    }

    private fun convertBitmapAsPngToStorage(context: Context, bitmap: Bitmap, file: File) {
        try {
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()

            // tell the media scanner about the new file so that it is immediately available to the user
            MediaScannerConnection.scanFile(
                context, arrayOf(file.toString()), null, null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scans column by column and returns at the first pixel that isn't exactly white; an all-white
     * 1200x800 bitmap therefore takes 960,000 getPixel calls. Off-white pixels count as content.
     */
    private fun isBitmapNotValid(bitmap: Bitmap?): Boolean {
        if (bitmap == null) {
            return true
        }

        val width = bitmap.width
        val height = bitmap.height

        // Check each pixel in the bitmap
        for (x in 0 until width) {
            for (y in 0 until height) {
                // If any pixel is not white, the bitmap is considered valid
                if (bitmap.getPixel(x, y) != Color.WHITE) {
                    return false
                }
            }
        }

        // All pixels are white, indicating the bitmap is not valid
        return true
    }

    /**
     * Only entries directly inside the folder are deleted; a path that is missing or not a
     * directory is left alone.
     */
    private fun deleteDirectory(directory: File) {
        // Check if the directory exists
        if (directory.isDirectory) {
            // Get a list of files in the directory
            val children = directory.list()

            // Iterate through the files and delete each one
            for (file in children!!) {
                File(directory, file).delete()
            }
        }
    }

    /**
     * The availability check finishes asynchronously, in the listeners. Only a status of 0 leads
     * to a token request; a null or any other status, and any task failure, show the error banner.
     */
    private fun checkGoogleWalletAPIAvailabilityStatus(): Boolean {
        var isGoogleWalletAvailable = false
        payClient.getPayApiAvailabilityStatus(PayClient.RequestType.SAVE_PASSES)
            .addOnSuccessListener { status ->
                if (status == null || status != 0) {
                    visibleAddToWalletBanner(
                        getString(R.string.id_card_add_to_wallet_error_message), false
                    )
                } else {
                    // The organization comes from the view model and the functionality is fixed as
                    // idCard; subscriber, member and coverage ids are taken from idCardDetail and
                    // may be null.
                    val tokenRequest = IDCardWalletTokenRequest(
                        organizationName=viewModel.idCardWalletOrganization,
                        functionality ="idCard",
                        subscriberId=idCardDetail?.subscriberId,
                        memberId =idCardDetail?.memberId,
                        coverageId = idCardDetail?.coverageId
                    )
                    // The member id falls back to an empty string here, while the request body
                    // keeps it nullable.
                    viewModel
                        .getIDCardWalletToken(getString(com.talderia.platform.R.string.mpmIdCardsFeatureName),idCardDetail?.memberId.orEmpty(), tokenRequest)
                    // The observer is registered right after the request so it picks up the
                    // Loading, Error and Success values that follow.
                    requestIDCardWalletTokenObserver()
                }
            }
            .addOnFailureListener {
                visibleAddToWalletBanner(
                    getString(R.string.id_card_add_to_wallet_error_message), false
                )
            }
        return isGoogleWalletAvailable
    }
}
