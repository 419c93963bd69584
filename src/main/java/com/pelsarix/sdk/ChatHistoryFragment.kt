/*
 * Shows the read-only message history of one triage as a chat list, driven by a view model built
 * during injection from the triage id that newInstance puts in the arguments. Three observed
 * streams feed the screen: the message list, a UI state that switches the loading, error and
 * paging views, and one-shot events such as network errors. Widgets render each message kind, and
 * their listeners either open content or hand stash links to the download manager. A
 * download-complete receiver is active between onResume and onPause and opens each finished
 * download by its resolved URI.
 */
package com.pelsarix.sdk

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.talderia.ui.benefits_coverage.BenefitsCoverageUtils

class ChatHistoryFragment : SDKBaseFragment() {
    private lateinit var viewModel: ChatHistoryViewModel
    private lateinit var loadingView: View
    private lateinit var errorView: PagerErrorView
    private lateinit var messagesView: ChatListView
    private lateinit var arrowView: View
    private lateinit var emptyView: View
    private lateinit var pagerDownloadManager: PagerDownloadManager
    /**
     * Runs on each download-complete broadcast; when the manager resolves the id to a URI the file
     * is opened, otherwise nothing happens.
     */
    private val downloadBroadcastReceiver = PagerDownloadBroadcastReceiver { downloadId ->
        pagerDownloadManager.findDownloadedURI(downloadId)?.let { openFile(it) }
    }

    override fun fragmentTitle() = getString(R.string.pager_triage_history_detail_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.pager_fragment_triage_history_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are looked up before configureMessageView and setObservers, since both use
        // these lateinit fields.
        loadingView = view.findViewById(R.id.pager_loading)
        errorView = view.findViewById(R.id.pager_error_view)
        messagesView = view.findViewById(R.id.chat_messages_view)
        arrowView = view.findViewById(R.id.chat_messages_arrow_down)
        arrowView.setOnClickListener(ShowBottomMessageListener())
        emptyView = view.findViewById(R.id.pager_no_messages)
        // Stays hidden until handleMessages receives an empty list.
        emptyView.isVisible = false
        configureMessageView()
        // viewModel must already be set by the Provider injection here, as every observer reads
        // it.
        setObservers()
    }

    override fun onRequestInjection() {
        Injector.inject(this)
    }

    /**
     * Scrolls to the newest message when the down arrow is clicked.
     */
    inner class ShowBottomMessageListener : OnDebouncedClickListener() {
        override fun onDebouncedClick() {
            messagesView.moveToLastMessage()
        }
    }

    /**
     * The text, image, link and input-list widgets share the one link listener, image and avatar
     * downloaders and image-open listener created here.
     */
    private fun configureMessageView() {
        val linkListener = ChatHistoryLinkListener(requireContext())
        val imageDownloader = SDKProvider.imageDownloader(requireContext())
        val avatarDownloader = SDKProvider.avatarDownloader(requireContext())
        val openImageListener = ChatHistoryImageOpenListener()

        messagesView.run {
            scrollCallback(ScrollCallback())
            onAutoScrollCalled(AutoScrollCalled())
            add(UnimplementedChatWidget())
            add(DateWidget())
            add(LoadingWidget())
            add(TextSentWidget(null, linkListener))
            add(ImageSentChatWidget(null, imageDownloader, openImageListener))
            add(TextReceivedWidget(imageDownloader, linkListener))
            add(ImageReceivedChatWidget(imageDownloader, avatarDownloader, openImageListener))
            add(InformationChatWidget())
            add(EndChatWidget())
            add(CallRequestChatWidget())
            add(InputListChatWidget(imageDownloader, InputListListener()))
            add(FreeFormChatWidget(imageDownloader, FreeFormChatWidget.Listener.EMPTY))
            add(OptionPickerChatWidget(imageDownloader, OptionPickerChatWidget.Listener.EMPTY))
            add(DocumentChatWidget(avatarDownloader, DocumentChatWidget.ShowPolicyListener.EMPTY))
            add(EmptyChatWidget())
            add(LinkChatWidget(avatarDownloader, linkListener))
        }
    }

    inner class ScrollCallback : ChatListView.ScrollCallback {
        /**
         * Each request for older messages goes to the view model until handleMessageState removes
         * this callback once noMoreHistory is set.
         */
        override fun onLoadMore() {
            viewModel.fetchMoreMessages()
        }
    }

    inner class AutoScrollCalled : ChatListView.AutoScrollCallback {
        /**
         * The jump-to-bottom arrow is hidden while the list is at its bottom and shown otherwise.
         */
        override fun onBottom(atBottom: Boolean) {
            if (atBottom) arrowView.invisibleAnim() else arrowView.visibleAnim()
        }
    }

    inner class InputListListener : InputListChatWidget.Listener {
        override fun onOptionSelected(
            message: InputListChatMessage,
            option: InputListChatMessage.Option
        ) {
            // Only search-provider options act, opening a provider search for the option's
            // provider ids; every other option is ignored here.
            when (option) {
                is InputListChatMessage.SearchProvider -> {
                    val fragment = SearchProvidersFragment.newInstance(option.providerIds())
                    addFragment(fragment, "search_providers_tag")
                }

                else -> {}
            }
        }
    }

    private fun setObservers() {
        viewModel.chatMessages.observe(viewLifecycleOwner) { messages ->
            handleMessages(messages)
        }
        // handleRetry runs after handleLoading, so when an error is present it overrides the list
        // visibility that handleLoading just set.
        viewModel.uiState.observe(viewLifecycleOwner) { chatHistoryUiState ->
            handleLoading(chatHistoryUiState)
            handleRetry(chatHistoryUiState)
            handleMessageState(chatHistoryUiState)
        }
        // Null events are skipped.
        viewModel.uiEvents.observe(viewLifecycleOwner, EventObserver { chatHistoryUiEvent: ChatHistoryUiEvent? ->
            chatHistoryUiEvent?.let { event ->
                handleUiEvents(event)
            }
        })
    }

    /**
     * While the list is loading a loading row is shown; otherwise loading is cleared, the list is
     * marked loaded, and when no history remains the paging callback is dropped.
     */
    private fun handleMessageState(uiState: ChatHistoryUiState) {
        if(uiState.isMessageListLoading)
            messagesView.showLoading()
        else {
            if(uiState.noMoreHistory) messagesView.scrollCallback(null)
            messagesView.hideLoading()
            messagesView.setLoaded()
        }
    }

    private fun handleRetry(uiState: ChatHistoryUiState) {
        // A non-null throwable shows the error view with a retry action calling retryConnection
        // and hides the list and empty view; with none, the list reappears unless full-screen
        // loading is shown.
        uiState.isRetryShown?.let { throwable ->
            errorView.configureViewWithThrowable(throwable) {
                viewModel.retryConnection()
            }
            errorView.isVisible = true
            messagesView.isVisible = false
            emptyView.isVisible = false
        } ?: run {
            errorView.isVisible = false
            messagesView.isVisible = !uiState.isLoadingShown
        }
    }

    private fun handleUiEvents(event: ChatHistoryUiEvent) {
        when (event) {
            is ChatHistoryUiEvent.ShowNetworkConnectionError -> showNetworkError()
        }
    }

    private fun showNetworkError() {
        Toast.makeText(requireContext(), R.string.pager_network_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * A non-empty list clears every loading and error indicator before showing the messages; an
     * empty list only reveals the empty view and leaves the other views as they were.
     */
    private fun handleMessages(messages: List<ChatMessage>) {
        if (messages.isNotEmpty()) {
            messagesView.hideLoading()
            messagesView.setLoaded()
            loadingView.isInvisible = true
            errorView.hide()
            messagesView.isVisible = true
            messagesView.show(messages)
            emptyView.isVisible = false
        } else {
            emptyView.isVisible = true
        }
    }


    private fun handleLoading(uiState: ChatHistoryUiState) {
        if (uiState.isLoadingShown) {
            loadingView.isVisible = true
            messagesView.isVisible = false
        } else {
            loadingView.isVisible = false
            messagesView.isVisible = true
        }

    }

    /**
     * Reads the id stored by newInstance; the Provider calls this while building the view model,
     * so the fragment must be created with arguments.
     */
    private fun triageId(): String {
        ArgumentsUtil.checkNotNull(arguments, "arguments")
        return arguments!!.getString(EXTRA_TRIAGE_ID)!!
    }

    inner class ChatHistoryLinkListener(private val context: Context) : LinkListener {
        override fun onTextLinkClick(link: String) {
            open(link, TrackEvent.TEXT_LINK_PRESSED)
        }

        override fun onLinkWidgetClick(link: String) {
            open(link, TrackEvent.LINK_WIDGET_PRESSED)
        }

        /**
         * Each click is tracked first; any exception from tracking, a missing endpoints value or
         * opening the link is caught and tracked as a link-open error.
         */
        fun open(link: String, event: TrackEvent?) {
            try {
                Tracker.event(event).track()
                val baseStashUrl = SDKProvider.endpoints()!!.stash().toString()
                // Stash links are downloaded, other links are opened externally
                if (link.contains(baseStashUrl))
                    pagerDownloadManager.downloadFile(link)
                else
                    Intents.openLink(context, link)
            } catch (e: Exception) {
                Tracker.event(TrackEvent.URL_LINK_OPEN_ERROR).withThrowable(e).track()
            }
        }
    }

    inner class ChatHistoryImageOpenListener() : OpenImageListener {
        override fun onImageOpen(imageURL: String) {
            // Opens the full-screen image with a fast fade-in and no exit animation.
            startActivity(ChatImageDetailActivity.create(requireContext(), imageURL))
            requireActivity().overridePendingTransition(R.anim.pager_fade_in_fast, 0)
        }
    }

    class Provider : SDKProvider<ChatHistoryFragment>() {
        override fun inject(fragment: ChatHistoryFragment) {
            with(fragment) {
                // ViewModelProvider returns this fragment's existing view model if one exists, so
                // the factory's user, triage id and API are used only on first creation.
                viewModel = ViewModelProvider(
                    fragment, ChatHistoryViewModelFactory(
                        pagerUser(),
                        triageId(),
                        coroutinePagerApi()
                    )
                )[ChatHistoryViewModel::class.java]

                // Must be set before any link click or download broadcast, since both use this
                // lateinit field.
                pagerDownloadManager =
                    PagerDownloadManager(requireActivity().applicationContext)
            }
        }
    }

    private fun registerDownloadBroadcastReceiver() {
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // From Android 13 registration goes through a helper given the receiver and filter; older
        // versions use the plain registerReceiver call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BenefitsCoverageUtils.registerDownloadReceiver(
                requireContext(),
                downloadBroadcastReceiver,
                intentFilter
            )
        } else {
            requireContext().registerReceiver(downloadBroadcastReceiver, intentFilter)
        }
    }

    private fun openFile(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Registering on each resume and unregistering on each pause keeps the pair balanced, so
        // downloads finishing while paused are not opened.
        registerDownloadBroadcastReceiver()
    }

    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(downloadBroadcastReceiver)
    }

    companion object {
        const val TAG = "chat_history_tag"
        private const val EXTRA_TRIAGE_ID = "triage:id"

        @JvmStatic
        fun newInstance(triageId: String): ChatHistoryFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_TRIAGE_ID, triageId)
            val fragment = ChatHistoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
