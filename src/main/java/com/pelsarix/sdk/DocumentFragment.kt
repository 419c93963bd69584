/*
 * Shows a document loaded by a view model and lets the user agree to it. The result goes either to
 * the host activity or, when a chat message was supplied, into that message as an answer. The
 * companion factories pack a title, a list of DocumentInfo and an optional DocumentChatMessage
 * into the arguments Bundle. The nested Provider reads those arguments to build the repository,
 * view model factory and view model. onViewCreated binds the views, then subscribes to the view
 * model's LiveData, whose events switch between the loading, document, error and finished states.
 */
package com.pelsarix.sdk

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import java.util.Date

class DocumentFragment : SDKBaseFragment(R.layout.pager_fragment_document) {

    /**
     * The host activity must implement this; onAttach enforces it, and it is invoked when
     * continueWithChatCreation emits.
     */
    interface DocumentAcceptedListener {
        fun onDocumentAccepted()
    }

    /**
     * Set only between onAttach and onDetach, so a continueWithChatCreation event arriving outside
     * that window reaches no listener because of the safe call.
     */
    private var callback: DocumentAcceptedListener? = null
    private lateinit var viewModel: DocumentViewModel

    @Suppress("MemberVisibilityCanBePrivate")
    private lateinit var loadingView: View

    @Suppress("MemberVisibilityCanBePrivate")
    private lateinit var documentView: View
    private lateinit var documentContent: TextView
    private lateinit var agreeButton: AppCompatButton
    private lateinit var headerView: TextView
    private lateinit var pagerErrorView: PagerErrorView
    private var errorDialog: ConfirmDialog? = null

    /**
     * Missing arguments or a missing key give an empty title rather than null.
     */
    private fun argsDefaultTitle(): String = arguments?.getString(EXTRA_DEFAULT_TITLE) ?: ""
    private fun argsDocumentChatMessage(): DocumentChatMessage? = arguments?.getParcelable(EXTRA_MESSAGE)
    /**
     * newInstance always stores this list, so the non-null cast holds for fragments built through
     * the companion factories.
     */
    private fun argsDocumentInfoArray(): ArrayList<DocumentInfo> =
        arguments?.getParcelableArrayList<DocumentInfo>(
            EXTRA_DOCUMENT_INFO_ARRAY
        ) as ArrayList<DocumentInfo>

    private fun dismissFragment() = parentFragmentManager.popBackStack()

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped with the view and registered
     * again on the next onViewCreated.
     */
    private fun setObservers() {
        viewModel.showLoading.observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.showDocument.observe(viewLifecycleOwner) { showDocument(it) }
        viewModel.showFullScreenError.observe(viewLifecycleOwner) { showRetry(it) }
        viewModel.showErrorDialog.observe(viewLifecycleOwner) { showErrorDialog() }
        viewModel.continueWithChatCreation.observe(viewLifecycleOwner) { callback?.onDocumentAccepted() }
        // Acts only when a chat message was passed in, as createWithDocumentInfo does; for
        // createWithErrorData the argument is null and the event does nothing.
        viewModel.goToChat.observe(viewLifecycleOwner) {
            argsDocumentChatMessage()?.let { message ->
                updateChatMessageWithAnswer(message)
            }
        }
    }

    private fun showDocument(document: Document) {
        setTitle(document.navTitle)
        // A null or empty header is hidden with GONE, so it takes no layout space.
        headerView.visibility =
            if (StringUtils.isNullOrEmpty(document.header)) View.GONE else View.VISIBLE
        headerView.text = document.header
        documentContent.text = document.documentContent
        agreeButton.text = document.buttonTitle
        // Uses GONE here, whereas showLoading(false) uses INVISIBLE and keeps the space.
        loadingView.visibility = View.GONE
        documentView.visibility = View.VISIBLE
        agreeButton.visibility = View.VISIBLE
        agreeButton.isEnabled = true
    }

    /**
     * The agree click disabled the button and hid the document, so both are restored here; after
     * dismissing the dialog the user can press agree again.
     */
    private fun showErrorDialog() {
        agreeButton.isEnabled = true
        documentView.visibility = View.VISIBLE
        val dialog: ConfirmDialog = ConfirmDialog.createDialog(requireContext())
        dialog.setTitle(R.string.pager_error_dialog_title)
        dialog.setMessage(R.string.pager_error_dialog_message)
        dialog.setConfirmButton(R.string.pager_error_dialog_button)
        dialog.setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
            override fun onConfirm(dialog: ConfirmDialog) {
                dialog.dismiss()
            }
        })
        dialog.setCancelable(true)
        dialog.show()
        // Kept so onDestroyView can dismiss a dialog that is still showing.
        errorDialog = dialog
    }

    private fun showLoading(show: Boolean) {
        loadingView.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * A null error clears the error screen; a non-null one replaces the document with an error
     * view whose retry action calls loadDocument again.
     */
    private fun showRetry(error: Throwable?) {
        if (error == null) {
            pagerErrorView.hide()
        } else {
            documentView.visibility = View.GONE
            pagerErrorView.configureViewWithThrowable(error) { viewModel.loadDocument() }.show()
            agreeButton.isEnabled = true
        }
    }

    private fun updateChatMessageWithAnswer(message: DocumentChatMessage) {
        // Milliseconds since the epoch, stored with the answered copy.
        val timestamp = Date().time
        val copy = message.answered(
            ChatMessageDataDocumentAnswer.emptyAnswer(
                message.acceptanceRequestText(),
                message.actionText()
            ),
            timestamp
        )
        // If no fragment with this tag exists in the parent manager, or it is not a
        // ChatStateFragment, the update is skipped, but this fragment is still popped.
        val stateFragment =
            parentFragmentManager.findFragmentByTag("STATE_FRAGMENT_TAG") as? ChatStateFragment
        stateFragment?.updateMessage(copy)
        dismissFragment()
    }

    override fun fragmentTitle(): String = argsDefaultTitle()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails at attach time, so a host without the listener is caught before any view or
        // network work.
        if (activity !is DocumentAcceptedListener) {
            throw RuntimeException("${requireActivity()} must implement DocumentRequiredAcceptedCallback")
        }

        callback = activity as DocumentAcceptedListener
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    /**
     * The dialog is dismissed before super so it does not outlive the view it was shown over.
     */
    override fun onDestroyView() {
        errorDialog?.dismiss()
        errorDialog = null
        super.onDestroyView()
    }

    override fun onRequestInjection() {
        Injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = view.findViewById(R.id.pager_loading)
        documentView = view.findViewById(R.id.pager_document_layout)
        documentContent = view.findViewById(R.id.pager_document_content)
        documentContent.movementMethod = ScrollingMovementMethod()
        agreeButton = view.findViewById(R.id.pager_document_agree)
        headerView = view.findViewById(R.id.pager_document_header)
        pagerErrorView = view.findViewById(R.id.pager_error_view)
        // Disabling the button and hiding the document blocks repeated taps while agree runs;
        // showDocument, showErrorDialog and showRetry enable the button again.
        agreeButton.setOnClickListener {
            agreeButton.isEnabled = false
            documentView.visibility = View.GONE
            viewModel.agree()
        }
        setObservers()
    }

    /**
     * Builds the view model in the fragment's own viewModelStore, so a recreated fragment with the
     * same store gets the same instance; arguments must already be set because they feed the
     * factory.
     */
    class Provider : SDKProvider<DocumentFragment>() {
        override fun inject(fragment: DocumentFragment) {
            val pagerApi = coroutinePagerApi()
            val repository = DocumentRepository(pagerApi)
            val documentList = fragment.argsDocumentInfoArray()
            val documentChatMessage = fragment.argsDocumentChatMessage()
            val viewModelFactory =
                DocumentViewModelFactory(repository, documentList, documentChatMessage)
            fragment.viewModel = ViewModelProvider(
                fragment.viewModelStore,
                viewModelFactory
            )[DocumentViewModel::class.java]
        }
    }

    companion object {

        const val TAG = "document_fragment_tag"
        private const val EXTRA_DEFAULT_TITLE = "EXTRA_DEFAULT_TITLE"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_DOCUMENT_INFO_ARRAY = "DOCUMENT_ARRAY"

        /**
         * Each call logs a tracking event with the document list before building the fragment.
         */
        private fun newInstance(
            defaultTitle: String,
            documentInfoList: ArrayList<DocumentInfo>,
            chatMessage: DocumentChatMessage?
        ): DocumentFragment {

            Tracker.event(TrackEvent.SDK_DOCUMENT_CONTROLLER)
                .putParam("documents", documentInfoList)
                .track()

            val fragment = DocumentFragment()
            val b = Bundle()
            b.putString(EXTRA_DEFAULT_TITLE, defaultTitle)
            b.putParcelable(EXTRA_MESSAGE, chatMessage)
            b.putParcelableArrayList(EXTRA_DOCUMENT_INFO_ARRAY, documentInfoList)
            fragment.arguments = b
            return fragment
        }

        /**
         * Chat message will be updated with answer and dismissed.
         * @param message Document required chat chatMessage
         */
        @JvmStatic
        fun createWithDocumentInfo(
            defaultTitle: String,
            message: DocumentChatMessage
        ): DocumentFragment {
            // A single DocumentInfo is built from the message's document id, version id and safe
            // identifier.
            val documentInfoList = arrayListOf(
                DocumentInfo.create(
                    message.documentId(),
                    message.versionId(),
                    message.safeIdentifier()
                )
            )
            return newInstance(defaultTitle, documentInfoList, message)
        }

        @JvmStatic
        fun createWithErrorData(
            defaultTitle: String,
            errorData: PagerErrorData?
        ): DocumentFragment {
            // A null or any other subtype logs a tracking event and then throws.
            val data = errorData as? DocumentRequiredErrorData

            if (data == null) {
                Tracker.event(TrackEvent.SDK_DOCUMENT_ACTIVITY_ERROR)
                    .putParam("reason", "invalid error type")
                    .track()
                throw IllegalArgumentException("PagerErrorData must be a DocumentRequiredErrorData")
            }

            // One DocumentInfo per required document; with no chat message passed, goToChat events
            // are ignored by this fragment.
            val infos = ArrayList(data.requiredDocuments().map { DocumentInfo.create(it) })
            return newInstance(defaultTitle, infos, null)
        }
    }
}
