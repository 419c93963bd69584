/*
 * Steps through documentInfoArray one entry at a time, using index as its only mutable state: init
 * loads the entry at index, and agree() records acceptance for that same entry. After a successful
 * agree, index advances and the next document is loaded, or, once the list is exhausted, a
 * navigation event is emitted. UI state leaves through LiveData: a loading flag, the loaded
 * document, a full-screen error, and one-shot Event values for error dialogs and navigation. The
 * list must hold at least one entry, because init reads position 0.
 */
package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class DocumentViewModel(
    private val documentRepository: DocumentRepository,
    private val documentInfoArray: ArrayList<DocumentInfo>,
    private val documentChatMessage: DocumentChatMessage?
) : ScopedViewModel() {

    private val _showLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    val showLoading: LiveData<Boolean> get() = _showLoading

    private val _showDocument = MutableLiveData<Document>()
    val showDocument: LiveData<Document> get() = _showDocument

    private val _showFullScreenError: MutableLiveData<Throwable?> = MutableLiveData<Throwable?>().default(null)
    val showFullScreenError: LiveData<Throwable?> get() = _showFullScreenError

    private val _showErrorDialog = MutableLiveData<Event<Throwable>>()
    val showErrorDialog: LiveData<Event<Throwable>> get() = _showErrorDialog

    private val _continueWithChatCreation = MutableLiveData<Event<Unit>>()
    val continueWithChatCreation: LiveData<Event<Unit>> get() = _continueWithChatCreation

    private val _goToChat = MutableLiveData<Event<Unit>>()
    val goToChat: LiveData<Event<Unit>> get() = _goToChat

    private var index: Int = 0

    /**
     * Loading starts as soon as the factory constructs the model, so observers attached later
     * still receive the current loading, document or error value.
     */
    init {
        loadDocument()
    }

    private fun hasMoreDocuments(): Boolean {
        return index < documentInfoArray.size
    }

    /**
     * Chooses the navigation target by whether a chat message was supplied: null means a chat
     * still has to be created, and non-null means one already exists.
     */
    private fun nextDocument() {
        if (hasMoreDocuments()) {
            loadDocument()
        } else {
            if (documentChatMessage == null) {
                _continueWithChatCreation.value = Event(Unit)
            } else {
                _goToChat.value = Event(Unit)
            }
        }
    }

    /**
     * Acts on the document at the current index, so it is meant to be called only while that
     * document is shown.
     */
    fun agree() {
        _showLoading.value = true
        // Clears any earlier full-screen error so it does not stay visible over the loading state.
        _showFullScreenError.value = null
        val info = documentInfoArray[index]
        Tracker.event(TrackEvent.DOCUMENT_ACCEPT_PRESSED)
            .putAllParam(TrackUtils.documentInfoParams(info))
            .track()
        viewModelScope.launch {
            try {
                // The triage id comes from the chat message when one is present and is null
                // otherwise.
                documentRepository.agreeDocument(info, documentChatMessage?.triageId())
                Tracker.event(TrackEvent.DOCUMENT_ACCEPT_SUCCESS)
                    .putAllParam(TrackUtils.documentInfoParams(info))
                    .track()
                // Index moves only after the repository call succeeds, so a failed agree leaves
                // the same document ready for a retry. With two entries, the first success sets
                // index to 1 and loads the second, and the second sets it to 2, which ends the
                // list and emits a navigation event.
                index++
                nextDocument()
            } catch (e: Throwable) {
                // Rethrow if the coroutine was cancelled
                ensureActive()
                Tracker.event(TrackEvent.DOCUMENT_ACCEPT_ERROR)
                    .putAllParam(TrackUtils.documentInfoParams(info))
                    .withThrowable(e)
                    .track()
                // The current document stays on screen and only a dialog reports the failure,
                // unlike load errors, which replace the screen.
                _showLoading.value = false
                _showErrorDialog.value = Event(e)
            }
        }
    }

    fun loadDocument() {
        val info = documentInfoArray[index]
        // An entry without both ids is rejected before any repository call, and the loading flag
        // is left unchanged.
        if (info.documentId() == null || info.versionId() == null) {
            Tracker.event(TrackEvent.SDK_DOCUMENT_FRAGMENT_ERROR)
                .putAllParam(TrackUtils.documentInfoParams(info))
                .putParam("reason", "invalid error data")
                .track()
            _showFullScreenError.value = Exception("invalid error data")
        } else {
            _showLoading.value = true
            _showFullScreenError.value = null
            viewModelScope.launch {
                try {
                    val document = documentRepository.getDocument(info)
                    _showLoading.value = false
                    _showDocument.value = document
                } catch (e: Throwable) {
                    // Rethrow if the coroutine was cancelled
                    ensureActive()
                    Tracker.event(TrackEvent.DOCUMENT_LOADING_ERROR)
                        .putAllParam(TrackUtils.documentInfoParams(info))
                        .withThrowable(e)
                        .track()
                    _showLoading.value = false
                    _showFullScreenError.value = e
                }
            }
        }
    }
}
