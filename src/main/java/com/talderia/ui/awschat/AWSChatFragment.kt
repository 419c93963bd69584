/*
 * Runs a live support chat screen. It starts a chat when the shared view model reports the chat
 * inactive, renders each transcript the view model emits, and sends typed text and picked
 * attachments back through the view model. Attachments come from the camera, an image picker or a
 * document picker. Each path adds to listOfSelectedImages, then displaySelectedImageList checks
 * sizes and shows the pending row, and the send button uploads and clears them. Observers for
 * loading and errors, plus the text check on send, drive overlays and the send button's enabled
 * state through enableDisableSendIcon. Insets, status bar colours and the host activity's chrome
 * are adjusted on creation, start and stop.
 */
package com.talderia.ui.awschat

import com.talderia.base.BaseMPMFragment
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazon.connect.chat.androidchatexample.utils.FileUtils.getAppDocumentsDir
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentAWSChatBinding
import com.talderia.model.aws_chat.AWSChatSelectedImage
import com.talderia.model.aws_chat.AWSChatSelectedImageUriList
import com.talderia.model.aws_chat.Message
import com.talderia.model.aws_chat.TranscriptItem
import com.talderia.ui.chat.ChatSDKHelper
import com.talderia.ui.claims.claim_submission.imagedetector.ImageFormatDetector
import com.talderia.ui.claims.claim_submission.imagedetector.ImageMatchingFactory
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Helper
import com.talderia.utils.Helper.getFileName
import com.talderia.utils.Helper.getFileSizeInKb
import com.talderia.utils.Utilities.Companion.checkPermission
import com.talderia.utils.dialog.CustomDialogWithCenterTitle
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AWSChatFragment : BaseMPMFragment<FragmentAWSChatBinding, IMPMAWSChatViewModel, MPMAWSChatViewModel>() {

    /**
     * Scoped to the activity rather than this fragment, so the chat state, transcript and
     * participant list outlive this view and are shared with any other fragment of the same
     * activity.
     */
    override val viewModel: IMPMAWSChatViewModel by activityViewModels<MPMAWSChatViewModel>()
    /**
     * Pending attachments that are picked but not yet sent. It is recreated empty on every view
     * creation, and cleared after a send or when any file is too large.
     */
    lateinit var listOfSelectedImages: ArrayList<AWSChatSelectedImage>
    /**
     * Rebuilt each time displaySelectedImageList passes its size check, so it exists only after at
     * least one successful selection.
     */
    lateinit var awsChatSelectedImageAdapter: AWSChatSelectedImageListAdapter
    /**
     * Replaced with a new instance on every transcript passed to displayListOfChatInAdapter.
     */
    lateinit var awsChatAdapter: AWSChatMessageListAdapter
    /**
     * Built in onMPMFragmentViewCreated from the JPEG and PNG signatures only.
     */
    private lateinit var imageFormatDetector: ImageFormatDetector
    /**
     * Target file for the camera capture. getCameraImage sets it before launching, and the
     * TakePicture callback reads it back, so it must be set before that callback runs.
     */
    private lateinit var imageUrl: Uri
    var isLoader: Boolean = false

    override fun getViewBinding() = FragmentAWSChatBinding.inflate(layoutInflater)


    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Pads the root so the input bar sits just above the keyboard. The bottom padding is the
        // keyboard inset minus the navigation bar inset, because the system bar part is already
        // below the content. For example, an ime bottom of 900 and a system bottom of 120 give
        // 780; with the keyboard hidden it is 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

            val typeMask = WindowInsetsCompat.Type.systemBars()
            val systemInsets = insets.getInsets(typeMask)
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            val bottomPadding = if (imeVisible) imeInsets.bottom - systemInsets.bottom else 0

            v.setPadding(
                0,
                systemInsets.top,
                0,
                bottomPadding
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        binding.toolbar.toolbarTitle.text = resources.getString(R.string.chat_with_us)
        binding.toolbar.toolbarEndChat.visibility = View.VISIBLE
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (getActivity() as HorizonBlueActivity).showHideProfileIcon(false)
        (getActivity() as HorizonBlueActivity).hideAppBar(true)
        (getActivity() as HorizonBlueActivity).hideShowItems(true)
        (getActivity() as HorizonBlueActivity).showHideChatIcon(false)

        binding.toolbar.toolbarEndChat.setOnClickListener {
            awsChatEndConfirmationDialog()
        }
        // Leaves the screen without calling endChat, so the chat stays open in the activity-scoped
        // view model. A navigation failure is only printed.
        binding.toolbar.ivClose.setOnClickListener {
            try {
                findNavController().navigate(R.id.contact_us, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Starts each new view with no pending attachments, dropping any picked before the view
        // was rebuilt.
        listOfSelectedImages = ArrayList()
        val imageSignatures = listOf(
            ImageMatchingFactory.jpegSignature,
            ImageMatchingFactory.pngSignature
        )
        imageFormatDetector = ImageFormatDetector(imageSignatures)

        // Only an explicit inactive state starts a new chat
        val isChatActive = viewModel.isChatActive.value ?: true
        if (!isChatActive) {
            // Both navigation arguments fall back to an empty string when the fragment has no
            // arguments or they are null, so initiateChat always receives non-null values.
            val encounterID = this@AWSChatFragment.arguments?.let {
                AWSChatFragmentArgs.fromBundle(it).encounter
            }
            val value = this@AWSChatFragment.arguments?.let {
                AWSChatFragmentArgs.fromBundle(it).description
            }
            val mpmServiceChatFeatureName =
                getString(com.talderia.platform.R.string.mpmServiceChatFeatureName)
            val encounter = encounterID ?: ""
            val description = value ?: ""
            viewModel.initiateChat(mpmServiceChatFeatureName, encounter, description)
        }

        // The transcript observer is registered before the send and loading handlers, so a
        // transcript already held by the view model is shown as soon as the view starts.
        chatObserve()
        // One tap sends the typed text, if any, and then every pending attachment. An empty field
        // with attachments still uploads them.
        binding.awsChatWindowBottomBlock.awsChatMessageSendButton.setOnClickListener {
            if (binding.awsChatWindowBottomBlock.awsChatMessageETV.text.toString().length > 0) {
                sendChatMessage()
            }
            // Each attachment is handed to uploadAttachment, then the list is emptied. The adapter
            // check is needed because the adapter exists only after a selection passed the size
            // check.
            if (listOfSelectedImages.isNotEmpty()) {
                listOfSelectedImages.forEachIndexed { index, image ->
                    viewModel.uploadAttachment(image.uri)
                    listOfSelectedImages[index].uploadingProgress = true
                    listOfSelectedImages[index].isUploadingSuccess = false
                }
                listOfSelectedImages.clear()
                if (this::awsChatSelectedImageAdapter.isInitialized) {
                    awsChatSelectedImageAdapter.notifyDataSetChanged()
                }
            }
        }
        fileChooseAction()

        // There are three cases. While loading, the overlay shows and input is locked unless the
        // closed-chat bar is showing. After loading, with a transcript and an inactive chat, the
        // initiating text and a success analytics event are shown. Otherwise the overlay and
        // spinner are hidden.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading == true) {
                binding.awsChatProgressBlockLayout.awsChatProgressBlockLayout.visibility =
                    View.VISIBLE
                binding.awsChatProgressBlockLayout.awsChatProgress.visibility = View.VISIBLE
                // When the closed-chat bar is visible, the overlay block is hidden again and the
                // input controls are left as they are.
                if (binding.awsChatWindowBottomClose.awsChatWindowBottomClose.visibility != View.VISIBLE) {
                    binding.awsChatWindowBottomBlock.awsChatMessageETV.isEnabled = false
                    binding.awsChatWindowBottomBlock.awsFileChooserButton.isEnabled = false
                    binding.awsChatWindowBottomBlock.awsChatMessageSendButton.isEnabled = false
                } else {
                    binding.awsChatProgressBlockLayout.awsChatProgressBlockLayout.visibility =
                        View.GONE
                }
            } else if(viewModel.messages.value != null && viewModel.isChatActive.value == false) {
                binding.awsChatProgressBlockLayout.awsChatProgressTV.visibility = View.VISIBLE
                binding.awsChatProgressBlockLayout.awsChatProgressTV.text =
                    resources.getString(R.string.initiating_chat_please_wait)
                val pageValue = LinkedHashMap<String, String>().apply {
                    put(
                        "page.pageName",
                        AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.CHAT)
                    )
                    put("chat.status", "Success")
                    // The session id is read from ChatSDKHelper at the moment loading finishes.
                    put("chat.sessionId", ChatSDKHelper.chatSessionID)
                }
                AnalyticsManager.trackPagerChatAction("ChatResult", pageValue)
            }else{
                binding.awsChatProgressBlockLayout.awsChatProgressBlockLayout.visibility =
                    View.GONE
                binding.awsChatProgressBlockLayout.awsChatProgress.visibility = View.GONE
            }
        }

        // Null or empty errors are ignored, so clearing the error in the view model does not hide
        // the block. Only the close button does that.
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            if (!error.isNullOrEmpty()) {
                enableDisableSendIcon(false)
                binding.awsChatErrorBlock.awsChatErrorBlockContent.text = error
                binding.awsChatErrorBlock.awsChatErrorBlock.visibility = View.VISIBLE
            }
        }

        // Clears the view model error as well as hiding the block, so the same message is not
        // shown again on the next emission. sendChatMessage may later replace this listener.
        binding.awsChatErrorBlock.awsChatErrorBlockCloseButton.setOnClickListener {
            binding.awsChatErrorBlock.awsChatErrorBlock.visibility = View.GONE
            viewModel.clearErrorMessage()
            enableDisableSendIcon(true)
        }

        // The virus notice close only hides the block and re-enables sending. It does not touch
        // the view model's error.
        binding.awsChatVirusBlock.awsChatErrorBlockCloseButton.setOnClickListener {
            binding.awsChatVirusBlock.awsChatErrorBlock.visibility = View.GONE
            enableDisableSendIcon(true)
        }
    }

    /**
     * positionToUpdate is the adapter position delivered by onItemChatSendClick. The entry is
     * removed from the list the adapter was built from, and notifyItemRemoved lets later items
     * shift down one place.
     */
    private fun awsChatAttachmentRemoveConfirmationDialog(positionToUpdate: Int) {
        val alertDialog = MaterialAlertDialogBuilder(requireActivity(), R.style.awsChatEndAlertDialogStyle)
            .setTitle(getString(R.string.would_you_like_to_remove_item))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.additional_coverage_remove)) { _, i ->
                if (listOfSelectedImages.isNotEmpty() && ::listOfSelectedImages.isInitialized) {
                    listOfSelectedImages.removeAt(positionToUpdate)
                    awsChatSelectedImageAdapter.notifyItemRemoved(positionToUpdate)
                }
            }.setNegativeButton(
                getString(R.string.cancel)
            ) { _, _ ->

            }.create()

        alertDialog.show()
        // The buttons are fetched after show(), because AlertDialog creates them only when it is
        // shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Ending the chat calls endChat, then
     * clears the participant list, then navigates to the close screen, in that order.
     */
    private fun awsChatEndConfirmationDialog() {
        val alertDialog =
            MaterialAlertDialogBuilder(requireActivity(), R.style.awsChatEndAlertDialogStyle)
                .setTitle(getString(R.string.chat_confirm_end))
                .setMessage(getString(R.string.chat_end_message))
                .setCancelable(false).setPositiveButton(
                    getString(R.string.chat_end)
                ) { _, _ ->
                    viewModel.endChat()
                    viewModel.clearParticipantList()
                    val action = AWSChatFragmentDirections.actionToAwsChatClose()
                    findNavController().navigate(action)

                }.setNegativeButton(
                    getString(R.string.cancel)
                ) { _, _ ->

                }.create()
        alertDialog.show()
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false

    }

    /**
     * Each transcript brings the chat window into line with it (progress, typing, virus notice,
     * closed chat) and shows its visible items.
     */
    private fun chatObserve() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a rebuilt
        // view registers a fresh observer.
        viewModel.messages.observe(viewLifecycleOwner, FunctionObserver(AWSChatFragmentChatObserve(this)))
    }

    /**
     * Names the file after the current millisecond count, for example 1234567.jpg, in the app
     * documents directory. FileProvider.getUriForFile throws IllegalArgumentException unless a
     * provider with the package-name authority covers that directory.
     */
    private fun createImageUri(): Uri {
        val fileName =
            System.currentTimeMillis().toString() + ".jpg"
        val imageFile = File(getAppDocumentsDir(requireContext()), fileName)
        return FileProvider.getUriForFile(
            requireContext(),
            requireActivity().packageName,
            imageFile
        )
    }

    /**
     * Each call builds a new adapter and layout manager from the full list, so the whole
     * transcript is rebound and then scrolled to its last item.
     */
    fun displayListOfChatInAdapter(list: List<TranscriptItem>) {
        awsChatAdapter = AWSChatMessageListAdapter(viewModel, requireActivity(), list)
        binding.awsChatRecycleView.layoutManager = LinearLayoutManager(context)
        binding.awsChatRecycleView.adapter = awsChatAdapter
        if(this::awsChatAdapter.isInitialized) binding.awsChatRecycleView.scrollToPosition(awsChatAdapter.itemCount - 1)
        // A tapped item's value is sent as a chat message and also stored as the
        // participationName.
        awsChatAdapter.onItemClick = { value ->
            viewModel.sendMessage(value)
            viewModel.participationName = value
        }

        // Tapping a non-image attachment fetches it together with the full transcript list shown.
        awsChatAdapter.onNonImageAttachmentItemClick = { value ->
            downloadImageOrAttachment(value, list)
        }

    }

    private fun displaySelectedImageList() {
        // The check runs over every pending file, not only the latest one. If any file fails, the
        // dialog clears the whole list, valid files included. For example, three picks with one
        // oversized file leave no pending attachments.
        if (this::listOfSelectedImages.isInitialized && listOfSelectedImages.isNotEmpty()) {
            // Each selected file's size is checked against the chat limit.
            val allSizesValid = listOfSelectedImages.all {
                Helper.isTotalFileSizeValidForChat(getFileSizeInKb(requireActivity(), it.uri))
            }
            if(allSizesValid) {
                awsChatSelectedImageAdapter = AWSChatSelectedImageListAdapter(
                    requireActivity(),
                    AWSChatSelectedImageUriList(listOfSelectedImages)
                )
                binding.awsChatWindowBottomBlock.awsChatFilesRecycleView.visibility = View.VISIBLE
                binding.awsChatWindowBottomBlock.awsChatFilesRecycleView.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                binding.awsChatWindowBottomBlock.awsChatFilesRecycleView.adapter =
                    awsChatSelectedImageAdapter

                // The remove callback receives an item position, which is routed through the
                // confirmation dialog before anything is removed.
                awsChatSelectedImageAdapter.onItemChatSendClick = { value ->
                    awsChatAttachmentRemoveConfirmationDialog(value)
                }
            }else{
                openFileSizeExceededDialog()
            }
        }
    }

    private fun downloadImageOrAttachment(value: Message, list: List<TranscriptItem>) {
        // The fetch runs in lifecycleScope, so it is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            fetchImageOrAttachment(value, list)
        }
    }

    /**
     * Both the enabled flag and the icon change together, so the disabled icon always matches a
     * button that ignores taps.
     */
    fun enableDisableSendIcon(isEnabled: Boolean) {
        if (isEnabled) {
            binding.awsChatWindowBottomBlock.awsChatMessageSendButton.isEnabled = true
            binding.awsChatWindowBottomBlock.awsChatMessageSendButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_send_aws
                )
            )
        } else {
            binding.awsChatWindowBottomBlock.awsChatMessageSendButton.isEnabled = false
            binding.awsChatWindowBottomBlock.awsChatMessageSendButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_send_disabled
                )
            )

        }
    }

    /**
     * Each chooser option acts first and then calls showHideFileChooser, which closes the chooser
     * block because it is visible when an option is tapped.
     */
    private fun fileChooseAction() {
        binding.awsChatWindowBottomBlock.awsFileChooserButton.setOnClickListener {
            showHideFileChooser()
        }

        binding.awsFileChooserBlock.awsChatFileChooserOpt2.setOnClickListener {
            // Storage permission is checked only up to API level S. On newer levels the picker is
            // opened directly.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                if (!checkPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    pickImagesIntent()
                }
            } else {
                pickImagesIntent()
            }
            showHideFileChooser()
        }
        binding.awsFileChooserBlock.awsChatFileChooserOpt1.setOnClickListener {
            // Without permission, the camera is opened from requestCameraPermissionLauncher once
            // the user grants access.
            if (checkPermission(requireActivity(), Manifest.permission.CAMERA)) {
                getCameraImage()
            } else {
                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
            showHideFileChooser()
        }
        binding.awsFileChooserBlock.awsChatFileChooserOpt3.setOnClickListener {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                if (!checkPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // This uses requestFilesPermissionLauncher, which opens pickFilesIntent on
                    // grant.
                    requestFilesPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    pickFilesIntent()
                }
            } else {
                pickFilesIntent()
            }
            showHideFileChooser()
        }
    }

    private fun getCameraImage() {
        imageUrl = createImageUri()
        cameraImageActivityResult.launch(imageUrl)
    }

    /**
     * TakePicture reports true only when the image was written to imageUrl. Only then is that file
     * added as a pending attachment and the list revalidated.
     */
    private val cameraImageActivityResult =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            try {
                if (result) {
                    imageUrl.let {
                        val uri = it
                        val filename = getFileName(requireActivity(), uri)
                        listOfSelectedImages.add(AWSChatSelectedImage(filename, uri, false, false))
                        displaySelectedImageList()
                    }
                }
            } catch (e: Exception) {

            }
        }

    /**
     * Every launcher is registered as a property initializer, because registerForActivityResult
     * must be called before the fragment is created. A denied permission simply does nothing.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                getCameraImage()
            }
        }
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pickImagesIntent()
            }
        }
    private val requestFilesPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pickFilesIntent()
            }
        }

    /**
     * Shared by both pickers. clipData carries multiple picks and is read item by item; otherwise
     * data holds a single pick. Results other than RESULT_OK add nothing.
     */
    private val getResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->

            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                var imageUri: Uri? = null

                if (data?.clipData != null) {
                    val totalItem: Int? = data.clipData?.itemCount
                    for (index in 0 until totalItem!!) {
                        // get the uri of each image
                        imageUri = data.clipData?.getItemAt(index)?.uri
                        val mUri = imageUri!!
                        val filename = getFileName(requireActivity(), mUri)
                        listOfSelectedImages.add(
                            AWSChatSelectedImage(
                                filename, mUri, false, false
                            )
                        )
                    }
                } else if (data?.data != null) {
                    imageUri = data.data
                    val mUri = imageUri!!
                    val filename = getFileName(requireActivity(), mUri)
                    listOfSelectedImages.add(AWSChatSelectedImage(filename, mUri, false, false))
                }
                // This runs even when nothing was added. displaySelectedImageList acts only when
                // the list is non-empty.
                displaySelectedImageList()
            }
        }

    private fun pickFilesIntent() {
        val mimeTypes = arrayOf(
            "image/*",
            "application/pdf",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/csv",
            "application/vnd.oasis.opendocument.spreadsheet",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "text/plain",
            "application/vnd.oasis.opendocument.text",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        )
        val intent = Intent()
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.action = Intent.ACTION_GET_CONTENT
        getResult.launch(
            Intent.createChooser(
                intent,
                requireContext().getString(R.string.browse_files)
            )
        )
    }

    /**
     * Sets no multiple-selection extra, so pickers normally return a single image in data.
     */
    private fun pickImagesIntent() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        getResult.launch(Intent.createChooser(intent, "Select Image"))
    }


    /**
     * The text is trimmed before checking, so input made only of whitespace is never sent. The
     * payloads are loaded before every detection call.
     */
    private fun sendChatMessage() {
        if (binding.awsChatWindowBottomBlock.awsChatMessageETV.text.toString().length > 0) {
            val message = binding.awsChatWindowBottomBlock.awsChatMessageETV.text.toString().trim()
            if (message.isNotEmpty()) {
                val context = requireContext()
                XssDetector.loadPayloads(context)
                val (isMalicious, strippedContent) = XssDetector.detect(context, message, false)

                // Only text that passes the check is sent and cleared. Flagged text stays in the
                // field until the error is closed.
                if (!isMalicious) {
                    viewModel.sendMessage(message)
                    binding.awsChatWindowBottomBlock.awsChatMessageETV.text?.clear()
                } else {
                    this.enableDisableSendIcon(false)
                    binding.awsChatErrorBlock.awsChatErrorBlockContent.setText(
                        resources.getString(
                            R.string.error_message_xss_script_detected
                        )
                    )
                    binding.awsChatErrorBlock.awsChatErrorBlock.visibility = View.VISIBLE
                    // This replaces the error close listener set when the view was created. Later
                    // errors keep this version, which clears the input and also calls
                    // clearErrorMessage.
                    binding.awsChatErrorBlock.awsChatErrorBlockCloseButton.setOnClickListener {
                        viewModel.clearErrorMessage()
                        enableDisableSendIcon(true)
                        binding.awsChatErrorBlock.awsChatErrorBlock.visibility = View.GONE
                        binding.awsChatWindowBottomBlock.awsChatMessageETV.text?.clear()
                    }
                }
            }
        }
    }

    /**
     * The pending list is cleared before the dialog shows, while the adapter keeps its earlier
     * view. The dialog reuses the THANK_YOU_DIALOG tag.
     */
    private fun openFileSizeExceededDialog() {
        val title: String = resources.getString(R.string.attachment_is_too_large)
        val message: String = resources.getString(R.string.attachment_is_too_large_message)
        val dialogFrag: DialogFragment = CustomDialogWithCenterTitle(title, message)
        listOfSelectedImages.clear()
        dialogFrag.show(
            requireActivity().supportFragmentManager,
            HorizonBlueActivity.THANK_YOU_DIALOG
        )
    }

    /**
     * Toggles the chooser block and swaps the chooser button background to match. It is called
     * both to open the chooser and after each option is tapped.
     */
    private fun showHideFileChooser() {
        if (binding.awsFileChooserBlock.awsFileChooserBlockLayout.visibility == View.VISIBLE) {
            binding.awsFileChooserBlock.awsFileChooserBlockLayout.visibility = View.GONE
            binding.awsChatWindowBottomBlock.awsFileChooserButton.setBackgroundResource(R.drawable.bg_card_f2f3f6_r16)
        } else {
            binding.awsFileChooserBlock.awsFileChooserBlockLayout.visibility = View.VISIBLE
            binding.awsChatWindowBottomBlock.awsFileChooserButton.setBackgroundResource(R.drawable.bg_card_bed3e8_r16)
        }
    }

    /**
     * Each resume requests a fresh transcript with an empty callback. The send button is
     * re-enabled only when no error block is showing, so a visible error keeps sending blocked.
     */
    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        viewModel.fetchTranscript {}
        if (binding.awsChatErrorBlock.awsChatErrorBlock.visibility == View.VISIBLE) {
        } else {
            enableDisableSendIcon(true)
        }

    }

    /**
     * Makes the status bar transparent with dark icons while the chat is started.
     * onMPMFragmentStop reverses both settings.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        val window: Window = requireActivity().window
        val decorView: View = binding.root
        val windowController = WindowInsetsControllerCompat(window, decorView)
        windowController.isAppearanceLightStatusBars = true
        window.statusBarColor = Color.TRANSPARENT

        val horizonBlueActivity = activity as HorizonBlueActivity
        horizonBlueActivity.showHideChatIcon(false)
    }

    /**
     * Restores light status bar icons and the colorPrimary status bar colour that the rest of the
     * activity uses.
     */
    override fun onMPMFragmentStop() {
        super.onMPMFragmentStop()
        val window = requireActivity().window
        val decorView = binding.root
        val windowController = WindowInsetsControllerCompat(window, decorView)
        windowController.isAppearanceLightStatusBars = false

        window.statusBarColor = requireActivity().resources.getColor(
            R.color.colorPrimary,
            null
        )
    }
}
