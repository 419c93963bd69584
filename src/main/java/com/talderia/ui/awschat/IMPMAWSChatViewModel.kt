/*
 * Declares what a chat screen needs from its view model: starting, initiating and ending a chat,
 * holding the contact id and participant token, sending messages and events, uploading and
 * downloading attachments, tracking unread messages and recording virus status for files.
 * Observable state mostly comes in pairs, an underscored mutable holder for the implementation to
 * write and an unprefixed read-only LiveData for the screen to observe. Several operations hand
 * back their outcome through a callback, a suspend return or a Result rather than a plain value.
 */
package com.talderia.ui.awschat

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talderia.application.Config
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.aws_chat.AwsChatParticipationTokenResponse
import com.talderia.model.aws_chat.ListPickerElement
import com.talderia.model.aws_chat.Message
import com.talderia.model.aws_chat.StartChatResponse
import com.talderia.model.aws_chat.TranscriptItem
import com.talderia.utils.ContentType
import com.talderia.utils.SingleLiveEvent

import java.net.URL

interface IMPMAWSChatViewModel: IBaseMPMFragmentViewModel {
    var listOfVirusFile: ArrayList<String>
    val _selectedFileUri: MutableLiveData<Uri?>
    /**
     * Unlike most pairs, the public side here is also MutableLiveData, as with
     * createParticipantConnectionResult and isChatActive, so code that observes it can also set
     * it.
     */
    val selectedFileUri: MutableLiveData<Uri?>
    fun getVirusAttachmentStatus()
    var _selectedParticipant: SingleLiveEvent<List<ListPickerElement>?>
    var selectedParticipant : LiveData<List<ListPickerElement>?>
    fun saveVirusAttachmentStatus()
    fun saveSelectedParticipant(participant : List<ListPickerElement>)
    val _awsLoginMemberId: SingleLiveEvent<String?>
    val awsLoginMemberId : LiveData<String?>
    /**
     * Only sourceContactId may be null. The other three are required here, while initiateChat lets
     * encounter and shortDescription be left out.
     */
    fun startChat(featureName: String, sourceContactId: String?, encounter: String, shortDescription: String)
    val _startChatResponse: MutableLiveData<Resource<StartChatResponse>>
    val startChatResponse: LiveData<Resource<StartChatResponse>>
    val _isLoading: MutableLiveData<Boolean>
    val isLoading: LiveData<Boolean>
    val _errorMessage: MutableLiveData<String?>
    val errorMessage: LiveData<String?>
    fun clearErrorMessage()
    var isChatInitiated: Boolean
    var contactId : String?
    var _liveContactId: SingleLiveEvent<String?>
    var liveContactId: LiveData<String?>
    val _liveParticipantToken: SingleLiveEvent<String?>
    val liveParticipantToken: LiveData<String?>
    var isParticipationTokenValid: Boolean?
    fun participantTokenFun()
    fun selectedParticipantFun()
    var participationName: String
    fun contactIdFun()
    /**
     * The outcome reaches the caller only as the Boolean given to the callback, because the
     * function itself returns nothing.
     */
    fun fetchTranscript(callback: (Boolean) -> Unit)
    var readMessageCount: Int
    val _unreadMessageCount: MutableLiveData<Int>
    val unreadMessageCount: LiveData<Int>
    fun sendMessage(
        message: String
    )
    fun getChatInitiationStatus()
    val messages: LiveData<List<TranscriptItem>>
    /**
     * It is a suspend function, so it has to be called from a coroutine, and it takes a Message
     * rather than a TranscriptItem.
     */
    suspend fun sendReadEventOnAppear(message: Message)
    fun resendFailedMessage(message: String)
    val _createParticipantConnectionResult: MutableLiveData<AwsChatParticipationTokenResponse>
    val createParticipantConnectionResult: MutableLiveData<AwsChatParticipationTokenResponse>
    fun saveChatInitiationStatus(value: Boolean)
    fun endChat()
    val chatConfiguration: Config
    val _isChatActive: MutableLiveData<Boolean>
    val isChatActive: MutableLiveData<Boolean>
    /**
     * content defaults to empty, so an event that needs only its type can be sent as
     * sendEvent(contentType = ...).
     */
    fun sendEvent(content: String = "", contentType: ContentType)
    fun uploadAttachment(uri: Uri)
    /**
     * The return type allows null, so callers have to handle a null result before using the path.
     */
    fun getExistingFilePath(context: Context, fileName: String): String?
    fun clearParticipantToken()
    fun clearParticipantList()
    fun clearContactId()
    /**
     * The outcome comes back as a Kotlin Result, so a caller reads success or failure from it, for
     * example with getOrNull or onFailure, and has to call it from a coroutine.
     */
    suspend fun downloadAttachment(fileId: String, fileName: String): Result<URL>
    /**
     * encounter and shortDescription default to empty, so callers can start a chat with only the
     * feature name.
     */
    fun initiateChat(featureName: String, encounter: String = "", shortDescription: String = "")
}
