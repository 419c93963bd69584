/*
 * Runs a member's Amazon Connect chat: it restores the cached contact id, participant token,
 * selected participants, chat-initiated flag and virus file list into fields and LiveData at
 * construction, then starts or resumes a chat on request. initiateChat registers the session
 * callbacks, then either reconnects with a cached token that belongs to the current login member,
 * or calls startChat. startChat asks the backend for a participation token, decodes it as a JWT,
 * stores the contact id and token, and connects the ChatSession. Session callbacks then drive
 * isChatActive and the transcript, and endChat clears the cached state. Each data-store read or
 * write runs in its own coroutine, while LiveData and fields change at once, so the store can lag
 * behind what observers see.
 */
package com.talderia.ui.awschat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amazon.connect.chat.androidchatexample.utils.FileUtils
import com.amazonaws.services.connectparticipant.model.ScanDirection
import com.amazonaws.services.connectparticipant.model.SortKey
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.application.Config
import com.talderia.auth.utils.JWTTokenDecoder
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.getJsonCacheEntityOrThrow
import com.talderia.datastore.hasJsonCacheEntity
import com.talderia.datastore.putJsonCacheEntityOrThrow
import com.talderia.datastore.removeJsonCacheEntityOrThrow
import com.talderia.model.ParticipantToken
import com.talderia.model.aws_chat.AwsChatParticipationTokenRequest
import com.talderia.model.aws_chat.AwsChatParticipationTokenResponse
import com.talderia.model.aws_chat.ChatDetails
import com.talderia.model.aws_chat.ChatInitiationStatus
import com.talderia.model.aws_chat.ContactId
import com.talderia.model.aws_chat.GlobalConfig
import com.talderia.model.aws_chat.ListPickerElement
import com.talderia.model.aws_chat.Message
import com.talderia.model.aws_chat.ParticipantDetails
import com.talderia.model.aws_chat.ParticipantList
import com.talderia.model.aws_chat.PersistentChat
import com.talderia.model.aws_chat.StartChatRequest
import com.talderia.model.aws_chat.StartChatResponse
import com.talderia.model.aws_chat.TranscriptItem
import com.talderia.model.aws_chat.TranscriptResponse
import com.talderia.model.aws_chat.VirusFilesStatus
import com.talderia.repository.IMPMAWSChatRepository
import com.talderia.service.MPMNotificationManager
import com.talderia.ui.awschat.chat_sdk.ChatSession
import com.talderia.ui.awschat.chat_sdk.repository.AttachmentsManager
import com.talderia.ui.chat.ChatSDKHelper
import com.talderia.utils.Constants
import com.talderia.utils.ContentType
import com.talderia.utils.Helper
import com.talderia.utils.MembersDataHelper
import com.talderia.utils.MessageReceiptType
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Takes the chat session from the chat SDK layer, a backend repository that issues participation
 * tokens, an attachments manager, and a JSON cache data store that persists state across launches.
 */
@HiltViewModel
class MPMAWSChatViewModel @Inject constructor(
    internal val chatSession: ChatSession,
    private val chatRepository: IMPMAWSChatRepository,
    private val attachmentsManager: AttachmentsManager,
    private val dataSource: IMPMDataSource
) : BaseMPMFragmentViewModel(), IMPMAWSChatViewModel {

    /**
     * Mirrors the cached ChatInitiationStatus; it stays false until the asynchronous load in init
     * finishes.
     */
    override var isChatInitiated: Boolean = false
    override var readMessageCount: Int = 0
    override val _isLoading = MutableLiveData<Boolean>(false)
    override val _startChatResponse = MutableLiveData<Resource<StartChatResponse>>()
    override val startChatResponse: LiveData<Resource<StartChatResponse>> = _startChatResponse
    override val chatConfiguration: Config = Config
    override val _createParticipantConnectionResult =
        MutableLiveData<AwsChatParticipationTokenResponse>()
    override val createParticipantConnectionResult: MutableLiveData<AwsChatParticipationTokenResponse> =
        _createParticipantConnectionResult
    override val _isChatActive = MutableLiveData<Boolean>(false)
    override val isChatActive: MutableLiveData<Boolean> = _isChatActive
    /**
     * Starts as Uri.EMPTY rather than null.
     */
    override val _selectedFileUri = MutableLiveData<Uri?>(Uri.EMPTY)
    override val selectedFileUri: MutableLiveData<Uri?> = _selectedFileUri

    internal val _messages = MutableLiveData<List<TranscriptItem>>()
    override val messages: LiveData<List<TranscriptItem>> = _messages
    override val _errorMessage = MutableLiveData<String?>()
    override val errorMessage: LiveData<String?> = _errorMessage
    override val _unreadMessageCount = MutableLiveData<Int>()
    override val unreadMessageCount: LiveData<Int> = _unreadMessageCount
    /**
     * Set true after a successful connect and by endChat, false when ChatSession.connect fails.
     */
    override var isParticipationTokenValid: Boolean? = true
    /**
     * Replaced by the cached list on load; endChat empties it and persists the empty list.
     */
    override var listOfVirusFile: ArrayList<String> = ArrayList()
    /**
     * Evaluated once at construction: the member's full name, or the configured customer name when
     * that name is empty.
     */
    override var participationName: String =
        (if (Constants.MEMBER_FULL_NAME.isEmpty()) chatConfiguration.customerName
        else Constants.MEMBER_FULL_NAME)

    override val _liveParticipantToken = SingleLiveEvent<String?>()

    /**
     * Holds the member id that the cached participant token was stored for; initiateChat and
     * selectedParticipantFun compare it with Constants.LOGIN_MEMBER_ID, and clearing sets it to an
     * empty string rather than null.
     */
    override val _awsLoginMemberId = SingleLiveEvent<String?>()

    override var _liveContactId = SingleLiveEvent<String?>()
    override var liveContactId: LiveData<String?> = _liveContactId

    override var _selectedParticipant = SingleLiveEvent<List<ListPickerElement>?>()
    override var selectedParticipant: LiveData<List<ListPickerElement>?> = _selectedParticipant

    /**
     * Request code given to startActivityForResult; the activity's result handler has to check for
     * the same value.
     */
    private val PICK_ATTACHMENT = 2

    /**
     * Paging token saved by the transcript-updated callback and passed to fetchTranscript, so each
     * fetch continues from the last transcript update; null until the first update arrives.
     */
    private var previousTranscriptNextToken: String? = null

    /**
     * Each loader launches its own coroutine, so the five loads have no guaranteed order; this is
     * why selectedParticipantFun reads the token's member id straight from the cache when
     * _awsLoginMemberId is still unset.
     */
    init {
        participantTokenFun()
        contactIdFun()
        selectedParticipantFun()
        getChatInitiationStatus()
        getVirusAttachmentStatus()
    }

    /**
     * Runs at the start of every initiateChat, so the region and all callbacks are in place before
     * any connect call.
     */
    private suspend fun configureChatSession() {
        val globalConfig = GlobalConfig(region = chatConfiguration.region)
        chatSession.configure(globalConfig)
        setupChatHandlers(chatSession)
    }

    //region Overrides
    override suspend fun sendReadEventOnAppear(message: Message) {
        // Tells the session that this message has been read, using a MESSAGE_READ receipt.
        chatSession.sendMessageReceipt(message, MessageReceiptType.MESSAGE_READ)
    }

    override suspend fun downloadAttachment(attachmentUrl: String, fileName: String): Result<URL> {
        return chatSession.downloadAttachment(attachmentUrl, fileName)
    }

    override fun resendFailedMessage(messageId: String) {
        viewModelScope.launch {
            chatSession.resendFailedMessage(messageId)
        }
    }

    /**
     * Requests up to 15 items scanning backward in descending order from the saved paging token;
     * the callback reports only success (true) or failure (false).
     */
    override fun fetchTranscript(onCompletion: (Boolean) -> Unit) {
        viewModelScope.launch {
            val result =
                chatSession.getTranscript(ScanDirection.BACKWARD, SortKey.DESCENDING, 15, previousTranscriptNextToken, null)
            if (result.isSuccess) {
                val transcriptResponse = result.getOrNull() as TranscriptResponse?
                onCompletion(true)
            }
            result.exceptionOrNull()?.let {
                val errorMessage = it.message
                onCompletion(false)
            }
        }
    }

    /**
     * The has-check comes first, so an absent entity leaves isChatInitiated unchanged instead of
     * throwing; any read error resets it to false.
     */
    override fun getChatInitiationStatus() {
        viewModelScope.launch {
            try {
                (if (dataSource.hasJsonCacheEntity<ChatInitiationStatus>().first()) dataSource.getJsonCacheEntityOrThrow<ChatInitiationStatus>().first() else null).let {
                    it?.let {
                        isChatInitiated = it.isChatInitiated
                    }
                }
            } catch (e: Exception) {
                // TODO: print exception
                isChatInitiated = false
            }
        }
    }

    /**
     * The field changes at once while the write is launched, so a read straight after this call
     * sees the new value before it is persisted.
     */
    override fun saveChatInitiationStatus(isInitiated: Boolean) {
        viewModelScope.launch {
            dataSource.putJsonCacheEntityOrThrow(
                ChatInitiationStatus(isInitiated)
            )
        }
        isChatInitiated = isInitiated
    }

    /**
     * On a read error the current list is kept.
     */
    override fun getVirusAttachmentStatus() {
        viewModelScope.launch {
            try {
                (if (dataSource.hasJsonCacheEntity<VirusFilesStatus>().first()) dataSource.getJsonCacheEntityOrThrow<VirusFilesStatus>().first() else null).let {
                    it?.let {
                        listOfVirusFile = arrayListOf()
                        listOfVirusFile = it.listOfVirusFile
                    }
                }
            } catch (e: Exception) {
                // TODO: print exception
            }
        }
    }

    override fun saveVirusAttachmentStatus() {
        viewModelScope.launch {
            dataSource.putJsonCacheEntityOrThrow(
                VirusFilesStatus(listOfVirusFile)
            )
        }
    }

    /**
     * endChat calls this with an empty list, which stores an empty ParticipantList instead of
     * removing the entry, unlike clearParticipantList.
     */
    override fun saveSelectedParticipant(selectedParticipantLocal: List<ListPickerElement>) {
        viewModelScope.launch {
            dataSource.putJsonCacheEntityOrThrow(ParticipantList(selectedParticipantLocal))
        }
        _selectedParticipant.value = selectedParticipantLocal
    }

    /**
     * Restores the cached participant list only for the member who owns the cached token; with no
     * cached list the LiveData is left untouched, and a read error publishes an empty list.
     */
    override fun selectedParticipantFun() {
        viewModelScope.launch {
            try {
                // The cache fallback runs only when the LiveData value is null; an empty string
                // set by clearParticipantToken is non-null and is compared as it is.
                val memberId = _awsLoginMemberId.value ?: (if (dataSource.hasJsonCacheEntity<ParticipantToken>().first()) dataSource.getJsonCacheEntityOrThrow<ParticipantToken>().first().memberId else null)
                (if (dataSource.hasJsonCacheEntity<ParticipantList>().first()) dataSource.getJsonCacheEntityOrThrow<ParticipantList>().first() else null).let {
                    it?.let {
                        // For example, a token cached for member A with member B now logged in
                        // gives an empty list, so one member's selections are never shown to
                        // another.
                        if (memberId == Constants.LOGIN_MEMBER_ID) {
                            _selectedParticipant.value = it.participantList
                        } else {
                            _selectedParticipant.value = emptyList()
                        }
                    }
                }
            } catch (e: Exception) {
                // TODO: print exception
                _selectedParticipant.value = emptyList()
            }
        }
    }

    /**
     * Removes the cached entry outright, while the LiveData is emptied at once.
     */
    override fun clearParticipantList() {
        viewModelScope.launch {
            dataSource.removeJsonCacheEntityOrThrow<ParticipantList>()
        }
        _selectedParticipant.value = emptyList()
    }

    /**
     * Clears the contact id and token first, so a later initiateChat takes the fresh-chat branch.
     * It then disconnects asynchronously, resets participants, virus files and the initiated flag
     * in both memory and cache, and cancels notifications.
     */
    override fun endChat() {
        clearContactId()
        clearParticipantToken()
        isParticipationTokenValid = true
        viewModelScope.launch {
            chatSession.disconnect()
        }
        saveSelectedParticipant(emptyList())
        listOfVirusFile.clear()
        saveVirusAttachmentStatus()
        saveChatInitiationStatus(false)
        // A failure to cancel notifications is swallowed so endChat still finishes.
        try {
            MPMNotificationManager.cancelAllNotification()
        }catch (e:Exception){
            //Notification manager catch
        }
    }

    /**
     * Sends the file through the session's attachment upload; the result is not passed to
     * observers.
     */
    override fun uploadAttachment(fileUri: Uri) {
        viewModelScope.launch {
            val result =
                chatSession.sendAttachment(fileUri)
        }
    }

    /**
     * Opens the Storage Access Framework picker for any MIME type; the chosen Uri comes back to
     * the activity's result handler under PICK_ATTACHMENT.
     */
    fun openFile(activity: Activity) {
        // Choose a file using the Storage Access Framework (SAF)
        val pickerIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        activity.startActivityForResult(pickerIntent, PICK_ATTACHMENT)
    }

    override fun clearContactId() {
        // MARK: Removes contactId from the data store
        viewModelScope.launch {
            // Only the store removal is asynchronous; observers see null at once.
            dataSource.removeJsonCacheEntityOrThrow<ContactId>()
        }
        _liveContactId.value = null
    }

    /**
     * The getter reads the LiveData. Setting null clears only the LiveData and leaves any cached
     * ContactId in place; clearContactId removes both.
     */
    override var contactId: String?
        get() {
            return liveContactId.value
        }
        set(value) {
            // MARK: Stores contactId in the data store
            viewModelScope.launch {
                // A null value stores nothing.
                value?.let { dataSource.putJsonCacheEntityOrThrow(ContactId(it)) }
            }
            _liveContactId.value = value
        }

    override fun sendEvent(content: String, contentType: ContentType) {
        viewModelScope.launch {
            // The session receives the content type first and the content second, the reverse of
            // this method's parameters.
            val result = chatSession.sendEvent(contentType, content)
            if (result.isSuccess) {
                result.getOrNull() as Boolean
            }
            result.exceptionOrNull()?.let {
                val errorMessage = it.message ?: ""
            }
        }
    }
    override val isLoading: LiveData<Boolean>
        get() {
            return _isLoading
        }

    /**
     * Every text goes out with the RICH_TEXT content type.
     */
    override fun sendMessage(text: String) {
        viewModelScope.launch {
            val result = chatSession.sendMessage(ContentType.RICH_TEXT, text)
        }
    }

    /**
     * The checks run in order: cached token, then cached contact id, then a fresh start. For
     * example, a token cached for the current member reconnects without calling the backend, while
     * a leftover contact id with no usable token starts a persistent chat.
     */
    override fun initiateChat(
        featureName: String,
        encounter: String,
        shortDescription: String
    ) {
        viewModelScope.launch {
            configureChatSession()
            _isLoading.value = true
            when {
                // Participant token and logged-in member match
                participantToken != null && _awsLoginMemberId.value == Constants.LOGIN_MEMBER_ID -> {
                    createParticipantConnection(
                        ChatDetails(participantToken = participantToken!!)
                    )
                }

                // Contact ID exists
                contactId != null -> {
                    // Clears the shown transcript before a new session replaces it.
                    _messages.value = listOf()
                    startChat(
                        featureName = featureName,
                        sourceContactId = contactId,
                        encounter = encounter,
                        shortDescription = shortDescription,
                    )
                }

                // No contact ID, start fresh chat
                else -> {
                    _messages.value = listOf()
                    // A fresh chat also clears the shown participants, but only in memory; the
                    // cached list is untouched.
                    _selectedParticipant.value = emptyList()
                    startChat(
                        featureName = featureName,
                        sourceContactId = null,
                        encounter = encounter,
                        shortDescription = shortDescription,
                    )
                }
            }
        }
    }

    override fun startChat(
        featureName: String,
        sourceContactId: String?,
        encounter: String,
        shortDescription: String
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            val participantDetailsLocal = ParticipantDetails(
                displayName = if (Constants.MEMBER_FULL_NAME.isEmpty()) Config.customerName else Constants.MEMBER_FULL_NAME
            )
            // A persistent chat is requested only when a previous contact id exists, asking for
            // the entire past session to carry over.
            val persistentChat = sourceContactId?.let {
                PersistentChat(it, "ENTIRE_PAST_SESSION")
            }
            val startChatRequest = StartChatRequest(
                instanceId = chatConfiguration.connectInstanceId,
                contactFlowId = chatConfiguration.contactFlowId,
                persistentChat = persistentChat,
                participantDetails = participantDetailsLocal
            )
            // An empty name is sent when the title-case helper returns null.
            val fullName = Helper.toTitleCase(MembersDataHelper.loginMemberName) ?: ""
            val participationTokenRequest = AwsChatParticipationTokenRequest(
                name = fullName,
                memberId = Constants.MEMBER_ID,
                subscriberId = Constants.SUBSCRIBER_ID,
                coverageId = Constants.COVERAGE_ID,
                chatRequestReasonCode = encounter,
                chatRequestAdditionalDetails = shortDescription
            )

            // The backend, not the app, creates the Connect chat; its reply carries a JWT whose
            // attributes hold the contact id, participant id and participant token.
            val response = chatRepository.getAwsChatParticipationToken(
                featureName,
                participationTokenRequest
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    val jwtToken =
                        JWTTokenDecoder.decodeJWTForChatParticipantToken(it.participantToken)

                    // These go through the property setters, so both values are cached and
                    // published, and the token is tagged with the current login member id; a later
                    // initiateChat can then reconnect through the first branch.
                    contactId = jwtToken.attributes?.contactId
                    participantToken = jwtToken.attributes?.participantToken
                    // All three attributes have to be present in the token, because the non-null
                    // assertions throw otherwise.
                    handleStartChatResponse(
                        StartChatResponse.Data.StartChatResult(
                            contactId = jwtToken.attributes?.contactId!!,
                            participantId = jwtToken.attributes?.participantId!!,
                            participantToken = jwtToken.attributes?.participantToken!!
                        )
                    )
                } ?: run {
                    // A successful status with an empty body is treated as a failure: a generic
                    // message is shown, loading stops, and any earlier contact id is dropped so
                    // the next attempt starts fresh.
                    println(response.code().toString())
                    _errorMessage.value = "Oops! Something went wrong. Please try again later."
                    _isLoading.value = false
                    clearContactId()
                }
            } else {
                // The error body is read once into a string, logged to analytics for the chat
                // screen, and the HTTP status message is shown to the user.
                val errorBody = response.errorBody()?.string()
                AnalyticsManager.trackErrorMessage(errorBody.toString(), AnalyticsEnums.ScreenType.CHAT)
                println("Error " + errorBody)
                _errorMessage.value = response.raw().message
                _isLoading.value = false
                clearContactId()
            }
        }
    }

    /**
     * Lets the UI mark an error as shown so it is not displayed again.
     */
    override fun clearErrorMessage() {
        _errorMessage.value = null
    }

    override val awsLoginMemberId: LiveData<String?>
        get() {
            return _awsLoginMemberId
        }
    override val liveParticipantToken: LiveData<String?>
        get() {
            return _liveParticipantToken
        }

    /**
     * Leaves the contact id untouched when none is cached; on a read error it publishes null.
     */
    override fun contactIdFun() {
        viewModelScope.launch {
            // MARK: Loads contactId from the data store
            try {
                (if (dataSource.hasJsonCacheEntity<ContactId>().first()) dataSource.getJsonCacheEntityOrThrow<ContactId>().first() else null).let {
                    it?.let {
                        _liveContactId.value = it.contactId
                    }
                }
            } catch (e: Exception) {
                // TODO: print exception
                _liveContactId.value = null
            }
        }
    }

    /**
     * The member id becomes an empty string and the SDK session id is blanked together with the
     * token, so the three values stay consistent.
     */
    override fun clearParticipantToken() {
        viewModelScope.launch {
            dataSource.removeJsonCacheEntityOrThrow<ParticipantToken>()
        }
        _liveParticipantToken.value = null
        _awsLoginMemberId.value = ""
        ChatSDKHelper.chatSessionID = ""
    }

    /**
     * Restores the token, its owner's member id and the SDK session id together from one cached
     * ParticipantToken.
     */
    override fun participantTokenFun() {
        viewModelScope.launch {
            // MARK: Loads participantToken from the data store
            try {
                (if (dataSource.hasJsonCacheEntity<ParticipantToken>().first()) dataSource.getJsonCacheEntityOrThrow<ParticipantToken>().first() else null)?.let {
                    _liveParticipantToken.value = it.participantToken
                    _awsLoginMemberId.value = it.memberId
                    ChatSDKHelper.chatSessionID = it.participantToken
                }
            } catch (e: Exception) {
                // TODO: print exception
                _liveParticipantToken.value = null
                _awsLoginMemberId.value = ""
                ChatSDKHelper.chatSessionID = ""
            }
        }
    }

    override fun getExistingFilePath(context: Context, fileName: String): String? {
        // Delegates to FileUtils to resolve the path of an already saved file by its name.
        return FileUtils.getExistingFilePath(context, fileName)
    }
    //endregion

    //region Private Functions
    private var participantToken: String?
        get() {
            // Reads whatever was last published to the token LiveData, whether restored from the
            // cache or set by startChat.
            return liveParticipantToken.value
        }
        set(value) {
            // MARK: Stores participantToken in the data store
            viewModelScope.launch {
                // A null value stores nothing.
                value?.let { dataSource.putJsonCacheEntityOrThrow(ParticipantToken(participantToken = it, memberId = Constants.LOGIN_MEMBER_ID)) }
            }
            _liveParticipantToken.value = value
            // Records which member the token belongs to, which initiateChat checks before reusing
            // it.
            _awsLoginMemberId.value = Constants.LOGIN_MEMBER_ID
            ChatSDKHelper.chatSessionID = value.toString()
        }

    /**
     * The list is emptied synchronously before the action runs in a coroutine, so observers can
     * briefly see an empty transcript.
     */
    internal fun onUpdateTranscript(transcriptList: List<TranscriptItem>) {
        _messages.value = emptyList()
        viewModelScope.launch {
            // Events get their display text and every item its direction (sent or received).
            UpdateTranscriptAction(transcriptList, this@MPMAWSChatViewModel)()
        }
    }

    /**
     * Uses postValue for loading, so it can be called off the main thread; the error message is
     * set directly.
     */
    internal fun createParticipantConnection(chatDetails: ChatDetails) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            val result = chatSession.connect(chatDetails)
            // Loading is turned off whatever the outcome, before success or failure is recorded.
            _isLoading.postValue(false)
            if (result.isSuccess) {
                isParticipationTokenValid = true
            } else {
                // A failed connect marks the token invalid and publishes the exception's message.
                isParticipationTokenValid = false
                result.exceptionOrNull().toString()
                _errorMessage.value = result.exceptionOrNull()?.message
            }
        }
    }

    /**
     * Repackages the start result into ChatDetails; the connect then runs in
     * createParticipantConnection's own coroutine.
     */
    private fun handleStartChatResponse(result: StartChatResponse.Data.StartChatResult) {
        viewModelScope.launch {
            createParticipantConnection(
                ChatDetails(result.contactId, result.participantId, result.participantToken)
            )
        }
    }

    private fun onWebSocketError(message: String) {
        _isLoading.postValue(false)
    }

    /**
     * Chat activity is set true on connection, on reconnection and from session state changes, and
     * false when the chat ends; message, broken-connection and heartbeat-failure callbacks do
     * nothing.
     */
    private suspend fun setupChatHandlers(chatSession: ChatSession) {
        chatSession.setOnConnectionEstablished {
            _isChatActive.value = true
        }

        /*The `setOnMessageReceived` function is used to set a callback for handling incoming messages*/
        chatSession.setOnMessageReceived { }

        /*The `setOnTranscriptUpdated` function is used to set a callback for handling transcript updates*/
        chatSession.setOnTranscriptUpdated { transcriptData ->
            val transcriptItemsList = transcriptData.transcriptList
            val lastThreeTranscriptItems = transcriptItemsList.takeLast(3)
            lastThreeTranscriptItems.toString()
            // Keeps the newest paging token so the next fetchTranscript continues further back.
            previousTranscriptNextToken = transcriptData.previousTranscriptNextToken
            // The transcript is refreshed in a coroutine instead of directly inside the callback.
            viewModelScope.launch {
                onUpdateTranscript(transcriptData.transcriptList)
            }
        }

        /*The `setOnChatEnded` function is used to set a callback for handling chat ended*/
        chatSession.setOnChatEnded {
            _isChatActive.value = false
        }

        /*The `setOnConnectionBroken` function is used to set a callback for handling  broken  Connection*/
        chatSession.setOnConnectionBroken { }

        /*The `setOnConnectionReEstablished` function is used to set a callback for handling a re-established Connection*/
        chatSession.setOnConnectionReEstablished {
            // A restored connection marks the chat active again, just as the first connection
            // does.
            _isChatActive.value = true
        }

        /*The `setOnChatSessionStateChanged` function is used to set a callback for handling chat session state changes*/
        chatSession.setOnChatSessionStateChanged { chatSessionState ->
            _isChatActive.value = chatSessionState
        }
        // Set up listener for deep heartbeat failure
        chatSession.setOnDeepHeartBeatFailure { }
    }
    //endregion
}
