/*
 * Lets a member build a list of claim documents, check each one locally, upload them one at a time
 * for virus scanning, and then submit the claim details. Files arrive from the navigation
 * arguments, the gallery or file picker, or the camera. Every source runs the same extension and
 * signature check and adds a SelectedImage to listOfSelectedImage, and the list is then redrawn
 * and re-sized. Pressing submit uploads item 0 and registers the observer. Each scan result
 * advances uploadingImageIndex until the last item, then createRequestForClaimSubmissionDetail
 * sends the collected paths with the member's metadata.
 */
package com.talderia.ui.claims.claim_submission

import com.talderia.base.BaseMPMFragment
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentClaimsSubmissionUploadImageBinding
import com.talderia.databinding.LayoutModalBottomSheetBinding
import com.talderia.model.ClaimsSubmissionArray
import com.talderia.model.ClaimsSubmissionDetailRequest
import com.talderia.model.ClaimsSubmissionSelectedImageUriList
import com.talderia.model.MetaData
import com.talderia.model.SelectedImage
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.claims.claim_submission.imagedetector.ImageFormat
import com.talderia.ui.claims.claim_submission.imagedetector.ImageFormatDetector
import com.talderia.ui.claims.claim_submission.imagedetector.ImageMatchingFactory
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.isFragmentInBackStack
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MembersDataHelper
import com.talderia.utils.Utilities
import com.talderia.utils.parseDateToShow
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClaimsSubmissionUploadImageFragment :
    BaseMPMFragment<FragmentClaimsSubmissionUploadImageBinding, IMPMClaimsSubmissionUploadImageViewModel, MPMClaimsSubmissionUploadImageViewModel>() {
    override val viewModel: IMPMClaimsSubmissionUploadImageViewModel by viewModels<MPMClaimsSubmissionUploadImageViewModel>()
    private var dialogBottomSheetBinding: LayoutModalBottomSheetBinding? = null
    /**
     * Target URI for the camera capture. getCameraImage must set it before launching the camera,
     * because the TakePicture callback reads it back.
     */
    private var imageUrl: Uri? = null
    /**
     * Stays null until onMPMFragmentViewCreated builds it. Before then, the ?. calls give a null
     * type, which is not UNDEFINED, so the file passes the check.
     */
    private var imageFormatDetector: ImageFormatDetector? = null
    /**
     * Cleared by the invalid-type, virus and size-limit errors, and set back to true only by the
     * size observer's valid branch. submitItemAction does nothing while it is false.
     */
    private var isImagesValid = true

    /**
     * Server paths of the virus-free uploads, in upload order. Created lazily on the first clean
     * scan and sent as the document list of the claim request.
     */
    private var listOfUploadedImagePath: ArrayList<String>? = null
    internal var listOfSelectedImage: ArrayList<SelectedImage>? = null
    internal var claimsSubmissionUploadImageAdapter: ClaimSubmissionUploadImageAdapter? = null
    private var submitItem: MenuItem? = null
    /**
     * Index into listOfSelectedImage of the item currently being uploaded. It is -1 until submit
     * starts the chain at 0, and the progress observer writes its percentage to this slot.
     */
    internal var uploadingImageIndex = -1
    /**
     * Random seven-digit id, from 1000000 to 9999999, fixed for the life of this fragment instance
     * and passed with every upload so the server can group this claim's files.
     */
    private val groupingId = (1000000..9999999).random().toString()
    /**
     * Last formatted total from the view model. It is reused for the size-limit analytics and
     * passed to the success screen.
     */
    private var totalImageSize = ""
    /**
     * Guards the analytics calls in displayTotalFileSize against repeat events: it holds either
     * the last reported total or the "claimUploadImage" marker.
     */
    private var errorDescription = ""

    /**
     * Result of the ACTION_GET_CONTENT chooser started by pickImagesIntent or pickFilesIntent. A
     * cancelled pick, or any result other than RESULT_OK, leaves the list untouched.
     */
    private val getResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            // multiple images
            if (data?.clipData != null) {
                // With EXTRA_ALLOW_MULTIPLE the picker can return several items in clipData. When
                // it does, the data branch below is skipped.
                val clipData = data.clipData
                val count = clipData?.itemCount ?: 0

                // Each picked URI is checked and appended on its own. An invalid file is still
                // added, just flagged, so the user sees it in the list and can remove it.
                for (i in 0 until count) {
                    val imageUri = clipData!!.getItemAt(i).uri

                    val type = imageFormatDetector?.getImageType(requireActivity(), imageUri)
                    var valid = true

                    val fileName = Helper.getFileName(requireActivity(), imageUri)
                    // WebP and PDF files, matched by extension in either case, skip the signature
                    // check. Anything else must match the JPEG or PNG signature, or the detector's
                    // UNDEFINED marks it invalid. Example: "scan.pdf" is valid without checking
                    // bytes, while "photo.heic" with no JPEG/PNG header becomes invalid.
                    if (!fileName!!.endsWith(".webp") && !fileName.endsWith(".WEBP") && !fileName.endsWith(".pdf") && !fileName.endsWith(".PDF")) {
                        if (type == ImageFormat.UNDEFINED) {
                            showErrorBlockForInvalidImage()
                            valid = false
                        }
                    }

                    // The entry starts with the size in KB and the validity from the check above.
                    // The remaining positional arguments give it its initial upload state.
                    listOfSelectedImage!!.add(
                        SelectedImage(
                            imageUri,
                            fileName,
                            Helper.getFileSizeInKb(requireActivity(), imageUri),
                            valid,
                            false,
                            0,
                            false,
                        )
                    )
                    if (!valid) {
                        showErrorBlockForInvalidImage()
                    }
                }
            } else if (data?.data != null) {
                // single image
                val imageUri = data.data
                // Single-selection path: the picker returned one URI in data instead of clipData.
                // It gets the same check and entry as each multi-select item.
                val fileName = Helper.getFileName(requireActivity(), imageUri!!)
                val type = imageFormatDetector?.getImageType(requireActivity(), imageUri)
                var valid = true

                if (!fileName!!.endsWith(".webp") && !fileName.endsWith(".WEBP") && !fileName.endsWith(".pdf") && !fileName.endsWith(".PDF")) {
                    if (type == ImageFormat.UNDEFINED) {
                        showErrorBlockForInvalidImage()
                        valid = false
                    }
                }
                listOfSelectedImage!!.add(
                    SelectedImage(
                        imageUri,
                        fileName,
                        Helper.getFileSizeInKb(requireActivity(), imageUri),
                        valid,
                        false,
                        0,
                        false,
                    )
                )
                if (!valid) {
                    showErrorBlockForInvalidImage()
                }
            }
            // Rebuilds the adapter and recomputes the total size for both branches.
            // displayTotalFileSize's observer then decides whether submit is enabled.
            displaySelectedImageList()
            displayTotalFileSize()
        }
    }

    /**
     * Camera result. true means the camera wrote the photo to imageUrl, so that URI is checked and
     * added like a picked file.
     */
    private val contract = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { result ->
        if (result) {
            // If any step throws, such as a null imageUrl or file name, the photo is ignored and
            // the list and size display are not refreshed.
            try {
                val imageUri = imageUrl
                val fileName = Helper.getFileName(requireActivity(), imageUri!!)
                val type = imageFormatDetector?.getImageType(requireActivity(), imageUri)
                var valid = true

                // Unlike the picker paths, this condition lists lowercase ".webp" but not ".WEBP".
                // The camera file created by createImageUri ends in ".jpg", so it always goes
                // through the signature check.
                if (!fileName!!.endsWith(".webp") && !fileName.endsWith(".pdf") && !fileName.endsWith(".PDF")) {
                    if (type == ImageFormat.UNDEFINED) {
                        showErrorBlockForInvalidImage()
                        valid = false
                    }
                }
                listOfSelectedImage!!.add(
                    SelectedImage(
                        imageUri,
                        fileName,
                        Helper.getFileSizeInKb(requireActivity(), imageUri),
                        valid,
                        false,
                        0,
                        false,
                    )
                )

                if (!valid) {
                    showErrorBlockForInvalidImage()
                }
                displaySelectedImageList()
                displayTotalFileSize()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Storage-permission request for the image picker on older Android versions. Denial does
     * nothing further.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pickImagesIntent()
            }
        }
    /**
     * Camera-permission request. The camera opens only when the user grants it.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                getCameraImage()
            }
        }
    /**
     * Same as the image launcher, but continues to the mixed image/PDF picker.
     */
    private val requestFilesPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pickFilesIntent()
            }
        }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
    }

    /**
     * Sets up the toolbar and submit action, builds the signature detector, and seeds the list
     * from the navigation arguments. The detector must exist before the loop below, which uses it
     * for each argument URI.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        setTitle()
        binding.topAppBar.setNavigationOnClickListener { backClickAction() }

        //Submit Button
        submitItem = binding.topAppBar.menu.findItem(R.id.submit)
        // The submit item starts visible. Whether it is enabled is then set by the observers in
        // displayTotalFileSize and by the error blocks.
        submitItem!!.title = resources.getString(R.string.submit)
        submitItem!!.isVisible = true
        binding.topAppBar.setOnMenuItemClickListener { item -> submitItemAction(item) }

        // Only JPEG and PNG signatures are registered, so any other image type without a WebP or
        // PDF extension comes out as UNDEFINED.
        imageFormatDetector = ImageFormatDetector(
            listOf(
                ImageMatchingFactory.jpegSignature,
                ImageMatchingFactory.pngSignature,
            )
        )

        val args =
            ClaimsSubmissionUploadImageFragmentArgs.fromBundle(requireArguments())
        // The argument is cast to ClaimsSubmissionSelectedImageUriList. If it were another type,
        // the cast would throw ClassCastException.
        val arrayList = (args.selectedImage as ClaimsSubmissionSelectedImageUriList).images
        listOfSelectedImage = arrayListOf()
        // Rebuilds listOfSelectedImage from scratch on every view creation. Files picked earlier
        // in this view are replaced by the argument list.
        for (i in arrayList.indices) {
            val imageUrl = arrayList[i]
            var valid = true
            val type = imageFormatDetector?.getImageType(requireActivity(), imageUrl)

            val fileName = Helper.getFileName(requireActivity(), imageUrl)
            if (!fileName!!.endsWith(".webp") && !fileName.endsWith(".pdf") && !fileName.endsWith(".WEBP") && !fileName.endsWith(".PDF")) {
                if (type == ImageFormat.UNDEFINED) {
                    showErrorBlockForInvalidImage()
                    valid = false
                }
            }
            listOfSelectedImage!!.add(
                SelectedImage(
                    imageUrl,
                    fileName,
                    Helper.getFileSizeInKb(requireActivity(), imageUrl),
                    valid,
                    false,
                    0,
                    false,
                )
            )
        }

        displaySelectedImageList() // adapter
        displayTotalFileSize()

        // The add button opens the source chooser: camera, images or files.
        binding.claimsSubUImageTVButton.setOnClickListener {
            showBottomSheet()
        }
    }

    /**
     * Empties the selection before leaving, so the list does not carry over if this instance's
     * view is created again.
     */
    private fun backClickAction() {
        listOfSelectedImage!!.clear()
        popBackFragment()
    }

    /**
     * Starts the sequential upload with the first item. Later items are chained from
     * getImageUploadObserver's success branch, one upload in flight at a time.
     */
    private fun submitItemAction(item: MenuItem): Boolean {
        if (item.itemId == R.id.submit) {
            // Nothing is uploaded while any error has cleared isImagesValid, or when the list is
            // null or empty.
            if (isImagesValid) {
                if (listOfSelectedImage != null) {
                    if (listOfSelectedImage!!.size > 0) {
                        // Resets the first item to 0% and marks it as in progress so the adapter
                        // can show its upload state.
                        uploadingImageIndex = 0
                        listOfSelectedImage!![uploadingImageIndex].uploadPercentage = 0
                        listOfSelectedImage!![uploadingImageIndex].isUploadingStarted = true
                        listOfSelectedImage!![uploadingImageIndex].isUploaded = false

                        viewModel.imageUploadForScanning(
                            getString(com.talderia.platform.R.string.mpmClaimsFeatureName),
                            listOfSelectedImage!![uploadingImageIndex].uri,
                            requireActivity(),
                            groupingId,
                        )
                        // Registered only after the first upload call. The same observer handles
                        // every later result in the chain.
                        getImageUploadObserver()
                    }
                }
            }
            // The submit item counts as handled even when nothing was started. Other menu items
            // return false so they are left to other handlers.
            return true
        }
        return false
    }

    override fun getViewBinding(): FragmentClaimsSubmissionUploadImageBinding {
        return FragmentClaimsSubmissionUploadImageBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Creates a URI for a new, not yet written, file that the camera app can write to.
     */
    private fun createImageUri(): Uri? {
        // Named by the current time in milliseconds, e.g. "1700000000000.jpg", inside the app's
        // private files directory.
        val image = File(requireContext().filesDir, "${System.currentTimeMillis()}.jpg")
        // FileProvider needs an authority that matches a provider declared for the app. Here the
        // package name is used.
        return FileProvider.getUriForFile(
            requireContext(),
            requireActivity().packageName,
            image
        )
    }

    private fun getCameraImage() {
        val new = createImageUri()
        // Stored before launch because the TakePicture callback only gets a success flag and reads
        // the URI from this field.
        imageUrl = new!!
        contract.launch(imageUrl!!)
    }

    /**
     * Opens the camera directly if permission is already held, otherwise asks first and continues
     * from requestCameraPermissionLauncher.
     */
    private fun getCameraPermission() {
        if (Utilities.checkPermission(requireActivity(), Manifest.permission.CAMERA)) {
            getCameraImage()
        } else {
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Opens a chooser for images and PDFs, allowing several at once.
     */
    private fun pickFilesIntent() {
        val intent = Intent()
        val array = arrayOf("image/*", "application/pdf")
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, array)
        intent.action = Intent.ACTION_GET_CONTENT
        getResult.launch(Intent.createChooser(intent, requireContext().getString(R.string.browse_files)))
    }

    /**
     * Image-only chooser. Its result goes to the same getResult callback as the file picker.
     */
    private fun pickImagesIntent() {
        val intent = Intent()
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.action = Intent.ACTION_GET_CONTENT
        getResult.launch(Intent.createChooser(intent, "Select Image(s)"))
    }

    /**
     * Requires the host activity to be HorizonBlueActivity, because both casts throw otherwise.
     * Also hides the host's notification and profile items while this screen is shown.
     */
    private fun setTitle() {
        requireActivity().updateActivityTitleAndBars(R.string.submit_a_claim, activity as HorizonBlueActivity, false, true)
        val mainActivity = activity as HorizonBlueActivity
        mainActivity.hideShowItems(true)
        mainActivity.updateNotificationVisibility(View.GONE)
        mainActivity.updateProfileVisibility(View.GONE)
    }

    /**
     * A new dialog and binding are built on each tap. Each action dismisses the sheet right after
     * starting its flow.
     */
    private fun showBottomSheet() {
        val sheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        dialogBottomSheetBinding = LayoutModalBottomSheetBinding.inflate(layoutInflater)

        // Add On Click Listeners here...
        dialogBottomSheetBinding!!.claimsSubBsClose.setOnClickListener {
            sheetDialog.dismiss()
        }
        dialogBottomSheetBinding!!.claimsSubBsCta1.setOnClickListener {
            getCameraPermission()
            sheetDialog.dismiss()
        }
        dialogBottomSheetBinding!!.claimsSubBsCta2.setOnClickListener {
            // Above API level S (Android 12, API 31) the pickers are launched without asking for
            // READ_EXTERNAL_STORAGE. On S and below the permission is checked or requested first.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                pickImagesIntent()
            } else {
                if (!Utilities.checkPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    pickImagesIntent()
                }
            }
            sheetDialog.dismiss()
        }
        // Same permission rule as the image option, but continues to the mixed image/PDF picker.
        dialogBottomSheetBinding!!.claimsSubBsCta3.setOnClickListener {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                pickFilesIntent()
            } else {
                if (!Utilities.checkPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestFilesPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    pickFilesIntent()
                }
            }
            sheetDialog.dismiss()
        }
        sheetDialog.setContentView(dialogBottomSheetBinding!!.root)
        sheetDialog.show()
    }

    /**
     * Pops up to and including this destination, but only if it is on the back stack, so a missing
     * entry does nothing.
     */
    private fun popBackFragment() {
        if (findNavController().isFragmentInBackStack(R.id.navigation_claims_submission_upload_image)
        ) {
            findNavController().popBackStack(
                R.id.navigation_claims_submission_upload_image, true
            )
        }
    }

    /**
     * Builds the claim detail request once the last file has been scanned. The request pairs the
     * uploaded paths with the member's data.
     */
    private fun createRequestForClaimSubmissionDetail() {
        // Returns without sending anything if no member data is loaded. It also returns silently
        // when the members list is empty or no coverage is found.
        val member = Constants.memberData ?: return

        val cardId = member.cardId
        val memberFirstName = member.firstName
        val memberLastName = member.lastName
        val memberDob = member.dob.parseDateToShow().toString()

        val membersList = member.members
        if (!membersList.isNullOrEmpty()) {
            // Finds the entry for the logged-in member. Its names and ids fill the subscriber
            // fields, while the card holder's names and DOB come from the top-level member data.
            val memberData = membersList.firstOrNull { it.memberId == Constants.LOGIN_MEMBER_ID }
            val patientMemberID = memberData?.memberId
            val patientPersonCode = memberData?.personId
            val patientFirstName = memberData?.firstName
            val patientLastName = memberData?.lastName

            // Prefix, group number and subgroup name come from the coverage that
            // MembersDataHelper.longestCoverage picks for this member.
            val coverage = MembersDataHelper.longestCoverage(memberData) ?: return
            val alphaPrefix = coverage.alphaPrefix
            val memberGroupName = coverage.subgroup.mainGroupNumber
            val memberSubGroupName = coverage.subgroup.subGroupName

            val data = MetaData(
                cardId = cardId, cardIdPrefix = alphaPrefix,
                memberFirstName = memberFirstName, memberLastName = memberLastName, dob = memberDob,
                subscriberFirstName = patientFirstName!!, subscriberLastName = patientLastName!!, source = "OnlineClaims",
                memberId = patientMemberID!!, personId = patientPersonCode!!,
                group = memberGroupName, subGroup = memberSubGroupName
            )

            // All uploaded paths go into a single array entry with one metadata block, and the
            // request wraps that single entry.
            val array = ClaimsSubmissionArray(listOfUploadedImagePath!!, data)
            val request = ClaimsSubmissionDetailRequest(arrayListOf(array))
            viewModel.sendDetailOfVirusScanImages(
                getString(com.talderia.platform.R.string.mpmClaimsFeatureName), request
            )

            // Observed only after the send call, the same order submitItemAction uses for uploads.
            getClaimsSubmissionDetailObserver()
        }
    }

    /**
     * Creates a new adapter and layout manager each time it runs, then gives it the current list.
     */
    private fun displaySelectedImageList() {
        claimsSubmissionUploadImageAdapter = ClaimSubmissionUploadImageAdapter(requireActivity())
        binding.claimsSubUImageRV.adapter = claimsSubmissionUploadImageAdapter
        binding.claimsSubUImageRV.layoutManager = LinearLayoutManager(binding.claimsSubUImageRV.context)
        claimsSubmissionUploadImageAdapter?.submitList(listOfSelectedImage!!)
        // Removing an item also recomputes the total size, so the size and count checks and the
        // submit state are re-evaluated for the shorter list.
        claimsSubmissionUploadImageAdapter?.setOnItemClick {
            listOfSelectedImage?.remove(it)
            displayTotalFileSize()
            claimsSubmissionUploadImageAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Asks the view model to total the list, then updates the summary text and the submit state
     * from its two LiveData values.
     */
    private fun displayTotalFileSize() {
        binding.claimsSubUImageInfoCL.visibility = View.VISIBLE

        viewModel.getTotalImageSize(listOfSelectedImage!!)
        val responseImageSize =
            viewModel.totalSizeOfImages
        // Removing the previous observers first keeps repeated calls from stacking duplicate
        // observers on the same LiveData.
        responseImageSize.removeObservers(viewLifecycleOwner)
        responseImageSize.observe(viewLifecycleOwner) {
            if (it != null) {
                totalImageSize = it
                // The "##" in the string resource is replaced with a bold count and size, and the
                // literal "15 MB" is bolded too. Example: 3 files totalling "4.2 MB" become "<b> 3
                // files, 4.2 MB </b>".
                val message = resources.getString(R.string.you_have_uploaded_3_files_9).replace(
                    "##",
                    "<b> ${listOfSelectedImage!!.size.toString() + " files, " + it} </b>"
                ).replace("15 MB", "<b>15 MB</b>")
                val result = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                binding.claimsSubUImgInfoTV.text = result
            }
        }

        val imageSize =
            viewModel.isTotalFileSizeValid
        imageSize.removeObservers(viewLifecycleOwner)
        imageSize.observe(viewLifecycleOwner) {
            // false means the total exceeds the limit. Submit is then disabled and isImagesValid
            // is cleared until a later valid emission.
            if (it != null && !it) {
                binding.claimsSubUImageErrorCL.visibility = View.VISIBLE
                binding.claimsSubUImgWarHTV.text = resources.getString(R.string.exceed_the_size_limit)
                binding.claimsSubUImgWarTV.text = resources.getString(R.string.your_documents_exceed_the)
                isImagesValid = false
                submitItem?.isEnabled = false
                // The size-limit analytics event is sent once per distinct total. If the
                // formatting below throws, errorDescription is not updated, so the next emission
                // tries again.
                if (!errorDescription.equals(totalImageSize, ignoreCase = true)) {
                    try {
                        // Assumes a total like "12.6 MB": dropping three characters leaves "12.6",
                        // "%.0f" gives "13", and the last two characters add "MB", giving "13MB".
                        val size = totalImageSize.dropLast(3)
                        val fileSizeFormat = "%.0f".format(size.toFloat())
                        val errorFileSize = fileSizeFormat + totalImageSize.takeLast(2)
                        trackStaticAnalyticsClaimUploadDocMessage(binding.claimsSubUImgWarHTV.text.toString(), errorFileSize)
                        errorDescription = totalImageSize
                    } catch (e: Exception) {
                        // NO OP
                    }
                }
            } else {
                // An empty or null list hides the info block and disables submit.
                if (listOfSelectedImage != null && listOfSelectedImage!!.size > 0) {
                    isImagesValid = true
                    // isImagesValid is set back to true here, but submit stays disabled below
                    // while any item is still flagged invalid.
                    val invalidImage =
                        listOfSelectedImage!!.filter { !it.isValid }
                    if (invalidImage.isEmpty()) {
                        // Sets the marker after tracking the screen, so a later size-limit error,
                        // even for the same total, is reported again.
                        if (!errorDescription.equals(totalImageSize, ignoreCase = true)) {
                            errorDescription = "claimUploadImage"
                            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CLAIM_SUBMISSION_UPLOAD_DOCS)
                        }
                        // More than 15 files shows the attachment-limit error and also disables
                        // the add button, so no more files can be picked until some are removed.
                        if (listOfSelectedImage!!.size > 15) {
                            binding.claimsSubUImageErrorCL.visibility = View.VISIBLE
                            binding.claimsSubUImgWarHTV.text = resources.getString(R.string.maximum_number_of_attachments_exceeded)
                            binding.claimsSubUImgWarTV.text = resources.getString(R.string.maximum_number_of_attachments_content)
                            submitItem?.isEnabled = false
                            binding.claimsSubUImageTVButton.isEnabled = false
                            binding.claimsSubUImageTVButton.isClickable = false
                            binding.claimsSubUImageTVButton.alpha = 0.5f
                        } else {
                            binding.claimsSubUImageErrorCL.visibility = View.GONE
                            submitItem?.isEnabled = true
                            binding.claimsSubUImageTVButton.isEnabled = true
                            binding.claimsSubUImageTVButton.isClickable = true
                            binding.claimsSubUImageTVButton.alpha = 1f
                        }
                    } else {
                        if (submitItem != null) submitItem?.isEnabled = false
                    }
                } else {
                    binding.claimsSubUImageInfoCL.visibility = View.GONE
                    if (submitItem != null) submitItem?.isEnabled = false
                }
            }
        }
    }

    /**
     * Handles the claim-detail response: on success it shows the success screen, on failure the
     * error screen.
     */
    private fun getClaimsSubmissionDetailObserver() {
        val responseClaimSubmissionDetailObserver =
            viewModel.responseClaimSubmissionDetail
        // Observed with the activity as lifecycle owner, so the observer lives as long as the
        // activity, not this view.
        responseClaimSubmissionDetailObserver.observe(requireActivity()) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val data = it.data
                    // A Success with null data hides the dialog and leaves the screen in place.
                    data?.run {
                        findNavController().navigate(
                            ClaimsSubmissionUploadImageFragmentDirections.actionClaimsSubmissionSuccess(
                                documentTrackingNumber = this.documentTrackingNumber,
                                createdDate = this.createdDate,
                                totalImageSize = totalImageSize,
                                totalImageCount = if (listOfSelectedImage != null) listOfSelectedImage!!.size.toString() else "0"
                            )
                        )
                        trackStaticAnalyticsClaimConfirmation(this.documentTrackingNumber)
                    }
                }

                is NetworkResult.Error -> {
                    // Any error goes to the error screen. No retry is made here.
                    LoadingDialog.hide()
                    findNavController().navigate(
                        ClaimsSubmissionUploadImageFragmentDirections.actionClaimsSubmissionError()
                    )
                }
            }
        }
    }

    /**
     * Drives the upload chain. Each Success result updates the current item, then either uploads
     * the next one or sends the claim details after the last.
     */
    private fun getImageUploadObserver() {
        val responseImageUploadObserver =
            viewModel.responseVirusScan
        responseImageUploadObserver.observe(requireActivity()) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val data = it.data
                    data?.run {
                        // Only clean documents add a path. An infected one is flagged invalid and
                        // shows the virus error, but the chain still goes on to the next file.
                        if (this.isDocumentVirusFree) {
                            if (listOfUploadedImagePath == null) listOfUploadedImagePath = arrayListOf()
                            // substring(1) drops the first character of the returned path, e.g.
                            // "/docs/a.pdf" becomes "docs/a.pdf".
                            listOfUploadedImagePath!!.add(this.documentPath.substring(1))
                            listOfSelectedImage!![uploadingImageIndex].isUploaded = true
                            listOfSelectedImage!![uploadingImageIndex].uploadPercentage = 100
                            listOfSelectedImage!![uploadingImageIndex].isUploadingStarted = false
                            claimsSubmissionUploadImageAdapter?.notifyItemChanged(uploadingImageIndex)
                        } else {
                            listOfSelectedImage!![uploadingImageIndex].isValid = false
                            claimsSubmissionUploadImageAdapter?.notifyItemChanged(uploadingImageIndex)
                            showErrorBlockForVirusImage()
                        }

                        // Example with 3 items: results for index 0 and 1 upload index 1 and 2,
                        // and the result for index 2 fails this test and sends the claim details.
                        if (uploadingImageIndex < listOfSelectedImage!!.size - 1) {
                            uploadingImageIndex++

                            // Set Current Image Uploading Percentage to default
                            listOfSelectedImage!![uploadingImageIndex].uploadPercentage = 0
                            listOfSelectedImage!![uploadingImageIndex].isUploadingStarted = true
                            listOfSelectedImage!![uploadingImageIndex].isUploaded = false
                            viewModel.imageUploadForScanning(
                                getString(com.talderia.platform.R.string.mpmClaimsFeatureName),
                                listOfSelectedImage!![uploadingImageIndex].uri,
                                requireActivity(),
                                groupingId,
                            )

                        } else {
                            // All images are scanned, submit the claim details
                            createRequestForClaimSubmissionDetail()
                        }
                    }
                }

                is NetworkResult.Error -> {
                    // An upload failure at any index ends the chain and goes to the error screen.
                    // Items after it are not uploaded.
                    LoadingDialog.hide()
                    findNavController().navigate(
                        ClaimsSubmissionUploadImageFragmentDirections.actionClaimsSubmissionError()
                    )
                }
            }
        }
        // Progress reports are applied to whichever item uploadingImageIndex points at, so they
        // depend on the index advancing only after each item finishes.
        val updateImageUpladPercentage =
            viewModel.responseUploadedPercentage
        updateImageUpladPercentage.observe(requireActivity()) {

            // Posts the update to the main thread before writing the percentage and refreshing
            // that row.
            CoroutineScope(Dispatchers.Main).launch {
                // Reflect the upload progress on the image currently being uploaded
                listOfSelectedImage!![uploadingImageIndex].uploadPercentage = it
                claimsSubmissionUploadImageAdapter?.notifyItemChanged(uploadingImageIndex)
            }
        }
    }

    /**
     * Shows the invalid-type message, logs it to analytics and blocks submission. Only the size
     * observer's valid branch hides this block again.
     */
    private fun showErrorBlockForInvalidImage() {
        binding.claimsSubUImageErrorCL.visibility = View.VISIBLE
        binding.claimsSubUImgWarHTV.text = resources.getString(R.string.invalid_file_type)
        binding.claimsSubUImgWarTV.text = resources.getString(R.string.one_or_more_of_the_files_you_are_trying_to_upload_is_not_)
        isImagesValid = false

        AnalyticsManager.trackErrorMessage(getString(R.string.invalid_file_type), AnalyticsEnums.ScreenType.CLAIM_SUBMISSION_UPLOAD_DOCS)

        if (submitItem != null) {
            submitItem?.isEnabled = false
        }
    }

    /**
     * Shown when a scan reports a virus. It clears isImagesValid and disables submit for the rest
     * of this screen's flow.
     */
    private fun showErrorBlockForVirusImage() {
        binding.claimsSubUImageErrorCL.visibility = View.VISIBLE
        binding.claimsSubUImgWarHTV.text = resources.getString(R.string.virus_was_found)
        binding.claimsSubUImgWarTV.text = resources.getString(R.string.virus_found_detail_message)

        AnalyticsManager.trackErrorMessage(getString(R.string.virus_was_found), AnalyticsEnums.ScreenType.CLAIM_SUBMISSION_UPLOAD_DOCS)

        isImagesValid = false
        if (submitItem != null) {
            submitItem?.isEnabled = false
        }
    }

    /**
     * Sends the tracking number with the confirmation screen's analytics data. Nothing is sent if
     * that screen has no data, and a null number is sent as "".
     */
    private fun trackStaticAnalyticsClaimConfirmation(trackingNumber: String?) {
        val data = AnalyticsManager.screenSpecificData(AnalyticsEnums.ScreenType.CLAIM_SUBMISSION_UPLOAD_CONFIRMATION)
        if (data.isNotEmpty()) {
            data["claimSubmission.number"] = trackingNumber ?: ""
            AnalyticsManager.trackClaimSpecificCustomEvent(data)
        }
    }

    /**
     * Reports the size-limit heading and the rounded file size, such as "13MB", as a custom event.
     * Nothing is sent when the upload screen has no analytics data.
     */
    private fun trackStaticAnalyticsClaimUploadDocMessage(
        message: String?,
        fileSize: String?,
    ) {
        val data = AnalyticsManager.screenSpecificData(AnalyticsEnums.ScreenType.CLAIM_SUBMISSION_UPLOAD_DOCS)
        if (data.isNotEmpty()) {
            data["application.validationErrors"] = message ?: ""
            data["claimSubmission.badFileSize"] = fileSize ?: ""
            AnalyticsManager.trackClaimSpecificCustomEvent(data)
        }
    }
}
