/*
 * Shows a member's virtual ID card for one plan: it looks up the card's document ID through the
 * view model, downloads the PDF with a WorkManager job, renders its pages to front.png and
 * back.png in app storage and shows them as a flippable, pinch-zoomable card. When any step fails,
 * or either image is missing, it switches to a fallback layout with a proof-of-coverage button,
 * help links and a banner, and records the missing faces in cardNotAvailableFront and
 * cardNotAvailableBack for the options sheet and the toolbar menu. isError chooses between the
 * normal banner and the API error banner, and actions that leave or retry clear it. A separate
 * path checks the Pay API, requests a wallet token from the view model and hands it to
 * PayClient.savePasses, with outcomes shown in the add-to-wallet banner.
 */
package com.talderia.ui.id_card.dsnp

import com.talderia.base.BaseMPMFragment
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfRenderer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayApiAvailabilityStatus
import com.google.android.gms.pay.PayClient
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentViewIdCardDsnpBinding
import com.talderia.dynatrace.DynatraceManager
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.languageUtils.LocaleUrlHelper
import com.talderia.model.createKeyValueBundle
import com.talderia.model.id_card.add_to_wallet.request.IDCardWalletTokenRequest
import com.talderia.model.id_card.hnjh.IDCardDetailHNJH
import com.talderia.model.reportDynatraceError
import com.talderia.model.trackGlassBoxScreen
import com.talderia.platform.R as PlatformR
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
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.ScaleListener
import com.talderia.worker.DownloadWorker
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.regex.Pattern
import unnamed.LocaleHelper
import unnamed.StringHashUtils

/**
 * Hilt injects this fragment; BaseMPMFragment is given the binding type and both view model types,
 * and the viewModel override below resolves to mpmViewModel.
 */
@AndroidEntryPoint
class DSNPViewIDCardFragment :
    BaseMPMFragment<FragmentViewIdCardDsnpBinding, IMPMIDCardViewModel, MPMIDCardViewModel>() {

    /**
     * viewModels() scopes this instance to the fragment, so it survives configuration changes; the
     * interface-typed viewModel property returns this same object.
     */
    private val mpmViewModel by viewModels<MPMIDCardViewModel>()

    /**
     * planType, planName and memberName come from the arguments and may stay null; later code
     * passes them on with orEmpty(), or as null inside bundles.
     */
    private var planType: String? = null
    private var planName: String? = null
    private var memberName: String? = null
    /**
     * Set from the isError argument and read by initView and renderUIForTPOC to pick the API error
     * banner over the normal one; every action that hides that banner or leaves the screen sets it
     * back to false.
     */
    private var isError: Boolean? = false

    /**
     * Looked up once on create; when null, no document search runs, showPlanDetail leaves the
     * status label as it is, and the wallet request sends an empty coverageId.
     */
    private var idCardDetail: IDCardDetailHNJH? = null
    /**
     * Assigned in initView, which is why the wallet token observer checks isInitialized before
     * calling savePasses.
     */
    private lateinit var payClient: PayClient

    private lateinit var mScaleGestureDetector: ScaleGestureDetector

    /**
     * Loaded in setZoomOnIDCardView and re-targeted by flipIdCard on every flip; isFront is true
     * while the next flip should send cardViewFront through frontAnimation.
     */
    private lateinit var frontAnimation: AnimatorSet
    private lateinit var backAnimation: AnimatorSet
    private var isFront: Boolean = true

    /**
     * Both flags become true when apiErrorFlow runs or when renderIDCardOnUI finds the matching
     * png missing, and false when it finds the file; they are copied into the options sheet and
     * decide whether the toolbar menu stays visible.
     */
    private var cardNotAvailableFront: Boolean = false
    private var cardNotAvailableBack: Boolean = false

    /**
     * Passed to PayClient.savePasses together with the activity, so the save result is delivered
     * to the activity rather than to this fragment; showBannerMessageForGoogleWallet later reads
     * the flags the activity sets.
     */
    private val addToGoogleWalletRequestCode: Int = 100

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // The arguments are read before the lookup below because it needs planType and planName; a
        // missing isError key yields false from getBoolean.
        arguments?.let {
            planType = it.getString("planType")
            planName = it.getString("planName")
            memberName = it.getString("memberName")
            isError = it.getBoolean("isError")
        }
        // Look up the ID card detail for the selected plan
        idCardDetail = viewModel.getIDCardDetailsForDSNP(planType.orEmpty(), planName.orEmpty())
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // GlassBox screen tracking runs on start only while Constants.IN_BACKGROUND is true and
        // member info is present.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let { trackGlassBoxScreen(it, GlassBoxConstants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.ID_CARD_MEDICAL, it) }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        // setZoomOnIDCardView runs first because it creates the detector and animators used by the
        // touch and flip listeners that initView sets up; initView also registers the search
        // observer before the search below starts.
        setZoomOnIDCardView()
        initView()

        // The document search needs loaded coverage data with a member ID and a detail for this
        // plan; if any is missing, no download is tried and the fallback layout is shown with both
        // card flags still false.
        if (Constants.coverageHNJHData != null && Constants.coverageHNJHData?.hnjhMemberId != null && idCardDetail != null) {
            viewModel.searchDsnpIDCardDocumentID(getString(PlatformR.string.mpmIdCardsFeatureName), idCardDetail)
        } else renderUIForTPOC()
    }

    override fun getViewBinding(): FragmentViewIdCardDsnpBinding {
        return FragmentViewIdCardDsnpBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMIDCardViewModel get() = mpmViewModel

    /**
     * Observes the document search result for the ID card and starts its download
     */
    private fun searchDsnpIDCardDocumentIDObserver() {
        // Observing with viewLifecycleOwner ties this observer to the current view, so a recreated
        // view gets a fresh observer from initView and the old one is dropped.
        viewModel.responseDocumentIDForDSNPVirtualIDCard.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity)
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    response.data?.let {
                        // Only the first returned document is used; an empty list, a null list, a
                        // first entry without documentId and an Error result all end in
                        // apiErrorFlow.
                        val docId = it.firstOrNull()?.documentId
                        if (docId != null) {
                            beginDownload(docId)
                        } else {
                            apiErrorFlow()
                        }
                    } ?: apiErrorFlow()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    apiErrorFlow()
                }
            }
        }
    }

    private fun apiErrorFlow() {
        // Removes any stored images for this plan, so nothing from an earlier download stays
        // behind, then marks both faces unavailable and shows the fallback layout.
        deleteDirectory(File(requireContext().filesDir, IDCardHelper.getIDCardDirectory(planType ?: "")))
        cardNotAvailableFront = true
        cardNotAvailableBack = true
        renderUIForTPOC()
    }

    /**
     * Deletes the files inside the ID card directory of the given plan type
     */
    private fun deleteDirectory(directory: File) {
        // Deletes only the direct children; the directory itself stays, a child that is a
        // non-empty directory is kept because File.delete fails on it, and a path that is not a
        // directory is ignored.
        if (directory.isDirectory) {
            val children = directory.list()
            for (i in children!!.indices) {
                File(directory, children[i]).delete()
            }
        }
    }

    /**
     * Call DownloadWorker to download the new ID Card.
     * Once the work succeeds, the downloaded pdf is converted into images.
     */
    private fun beginDownload(fileName: String) {
        // The worker receives the document ID as fileName plus the DSNPVirtualIdCard flag; the
        // SUCCEEDED branch below reads the resulting file location from the pdf_uri output key.
        val downloadRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
            .addTag("download")
            .setInputData(
                Data.Builder()
                    .putString("fileName", fileName)
                    .putBoolean("DSNPVirtualIdCard",true)
                    .build()
            )
            .build()
        val workmanager = WorkManagerImpl.getInstance(requireContext())
        // With REPLACE, any pending or running work named "download" is cancelled and this
        // request takes its place.
        workmanager.enqueueUniqueWork("download", ExistingWorkPolicy.REPLACE, downloadRequest)
        // Progress is watched by this request's id, not by the unique name, so only this request's
        // states drive the UI; ENQUEUED, BLOCKED and CANCELLED land in the empty branch, including
        // the CANCELLED state seen when a later call replaces this work.
        workmanager.getWorkInfoByIdLiveData(downloadRequest.id)
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    when (it.state) {
                        WorkInfo.State.RUNNING -> {
                            LoadingDialog.show(requireContext())
                        }
                        WorkInfo.State.SUCCEEDED -> {
                            LoadingDialog.hide()
                            val pdfUri = it.outputData.getString("pdf_uri")
                            // A null pdf_uri still reaches renderIDCardOnUI through
                            // convertIdCardPdfIntoPng, which then shows whatever images are
                            // already on disk or the fallback layout.
                            convertIdCardPdfIntoPng(pdfUri)
                        }
                        WorkInfo.State.FAILED -> {
                            LoadingDialog.hide()
                            apiErrorFlow()
                        }
                        else -> {
                        }
                    }
                }
            }
    }

    /**
     * Converting Pdf into png, pdf will converted into two images of front view and back view.
     */
    private fun convertIdCardPdfIntoPng(pdfUri: String?) {
        pdfUri?.let {
            var pdfRenderer: PdfRenderer? = null
            var pfd: ParcelFileDescriptor? = null
            try {
                // The URI's path is used directly as a file path; a null path becomes an empty
                // one, the copy then throws, and the catch below reports it.
                val sourceLocation = File(Uri.parse(it).path.orEmpty())
                val targetFilename = IDCardHelper.getIDCardFileName(planType.orEmpty())
                val directoryName = IDCardHelper.getIDCardDirectory(planType.orEmpty())
                val directory = File(requireContext().filesDir, directoryName)
                // mkdir creates only the last path segment and returns false when it already
                // exists; createNewFile likewise keeps an existing file, and the FileOutputStream
                // below truncates it before the copy.
                directory.mkdir()
                val targetLocation = File(directory, targetFilename)

                targetLocation.createNewFile()

                val pdfFile = File(targetLocation.toURI().path)
                // The downloaded PDF is copied into the plan's directory under filesDir, and
                // rendering reads that copy.
                FileInputStream(sourceLocation).use { fileInputStream ->
                    FileOutputStream(pdfFile).use { fileOutputStream ->
                        fileInputStream.copyTo(fileOutputStream, DEFAULT_BUFFER_SIZE)
                    }
                }

                //To convert pdf into png
                pfd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
                // PdfRenderer needs a seekable read-only descriptor, which the file-backed
                // ParcelFileDescriptor provides; renderer and descriptor are closed in finally, in
                // that order, whether rendering worked or not.
                pdfRenderer = PdfRenderer(pfd)
                val pageCount: Int = pdfRenderer.pageCount
                for (i in 0 until pageCount) {
                    val page: PdfRenderer.Page = pdfRenderer.openPage(i)
                    // Each page is rendered at four pixels per point: a page reported as 612 by
                    // 792 gives a 2448 by 3168 bitmap, about 7.75 million pixels or roughly 31 MB
                    // in ARGB_8888.
                    val bitmap = Bitmap.createBitmap(page.width * 4, page.height * 4, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // A new bitmap is fully transparent; filling it white first gives empty areas
                    // the exact Color.WHITE value that isBitmapNotValid looks for, so a page with
                    // no content is recognised as blank.
                    canvas.drawColor(Color.WHITE)
                    val paint = Paint()
                    paint.isAntiAlias = true
                    canvas.drawBitmap(bitmap, 0f, 0f, paint)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    // The page is closed before the next openPage call because PdfRenderer allows
                    // only one open page at a time.
                    page.close()

                    //Skip pages that rendered completely white
                    if (!isBitmapNotValid(bitmap)) {
                        // Index 0 becomes front.png and every later non-blank page is written to
                        // back.png, so in a three-page PDF the third page replaces the second; a
                        // blank first page writes no front.png in this run.
                        val pageNumber = if (i == 0) "front.png" else "back.png"
                        val pngFile = File(directory, pageNumber)
                        pngFile.createNewFile()
                        convertBitmapAsPngToStorage(requireContext(), bitmap, pngFile)
                    }
                }
            } catch (e: Exception) {
                // Any failure while copying or rendering is reported with the method name as the
                // error location; images written before the failure stay on disk.
                trackAPIErrorWithDynatrace(e.message,"convertIdCardPdfIntoPng")
            } finally {
                pdfRenderer?.close()
                pfd?.close()
            }
        }

        // Runs after every attempt, including a null pdfUri or a caught exception, so the screen
        // always moves on to either the card or the fallback layout.
        renderIDCardOnUI()
    }

    /**
     * Converting bitmap image (png) into storage
     */
    private fun convertBitmapAsPngToStorage(context: Context, bitmap: Bitmap, pngFile: File) {
        try {
            val out = FileOutputStream(pngFile)
            // PNG is lossless, so the quality value 100 does not change the output; a failure
            // opening or writing the file is caught and reported below.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.use {
                it.close()
            }
            // The media scanner is told about the new file; the context parameter exists only for
            // this call.
            MediaScannerConnection.scanFile(context, arrayOf(pngFile.toString()), null, null)
        } catch (e: Exception) {
            trackAPIErrorWithDynatrace(e.message,"convertBitmapAsPngToStorage")
        }
    }

    /**
     * Checks if whole bitmap is white if so, returns true(i.e for the pages doesnt have data)
     */
    private fun isBitmapNotValid(bitmap: Bitmap?): Boolean {
        // Returns true for a null bitmap or one where every pixel equals opaque white, and false
        // at the first pixel of any other value, including transparent or near-white anti-aliased
        // pixels. A blank 2448 by 3168 page is scanned in full, about 7.75 million getPixel calls.
        if (bitmap == null) return true
        val w: Int = bitmap.width
        val h: Int = bitmap.height
        for (x in 0 until w) {
            for (y in 0 until h) {
                val color = bitmap.getPixel(x, y)
                //If color is not white return false
                if (color != Color.WHITE) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Set the Title Bar
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
        // The activity casts above require the host to be HorizonBlueActivity and throw
        // ClassCastException otherwise; the menu option made visible here may be hidden again by
        // visibilityForTripleDotOptions.
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.dsnp_title_view_id_card)
        binding.toolbarLayout.toolbarMenuOption.visibility = View.VISIBLE
        binding.toolbarLayout.toolbar.visibility = View.VISIBLE
        binding.toolbarLayout.toolbarBack.setOnClickListener {
            // When the member ID cards destination is on the back stack, it and everything above
            // it are popped (inclusive true); otherwise only this screen is popped.
            if (findNavController().isFragmentInBackStack(R.id.navigation_member_id_cards))
                findNavController().popBackStack(R.id.navigation_member_id_cards, true)
            else
                findNavController().popBackStack()
        }
    }

    /**
     * Assign Scale values to front and back View, along with animator for front and back Side flip
     */
    private fun setZoomOnIDCardView() {
        val scale = requireActivity().resources.displayMetrics.density
        // Camera distance is in pixels and scales with density, so at density 2.0 both card views
        // get 16000; a large distance keeps the rotation's perspective from stretching the card.
        val distance = 8000 * scale
        binding.cardViewFront.cameraDistance = distance
        binding.cardViewBack.cameraDistance = distance

        // ScaleListener is given layoutViewIDCard, and onScaleTouch feeds this detector every
        // touch on that layout.
        mScaleGestureDetector = ScaleGestureDetector(requireActivity(), ScaleListener(binding.layoutViewIDCard))

        // The AnimatorSet casts require both animator resources to have a set at their root;
        // flipIdCard supplies the targets.
        frontAnimation = AnimatorInflater.loadAnimator(requireActivity(), R.animator.card_front_animator) as AnimatorSet
        backAnimation = AnimatorInflater.loadAnimator(requireActivity(), R.animator.card_back_animator) as AnimatorSet
    }

    /**
     * Initialise views
     */
    private fun initView() {
        setTitle()

        // Both observers are registered here, before onMPMFragmentViewCreated starts the search
        // and before any wallet token can be requested.
        searchDsnpIDCardDocumentIDObserver()

        requestIDCardWalletTokenObserver()

        //Set click listeners
        binding.ibCloseBanner.setOnClickListener {
            hideBanner()
        }
        binding.ibCloseAPIErrorBanner.setOnClickListener {
            hideApiErrorBanner()
        }
        binding.toolbarLayout.toolbarMenuOption.setOnClickListener {
            showIdCardOptionsSheet()
        }
        binding.btnFlipIDCard.setOnClickListener {
            flipIdCard()
        }
        binding.btnEnlargeIDCard.setOnClickListener {
            openEnlargeIdCard()
        }
        binding.ibCloseAddToWalletBanner.setOnClickListener {
            hideAddToWalletBanner()
        }
        binding.ivGoogleWallet.setOnClickListener {
            retryGoogleWalletCheck()
        }
        binding.layoutViewIDCard.setOnTouchListener { view, event ->
            onScaleTouch(view, event)
        }

        // The wallet badge listener set above can only fire after this method returns, by which
        // time payClient has been assigned here.
        payClient = Pay.getClient(requireContext())

        // The card view starts visible with the header and fallback hidden; renderUIForTPOC and
        // the banner methods switch these later.
        binding.clHeader.visibility = View.GONE
        binding.clTempPOC.visibility = View.GONE
        binding.clViewIDCard.visibility = View.VISIBLE
        // Only a selected language of es, in any letter case, gets the Spanish badge; every other
        // value, including null, uses the other badge.
        if (MPMPlatformConstants.SELECTED_LANG.equals("es", true)) {
            binding.ivGoogleWallet.setImageResource(R.drawable.esus_add_to_google_wallet_add_wallet_badge)
        } else {
            binding.ivGoogleWallet.setImageResource(R.drawable.engb_add_to_google_wallet_add_wallet_badge)
        }
        showPlanDetail()
        showMemberDetail()
        // The API error banner is shown before the wallet check, so a pending wallet result from
        // the activity replaces it, because visibleAddToWalletBanner hides clBannerAPIError.
        if (isError == true)
            showNewIDCardRequestAPIError()
        showBannerMessageForGoogleWallet()
    }

    private fun hideBanner() {
        binding.banner.visibility= View.GONE
    }

    private fun hideApiErrorBanner(){
        binding.clBannerAPIError.visibility= View.GONE
        // Clearing isError stops renderUIForTPOC and a later initView from showing this banner
        // again.
        isError = false
    }

    private fun hideAddToWalletBanner(){
        binding.clAddToWalletBanner.visibility= View.GONE
    }

    private fun showIdCardOptionsSheet(){
        val bundle = Bundle()
        bundle.putString("planType", planType)
        bundle.putString("planName", planName)
        bundle.putString("memberName", memberName)
        bundle.putString("fromScreen", "view_id_card")
        bundle.putBoolean(
            "card_not_available_front",
            cardNotAvailableFront
        )
        // The availability flags are copied at tap time, so a later change reaches the sheet only
        // when it is opened again.
        bundle.putBoolean("card_not_available_back", cardNotAvailableBack)

        val idCardBottomSheetFragment =
            IDCardBottomSheet()
        idCardBottomSheetFragment.arguments = bundle

        idCardBottomSheetFragment.show(childFragmentManager, "")
    }

    private fun flipIdCard(){
        // On the first flip frontAnimation drives cardViewFront and backAnimation drives
        // cardViewBack; on the next flip the targets swap, so the same two animators turn the card
        // back.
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

    private fun openEnlargeIdCard(){
        // Clearing the API error banner and isError here, as retryGoogleWalletCheck and
        // openProofOfCoverage also do, means returning to this screen shows the normal banner
        // instead.
        binding.clBannerAPIError.visibility= View.GONE
        isError= false
        findNavController().navigate(
            DSNPViewIDCardFragmentDirections.actionViewIdCardsDsnpToEnlargeViewIdCard(
                planType.orEmpty(),
                planName.orEmpty(),
                memberName.orEmpty()
            )
        )
    }

    private fun retryGoogleWalletCheck(){
        binding.clBannerAPIError.visibility = View.GONE
        isError = false
        checkGoogleWalletAPIAvailabilityStatus()
    }

    private fun onScaleTouch(view: View, event: MotionEvent): Boolean {
        // performClick on ACTION_UP keeps click and accessibility handling working for a view with
        // a custom touch listener; the result returned is the scale detector's.
        if (event.action == MotionEvent.ACTION_UP) view.performClick()
        return mScaleGestureDetector.onTouchEvent(event)
    }

    /**
     * Render ID card on UI from saved images
     */
    private fun renderIDCardOnUI() {
        // Reads the files written by convertIdCardPdfIntoPng from the same plan directory, so they
        // may also be from an earlier download; a file that fails to decode gives a null bitmap,
        // which is still set on the view.
        val directoryName = IDCardHelper.getIDCardDirectory(planType.orEmpty())
        val directory = File(requireContext().filesDir, directoryName)
        val frontFile = File(directory, "front.png")
        val backFile = File(directory, "back.png")
        if (frontFile.exists()) {
            cardNotAvailableFront = false
            val bitmap = BitmapFactory.decodeFile(frontFile.absolutePath)
            binding.imvFrontIDCard.setImageBitmap(bitmap)
        } else {
            cardNotAvailableFront = true
        }
        if (backFile.exists()) {
            cardNotAvailableBack = false
            val bitmap = BitmapFactory.decodeFile(backFile.absolutePath)
            binding.imvBackIDCard.setImageBitmap(bitmap)
        } else {
            cardNotAvailableBack = true
        }
        // Either face missing sends the whole screen to the fallback layout, even when the other
        // image loaded.
        if (cardNotAvailableFront || cardNotAvailableBack)
            renderUIForTPOC()
    }

    /**
     * Render ID Card UI for TPOC when the ID couldnt be viewed
     */
    private fun renderUIForTPOC() {
        binding.clHeader.visibility = View.VISIBLE
        // Exactly one of the normal banner and the API error banner is shown, chosen by isError.
        binding.banner.visibility = if (isError == true) View.GONE else View.VISIBLE
        binding.clBannerAPIError.visibility = if (isError == true) View.VISIBLE else View.GONE
        binding.clAddToWalletBanner.visibility = View.GONE
        binding.clViewIDCard.visibility = View.GONE
        binding.clTempPOC.visibility = View.VISIBLE

        visibilityForTripleDotOptions()

        // Since one of the two banners is always visible at this point, the card-unavailable
        // message is tracked on every call, using the plan's tab name as screen or ID_CARD_MEDICAL
        // when planType is null.
        if (binding.clBannerAPIError.visibility == View.VISIBLE || binding.banner.visibility == View.VISIBLE) {
            AnalyticsManager.trackErrorMessage(
                pageError = StringHashUtils.concatTwo(
                    getString(R.string.dsnp_id_card_banner_message_id_card_unavailable_title),
                    getString(R.string.dsnp_id_card_banner_message_id_card_unavailable_body),
                ),
                screenName = planType?.let { IDCardHelper.getSelectedTabName(it) }
                    ?: AnalyticsEnums.ScreenType.ID_CARD_MEDICAL
            )
        }

        binding.clTempPOCPlanNameValue.text =  "Sample Care Plan"

        // A one-element array holds the member name, empty when none, and the adapter's rows are
        // added by hand; removeAllViews first keeps repeated calls from stacking duplicate rows.
        val arr = arrayOf(memberName.orEmpty())
        val memberAdapter = ArrayAdapter(
            requireContext(),
            R.layout.list_item_id_card_coverage_temp_poc_dsnp,
            R.id.tvMemberName,
            arr
        )
        binding.lvTempPOCMemberName.removeAllViews()
        for (i in 0 until memberAdapter.count) {
            binding.lvTempPOCMemberName.addView(
                memberAdapter.getView(
                    i,
                    null,
                    binding.lvTempPOCMemberName
                )
            )
        }

        //FAQ Feature
        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.faqDefaultFeatureId))) {
            // Each separator is first shown or hidden together with the link it is paired with
            // here; the Call us check below may hide one more.
            binding.tvbannerFaq.visibility = View.VISIBLE
            binding.tvbannerFirstSeprator.visibility = View.VISIBLE
        }else{
            binding.tvbannerFaq.visibility = View.GONE
            binding.tvbannerFirstSeprator.visibility = View.GONE
        }

        // Listeners are reassigned each time this layout is rendered; setOnClickListener replaces
        // the previous one, so a tap never fires twice.
        binding.tvbannerFaq.setOnClickListener {
            openFaq()
        }

        //Email US Feature
        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.emailUsFormFeatureId))) {
            binding.tvbannerEmailUs.visibility = View.VISIBLE
            binding.tvbannerSecondSeprator.visibility = View.VISIBLE
        }else{
            binding.tvbannerEmailUs.visibility = View.GONE
            binding.tvbannerSecondSeprator.visibility = View.GONE
        }

        binding.tvbannerEmailUs.setOnClickListener {
            emailUs()
        }

        //Check for Call us feature then show Call us
        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.callUsFeatureId))) {
            binding.tvbannerCallUs.visibility = View.VISIBLE
        }else{
            binding.tvbannerCallUs.visibility = View.GONE
            // With Call us hidden, the separator that would sit before it goes: the second if
            // Email us is shown, otherwise the first. For example FAQ on, Email us off, Call us
            // off hides the first, leaving FAQ alone; with Call us on instead, the first stays and
            // the second is already hidden.
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.emailUsFormFeatureId))) {
                binding.tvbannerSecondSeprator.visibility = View.GONE
            }else{
                binding.tvbannerFirstSeprator.visibility = View.GONE
            }
        }

        //Bottom View For Temp POC
        binding.tvbannerCallUs.setOnClickListener {
            callUs()
        }
        binding.buttonTPOC.setOnClickListener {
            openProofOfCoverage()
        }

    }

    private fun emailUs() {
        // emailUs and callUs navigate through generated directions from this screen and carry no
        // arguments.
        val action = DSNPViewIDCardFragmentDirections.emailUs()
        findNavController().navigate(action)
    }

    private fun callUs() {
        val action = DSNPViewIDCardFragmentDirections.callUs()
        findNavController().navigate(action)
    }

    /**
     * Redirect the user to the Proof of coverage page for this plan
     */
    private fun openProofOfCoverage() {
        binding.clBannerAPIError.visibility = View.GONE
        isError = false
        navigateToProofOfCoveragePage(planType.orEmpty(), planName.orEmpty())
    }

    /**
     * Initiate navigation to the Proof of coverage page
     */
    private fun navigateToProofOfCoveragePage(planType: String, planName: String) {
        // Takes non-null values; openProofOfCoverage turns null plan fields into empty strings
        // before calling this.
        findNavController().navigate(DSNPViewIDCardFragmentDirections.actionViewIdCardToProofOfCoverageIdCardDsnp(planType, planName))
    }

    private fun openFaq() {
        // The same language-based FAQ URL goes first to the exit-link analytics and then to the
        // web view.
        AnalyticsManager.trackFaqExitLink(
            IDCardHelper.getSelectedTabName(this.planType.orEmpty()),
            LocaleUrlHelper(LocaleHelper.getLanguage(requireContext())).getFaqHnjhURL()
        )
        redirectToWebView(
            LocaleUrlHelper(LocaleHelper.getLanguage(requireContext())).getFaqHnjhURL(),
            getString(R.string.title_faq)
        )
    }

    /**
     * Opens the given url in the generic web view
     */
    private fun redirectToWebView(uri: String, title: String) {
        val bundle = createKeyValueBundle("web_uri", uri, "title", title)
        // isCookiesRequired is added as false on top of the uri and title entries before
        // navigating to the generic web view.
        bundle.putBoolean("isCookiesRequired", false)
        findNavController().navigate(R.id.navigation_generic_webview, bundle)
    }

    /**
     * Reports the error message to Dynatrace
     */
    private fun trackAPIErrorWithDynatrace(errorMessage: String?, errorUrl: String) {
        // A null message means nothing is reported; callers here pass their method name as
        // errorUrl.
        errorMessage?.let {
            reportDynatraceError(
                DSNPViewIDCardFragment::class.java,
                DynatraceManager,
                it,
                errorUrl
            )
        }
    }

    /**
     * Calling this method for Add to Wallet Integration
     */
    private fun checkGoogleWalletAPIAvailabilityStatus() {
        // Only an AVAILABLE status for saving passes leads to the token request; any other status,
        // or a failed task, shows the error banner at once.
        val readyToPayTask =
            payClient.getPayApiAvailabilityStatus(PayClient.RequestType.SAVE_PASSES)
        readyToPayTask.addOnSuccessListener { available ->
            if (available == PayApiAvailabilityStatus.AVAILABLE) {
                // The payload carries the view model's organization, the type idCard, the
                // logged-in member ID and this plan's coverageId, empty without a detail; the
                // answer arrives in requestIDCardWalletTokenObserver.
                val requestPayload = IDCardWalletTokenRequest(
                    organizationName = viewModel.idCardWalletOrganization,
                    "idCard",
                    memberId = Constants.LOGIN_MEMBER_ID,
                    coverageId = idCardDetail?.coverageId.orEmpty()
                )
                viewModel.getIDCardWalletToken(
                    getString(PlatformR.string.mpmIdCardsFeatureName),
                    Constants.LOGIN_MEMBER_ID,
                    requestPayload
                )
            } else
                visibleAddToWalletBanner(
                    getString(R.string.id_card_add_to_wallet_error_message),
                    false
                )
        }.addOnFailureListener {
            visibleAddToWalletBanner(getString(R.string.id_card_add_to_wallet_error_message), false)
        }
    }

    private fun requestIDCardWalletTokenObserver() {
        // A Success with null data only hides the dialog; with data, the token goes to savePasses
        // with the activity and request code 100.
        viewModel.responseIDCardWalletToken.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity)
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    response.data?.let {
                        if (this::payClient.isInitialized)
                            payClient.savePasses(
                                it,
                                requireActivity(),
                                addToGoogleWalletRequestCode
                            )
                        else
                            visibleAddToWalletBanner(
                                getString(R.string.id_card_add_to_wallet_error_message),
                                false
                            )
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
        }
    }

    private fun visibleAddToWalletBanner(message: String, isSuccess: Boolean) {
        // Shows only the wallet banner in the header, hiding both other banners, and tracks the
        // message as an error under the AUTHORIZATION screen type even when isSuccess is true.
        binding.clHeader.visibility = View.VISIBLE
        binding.banner.visibility = View.GONE
        binding.clBannerAPIError.visibility = View.GONE
        binding.clAddToWalletBanner.visibility = View.VISIBLE
        binding.tvBannerAddToWalletMessage.text = message
        AnalyticsManager.trackErrorMessage(
            pageError = message,
            screenName = AnalyticsEnums.ScreenType.AUTHORIZATION
        )
        if (isSuccess) {
            binding.ibAddtoWalletBannerIcon.setImageResource(R.drawable.icon_id_card_banner_ok)
            binding.clAddToWalletBanner.setBackgroundColor(requireActivity().getColor(R.color.color_E7F2EC))
        } else {
            binding.ibAddtoWalletBannerIcon.setImageResource(R.drawable.icon_id_card_banner_error)
            binding.clAddToWalletBanner.setBackgroundColor(requireActivity().getColor(R.color.color_fbeae8))
        }
    }

    // Shows the add to wallet result banner flagged on the activity
    private fun showBannerMessageForGoogleWallet() {
        // The flags live on the activity, which outlives this view; each handled flag is reset so
        // its banner appears once per result. Success is checked first, and with neither set the
        // wallet banner is hidden.
        if (activity != null) {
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
                binding.clAddToWalletBanner.visibility = View.GONE
            }
        }
    }

    private fun showPlanDetail() {
        // The status label is styled only when a detail exists with both dates non-empty. An
        // inactive plan gets the in-active label when Helper.getFutureStatus returns true for the
        // effective date, and the terminated label otherwise.
        if (idCardDetail != null && !idCardDetail?.effectiveDate.isNullOrEmpty() && !idCardDetail?.terminationDate.isNullOrEmpty()) {
            if (Helper.getActiveStatus(
                    idCardDetail!!.effectiveDate,
                    idCardDetail!!.terminationDate
                )
            ) {
                //Active plan
                binding.tvActive.text = getString(R.string.dsnp_view_id_card_active_label)
                binding.tvActive.setBackgroundResource(R.drawable.bg_id_card_dsnp_plan_active_label)
                binding.constraintLayoutPlanDetail.setBackgroundResource(R.drawable.bg_id_card_dsnp_plan_detail_active)
            } else {
                binding.tvActive.text = getString(
                    if (Helper.getFutureStatus(idCardDetail!!.effectiveDate))
                        R.string.dsnp_view_id_card_in_active_label
                    else
                        R.string.dsnp_view_id_card_terminated_label
                )
                binding.tvActive.setBackgroundResource(R.drawable.bg_id_card_dsnp_plan_inactive_label)
                binding.constraintLayoutPlanDetail.setBackgroundResource(R.drawable.bg_id_card_dsnp_plan_detail_inactive)
            }
        }

        binding.tvPlanNameValue.text = "Sample Care Plan"
    }

    private fun showMemberDetail() {
        // The same hand-built single-row list as in renderUIForTPOC, but with the card view's row
        // layout and container.
        val arr = arrayOf(memberName.orEmpty())
        val memberAdapter = ArrayAdapter(
            requireContext(),
            R.layout.list_item_view_id_card_members_dsnp,
            R.id.tvMemberName, arr
        )
        binding.lvViewIDCardMemberName.removeAllViews()
        for (i in 0 until memberAdapter.count) {
            binding.lvViewIDCardMemberName.addView(
                memberAdapter.getView(
                    i,
                    null,
                    binding.lvViewIDCardMemberName
                )
            )
        }
    }

    private fun showNewIDCardRequestAPIError(){
        binding.clHeader.visibility = View.VISIBLE
        binding.banner.visibility = View.GONE
        binding.clBannerAPIError.visibility = View.VISIBLE
        binding.clAddToWalletBanner.visibility = View.GONE
        binding.tvAPIErrorBannerMessageTitle.text = getString(R.string.dsnp_id_card_new_card_request_api_error_title)
        // The body string is parsed as HTML in compact mode, then phone numbers in it receive tel:
        // links.
        val htmlStringBody = getString(R.string.dsnp_id_card_new_card_request_api_error_body)
        val apiErrorMessageSpannable = SpannableString(
            Html.fromHtml(
                htmlStringBody,
                Html.FROM_HTML_MODE_COMPACT
            )
        )
        // The first pattern links numbers written as one digit followed by groups of three, three
        // and four digits, joined by hyphens.
        Linkify.addLinks(
            apiErrorMessageSpannable,
            Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"),
            "tel:"
        )
        // The second links a standalone three-digit number; the lookarounds reject groups touching
        // a hyphen, so parts of a hyphenated number are not linked again on their own.
        // LinkMovementMethod below makes the links tappable.
        Linkify.addLinks(apiErrorMessageSpannable, Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b"), "tel:")
        binding.tvAPIErrorBannerMessageBody.text = apiErrorMessageSpannable
        binding.tvAPIErrorBannerMessageBody.movementMethod = LinkMovementMethod.getInstance()
        // The tracked error text is the title and the linkified body joined with no separator.
        AnalyticsManager.trackErrorMessage(
            pageError = "${binding.tvAPIErrorBannerMessageTitle.text}${binding.tvAPIErrorBannerMessageBody.text}",
            screenName = planType?.let { IDCardHelper.getSelectedTabName(it) }
                ?: AnalyticsEnums.ScreenType.ID_CARD_MEDICAL
        )
    }

    private fun visibilityForTripleDotOptions(){
        // Here the menu option is only ever hidden, never shown again: for a logged-in DSNP user
        // it goes when the request-new-ID feature is off and at least one card face is
        // unavailable.
        if ("hnjh".equals("hnjh", true) && MPMPlatformConstants.isDSNPUserLoggedIn) {
            if (!VisibilityManager.checkVisibilityForFeature(getString(R.string.requestNewIDFeatureId)) && (cardNotAvailableFront || cardNotAvailableBack)
            ) {
                binding.toolbarLayout.toolbarMenuOption.visibility = View.GONE
            }
        }
    }

}
