/*
 * Drives the chat screen for one encounter. It builds a ChatStateViewModel from its arguments and
 * from the socket held by the parent fragment's EncounterViewModel, then observes the typing,
 * UI-state, message-list and one-shot event streams and renders them into a ChatListView of
 * message widgets. User actions flow from listeners back into view-model calls: sending text or
 * photos, answering option lists, retrying failed sends, ending the encounter and answering video
 * calls. A single currentDialog field tracks one dialog at a time. The view model is built in
 * onActivityCreated, after onViewCreated has bound the views, and onResume/onPause pair the
 * download receiver and the chat-visibility broadcasts.
 */
package com.pelsarix.sdk

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talderia.ui.benefits_coverage.BenefitsCoverageUtils
import com.pelsarix.sdk.InputListChatMessage.FeedbackSurvey
import com.pelsarix.sdk.InputListChatMessage.MultipleSelection
import com.pelsarix.sdk.InputListChatMessage.Reply
import com.pelsarix.sdk.InputListChatMessage.SearchProvider
import com.pelsarix.sdk.InputListChatMessage.SearchSelection
import com.pelsarix.sdk.InputListChatMessage.SingleSelection

/**
 * Implements IncomingVideoCallListener so the IncomingCallDialog it creates can report accept,
 * reject and permission needs back here, which are then forwarded to the view model.
 */
internal class ChatStateFragment : SDKBaseFragment(R.layout.pager_fragment_state_chat), IncomingCallDialog.IncomingVideoCallListener {

    /**
     * Assigned only in onCreate, and only when Pager is initialized and arguments exist;
     * onViewCreated and onActivityCreated both read it, so they need that branch to have run.
     */
    private lateinit var encounter: Encounter
    private lateinit var viewModel: ChatStateViewModel

    private lateinit var appointmentBannerView: AppointmentBanner
    private lateinit var arrowView: View
    private lateinit var inputSectionView: View
    private lateinit var chatView: ViewGroup
    private lateinit var isTypingView: IsTypingView
    private lateinit var loadingView: View
    private lateinit var messagesView: ChatListView
    private lateinit var errorView: PagerErrorView
    private lateinit var sendButton: ImageButton
    private lateinit var sendField: EditText
    private lateinit var sendPhotoButton: ImageButton
    /**
     * Comes from saved state if present, otherwise from the arguments (defaulting to true); it
     * decides whether the input section is shown and whether the end-encounter menu item is
     * visible.
     */
    private var isInputEnabled = false
    /**
     * Posts the typing-stopped runnable under TYPING_STOPPED_RUNNABLE_ID, so the text watcher can
     * ask hasActiveRunnable whether a typing burst is still in progress.
     */
    private val handler = HandlerWithID(Looper.getMainLooper())
    /**
     * Written only through showCurrentDialog and cleared by hideCurrentDialog, so it holds at most
     * one tracked dialog; the settings dialog bypasses it.
     */
    private var currentDialog: Dialog? = null // Currently presented dialog

    /**
     * Blocks a second end-encounter confirmation while one is open; the dialog's dismiss listener
     * sets it back to true.
     */
    private var menuEnabled = true
    private lateinit var pagerDownloadManager: PagerDownloadManager

    //region SDKBaseFragment
    override fun fragmentTitle(): String {
        return getString(R.string.pager_encounter_title)
    }
    //endregion

    //region Fragment
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = requireActivity().applicationContext
        pagerDownloadManager = PagerDownloadManager(context)
        // Scoping to the parent fragment returns the same EncounterViewModel instance the parent
        // uses, so the chat view model gets the socket already held there.
        val encounterViewModel = ViewModelProvider(parentFragment!!).get(EncounterViewModel::class.java)
        val viewModelFactory = ChatStateViewModelFactory(
            user =  SDKProvider.pagerUser(),
            encounter = encounter,
            socket = encounterViewModel.currentSocket,
            coroutinePagerApi = SDKProvider.coroutinePagerApi()
        )
        // Scoped to this fragment; ViewModelProvider uses the factory only when no instance exists
        // yet, so a recreated view keeps the existing view model and its state.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChatStateViewModel::class.java)

        viewModel.isTyping.observe(viewLifecycleOwner) { isTyping -> handleIsTyping(isTyping) }
        // All five handlers run in order on each emission, and three of them set chatView
        // visibility, so handleMessageState decides last. For example, with loading off and a
        // retry throwable present, handleLoading shows the chat, handleRetry hides it, and
        // handleMessageState keeps it GONE.
        viewModel.uiState.observe(viewLifecycleOwner) { chatUiState ->
            handleLoading(chatUiState)
            handleRetry(chatUiState)
            handleUpcomingAppointment(chatUiState)
            handleMessageState(chatUiState)
            handleVideoCallDialog(chatUiState)
        }
        viewModel.chatMessages.observe(viewLifecycleOwner) { messages -> handleMessages(messages) }
        // One-shot events arrive through JavaEventObserver; a null payload is skipped.
        viewModel.uiEvents.observe(viewLifecycleOwner, JavaEventObserver<ChatUiEvent> { event ->
            if (event != null) {
                handleUiEvents(event)
            }
        })
        // Connectivity failures reported by the parent's view model surface here as the same toast
        // and tracking used for chat network errors.
        encounterViewModel.connectivityError.observe(viewLifecycleOwner, JavaEventObserver<Throwable?> { e ->
            if (e != null) {
                showNetworkError(e)
            }
        })
        // Applies the restored input state now that the views are bound; the send button starts
        // disabled until the text watcher sees non-blank text.
        setInputEnable(isInputEnabled)
        sendButton.isEnabled = false
    }

    /**
     * Only the image-picker request is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            PICK_IMAGE_ID -> {
                // The photo button was disabled when the picker launched, so it is re-enabled
                // whatever the result; an image is sent only on RESULT_OK.
                sendPhotoButton.isEnabled = true
                if (resultCode == Activity.RESULT_OK) {
                    sendImageMessage(data)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this guard fails, encounter stays unassigned and isInputEnabled keeps its false
        // default.
        if (Pager.isInitialized() && arguments != null) {
            encounter = requireArguments().getParcelable(EXTRA_ENCOUNTER)!!
            // Saved state wins over the arguments, so a toggle made during the session survives
            // recreation.
            isInputEnabled = if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_INPUT_ENABLED)) {
                savedInstanceState.getBoolean(EXTRA_INPUT_ENABLED)
            } else
                requireArguments().getBoolean(EXTRA_INPUT_ENABLED, true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.pager_chat_menu, menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the tracked dialog so it does not outlive the fragment.
        hideCurrentDialog()
    }

    /**
     * Consumes the tap only when the menu is enabled; a tap while the confirm dialog is already up
     * falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.pager_action_end_encounter) {
            if (menuEnabled) {
                menuEnabled = false
                showEndEncounterDialog()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume. The receiver must be registered there first, because unregistering
        // a receiver that is not registered throws IllegalArgumentException.
        sendBroadcastChatVisible(false)
        with(requireContext()) {
            unregisterReceiver(downloadBroadcastReceiver)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Visibility is recomputed every time the menu is prepared, so it follows the current
        // isInputEnabled and encounter config.
        menu.findItem(R.id.pager_action_end_encounter)?.let { actionEndEncounter ->
            actionEndEncounter.isVisible = shouldShowEndEncounterButton()
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The camera result opens the picker directly.
            PERMISSION_REQUEST_CAMERA -> {
                createImagePicker()
            }
            PERMISSIONS_VIDEO_CALL_REQUEST_CODE -> {
                // Video-call permission results go to the incoming-call dialog only while it is
                // the tracked dialog; otherwise they are dropped.
                val dialog = currentDialog
                if (dialog != null && dialog is IncomingCallDialog) {
                    dialog.onPermissionsGranted(grantResults)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so downloads that complete while the chat
        // is off screen are not opened.
        registerDownloadBroadcastReceiver()
        sendBroadcastChatVisible(true)
        // Messages that arrived while paused are marked as received once the screen is visible
        // again.
        viewModel.markMessagesAsReceived()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored so that onCreate prefers it over the argument value after recreation.
        outState.putBoolean(EXTRA_INPUT_ENABLED, isInputEnabled)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Tracker.page(TrackPage.CHAT)
                .putAllParam(TrackUtils.encounterParams(encounter))
                .track()

        inputSectionView = view.findViewById(R.id.input_section)
        messagesView = view.findViewById(R.id.chat_messages_view)
        sendField = view.findViewById(R.id.chat_messages_send_message_field)
        sendPhotoButton = view.findViewById(R.id.chat_messages_send_photo_button)
        sendButton = view.findViewById(R.id.chat_messages_send_message_button)
        isTypingView = view.findViewById(R.id.chat_messages_type_indicator)
        appointmentBannerView = view.findViewById(R.id.chat_appointment_banner)
        chatView = view.findViewById(R.id.chat_view)
        arrowView = view.findViewById(R.id.chat_messages_arrow_down)
        loadingView = view.findViewById(R.id.pager_loading)
        errorView = view.findViewById(R.id.pager_error_view)

        sendButton.setOnClickListener(SendMessageListener())
        sendField.addTextChangedListener(sendFieldChangedListener)
        arrowView.setOnClickListener(ShowBottomMessageListener())
        appointmentBannerView.setOnClickListener(ShowAppointmentListener())
        sendPhotoButton.setOnClickListener(SendPhotoListener())

        // One link listener is shared by the sent-text, received-text and link widgets, so every
        // link goes through the same download-or-open decision.
        val linkListener = ChatStateLinkListener(context)

        view.findViewById<Button>(R.id.pager_retry_button).setOnClickListener(RetryConnectionListener())

        val imageDownloader = SDKProvider.imageDownloader(requireActivity())
        val avatarDownloader = SDKProvider.avatarDownloader(requireContext())
        val chatImageOpenListener: OpenImageListener = ChatImageOpenListener()

        // The list is given an empty view plus every widget type it can render; the image
        // downloader, avatar downloader and open-image listener are shared across widgets.
        messagesView.emptyView(view.findViewById(R.id.pager_no_messages))
        messagesView.add(UnimplementedChatWidget())
        messagesView.add(DateWidget())
        messagesView.add(LoadingWidget())
        messagesView.add(TextSentWidget(TextSentMessageErrorListener(), linkListener))
        messagesView.add(ImageSentChatWidget(ImageSentMessageErrorListener(), imageDownloader, chatImageOpenListener))
        messagesView.add(TextReceivedWidget(avatarDownloader, linkListener))
        messagesView.add(ImageReceivedChatWidget(imageDownloader, avatarDownloader, chatImageOpenListener))
        messagesView.add(InformationChatWidget())
        messagesView.add(EndChatWidget())
        messagesView.add(CallRequestChatWidget())
        messagesView.add(InputListChatWidget(avatarDownloader, InputListListener()))
        messagesView.add(FreeFormChatWidget(avatarDownloader, FreeFormListener()))
        messagesView.add(OptionPickerChatWidget(avatarDownloader, OptionPickerListener()))
        messagesView.add(EmptyChatWidget())
        messagesView.add(DocumentChatWidget(avatarDownloader, DocumentListener()))
        messagesView.add(LinkChatWidget(avatarDownloader, linkListener))

        // The auto-scroll callback toggles the jump-to-bottom arrow; the scroll callback requests
        // older messages until handleMessageState removes it.
        messagesView.onAutoScrollCalled(AutoScrollCalled())
        messagesView.scrollCallback(ScrollCallback())
    }
    //endregion

    fun updateMessage(message: ChatMessage?) {
        messagesView.update(message)
    }

    //region Getters
    private fun shouldShowEndEncounterButton(): Boolean {
        // Both conditions must hold, and a missing encounter config hides the button. For example,
        // allowEndByMember true with input disabled gives false.
        return encounter.encounterConfig()?.let { config ->
            config.allowEndByMember && isInputEnabled
        } ?: false
    }
    //endregion

    //region Private functions
    private fun showEndEncounterDialog() {
        TrackUtils.trackEncounter(TrackEvent.REQUEST_END_ENCOUNTER, encounter)
        // Not cancelable, so it closes through its own buttons or through hideCurrentDialog, for
        // example when showEncounterEndToast or showNetworkError runs; each path fires the dismiss
        // listener that re-enables the menu.
        ConfirmDialog.createDialog(requireContext()).apply {
            setTitle(R.string.pager_end_encounter_title)
            setMessage(R.string.pager_end_encounter_message)
            setConfirmButton(R.string.pager_end_encounter_confirm)
            setCancelButton(R.string.pager_end_encounter_cancel)
            setCancelable(false)
            setOnDismissListener { menuEnabled = true }
            setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                override fun onConfirm(dialog: ConfirmDialog) {
                    // On confirm the dialog stays open in a loading state while the view model
                    // asks for the encounter to end.
                    dialog.setLoading(true)
                    viewModel.requestEncounterEnd()
                }
            })
            showCurrentDialog(this)
        }
    }

    private fun showImagePicker() {
        // Opens the picker at once when the camera is already granted; otherwise the request's
        // result arrives in onRequestPermissionsResult, which opens it.
        if (areCameraPermissionsAccepted()) {
            createImagePicker()
        } else {
            requestCameraPermissions()
        }
    }

    private fun areCameraPermissionsAccepted(): Boolean {
        val permissionResult = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
        return permissionResult == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermissions() {
        requestPermissions(arrayOf<String>(Manifest.permission.CAMERA), PERMISSION_REQUEST_CAMERA)
    }

    private fun createImagePicker() {
        val intent = ImagePicker.createPicker(activity)
        try {
            // Disabled before launch so a second tap cannot start another picker.
            sendPhotoButton.isEnabled = false
            startActivityForResult(intent, PICK_IMAGE_ID)
        } catch (e: ActivityNotFoundException) {
            // No activity handled the intent, so onActivityResult will never re-enable the button;
            // it is done here instead.
            sendPhotoButton.isEnabled = true
        }
    }

    private fun handleLoading(state: ChatUiState) {
        if (state.isLoadingShown) {
            loadingView.visibility = View.VISIBLE
            chatView.visibility = View.GONE
        } else {
            loadingView.visibility = View.GONE
            chatView.visibility = View.VISIBLE
        }
    }

    private fun handleMessageState(state: ChatUiState) {
        if (state.isMessageListLoading) {
            messagesView.showLoading()
        } else {
            // Once history is exhausted the scroll callback is cleared, so reaching the top stops
            // calling fetchMoreMessages; only onViewCreated installs it again.
            if (state.noMoreHistory) {
                messagesView.scrollCallback(null)
            }
            messagesView.hideLoading()
            messagesView.setLoaded()
        }
        // Final chatView visibility for this emission: hidden while loading or while a retry error
        // is present, shown otherwise.
        chatView.visibility = if (state.isLoadingShown || state.isRetryShown != null) View.GONE else View.VISIBLE
    }

    private fun handleRetry(state: ChatUiState) {
        state.isRetryShown?.let { throwable ->
            errorView.configureViewWithThrowable(throwable) {
                viewModel.retryConnection()
            }
            errorView.visibility = View.VISIBLE
            chatView.visibility = View.GONE
        } ?: run {
            errorView.visibility = View.GONE
            chatView.visibility = View.VISIBLE
        }
    }

    private fun handleUpcomingAppointment(state: ChatUiState) {
        state.upcomingAppointment?.let { appointment ->
            appointmentBannerView.show(appointment)
        } ?: run {
            appointmentBannerView.hide()
        }
    }

    private fun handleVideoCallDialog(state: ChatUiState) {
        // Runs on every uiState emission; a non-null incoming call shows the dialog, and null
        // hides only an incoming-call dialog.
        state.incomingVideoCallMessage?.let { socketMessage ->
            showVideoCallMessage(socketMessage)
        } ?: run {
            hideVideoCallMessage()
        }
    }

    private fun handleIsTyping(isTyping: Boolean) {
        // INVISIBLE rather than GONE keeps the indicator's layout space reserved, so the list does
        // not shift as typing starts and stops.
        isTypingView.visibility = if (isTyping) View.VISIBLE else View.INVISIBLE
    }

    private fun handleUiEvents(event: ChatUiEvent) {
        when (event) {
            is ChatUiEvent.UpdateTextMessageStatus -> updateTextMessage(event.message)
            is ChatUiEvent.UpdateAnswerMessageStatus -> {
                // Answer updates matter only when they failed; a successful answer needs no visual
                // change here.
                if (event.throwable != null) {
                    markAnswerMessageWithError(event.message)
                }
            }
            is ChatUiEvent.UpdateImageMessageStatus -> updateUploadImageMessage(event.message)
            is ChatUiEvent.ShowNetworkConnectionError -> showNetworkError(event.throwable)
            is ChatUiEvent.ShowEncounterEndToast -> showEncounterEndToast()
            is ChatUiEvent.ShowSettingsDialog -> showSettingsDialog()
            is ChatUiEvent.StartVideoCall -> startVideoCall(
                token = event.token,
                clientIdentity = event.clientIdentity,
                callerName = event.callerName
            )
            is ChatUiEvent.VideoCallError -> videoCallError(event.throwable)
        }
    }

    /**
     * An empty list is ignored and leaves the current content as it is. A non-empty one forces the
     * chat visible and clears loading and error, whatever uiState last set.
     */
    private fun handleMessages(messages: List<ChatMessage>) {
        // Receiving more messages from the chat
        if (messages.isNotEmpty()) {
            loadingView.visibility = View.GONE
            errorView.visibility = View.GONE
            chatView.visibility = View.VISIBLE
            messagesView.hideLoading()
            messagesView.setLoaded()
            messagesView.show(messages)
            TrackUtils.trackEncounter(TrackEvent.CHAT_MESSAGE_RECEIVED, encounter)
            // Marks messages received only while resumed; otherwise onResume does it.
            if (isResumed) { viewModel.markMessagesAsReceived() }
        }
    }

    private fun showNetworkError(e: Throwable?) {
        // Dismisses any tracked dialog first, so an end-encounter dialog stuck in its loading
        // state does not stay on screen after a failure.
        hideCurrentDialog()
        Toast.makeText(requireContext(), R.string.pager_network_error, Toast.LENGTH_SHORT).show()
        Tracker.event(TrackEvent.CHAT_ERROR)
                .putAllParam(TrackUtils.encounterParams(encounter))
                .withThrowable(e!!)
                .track()
    }

    private fun showEncounterEndToast() {
        hideCurrentDialog()
        Toast.makeText(requireContext(), R.string.pager_end_encounter_notification, Toast.LENGTH_SHORT).show()
    }

    private fun showSendFailedDialog(message: SentChatMessage) {
        // Offers retry, delete or cancel for a failed sent message; it is shown through
        // showCurrentDialog, which dismisses any earlier tracked dialog.
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.pager_send_failed_dialog_message)
            .setPositiveButton(R.string.pager_send_failed_dialog_retry) { _, _ ->
                retrySendMessage(message)
            }
            .setNegativeButton(R.string.pager_send_failed_dialog_delete) { _, _ ->
                deleteMessage(message)
            }
            .setNeutralButton(R.string.pager_send_failed_dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        showCurrentDialog(dialog)
        dialog.applyTheme()
    }

    private fun showSettingsDialog() {
        // Built and shown directly rather than through showCurrentDialog, so hideCurrentDialog
        // never dismisses it; nothing is shown when the fragment has no context.
        context?.let { context ->
            AlertDialog.Builder(context).apply {
                setCancelable(false)
                setMessage(resources.getString(R.string.pager_video_call_permissions_required))
                setPositiveButton(resources.getString(R.string.pager_video_call_settings)) { dialog, _ ->
                    TrackUtils.trackEncounter(TrackEvent.VIDEOCALL_TAP_HANG_UP, encounter)
                    Intents.openAppSettings(this@ChatStateFragment.context)
                    dialog.dismiss()
                }
                setNegativeButton(resources.getString(R.string.pager_confirm_dialog_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                show()
            }
        }
    }

    private fun showVideoCallMessage(message: SocketMessage) {
        val dialog = currentDialog
        // Repeated uiState emissions carrying the same call would otherwise stack dialogs, so an
        // incoming-call dialog that is already showing ends the call here.
        if (dialog != null && dialog is IncomingCallDialog && dialog.isShowing) {
            // Dialog already shown
            return
        }
        // Assumes the socket message data is ChatMessageDataVideoCall. When its description is
        // null or empty, the incoming-call string is formatted with the sender's display name
        // instead.
        var description = (message.data() as ChatMessageDataVideoCall).description()
        var senderName = message.sender().displayName()
        if (StringUtils.isNullOrEmpty(description)) {
            description = String.format(getString(R.string.pager_video_call_incoming_message), senderName)
        }
        IncomingCallDialog(requireActivity(), this@ChatStateFragment).apply {
            triageId(message.triageId())
            description(description)
            showCurrentDialog(this)
        }
    }

    private fun hideVideoCallMessage() {
        val dialog = currentDialog
        // Only an incoming-call dialog is dismissed, so a send-failed or end-encounter dialog
        // survives the many emissions that carry no call.
        if (dialog != null && dialog is IncomingCallDialog) {
            hideCurrentDialog()
        }
    }

    private fun startVideoCall(token: String, clientIdentity: String?, callerName: String?) {
        val dialog = currentDialog
        // Starts the call only while the incoming-call dialog is still the tracked one; it passes
        // the encounter id, the token and the caller details to the video activity, then closes
        // the dialog.
        if (dialog != null && dialog is IncomingCallDialog) {
            startActivity(PagerVideoCallActivity.create(
                context,
                encounter.identifier(),
                clientIdentity,
                token,
                callerName))
            dialog.dismiss()
        }
    }

    private fun videoCallError(e: Throwable) {
        val dialog = currentDialog
        if (dialog != null && dialog is IncomingCallDialog) {
            // The failure is shown inside the incoming-call dialog; nothing happens when another
            // dialog is tracked.
            dialog.showFailure(e)
        }
    }

    private fun showCurrentDialog(currentDialog: Dialog?) {
        // Hides the previous dialog before storing and showing the new one, so at most one tracked
        // dialog is visible at a time.
        hideCurrentDialog()
        this.currentDialog = currentDialog
        this.currentDialog?.show()
    }

    private fun hideCurrentDialog() {
        val currentDialog = currentDialog
        // The field is cleared only when the dialog was still showing; a dialog already dismissed
        // elsewhere stays referenced until the next showCurrentDialog.
        if (currentDialog != null && currentDialog.isShowing) {
            currentDialog.dismiss()
            this.currentDialog = null
        }
    }

    private fun updateTextMessage(message: TextSentChatMessage) {
        // Announces the status change for accessibility services before redrawing the bubble.
        makeAccessibilityAnnouncement(message)

        messagesView.update(message)
    }

    private fun updateUploadImageMessage(message: ImageSentChatMessage) {
        makeAccessibilityAnnouncement(message)

        messagesView.update(message)
    }

    private fun makeAccessibilityAnnouncement(message: SentChatMessage) {
        // The announcement text comes from a resource id chosen by the message itself, so each
        // sent-message state can have its own wording.
        val announcementText = getString(message.announcementMessageResId())

        makeAccessibilityAnnouncement(requireContext(), announcementText)
    }

    private fun deleteMessage(message: SentChatMessage) {
        // Removed from both the view model and the list, so the failed message neither resends nor
        // stays visible.
        viewModel.deleteMessage(message)
        messagesView.remove(message)
        TrackUtils.trackEncounter(TrackEvent.CHAT_TAP_DELETE_MESSAGE, encounter)
    }

    private fun markAnswerMessageWithError(body: AnswerMessageBody) {
        // The error mark goes on the message named by the answer's parentId, which is the message
        // that was answered.
        messagesView.markWithError(body.parentId())
    }

    private fun goToAppointmentDetailFragment(appointment: Appointment) {
        // Each navigation helper pushes a new fragment with addFragment under a fixed tag.
        addFragment(AppointmentDetailFragment.newInstance(appointment), "appointment_detail_tag")
    }

    private fun goToInputListSelectionFragment(
            message: InputListChatMessage,
            selection: InputListChatMessage.Selection
    ) {
        addFragment(InputListFragment.newInstance(encounter, message, selection), "InputListFragment")
    }

    private fun goToInputListSelectionWithSearchFragment(
            message: InputListChatMessage,
            selection: SearchSelection
    ) {
        addFragment(InputListWithSearchFragment.newInstance(encounter, message, selection),
            "InputListWithSearchFragment"
        )
    }

    private fun goToFeedbackFragment(message: InputListChatMessage) {
        addFragment(FeedbackSurveyFragment.newInstance(encounter, message), "FeedbackSurveyFragment")
    }

    private fun goToSearchProviderFragment(provider: SearchProvider) {
        // Only the provider ids are passed to the search screen.
        val ids = provider.providerIds()
        addFragment(SearchProvidersFragment.newInstance(ids), "search_providers_tag")
    }

    private fun goToDocumentFragment(message: DocumentChatMessage) {
        // The document screen reuses this screen's title.
        addFragment(DocumentFragment.createWithDocumentInfo(fragmentTitle(), message), "document_fragment_tag")
    }

    private fun retrySendMessage(message: SentChatMessage) {
        // A text message goes back through sendMessage and an image through sendImage, each with
        // the state its own method returns; the same object is redrawn. Other SentChatMessage
        // types are only tracked.
        when (message) {
            is TextSentChatMessage -> {
                viewModel.sendMessage(message.sending())
                messagesView.update(message)
            }
            is ImageSentChatMessage -> {
                viewModel.sendImage(message.retry())
                messagesView.update(message)
            }
        }

        TrackUtils.trackEncounter(TrackEvent.CHAT_TAP_SEND_TRY_AGAIN, encounter)
    }

    private fun sendBroadcastChatVisible(isVisible: Boolean) {
        // A local broadcast inside the app's process: true is sent from onResume and false from
        // onPause.
        val intent = Intent("com.pelsarix.sdk.broadcast.CHAT_VISIBILITY")
        intent.putExtra("com.pelsarix.sdk.broadcast.CHAT_VISIBILITY_EXTRA", isVisible)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    private fun sendImageMessage(data: Intent?) {
        // Any exception while reading the picker result or building the message shows a toast and
        // is tracked, instead of crashing the screen.
        try {
            val imageInfo = ImagePicker.fromResult(activity, data)
            val imageFile = imageInfo.imageFile()
            val imageWidth = imageInfo.imageWidth()
            val imageHeight = imageInfo.imageHeight()
            val textMessage = ImageSentChatMessage(
                    encounter.identifier(),
                    SentChatMessage.State.SENDING,
                    imageFile,
                    imageWidth,
                    imageHeight
            )
            // The bubble appears at once in the SENDING state, and UpdateImageMessageStatus events
            // later redraw it with the upload result.
            messagesView.show(textMessage)
            viewModel.sendImage(textMessage)
            sendPhotoButton.requestFocus()
        } catch (e: Exception) {
            Toast.makeText(requireContext(), getString(R.string.pager_chat_loading_image_error), Toast.LENGTH_SHORT).show()
            Tracker.event(TrackEvent.CHAT_LOADING_IMAGE_ERROR)
                    .withThrowable(e)
                    .track()
        }
    }

    private fun sendTextMessage() {
        // Input is trimmed, so for example "  hi " is sent as "hi" and whitespace-only text sends
        // nothing.
        val text = sendField.text.toString().trim()
        if (text.isNotEmpty()) {
            val textMessage = TextSentChatMessage(
                encounter.identifier(),
                SentChatMessage.State.SENDING,
                text
            )
            // Scrolls to the bottom before adding the bubble so the new message is in view.
            messagesView.moveToLastMessage()
            messagesView.show(textMessage)
            viewModel.sendMessage(textMessage)
            // Clearing the field fires the text watcher with empty text, which disables the send
            // button again.
            sendField.setText("")
            TrackUtils.trackEncounter(TrackEvent.CHAT_TAP_SEND, encounter)
        }
    }

    private fun setInputEnable(isEnable: Boolean) {
        // Hiding the input section also closes the keyboard, so it does not stay open with no
        // field to type into.
        inputSectionView.visibility = if (isEnable) View.VISIBLE else View.GONE
        if (!isEnable) {
            KeyboardUtils.close(inputSectionView)
        }
    }

    private fun openFile(uri: Uri) {
        // Opens a completed download's URI in whichever app handles ACTION_VIEW.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(intent)
    }

    private fun registerDownloadBroadcastReceiver() {
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // On API 33 and above, registration goes through BenefitsCoverageUtils.registerDownloadReceiver.
        // Older releases use the plain Context call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BenefitsCoverageUtils.registerDownloadReceiver(requireContext(), downloadBroadcastReceiver, filter)
        } else {
            requireContext().registerReceiver(downloadBroadcastReceiver, filter)
        }
    }

    /**
     * Runs on each download-complete broadcast; only downloads that pagerDownloadManager can map
     * to a URI are opened.
     */
    private val downloadBroadcastReceiver = PagerDownloadBroadcastReceiver { downloadId ->
        pagerDownloadManager.findDownloadedURI(downloadId)?.let { uri -> openFile(uri) }
    }
    //endregion

    //region Callback implementation
    override fun onVideoCallAccepted() {
        // Accept and reject from the incoming-call dialog go straight to the view model; reject
        // passes along the dialog's block flag.
        viewModel.acceptVideoCall()
    }

    override fun onVideoCallRejected(triageId: String, block: Boolean) {
        viewModel.rejectVideoCall(block)
    }

    override fun onVideoCallPermissionsRequired(permissions: Array<String>) {
        // The dialog asks the fragment to request permissions, so the result comes back through
        // onRequestPermissionsResult under the video-call code.
        requestPermissions(permissions, PERMISSIONS_VIDEO_CALL_REQUEST_CODE)
    }
    //endregion

    //region Handler functions
    private val sendFieldChangedListener: TextWatcher = object : SimpleWatcher() {
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            val enabled = text.toString().trim().isNotEmpty()
            sendButton.isEnabled = enabled
            if (!handler.hasActiveRunnable(TYPING_STOPPED_RUNNABLE_ID)) { viewModel.sendIsTyping(true) }
            handler.removeCallbacks(typingStoppedRunnable)
            handler.postDelayed(TYPING_STOPPED_RUNNABLE_ID, typingStoppedRunnable, 2000L)
        }
    }

    /**
     * Sends the typing-stopped signal once the 2000 ms delay passes with no further edits.
     */
    private val typingStoppedRunnable = Runnable { viewModel.sendIsTyping(false) }
    // endregion


    //region Inner classes
    inner class ShowBottomMessageListener : OnDebouncedClickListener() {
        override fun onDebouncedClick() {
            messagesView.moveToLastMessage()
        }
    }

    inner class ShowAppointmentListener : OnDebouncedClickListener() {
        override fun onDebouncedClick() {
            TrackUtils.trackEncounter(TrackEvent.TAP_TRIAGE_BANNER, encounter)
            val appointment = appointmentBannerView.appointment()
            goToAppointmentDetailFragment(appointment)
        }
    }

    inner class RetryConnectionListener : OnDebouncedClickListener() {
        override fun onDebouncedClick() {
            viewModel.retryConnection()
        }
    }

    inner class SendPhotoListener : OnDebouncedClickListener() {
        override fun onDebouncedClick() {
            Tracker.track(TrackEvent.CHAT_SEND_IMAGE_PRESSED)
            showImagePicker()
        }
    }

    inner class AutoScrollCalled : ChatListView.AutoScrollCallback {
        /**
         * Hides the jump-to-bottom arrow with an animation when the list is at the bottom, and
         * shows it otherwise.
         */
        override fun onBottom(onBottom: Boolean) {
            if (onBottom) {
                arrowView.invisibleAnim()
            } else {
                arrowView.visibleAnim()
            }
        }
    }

    inner class ScrollCallback : ChatListView.ScrollCallback {
        override fun onLoadMore() {
            viewModel.fetchMoreMessages()
        }
    }

    inner class SendMessageListener : OnDebouncedClickListener() {
        override fun onDebouncedClick() {
            sendTextMessage()
        }
    }

    /**
     * Tapping the error marker on a failed sent message opens the retry/delete dialog for that
     * message.
     */
    inner class TextSentMessageErrorListener : SentChatWidget.ErrorListener<TextSentChatMessage> {
        override fun onRetry(message: TextSentChatMessage) {
            showSendFailedDialog(message)
        }
    }

    inner class ImageSentMessageErrorListener : SentChatWidget.ErrorListener<ImageSentChatMessage> {
        override fun onRetry(message: ImageSentChatMessage) {
            showSendFailedDialog(message)
        }
    }

    inner class ChatImageOpenListener : OpenImageListener {
        override fun onImageOpen(imageURL: String) {
            startActivity(ChatImageDetailActivity.create(requireContext(), imageURL))
            requireActivity().overridePendingTransition(R.anim.pager_fade_in_fast, 0)
        }
    }

    inner class InputListListener : InputListChatWidget.Listener {
        override fun onOptionSelected(message: InputListChatMessage, option: InputListChatMessage.Option) {
            // Reply options send an answer straight away; every other option type opens a screen
            // where the choice is made.
            when (option) {
                is SingleSelection -> goToInputListSelectionFragment(message, option)
                is MultipleSelection -> goToInputListSelectionFragment(message, option)
                is SearchSelection -> goToInputListSelectionWithSearchFragment(message, option)
                is Reply -> {
                    // The option's parentId names the message being answered.
                    val body = AnswerMessageBody.optionPicked(option.id(), option.message(), option.parentId())
                    viewModel.sendAnswer(body)
                }
                is FeedbackSurvey -> goToFeedbackFragment(message)
                is SearchProvider -> goToSearchProviderFragment(option)
            }
        }
    }

    inner class OptionPickerListener : OptionPickerChatWidget.Listener {
        override fun onOptionPicked(clientId: String, option: OptionPickerChatMessage.Option) {
            TrackUtils.trackEncounter(TrackEvent.CHAT_OPTION_PICKED, encounter)
            // Here the widget's clientId serves as the answered message's id.
            val body = AnswerMessageBody.optionPicked(option.id(), option.message(), clientId)
            viewModel.sendAnswer(body)
        }
    }

    inner class FreeFormListener : FreeFormChatWidget.Listener {
        override fun onMessageSend(messageId: String, response: String) {
            // A free-form answer has no option id; the typed response is sent against the
            // prompting message's id.
            val body = AnswerMessageBody.answer(null, response, messageId)
            viewModel.sendAnswer(body)
        }
    }

    inner class DocumentListener  : DocumentChatWidget.ShowPolicyListener {
        override fun show(message: DocumentChatMessage) {
            goToDocumentFragment(message)
        }
    }

    inner class ChatStateLinkListener(private val context: Context?) : LinkListener {
        fun open(link: String, track: TrackEvent?) {
            try {
                Tracker.event(track)
                        .track()
                // Links containing the stash endpoint's base URL are fetched through the download
                // manager and opened later by the download receiver; any other link opens through
                // Intents.openLink.
                val documentBaseUrl = SDKProvider.endpoints()!!.stash().toString()
                if (link.contains(documentBaseUrl)) {
                    pagerDownloadManager.downloadFile(link)
                } else {
                    Intents.openLink(context, link)
                }
            } catch (e: Exception) {
                Tracker.event(TrackEvent.URL_LINK_OPEN_ERROR)
                    .withThrowable(e)
                    .track()
            }
        }

        override fun onLinkWidgetClick(link: String) {
            open(link, TrackEvent.LINK_WIDGET_PRESSED)
        }

        override fun onTextLinkClick(link: String) {
            open(link, TrackEvent.TEXT_LINK_PRESSED)
        }
    }
    //endregion

    companion object {
        private const val EXTRA_ENCOUNTER = "EXTRA_ENCOUNTER"
        private const val EXTRA_INPUT_ENABLED = "EXTRA_INPUT_ENABLED"
        /**
         * Request codes for the camera permission, the video-call permissions and the image
         * picker; these arrive through separate callbacks.
         */
        private const val PERMISSION_REQUEST_CAMERA = 101
        private const val PERMISSIONS_VIDEO_CALL_REQUEST_CODE = 102
        private const val PICK_IMAGE_ID = 102
        /**
         * Id under which the typing-stopped runnable is posted and later checked with
         * hasActiveRunnable.
         */
        private const val TYPING_STOPPED_RUNNABLE_ID = 604

        const val TAG = "ChatStateFragment"

        /**
         * Tracks creation for the encounter and packs the encounter and the initial input flag
         * into the arguments that onCreate reads.
         */
        fun newInstance(encounter: Encounter, isInputEnabled: Boolean): ChatStateFragment {
            TrackUtils.trackEncounter(TrackEvent.SDK_ENCOUNTER_CONTROLLER, encounter)
            return ChatStateFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ENCOUNTER, encounter)
                    putBoolean(EXTRA_INPUT_ENABLED, isInputEnabled)
                }
            }
        }
    }

}
